/*
 * Binds crop option rows, each showing a name, a text and a selection marker that is visible only
 * for the selected item.
 */
package flc.ast.adapter;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import flc.ast.bean.MyCropBean;


import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

import wczh.ypxj.inag.R;

public class CropAdapter extends StkProviderMultiAdapter<MyCropBean> {

    public CropAdapter() {
        addItemProvider(new StkSingleSpanProvider<>(75));
        addItemProvider(new CropProvider());
    }

    /**
     * Extends the raw BaseItemProvider, so convert receives an Object and must cast it.
     */
    public class CropProvider extends BaseItemProvider {

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_crop;
        }

        @Override
        public void convert(@NonNull BaseViewHolder helper, Object o) {
            // Throws ClassCastException if the list holds anything other than MyCropBean.
            MyCropBean item = (MyCropBean) o;
            helper.setText(R.id.tvCropItemName, item.getName());
            helper.setText(R.id.tvCropItemText, item.text);
            // The marker is GONE rather than INVISIBLE when not selected, so it takes up no space
            // in unselected rows.
            helper.getView(R.id.tvCropItemSel).setVisibility(item.selected ? View.VISIBLE : View.GONE);
        }
    }
}
