/*
 * Binds each FilterBean to item_filter, showing its name and image resource. The selected item is
 * drawn at full opacity with its selector shown, and the others at half opacity.
 */
package flc.ast.adapter;

import android.view.View;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import flc.ast.bean.FilterBean;
import flc.ast.databinding.ItemFilterBinding;

import stark.common.basic.adapter.BaseDBRVAdapter;

import wczh.ypxj.inag.R;

public class ImageFilterAdapter extends BaseDBRVAdapter<FilterBean, ItemFilterBinding> {
    public ImageFilterAdapter() {
        super(R.layout.item_filter, 0);
    }

    @Override
    public void convert(BaseDataBindingHolder<ItemFilterBinding> holder, FilterBean item) {
        super.convert(holder, item);
        ItemFilterBinding binding = holder.getDataBinding();
        binding.tvFilterName.setText(item.name);
        binding.ivFilterPic.setImageResource(item.imageRes);
        if (item.selected) {
            binding.tvFilterName.setAlpha(1f);
            binding.ivFilterSelector.setVisibility(View.VISIBLE);
        } else {
            binding.tvFilterName.setAlpha(0.5f);
            // INVISIBLE rather than GONE keeps the selector's space, so an item's size does not
            // change when its selection changes.
            binding.ivFilterSelector.setVisibility(View.INVISIBLE);
        }
    }
}
