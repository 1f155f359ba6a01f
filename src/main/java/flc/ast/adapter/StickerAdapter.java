/*
 * Binds sticker rows through data binding, setting each row's image from its bean's drawable id.
 */
package flc.ast.adapter;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import flc.ast.bean.StickerBean;
import flc.ast.databinding.ItemStickerBinding;

import stark.common.basic.adapter.BaseDBRVAdapter;

import wczh.ypxj.inag.R;

/**
 * Sticker list item showing the sticker's drawable.
 */
public class StickerAdapter extends BaseDBRVAdapter<StickerBean, ItemStickerBinding> {
    public StickerAdapter() {
        super(R.layout.item_sticker, 0);
    }

    @Override
    public void convert(BaseDataBindingHolder<ItemStickerBinding> holder, StickerBean item) {
        // Runs the base binding first and then sets the image, so the drawable set here is the one
        // that stays.
        super.convert(holder, item);
        holder.getDataBinding().ivSticker.setImageResource(item.resId);
    }
}
