/*
 * Binds each SpeedItem's label and marks the selected one with the aabsxz image and white text at
 * full opacity. Unselected items get aabswxz and dark grey text at 0.4 opacity.
 */
package flc.ast.adapter;

import android.graphics.Color;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import flc.ast.bean.SpeedItem;
import flc.ast.databinding.ItemVideoSpeedBinding;

import stark.common.basic.adapter.BaseDBRVAdapter;

import wczh.ypxj.inag.R;

public class VideoSpeedAdapter extends BaseDBRVAdapter<SpeedItem, ItemVideoSpeedBinding> {
    public VideoSpeedAdapter() {
        super(R.layout.item_video_speed, 0);
    }

    @Override
    public void convert(BaseDataBindingHolder<ItemVideoSpeedBinding> holder, SpeedItem item) {
        super.convert(holder, item);
        ItemVideoSpeedBinding binding = holder.getDataBinding();
        binding.textLabel.setText(item.label);
        // Every branch sets the image, color and alpha, so a reused holder never keeps the
        // previous item's look.
        if (item.selected) {
            binding.selectImage.setImageResource(R.drawable.aabsxz);
            binding.textLabel.setTextColor(Color.parseColor("#FFFFFF"));
            binding.textLabel.setAlpha(1f);
        } else {
            binding.selectImage.setImageResource(R.drawable.aabswxz);
            binding.textLabel.setTextColor(Color.parseColor("#333330"));
            binding.textLabel.setAlpha(0.4f);
        }
    }
}
