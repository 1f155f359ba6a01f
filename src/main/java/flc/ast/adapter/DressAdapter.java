/*
 * Binds decoration choices, putting the same getImg() resource into two image views. Whether the
 * item is selected decides which of the two wrapping layouts is shown, and whether the selection
 * marker appears.
 */
package flc.ast.adapter;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import flc.ast.bean.MyDressBean;


import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

import wczh.ypxj.inag.R;

public class DressAdapter extends StkProviderMultiAdapter<MyDressBean> {

    public DressAdapter() {
        addItemProvider(new StkSingleSpanProvider<>(80));
        addItemProvider(new DressProvider());
    }

    /**
     * Raw BaseItemProvider, so convert casts each item to MyDressBean and would throw on any other
     * type.
     */
    public class DressProvider extends BaseItemProvider {

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_dress;
        }

        @Override
        public void convert(@NonNull BaseViewHolder helper, Object o) {
            MyDressBean item = (MyDressBean) o;
            // Both copies are filled on every bind, because a recycled row may switch between the
            // selected and unselected layouts.
            helper.setImageResource(R.id.ivDressItemImg1, item.getImg());
            helper.setImageResource(R.id.ivDressItemImg2, item.getImg());
            // Exactly one of the two wrappers is visible at a time; the marker follows the
            // selected wrapper.
            if (item.selected) {
                helper.getView(R.id.rlDressItemView1).setVisibility(View.VISIBLE);
                helper.getView(R.id.rlDressItemView2).setVisibility(View.GONE);
                helper.getView(R.id.tvDressItemSel).setVisibility(View.VISIBLE);
            } else {
                helper.getView(R.id.rlDressItemView1).setVisibility(View.GONE);
                helper.getView(R.id.rlDressItemView2).setVisibility(View.VISIBLE);
                helper.getView(R.id.tvDressItemSel).setVisibility(View.GONE);
            }
        }
    }
}
