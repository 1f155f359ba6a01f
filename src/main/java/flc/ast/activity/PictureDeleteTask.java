package flc.ast.activity;

/**
 * Ends the preview's delete: closes the dialog, and closes the preview once the picture is gone.
 */
public class PictureDeleteTask implements Runnable {
    private final PreviewPictureActivity activity;
    private final Boolean deleted;

    public PictureDeleteTask(PreviewPictureActivity activity, Boolean deleted) {
        this.activity = activity;
        this.deleted = deleted;
    }

    @Override
    public void run() {
        activity.dismissDialog();
        if (deleted) activity.finish();
    }
}
