/*
 * Binds the video-speed layout, which includes item_top_style as a nested binding. mapBindings
 * fills a 9-slot array, using sIncludes for the included layout and sViewsWithIds for seven views;
 * the constructor then casts them, registers the nested binding and marks itself dirty.
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each pass through to
 * itemTopStyle, so the nested binding follows this one's state.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

public class ActivityVideoSpeedBindingImpl extends ActivityVideoSpeedBinding {

    /**
     * Records that the root, slot 0, includes item_top_style into slot 1; its size 9 matches the
     * count given to mapBindings.
     */
    @Nullable
    public static final IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new IncludedLayouts(9);
        sIncludes.setIncludes(0,
            new String[] {"item_top_style"},
            new int[] {1},
            new int[] {wczh.ypxj.inag.R.layout.item_top_style});
        // Slot 1 is taken by the include, so view ids run from slot 2 to slot 8.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(wczh.ypxj.inag.R.id.VideoView, 2);
        sViewsWithIds.put(wczh.ypxj.inag.R.id.ivPlay, 3);
        sViewsWithIds.put(wczh.ypxj.inag.R.id.rl_container, 4);
        sViewsWithIds.put(wczh.ypxj.inag.R.id.rvSpeed, 5);
        sViewsWithIds.put(wczh.ypxj.inag.R.id.sbSize, 6);
        sViewsWithIds.put(wczh.ypxj.inag.R.id.tvEndTime, 7);
        sViewsWithIds.put(wczh.ypxj.inag.R.id.tvStartTime, 8);
    }

    public ActivityVideoSpeedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityVideoSpeedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves one observable slot, yet onFieldChange returns false for
        // every field, so no change reported through it sets a flag.
        super(bindingComponent, root, 1
            , (android.widget.VideoView) bindings[2]
            , (flc.ast.databinding.ItemTopStyleBinding) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (stark.common.basic.view.container.StkEvent1Container) bindings[4]
            , (stark.common.basic.view.container.StkRecycleView) bindings[5]
            , (android.widget.SeekBar) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        // Makes itemTopStyle a child of this binding so the library can run its bindings as part
        // of this one's pass.
        setContainedBinding(this.itemTopStyle);
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets this binding's 0x2 flag; invalidating the child next marks both as needing
                // a pass.
                mDirtyFlags = 0x2L;
        }
        itemTopStyle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Still pending when only the nested binding has work, even if this one's flag is clear.
        if (itemTopStyle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner down so the included binding observes under the same lifecycle.
        itemTopStyle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the nested binding's pending bindings after this one's flag is cleared.
        executeBindingsOn(itemTopStyle);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
