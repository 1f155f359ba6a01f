/*
 * Fills ActivityVideoClipsBinding from an inflated view tree and keeps the included title bar's
 * binding current. mapBindings scans the root into 9 slots, holding the include in slot 1 and
 * seven id-tagged views in slots 2 to 8; the constructor casts them into the base parameter order,
 * links the child and invalidates everything. The layout has no variables, so binding only clears
 * mDirtyFlags and then executes the child's pending bindings.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.banshengyanyu.bottomtrackviewlib.clip.ScrollClipVideoTrackView;

import stark.common.basic.view.container.StkEvent1Container;

import wczh.ypxj.inag.R;

public class ActivityVideoClipsBindingImpl extends ActivityVideoClipsBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // Slot 1 receives the binding made for the item_top_style include in the root.
        sIncludes.setIncludes(0, 
            new String[] {"item_top_style"},
            new int[] {1},
            new int[] {R.layout.item_top_style});
        // Slots map to base fields as follows: rl_container (2) becomes container, VideoView (3)
        // becomes videoView, sbSize (4) becomes seekBar, tvStartTime (5) becomes tvCurrentTime,
        // tvEndTime (6) becomes tvTotalTime, bottomTrackView (7) becomes trackView, and ivPlay (8)
        // becomes ivPlay.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_container, 2);
        sViewsWithIds.put(R.id.VideoView, 3);
        sViewsWithIds.put(R.id.sbSize, 4);
        sViewsWithIds.put(R.id.tvStartTime, 5);
        sViewsWithIds.put(R.id.tvEndTime, 6);
        sViewsWithIds.put(R.id.bottomTrackView, 7);
        sViewsWithIds.put(R.id.ivPlay, 8);
    }

    public ActivityVideoClipsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots cover index 0 through the highest slot used, 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityVideoClipsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable local field, which is the included title binding handled
        // in onFieldChange.
        super(bindingComponent, root, 1
            , (VideoView) bindings[3]
            , (ScrollClipVideoTrackView) bindings[7]
            , (ItemTopStyleBinding) bindings[1]
            , (ImageView) bindings[8]
            , (StkEvent1Container) bindings[2]
            , (SeekBar) bindings[4]
            , (TextView) bindings[6]
            , (TextView) bindings[5]
            );
        // Routes the title binding's rebind requests through this binding.
        setContainedBinding(this.includeTitle);
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Starts the first full bind; the flags become 0x2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any earlier bits are replaced, so only 0x2 remains.
                mDirtyFlags = 0x2L;
        }
        includeTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own bits are checked under the lock, and the child is asked only when they are all
            // zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // With no variables in the layout, every id returns true and nothing is kept.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The title binding observes with the same lifecycle owner as this binding.
        includeTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Any local field id other than 0 returns false.
                return onChangeTopStyle((ItemTopStyleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTopStyle(ItemTopStyleBinding TopStyle, int fieldId) {
        // field id 0 means any property of the included binding changed
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 records a whole-object change from the title binding.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing first preserves a bit raised while the child is binding.
            mDirtyFlags = 0;
        }
        executeBindingsOn(includeTitle);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeTitle
        flag 1 (0x2L): null
    flag mapping end*/
}
