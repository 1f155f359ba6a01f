package flc.ast.activity;

import flc.ast.BaseAc;

/**
 * Ends a preview's delete: closes the dialog, and closes the preview once its file is gone.
 */
public class PictureDeleteTask implements Runnable {
    private final BaseAc<?> activity;
    private final Boolean deleted;

    public PictureDeleteTask(BaseAc<?> activity, Boolean deleted) {
        this.activity = activity;
        this.deleted = deleted;
    }

    @Override
    public void run() {
        activity.dismissDialog();
        if (deleted) activity.finish();
    }
}
