/*
 * Replacement for BaseRecyclerViewAdapterHelper 3.x (only 4.x, with another API, is served): the
 * listener of a tap on a row.
 */
package com.chad.library.adapter.base.listener;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;

public interface OnItemClickListener {
    void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position);
}
