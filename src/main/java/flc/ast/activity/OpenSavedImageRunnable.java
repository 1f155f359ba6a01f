package flc.ast.activity;

import android.app.Activity;
import android.content.Intent;

import flc.ast.BaseAc;

/**
 * Ends an editor's save: closes the dialog, then opens the result screen (toResult), or hands the
 * file back to the editor that started the screen (isEdit) or opens the editor on it.
 */
public class OpenSavedImageRunnable implements Runnable {
    private final BaseAc<?> activity;
    private final String path;
    private final boolean toResult;
    private final boolean isEdit;

    public OpenSavedImageRunnable(BaseAc<?> activity, String path, boolean toResult, boolean isEdit) {
        this.activity = activity;
        this.path = path;
        this.toResult = toResult;
        this.isEdit = isEdit;
    }

    @Override
    public void run() {
        activity.dismissDialog();
        if (toResult) {
            PictureResultActivity.imgPath = path;
            activity.startActivity(PictureResultActivity.class);
        } else if (isEdit) {
            activity.setResult(Activity.RESULT_OK, new Intent().putExtra("IMG_PATH", path));
            activity.finish();
        } else {
            PictureEditActivity.imgPath = path;
            activity.startActivity(PictureEditActivity.class);
        }
    }
}
