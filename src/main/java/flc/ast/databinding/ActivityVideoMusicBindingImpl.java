/*
 * Turns an inflated video-music layout into an ActivityVideoMusicBinding. mapBindings fills an
 * 11-slot array from the ids in sViewsWithIds, and the private constructor casts slots 1 to 10
 * into the superclass fields a through j. The dirty flag is the only binding state, and since no
 * view is bound to an expression, a rebind pass just clears it.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityVideoMusicBindingImpl extends ActivityVideoMusicBinding {

    /**
     * Slot 0 is the root; ids map to slots 1 to 10, which sets the array size of 11 used below.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(wczh.ypxj.inag.R.id.event1Container, 1);
        sViewsWithIds.put(wczh.ypxj.inag.R.id.ivVideoMusicBack, 2);
        sViewsWithIds.put(wczh.ypxj.inag.R.id.ivVideoMusicRight, 3);
        sViewsWithIds.put(wczh.ypxj.inag.R.id.ivVideoMusicSave, 4);
        sViewsWithIds.put(wczh.ypxj.inag.R.id.ivVideoMusicVoice, 5);
        sViewsWithIds.put(wczh.ypxj.inag.R.id.ivVideoPlay, 6);
        sViewsWithIds.put(wczh.ypxj.inag.R.id.rvVideoMusic, 7);
        sViewsWithIds.put(wczh.ypxj.inag.R.id.sbVideoMusic, 8);
        sViewsWithIds.put(wczh.ypxj.inag.R.id.tvVideoMusicTime, 9);
        sViewsWithIds.put(wczh.ypxj.inag.R.id.videoView, 10);
    }

    public ActivityVideoMusicBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }
    /**
     * Takes the array built by mapBindings, letting the public constructor run mapBindings before
     * super is called.
     */
    private ActivityVideoMusicBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 registers no observables. Each slot index here must match
        // sViewsWithIds; moving an id there without moving its cast puts the wrong view in a field
        // or throws ClassCastException.
        super(bindingComponent, root, 0
            , (stark.common.basic.view.container.StkEvent1Container) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (stark.common.basic.view.container.StkRecycleView) bindings[7]
            , (android.widget.SeekBar) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.VideoView) bindings[10]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flag with 0x1 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Non-zero means invalidateAll has run since the last executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id without storing the value, as the layout declares no variables.
        boolean variableSet = true;
        return variableSet;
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
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
