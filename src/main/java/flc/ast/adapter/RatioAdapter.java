/*
 * Binds aspect-ratio rows as one text view whose background comes from the item itself, bgSelected
 * or bgNormal, depending on its selected flag.
 */
package flc.ast.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import flc.ast.bean.MyRatioBean;


import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

import wczh.ypxj.inag.R;

public class RatioAdapter extends StkProviderMultiAdapter<MyRatioBean> {

    public RatioAdapter() {
        addItemProvider(new StkSingleSpanProvider<>(120));
        addItemProvider(new RatioProvider());
    }

    /**
     * Raw BaseItemProvider, so the item arrives as an Object and is cast to MyRatioBean.
     */
    public class RatioProvider extends BaseItemProvider {

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_ratio;
        }

        @Override
        public void convert(@NonNull BaseViewHolder helper, Object o) {
            MyRatioBean item = (MyRatioBean) o;
            helper.setText(R.id.tvRatioItemText, item.text);
            // Both drawables belong to the bean, so each ratio can have its own pair of
            // backgrounds; both must be valid drawable resource ids.
            helper.setBackgroundResource(R.id.tvRatioItemText, item.selected ? item.bgSelected : item.bgNormal);
        }
    }
}
