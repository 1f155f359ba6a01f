/*
 * Shows color swatches, each tinted from its MyColorBean color string, with a mark on every swatch
 * whose selected flag is set.
 */
package flc.ast.adapter;

import android.graphics.Color;
import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import flc.ast.bean.MyColorBean;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

import wczh.ypxj.inag.R;

public class WaterColorAdapter extends StkProviderMultiAdapter<MyColorBean> {

    public WaterColorAdapter() {
        addItemProvider(new StkSingleSpanProvider<>(45));
        addItemProvider(new WaterColorItemProvider());
    }

    public class WaterColorItemProvider extends BaseItemProvider<MyColorBean> {

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_water_color;
        }

        @Override
        public void convert(@NonNull BaseViewHolder baseViewHolder, MyColorBean myColorBean) {
            // parseColor throws on an unparseable string, so getColor must return a form such as
            // #RRGGBB.
            baseViewHolder.setBackgroundColor(R.id.tvWaterColorItemColor, Color.parseColor(myColorBean.getColor()));
            // Visibility is set in both cases so a recycled row never keeps a stale mark.
            // Selection lives in the beans, so a row changes only when it is rebound.
            baseViewHolder.getView(R.id.tvWaterColorItemSel).setVisibility(myColorBean.selected ? View.VISIBLE : View.GONE);
        }
    }
}
