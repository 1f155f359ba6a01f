/*
 * Shows a list of image path or URI strings as thumbnails. The adapter registers a spanning
 * provider and SelAlbumItemProvider, and that provider's convert loads each string into the item's
 * image view with Glide.
 */
package flc.ast.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

import wczh.ypxj.inag.R;

public class SelAlbumAdapter extends StkProviderMultiAdapter<String> {

    public SelAlbumAdapter() {
        addItemProvider(new StkSingleSpanProvider<>(75));
        addItemProvider(new SelAlbumItemProvider());
    }

    public class SelAlbumItemProvider extends BaseItemProvider<String> {

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_sel_album;
        }

        @Override
        public void convert(@NonNull BaseViewHolder baseViewHolder, String s) {
            // Glide loads the image asynchronously. Because the target view is recycled, a new
            // bind replaces any earlier request still pending for that view.
            Glide.with(getContext()).load(s).into((ImageView) baseViewHolder.getView(R.id.ivSelAlbumItemImg));
        }
    }
}
