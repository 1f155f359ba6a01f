/*
 * Paints each swatch's background with the item's int color and shows the selector image only on
 * the selected item.
 */
package flc.ast.adapter;

import android.graphics.drawable.GradientDrawable;
import android.view.View;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import flc.ast.bean.PenColorBean;
import flc.ast.databinding.ItemPenColorStyleBinding;

import stark.common.basic.adapter.BaseDBRVAdapter;

import wczh.ypxj.inag.R;

public class PenColorAdapter extends BaseDBRVAdapter<PenColorBean, ItemPenColorStyleBinding> {
    public PenColorAdapter() {
        super(R.layout.item_pen_color_style, 0);
    }

    @Override
    public void convert(BaseDataBindingHolder<ItemPenColorStyleBinding> holder, PenColorBean item) {
        super.convert(holder, item);
        ItemPenColorStyleBinding binding = holder.getDataBinding();
        // The cast needs colorImage's background to be a shape drawable in item_pen_color_style,
        // or it throws ClassCastException.
        GradientDrawable drawable = (GradientDrawable) binding.colorImage.getBackground();
        drawable.setColor(item.color);
        if (item.selected) {
            binding.selectorImage.setVisibility(View.VISIBLE);
        } else {
            // GONE takes the selector out of the layout; both branches set it because holders are
            // reused for other items.
            binding.selectorImage.setVisibility(View.GONE);
        }
    }
}
