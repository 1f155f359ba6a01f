/*
 * Album grid adapter with two item providers, StkEmptyProvider(116) and AlbumItemProvider, which
 * registers as view type 1. Each album cell loads its thumbnail with Glide from the entity's path.
 * Its selector mirrors isChecked. A duration label and its background appear only when the file
 * name suggests a video.
 */
package flc.ast.adapter;

import android.view.View;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valtaza.picselect.entity.SelectMediaEntity;

import java.net.URLConnection;

import stark.common.basic.adaptermutil.StkEmptyProvider;
import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.utils.MimeUtils;
import stark.common.basic.utils.TimeUtil;
import stark.common.basic.view.RoundImageView;

import wczh.ypxj.inag.R;

/**
 * 手机相册适配器
 */
public class PhoneAlbumAdapter extends StkProviderMultiAdapter<SelectMediaEntity> {
    /**
     * this is multi type adapter
     */
    public PhoneAlbumAdapter() {
        addItemProvider(new StkEmptyProvider(116));
        addItemProvider(new AlbumItemProvider());
    }

    public class AlbumItemProvider extends BaseItemProvider<SelectMediaEntity> {

        @Override
        public int getLayoutId() {
            return R.layout.item_phone_album;
        }

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public void convert(BaseViewHolder holder, SelectMediaEntity item) {
            RoundImageView roundImageView = holder.getView(R.id.ivAlbumPic);
            Glide.with(roundImageView).load(item.getPath()).into(roundImageView);
            // Both branches set the selected state on every bind, because recycled holders would
            // otherwise keep the previous item's state.
            if (item.isChecked()) {
                holder.getView(R.id.ivSelector).setSelected(true);
            } else {
                holder.getView(R.id.ivSelector).setSelected(false);
            }
            TextView textView = holder.getView(R.id.tvDuration);
            // Duration in ms is shown as mm:ss, so an hour or more counts on in the minutes, for
            // example 3,661,000 ms shows as "61:01".
            textView.setText(TimeUtil.getMmss(item.getDuration()));
            // The choice rests only on the file name's extension, through
            // guessContentTypeFromName, and not on the file's content.
            if (MimeUtils.isVideoMimeType(URLConnection.guessContentTypeFromName(item.getPath()))) {
                holder.getView(R.id.tvBg).setVisibility(View.VISIBLE);
                textView.setVisibility(View.VISIBLE);
            } else {
                textView.setVisibility(View.GONE);
                holder.getView(R.id.tvBg).setVisibility(View.GONE);
            }
        }
    }
}
