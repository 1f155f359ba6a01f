package flc.ast.activity;

import com.blankj.utilcode.util.ToastUtils;

import flc.ast.BaseAc;

import wczh.ypxj.inag.R;

/**
 * Ends a result screen's save: closes the dialog and says it is saved.
 */
public class PublicSaveRunnable implements Runnable {
    private final BaseAc<?> activity;

    public PublicSaveRunnable(BaseAc<?> activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.dismissDialog();
        ToastUtils.showShort(R.string.save_success);
    }
}
