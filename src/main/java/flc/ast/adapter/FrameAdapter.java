/*
 * Binds frame choices with the same getFrame() resource in two image views. The selected item
 * shows the first image with a marker; unselected items show the second image inside its wrapper
 * layout.
 */
package flc.ast.adapter;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import flc.ast.bean.MyFrameBean;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

import wczh.ypxj.inag.R;

public class FrameAdapter extends StkProviderMultiAdapter<MyFrameBean> {

    public FrameAdapter() {
        addItemProvider(new StkSingleSpanProvider<>(80));
        addItemProvider(new FrameProvider());
    }

    public class FrameProvider extends BaseItemProvider<MyFrameBean> {

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_frame;
        }

        @Override
        public void convert(@NonNull BaseViewHolder helper, MyFrameBean item) {
            // Both image views get the resource every time, because selection only changes
            // visibility and a recycled row may show either one.
            helper.setImageResource(R.id.ivFrameItemImg1, item.getFrame());
            helper.setImageResource(R.id.ivFrameItemImg2, item.getFrame());
            // In the selected state, the wrapper holding the second image is hidden; in the
            // unselected state, the first image and the marker are hidden.
            if (item.selected) {
                helper.getView(R.id.ivFrameItemImg1).setVisibility(View.VISIBLE);
                helper.getView(R.id.rlFrameItemView).setVisibility(View.GONE);
                helper.getView(R.id.tvFrameItemSel).setVisibility(View.VISIBLE);
            } else {
                helper.getView(R.id.ivFrameItemImg1).setVisibility(View.GONE);
                helper.getView(R.id.rlFrameItemView).setVisibility(View.VISIBLE);
                helper.getView(R.id.tvFrameItemSel).setVisibility(View.GONE);
            }
        }
    }
}
