package flc.ast.activity;

import flc.ast.BaseAc;

/**
 * Ends an editor's save: closes its dialog and opens the saved picture on the result screen.
 */
public class SaveDoneRunnable implements Runnable {
    private final BaseAc<?> activity;
    private final String path;

    public SaveDoneRunnable(BaseAc<?> activity, String path) {
        this.activity = activity;
        this.path = path;
    }

    @Override
    public void run() {
        activity.dismissDialog();
        PictureResultActivity.imgPath = path;
        activity.startActivity(PictureResultActivity.class);
    }
}
