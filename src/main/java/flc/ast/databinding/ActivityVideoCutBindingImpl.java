/*
 * Builds the VideoCut binding. A single mapBindings walk gathers the root LinearLayout at slot 0
 * and the eleven listed views at slots 1 to 11. The private constructor then casts each slot to
 * its field type, including the ScrollClipVideoTrackView. Because no variables or observed fields
 * exist, rebinding only clears mDirtyFlags.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityVideoCutBindingImpl extends ActivityVideoCutBinding {

    /**
     * Slot numbers start at 1. For example, videoView maps to 11, so bindings[11] becomes the
     * VideoView field.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(wczh.ypxj.inag.R.id.clipVideoTrackView, 1);
        sViewsWithIds.put(wczh.ypxj.inag.R.id.event1Container, 2);
        sViewsWithIds.put(wczh.ypxj.inag.R.id.ivVideoCutBack, 3);
        sViewsWithIds.put(wczh.ypxj.inag.R.id.ivVideoCutRight, 4);
        sViewsWithIds.put(wczh.ypxj.inag.R.id.ivVideoCutSave, 5);
        sViewsWithIds.put(wczh.ypxj.inag.R.id.ivVideoPlay, 6);
        sViewsWithIds.put(wczh.ypxj.inag.R.id.sbVideoCut, 7);
        sViewsWithIds.put(wczh.ypxj.inag.R.id.tvVideoCutEndTime, 8);
        sViewsWithIds.put(wczh.ypxj.inag.R.id.tvVideoCutStartTime, 9);
        sViewsWithIds.put(wczh.ypxj.inag.R.id.tvVideoCutTime, 10);
        sViewsWithIds.put(wczh.ypxj.inag.R.id.videoView, 11);
    }

    public ActivityVideoCutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 slots: the eleven listed views plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }
    private ActivityVideoCutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.banshengyanyu.bottomtrackviewlib.clip.ScrollClipVideoTrackView) bindings[1]
            , (stark.common.basic.view.container.StkEvent1Container) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.SeekBar) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.VideoView) bindings[11]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        // Stores this binding on the root so it can be found from that view later.
        setRootTag(root);
        // Leaves the binding dirty, so the first scheduled rebind runs executeBindings once and
        // clears the flag.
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
        // Reads the flag under the lock that invalidateAll and executeBindings also take.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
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
