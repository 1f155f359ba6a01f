/*
 * Stand-in for the maker's framework (stark.common, not published): a one-layout adapter whose rows
 * are data-bound; the item is handed to the binding as variableId.
 */
package stark.common.basic.adapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

public class BaseDBRVAdapter<T, DB extends ViewDataBinding> extends BaseQuickAdapter<T, BaseDataBindingHolder<DB>> {
    private final int variableId;

    public BaseDBRVAdapter(int layoutResId, int variableId) {
        super(layoutResId);
        this.variableId = variableId;
    }

    @Override
    protected BaseDataBindingHolder<DB> createBaseViewHolder(View view) {
        return new BaseDataBindingHolder<>(view);
    }

    @Override
    protected void convert(@NonNull BaseDataBindingHolder<DB> holder, T item) {
        holder.getDataBinding().setVariable(variableId, item);
    }
}
