package flc.ast.activity;

import android.app.Activity;
import android.content.Intent;

/**
 * Ends the overlay screen's save: closes the dialog, then opens the result screen (toResult), or
 * hands the file back to the editor that started the screen (isEdit) or opens the editor on it.
 */
public class DelayedSaveRunnable implements Runnable {
    private final PictureOverActivity activity;
    private final String path;
    private final boolean toResult;

    public DelayedSaveRunnable(PictureOverActivity activity, String path, boolean toResult) {
        this.activity = activity;
        this.path = path;
        this.toResult = toResult;
    }

    @Override
    public void run() {
        activity.dismissDialog();
        if (toResult) {
            PictureResultActivity.imgPath = path;
            activity.startActivity(PictureResultActivity.class);
        } else if (PictureOverActivity.isEdit) {
            activity.setResult(Activity.RESULT_OK, new Intent().putExtra("IMG_PATH", path));
            activity.finish();
        } else {
            PictureEditActivity.imgPath = path;
            activity.startActivity(PictureEditActivity.class);
        }
    }
}
