package flc.ast.activity;

import com.blankj.utilcode.util.ToastUtils;

import wczh.ypxj.inag.R;

/**
 * Ends the result screen's save: closes the dialog and says it is saved.
 */
public class PublicSaveRunnable implements Runnable {
    private final PictureResultActivity activity;

    public PublicSaveRunnable(PictureResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.dismissDialog();
        ToastUtils.showShort(R.string.save_success);
    }
}
