/*
 * Binds each StickerItem into item_sticker by loading item.resId into ivSticker. Only the image is
 * drawn: no selection state, label or click handling appears here.
 */
package flc.ast.adapter;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import flc.ast.bean.StickerItem;
import flc.ast.databinding.ItemStickerBinding;

import stark.common.basic.adapter.BaseDBRVAdapter;

import wczh.ypxj.inag.R;

/**
 * Sticker grid item; Glide loads the image from item.resId.
 */
public class VideoStickerAdapter extends BaseDBRVAdapter<StickerItem, ItemStickerBinding> {
    public VideoStickerAdapter() {
        super(R.layout.item_sticker, 0);
    }

    @Override
    public void convert(BaseDataBindingHolder<ItemStickerBinding> holder, StickerItem item) {
        super.convert(holder, item);
        ItemStickerBinding binding = holder.getDataBinding();
        Glide.with(binding.ivSticker.getContext()).load(item.resId).into(binding.ivSticker);
    }
}
