/*
 * Replacement for BaseRecyclerViewAdapterHelper 3.x (only 4.x, with another API, is served): an
 * adapter whose rows are laid out and bound by the item provider of their view type.
 */
package com.chad.library.adapter.base;

import android.util.SparseArray;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public abstract class BaseProviderMultiAdapter<T> extends BaseQuickAdapter<T, BaseViewHolder> {
    private final SparseArray<BaseItemProvider<T>> providers = new SparseArray<>();

    public BaseProviderMultiAdapter() {
        super(0);
    }

    protected abstract int getItemType(@NonNull List<? extends T> data, int position);

    public void addItemProvider(BaseItemProvider<T> provider) {
        provider.setAdapter(this);
        providers.put(provider.getItemViewType(), provider);
    }

    @Override
    public int getItemViewType(int position) {
        return getItemType(getData(), position);
    }

    @Override
    protected int getLayoutId(int viewType) {
        return providers.get(viewType).getLayoutId();
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, T item) {
        providers.get(holder.getItemViewType()).convert(holder, item);
    }
}
