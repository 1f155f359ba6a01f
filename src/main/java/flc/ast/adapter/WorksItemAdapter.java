/*
 * Fills one date's grid of works. Each cell loads its file with Glide, shows a duration for files
 * that are not images, and shows a 1-based pick number when the item is selected. The adapter
 * reads selected and selectedOrder from the beans and keeps no state of its own, so WorksAdapter's
 * selection code must update the beans and refresh this adapter.
 */
package flc.ast.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ImageUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import flc.ast.bean.MyWorksItemBean;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;
import stark.common.basic.utils.MediaUtil;
import stark.common.basic.utils.TimeUtil;

import wczh.ypxj.inag.R;

public class WorksItemAdapter extends StkProviderMultiAdapter<MyWorksItemBean> {

    public WorksItemAdapter() {
        addItemProvider(new StkSingleSpanProvider<>(150));
        addItemProvider(new WorksItemViewProvider());
    }

    public class WorksItemViewProvider extends BaseItemProvider<MyWorksItemBean> {

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_works_item;
        }

        @Override
        public void convert(@NonNull BaseViewHolder baseViewHolder, MyWorksItemBean myWorksItemBean) {
            Glide.with(getContext()).load(myWorksItemBean.getPath()).into((ImageView) baseViewHolder.getView(R.id.ivWorksItemItemImg));
            // Paths that ImageUtils.isImage rejects show an mm:ss duration, which is read from
            // the file on every bind.
            if (ImageUtils.isImage(myWorksItemBean.getPath())) {
                // Hidden explicitly so a recycled cell that last showed a video does not keep its
                // duration.
                baseViewHolder.getView(R.id.tvWorksItemItemLength).setVisibility(View.GONE);
            } else {
                baseViewHolder.getView(R.id.tvWorksItemItemLength).setVisibility(View.VISIBLE);
                baseViewHolder.setText(R.id.tvWorksItemItemLength, TimeUtil.getMmss(MediaUtil.getDuration(myWorksItemBean.getPath())));
            }
            // selectedOrder is 0-based, so order 0 shows 1 and order 2 shows 3. The number shows
            // only when selected is true, whatever the order is.
            if (myWorksItemBean.selected) {
                baseViewHolder.getView(R.id.tvWorksItemItemSel).setVisibility(View.VISIBLE);
                baseViewHolder.setText(R.id.tvWorksItemItemSel, (myWorksItemBean.selectedOrder + 1) + "");
            } else {
                baseViewHolder.getView(R.id.tvWorksItemItemSel).setVisibility(View.GONE);
            }
        }
    }
}
