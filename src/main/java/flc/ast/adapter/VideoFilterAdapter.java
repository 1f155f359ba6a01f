/*
 * Shows filter choices as colored swatches, each with a selected look and an unselected look.
 * convert paints two color views from the bean's color string, then shows one of two container
 * views and a selection mark according to bean.selected. The adapter keeps no selection state of
 * its own, so whoever toggles selected on the beans must also refresh the rows.
 */
package flc.ast.adapter;

import android.graphics.Color;
import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import flc.ast.bean.MyVideoFilterBean;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

import wczh.ypxj.inag.R;

public class VideoFilterAdapter extends StkProviderMultiAdapter<MyVideoFilterBean> {

    public VideoFilterAdapter() {
        addItemProvider(new StkSingleSpanProvider<>(80));
        addItemProvider(new VideoFilterItemProvider());
    }

    public class VideoFilterItemProvider extends BaseItemProvider<MyVideoFilterBean> {

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_video_filter;
        }

        @Override
        public void convert(@NonNull BaseViewHolder baseViewHolder, MyVideoFilterBean videoFilterBean) {
            // Color.parseColor throws IllegalArgumentException on a string it cannot parse, so
            // each bean's color must be a form such as #RRGGBB or a named color.
            baseViewHolder.setBackgroundColor(R.id.tvVideoFilterItemColor1, Color.parseColor(videoFilterBean.color));
            baseViewHolder.setBackgroundColor(R.id.tvVideoFilterItemColor2, Color.parseColor(videoFilterBean.color));
            // Both branches set all three views, because a recycled holder may still carry the
            // other state's visibility.
            if (videoFilterBean.selected) {
                baseViewHolder.getView(R.id.caVideoFilterItemView1).setVisibility(View.VISIBLE);
                baseViewHolder.getView(R.id.caVideoFilterItemView2).setVisibility(View.GONE);
                baseViewHolder.getView(R.id.tvVideoFilterItemSel).setVisibility(View.VISIBLE);
            } else {
                baseViewHolder.getView(R.id.caVideoFilterItemView1).setVisibility(View.GONE);
                baseViewHolder.getView(R.id.caVideoFilterItemView2).setVisibility(View.VISIBLE);
                baseViewHolder.getView(R.id.tvVideoFilterItemSel).setVisibility(View.GONE);
            }
        }
    }
}
