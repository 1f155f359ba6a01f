package flc.ast.activity;

import com.blankj.utilcode.util.ToastUtils;

import wczh.ypxj.inag.R;

/**
 * Ends the picture hub's save: closes the dialog and says it is saved.
 */
public class SaveDoneTask implements Runnable {
    private final PictureEditActivity activity;

    public SaveDoneTask(PictureEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.dismissDialog();
        ToastUtils.showShort(R.string.save_success);
    }
}
