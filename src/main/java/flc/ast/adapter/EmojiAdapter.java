/*
 * Binds emoji rows with an image from getImg(), a caption from text, and a selection marker shown
 * only when the item's selected flag is set.
 */
package flc.ast.adapter;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import flc.ast.bean.MyEmojiBean;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

import wczh.ypxj.inag.R;

public class EmojiAdapter extends StkProviderMultiAdapter<MyEmojiBean> {

    public EmojiAdapter() {
        addItemProvider(new StkSingleSpanProvider<>(100));
        addItemProvider(new EmojiProvider());
    }

    /**
     * Raw provider type, so convert casts the item to MyEmojiBean.
     */
    public class EmojiProvider extends BaseItemProvider {

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_emoji;
        }

        @Override
        public void convert(@NonNull BaseViewHolder helper, Object o) {
            MyEmojiBean item = (MyEmojiBean) o;
            helper.setImageResource(R.id.ivEmojiItemImg, item.getImg());
            helper.setText(R.id.tvEmojiItemName, item.text);
            // Set on every bind in both directions, so a recycled row does not keep the previous
            // item's marker.
            helper.getView(R.id.tvEmojiItemSel).setVisibility(item.selected ? View.VISIBLE : View.GONE);
        }
    }
}
