/*
 * Draws the album grid through provider-based rows: each picture gets a Glide thumbnail and, while
 * selected, a badge showing its place in the pick order.
 */
package flc.ast.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import flc.ast.bean.AlbumItem;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

import wczh.ypxj.inag.R;

/**
 * The album grid: a thumbnail per picture and, while it is selected, its place in the pick order.
 */
public class AlbumAdapter extends StkProviderMultiAdapter<AlbumItem> {

    public AlbumAdapter() {
        // Two providers are registered; rows of view type 1 are drawn by AlbumItemProvider.
        addItemProvider(new StkSingleSpanProvider<>(120));
        addItemProvider(new AlbumItemProvider());
    }

    public class AlbumItemProvider extends BaseItemProvider<AlbumItem> {

        @Override
        public int getItemViewType() {
            // This type number ties a row to this provider.
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_album;
        }

        @Override
        public void convert(@NonNull BaseViewHolder baseViewHolder, AlbumItem albumItem) {
            Glide.with(getContext()).load(albumItem.path).into((ImageView) baseViewHolder.getView(R.id.ivAlbumItemImg));
            baseViewHolder.getView(R.id.tvAlbumItemSel).setVisibility(albumItem.selected ? View.VISIBLE : View.GONE);
            // The badge text is set even while hidden; index counts from 0, so the first pick,
            // index 0, shows "1".
            baseViewHolder.setText(R.id.tvAlbumItemSel, (albumItem.index + 1) + "");
        }
    }
}
