/*
 * Follows the same row pattern as the colour list, but for filter beans: the row's background
 * comes from the filter's colour string, and a mark shows on the chosen one.
 */
package flc.ast.adapter;

import android.graphics.Color;
import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import flc.ast.bean.MyFilterBean;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

import wczh.ypxj.inag.R;

/**
 * Filter list: each row shows its filter's tint over a sample and is marked when selected.
 */
public class FilterAdapter extends StkProviderMultiAdapter<MyFilterBean> {

    public FilterAdapter() {
        // Registers one provider, view type 1, with the item_picture_filter layout.
        addItemProvider(new FilterItemProvider());
    }

    public class FilterItemProvider extends BaseItemProvider<MyFilterBean> {

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_picture_filter;
        }

        @Override
        public void convert(@NonNull BaseViewHolder helper, MyFilterBean item) {
            // parseColor turns "#RRGGBB" into an int, so "#000000" gives opaque black; a string it
            // cannot parse throws during bind.
            helper.setBackgroundColor(R.id.tvFilterItemColor, Color.parseColor(item.getColor()));
            helper.getView(R.id.tvFilterItemSel).setVisibility(item.selected ? View.VISIBLE : View.GONE);
        }
    }
}
