/*
 * Replacement for BaseRecyclerViewAdapterHelper 3.x (only 4.x, with another API, is served): lays
 * out and binds the rows of one view type.
 */
package com.chad.library.adapter.base.provider;

import android.content.Context;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseProviderMultiAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public abstract class BaseItemProvider<T> {
    private BaseProviderMultiAdapter<T> adapter;

    public abstract int getItemViewType();

    public abstract int getLayoutId();

    public abstract void convert(@NonNull BaseViewHolder helper, T item);

    public void setAdapter(BaseProviderMultiAdapter<T> adapter) {
        this.adapter = adapter;
    }

    public Context getContext() {
        return adapter.getContext();
    }
}
