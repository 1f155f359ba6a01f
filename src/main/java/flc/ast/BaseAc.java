/*
 * Every screen extends this with its binding type. The no-argument onCreate() supplies the layout
 * id. Each screen keeps one progress dialog, made on first use and reused afterwards. Small
 * helpers cover starting a screen by class, short toasts and the event-stat hook.
 */
package flc.ast;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.view.container.StkEvent1Container;

/**
 * Base of every screen: binds the layout that onCreate() names, then runs initView and initData.
 * Taps on views that take this screen as listener go to onClickCallback, taps on adapter rows to
 * onItemClickCallback.
 */
public abstract class BaseAc<V extends ViewDataBinding> extends AppCompatActivity implements View.OnClickListener, OnItemClickListener {
    /**
     * Public so the helper callbacks and runnables in the activity package can reach a screen's
     * views through it.
     */
    public V mDataBinding;
    public Context mContext;
    /**
     * Null until the first showDialog, so a dismissDialog before that does nothing.
     */
    private ProgressDialog mDialog;

    /**
     * Returns the layout resource id. It differs from the lifecycle onCreate(Bundle) only by its
     * parameters.
     */
    protected abstract int onCreate();

    protected abstract void initView();

    protected abstract void initData();

    protected abstract void onClickCallback(View v);

    /**
     * No-op by default. Only screens that register themselves as an adapter's item listener need
     * to override it.
     */
    protected void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        // Must run before initView, because subclasses read mDataBinding there.
        mDataBinding = DataBindingUtil.setContentView(this, onCreate());
        // Lets LiveData bound in the layout update the views while this screen is active.
        mDataBinding.setLifecycleOwner(this);
        initView();
        initData();
    }

    @Override
    public void onClick(View v) {
        onClickCallback(v);
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        onItemClickCallback(adapter, view, position);
    }

    /**
     * A loading dialog that the user cannot cancel; a second call only changes its message.
     */
    public void showDialog(String message) {
        if (mDialog == null) {
            mDialog = new ProgressDialog(this);
            mDialog.setCancelable(false);
        }
        mDialog.setMessage(message);
        if (!mDialog.isShowing()) mDialog.show();
    }

    public void dismissDialog() {
        if (mDialog != null) mDialog.dismiss();
    }

    public void startActivity(Class<?> cls) {
        startActivity(new Intent(this, cls));
    }

    public void toast(int resId) {
        ToastUtils.showShort(resId);
    }

    protected void getStartEvent1(StkEvent1Container container) {
        EventStatProxy.getInstance().statEvent1(this, container);
    }
}
