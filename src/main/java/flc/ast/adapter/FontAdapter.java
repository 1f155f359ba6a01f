/*
 * Binds font choices as single text views that show each font's name in its own typeface. A
 * different background drawable marks the selected item.
 */
package flc.ast.adapter;

import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import flc.ast.bean.MyFontBean;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

import wczh.ypxj.inag.R;

public class FontAdapter extends StkProviderMultiAdapter<MyFontBean> {

    public FontAdapter() {
        addItemProvider(new StkSingleSpanProvider<>(40));
        addItemProvider(new FontProvider());
    }

    public class FontProvider extends BaseItemProvider<MyFontBean> {

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_font;
        }

        @Override
        public void convert(@NonNull BaseViewHolder helper, MyFontBean item) {
            // All three properties are set on every bind, so recycled views never keep a previous
            // font or highlight.
            TextView tvFontItemText = helper.getView(R.id.tvFontItemText);
            tvFontItemText.setText(item.getName());
            // When item.typeface is null, the TextView goes back to its default typeface.
            tvFontItemText.setTypeface(item.typeface);
            tvFontItemText.setBackgroundResource(item.selected ? R.drawable.shape_works_sel : R.drawable.shape_works_bg);
        }
    }
}
