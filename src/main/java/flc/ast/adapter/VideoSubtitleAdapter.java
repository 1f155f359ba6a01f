/*
 * Like PenColorAdapter on the same swatch layout, but the color is a string parsed with
 * Color.parseColor on each bind. The selector is visible only for the selected item.
 */
package flc.ast.adapter;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import flc.ast.bean.MyColorBean;
import flc.ast.databinding.ItemPenColorStyleBinding;

import stark.common.basic.adapter.BaseDBRVAdapter;

import wczh.ypxj.inag.R;

public class VideoSubtitleAdapter extends BaseDBRVAdapter<MyColorBean, ItemPenColorStyleBinding> {
    public VideoSubtitleAdapter() {
        super(R.layout.item_pen_color_style, 0);
    }

    @Override
    public void convert(BaseDataBindingHolder<ItemPenColorStyleBinding> holder, MyColorBean item) {
        super.convert(holder, item);
        ItemPenColorStyleBinding binding = holder.getDataBinding();
        // mutate() gives this view its own drawable state, so setColor does not recolor other
        // swatches inflated from the same background resource.
        GradientDrawable drawable = (GradientDrawable) binding.colorImage.getBackground().mutate();
        // A malformed color string makes Color.parseColor throw IllegalArgumentException during
        // binding.
        drawable.setColor(Color.parseColor(item.color));
        if (item.selected) {
            binding.selectorImage.setVisibility(View.VISIBLE);
        } else {
            binding.selectorImage.setVisibility(View.GONE);
        }
    }
}
