/*
 * Fills a swatch list: each row's background is its bean's colour string, and a mark shows on the
 * selected row.
 */
package flc.ast.adapter;

import android.graphics.Color;
import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import flc.ast.bean.MyColorBean;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

import wczh.ypxj.inag.R;

/**
 * Colour swatch list: each row is filled with its bean's colour and marked when selected.
 */
public class ColorAdapter extends StkProviderMultiAdapter<MyColorBean> {

    public ColorAdapter() {
        // A single provider, view type 1, draws the rows.
        addItemProvider(new ColorItemProvider());
    }

    public class ColorItemProvider extends BaseItemProvider<MyColorBean> {

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_color;
        }

        @Override
        public void convert(@NonNull BaseViewHolder helper, MyColorBean item) {
            // Color.parseColor takes forms like "#FF5722" and throws IllegalArgumentException for
            // text it cannot read, so each bean must hold a valid colour string.
            helper.setBackgroundColor(R.id.tvColorItemColor, Color.parseColor(item.getColor()));
            helper.getView(R.id.tvColorItemSel).setVisibility(item.selected ? View.VISIBLE : View.GONE);
        }
    }
}
