/*
 * Builds the binding for a screen whose root is a LinearLayout. It maps thirty-five view ids to
 * slots 1 to 35, lets mapBindings fill a thirty-six-slot array from the view tree, and casts each
 * slot to the type the parent constructor expects, with slot order, cast order and parameter order
 * lining up one for one. The layout has no variables or observed fields, so after construction the
 * class keeps a single dirty flag: invalidateAll sets it, hasPendingBindings tests it and
 * executeBindings clears it.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentHome2BindingImpl extends FragmentHome2Binding {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots follow the text order of the names, not the numbers inside them: ivHome2Kind10
        // takes slot 4 right after ivHome2Kind1 in slot 3, and ivHome2Kind2 only gets slot 14,
        // which is why the fourteenth cast below feeds the ivHome2Kind2 parameter.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(wczh.ypxj.inag.R.id.bannerView, 1);
        sViewsWithIds.put(wczh.ypxj.inag.R.id.imageKind, 2);
        sViewsWithIds.put(wczh.ypxj.inag.R.id.ivHome2Kind1, 3);
        sViewsWithIds.put(wczh.ypxj.inag.R.id.ivHome2Kind10, 4);
        sViewsWithIds.put(wczh.ypxj.inag.R.id.ivHome2Kind11, 5);
        sViewsWithIds.put(wczh.ypxj.inag.R.id.ivHome2Kind12, 6);
        sViewsWithIds.put(wczh.ypxj.inag.R.id.ivHome2Kind13, 7);
        sViewsWithIds.put(wczh.ypxj.inag.R.id.ivHome2Kind14, 8);
        sViewsWithIds.put(wczh.ypxj.inag.R.id.ivHome2Kind15, 9);
        sViewsWithIds.put(wczh.ypxj.inag.R.id.ivHome2Kind16, 10);
        sViewsWithIds.put(wczh.ypxj.inag.R.id.ivHome2Kind17, 11);
        sViewsWithIds.put(wczh.ypxj.inag.R.id.ivHome2Kind18, 12);
        sViewsWithIds.put(wczh.ypxj.inag.R.id.ivHome2Kind19, 13);
        sViewsWithIds.put(wczh.ypxj.inag.R.id.ivHome2Kind2, 14);
        sViewsWithIds.put(wczh.ypxj.inag.R.id.ivHome2Kind20, 15);
        sViewsWithIds.put(wczh.ypxj.inag.R.id.ivHome2Kind21, 16);
        sViewsWithIds.put(wczh.ypxj.inag.R.id.ivHome2Kind22, 17);
        sViewsWithIds.put(wczh.ypxj.inag.R.id.ivHome2Kind23, 18);
        sViewsWithIds.put(wczh.ypxj.inag.R.id.ivHome2Kind24, 19);
        sViewsWithIds.put(wczh.ypxj.inag.R.id.ivHome2Kind3, 20);
        sViewsWithIds.put(wczh.ypxj.inag.R.id.ivHome2Kind4, 21);
        sViewsWithIds.put(wczh.ypxj.inag.R.id.ivHome2Kind5, 22);
        sViewsWithIds.put(wczh.ypxj.inag.R.id.ivHome2Kind6, 23);
        sViewsWithIds.put(wczh.ypxj.inag.R.id.ivHome2Kind7, 24);
        sViewsWithIds.put(wczh.ypxj.inag.R.id.ivHome2Kind8, 25);
        sViewsWithIds.put(wczh.ypxj.inag.R.id.ivHome2Kind9, 26);
        sViewsWithIds.put(wczh.ypxj.inag.R.id.layoutComicMake, 27);
        sViewsWithIds.put(wczh.ypxj.inag.R.id.layoutFixPhotos, 28);
        sViewsWithIds.put(wczh.ypxj.inag.R.id.layoutOnePuzzle, 29);
        sViewsWithIds.put(wczh.ypxj.inag.R.id.layoutPictureEdit, 30);
        sViewsWithIds.put(wczh.ypxj.inag.R.id.layoutPictureEffects, 31);
        sViewsWithIds.put(wczh.ypxj.inag.R.id.layoutWaterColor, 32);
        sViewsWithIds.put(wczh.ypxj.inag.R.id.statView1, 33);
        sViewsWithIds.put(wczh.ypxj.inag.R.id.statView5, 34);
        // titleText takes the last slot, 35, so the array needs 36 entries once slot 0 for the
        // root is counted.
        sViewsWithIds.put(wczh.ypxj.inag.R.id.titleText, 35);
    }

    public FragmentHome2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 36 is that array length; any id in the table not found under root leaves a null in its
        // slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, null, sViewsWithIds));
    }
    private FragmentHome2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the real view class in its slot, or construction fails with a
        // ClassCastException; for example, slot 1 must hold a Banner and slots 33 and 34 must hold
        // StkEvent1Container views.
        super(bindingComponent, root, 0
            , (com.youth.banner.Banner) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[32]
            , (stark.common.basic.view.container.StkEvent1Container) bindings[33]
            , (stark.common.basic.view.container.StkEvent1Container) bindings[34]
            , (android.widget.TextView) bindings[35]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        // Attaches this binding to the root view so it can be recovered from that view afterwards.
        setRootTag(root);
        // Sets the flag to 1 and requests a rebind; the pass that follows only clears the flag,
        // since no expressions are bound.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every read and write of the flag locks this object, so all threads see a
                // consistent value; only zero versus nonzero matters, hence 1.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id and ignores the value, because no variables are declared and
        // there is nothing to store.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The parent was given 0 local fields, so no observable is ever registered and there is no
        // change to handle.
        return false;
    }

    @Override
    public void executeBindings() {
        // With no binding expressions, a pass consists only of marking the binding clean.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
