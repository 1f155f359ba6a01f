/*
 * Feeds the background picker, where each row is either a colour swatch or an image depending on
 * the shared imageMode flag. Each row has two copies of its content: the first copy appears with a
 * selection marker when the item is selected, and the second copy appears when it is not.
 */
package flc.ast.adapter;

import android.graphics.Color;
import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import flc.ast.bean.MyBackgroundBean;


import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

import wczh.ypxj.inag.R;

public class BackgroundAdapter extends StkProviderMultiAdapter<MyBackgroundBean> {

    /**
     * Read each time a row is bound, so rows that are already drawn keep their old look until the
     * caller refreshes them after changing this flag.
     */
    public boolean imageMode = false;

    public BackgroundAdapter() {
        addItemProvider(new StkSingleSpanProvider<>(80));
        addItemProvider(new BackgroundProvider());
    }

    public class BackgroundProvider extends BaseItemProvider<MyBackgroundBean> {

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_background;
        }

        /**
         * In image mode, item.index is used as a drawable resource for both image copies and the
         * colour containers are hidden. In colour mode, the reverse happens, and Color.parseColor
         * throws IllegalArgumentException if getColor() is not a valid colour string.
         */
        @Override
        public void convert(@NonNull BaseViewHolder helper, MyBackgroundBean item) {
            if (imageMode) {
                helper.getView(R.id.caBgItemView1).setVisibility(View.GONE);
                helper.getView(R.id.caBgItemView2).setVisibility(View.GONE);
                helper.setImageResource(R.id.ivBgItemImg1, item.index);
                helper.setImageResource(R.id.ivBgItemImg2, item.index);
                if (item.selected) {
                    helper.getView(R.id.ivBgItemImg1).setVisibility(View.VISIBLE);
                    helper.getView(R.id.ivBgItemImg2).setVisibility(View.GONE);
                    helper.getView(R.id.tvBgItemSel).setVisibility(View.VISIBLE);
                } else {
                    helper.getView(R.id.ivBgItemImg1).setVisibility(View.GONE);
                    helper.getView(R.id.ivBgItemImg2).setVisibility(View.VISIBLE);
                    helper.getView(R.id.tvBgItemSel).setVisibility(View.GONE);
                }
            } else {
                helper.getView(R.id.ivBgItemImg1).setVisibility(View.GONE);
                helper.getView(R.id.ivBgItemImg2).setVisibility(View.GONE);
                helper.setBackgroundColor(R.id.tvBgItemColor1, Color.parseColor(item.getColor()));
                helper.setBackgroundColor(R.id.tvBgItemColor2, Color.parseColor(item.getColor()));
                if (item.selected) {
                    helper.getView(R.id.caBgItemView1).setVisibility(View.VISIBLE);
                    helper.getView(R.id.caBgItemView2).setVisibility(View.GONE);
                    helper.getView(R.id.tvBgItemSel).setVisibility(View.VISIBLE);
                } else {
                    helper.getView(R.id.caBgItemView1).setVisibility(View.GONE);
                    helper.getView(R.id.caBgItemView2).setVisibility(View.VISIBLE);
                    helper.getView(R.id.tvBgItemSel).setVisibility(View.GONE);
                }
            }
        }
    }
}
