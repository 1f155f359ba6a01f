package flc.ast.activity;

import flc.ast.BaseAc;

/**
 * Ends an editor's save: closes the saving dialog and opens the saved picture on the result screen,
 * which keeps it in the works.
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
