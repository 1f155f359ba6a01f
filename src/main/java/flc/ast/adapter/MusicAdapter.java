/*
 * Binds music choices, each shown as two image-and-name pairs. Selection decides which pair is
 * visible and whether the marker appears, so the picker can style the chosen track differently
 * without changing its content.
 */
package flc.ast.adapter;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import flc.ast.bean.MusicBean;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

import wczh.ypxj.inag.R;

public class MusicAdapter extends StkProviderMultiAdapter<MusicBean> {

    public MusicAdapter() {
        addItemProvider(new StkSingleSpanProvider<>(80));
        addItemProvider(new MusicProvider());
    }

    public class MusicProvider extends BaseItemProvider<MusicBean> {

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_music;
        }

        @Override
        public void convert(@NonNull BaseViewHolder helper, MusicBean item) {
            // Image and name are written into both pairs before visibility is chosen, so whichever
            // pair ends up visible already shows this item.
            helper.setImageResource(R.id.ivMusicItemImg1, item.image);
            helper.setImageResource(R.id.ivMusicItemImg2, item.image);
            helper.setText(R.id.tvMusicItemName1, item.name);
            helper.setText(R.id.tvMusicItemName2, item.name);
            // Five views are toggled together; when adding a view to one state, add the opposite
            // setting to the other branch too, or recycled rows will show leftovers.
            if (item.selected) {
                helper.getView(R.id.ivMusicItemImg1).setVisibility(View.VISIBLE);
                helper.getView(R.id.ivMusicItemImg2).setVisibility(View.GONE);
                helper.getView(R.id.tvMusicItemName1).setVisibility(View.VISIBLE);
                helper.getView(R.id.tvMusicItemName2).setVisibility(View.GONE);
                helper.getView(R.id.tvMusicItemSel).setVisibility(View.VISIBLE);
            } else {
                helper.getView(R.id.ivMusicItemImg1).setVisibility(View.GONE);
                helper.getView(R.id.ivMusicItemImg2).setVisibility(View.VISIBLE);
                helper.getView(R.id.tvMusicItemName1).setVisibility(View.GONE);
                helper.getView(R.id.tvMusicItemName2).setVisibility(View.VISIBLE);
                helper.getView(R.id.tvMusicItemSel).setVisibility(View.GONE);
            }
        }
    }
}
