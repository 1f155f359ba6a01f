package flc.ast.adapter;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import n1.ItemProvider;
import o5.ViewVisibilityUtil;
import p5.MusicBean;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

import wczh.ypxj.inag.R;

/**
 * Each row holds two image and name pairs, one for the selected state and one for the unselected
 * state.
 */
public class MusicAdapter extends StkProviderMultiAdapter<MusicBean> {

    public MusicAdapter() {
        addItemProvider(new StkSingleSpanProvider<>(80));
        addItemProvider(new MusicProvider());
    }

    public class MusicProvider extends ItemProvider {

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_music;
        }

        /**
         * Both branches set every toggled view, so a recycled row never keeps the previous item's
         * state.
         */
        @Override
        public void convert(@NonNull BaseViewHolder helper, Object o) {
            MusicBean item = (MusicBean) o;
            helper.setImageResource(R.id.ivMusicItemImg1, item.image);
            helper.setImageResource(R.id.ivMusicItemImg2, item.image);
            helper.setText(R.id.tvMusicItemName1, item.name);
            helper.setText(R.id.tvMusicItemName2, item.name);
            if (item.selected) {
                ViewVisibilityUtil.setVisibility(helper, R.id.ivMusicItemImg1, View.VISIBLE,
                        R.id.ivMusicItemImg2, View.GONE);
                ViewVisibilityUtil.setVisibility(helper, R.id.tvMusicItemName1, View.VISIBLE,
                        R.id.tvMusicItemName2, View.GONE);
                helper.getView(R.id.tvMusicItemSel).setVisibility(View.VISIBLE);
            } else {
                ViewVisibilityUtil.setVisibility(helper, R.id.ivMusicItemImg1, View.GONE,
                        R.id.ivMusicItemImg2, View.VISIBLE);
                ViewVisibilityUtil.setVisibility(helper, R.id.tvMusicItemName1, View.GONE,
                        R.id.tvMusicItemName2, View.VISIBLE);
                helper.getView(R.id.tvMusicItemSel).setVisibility(View.GONE);
            }
        }
    }
}
