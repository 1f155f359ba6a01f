package flc.ast.activity;

/**
 * Ends the preview's delete: closes the dialog, and closes the preview once the video is gone.
 */
public class VideoDeleteTask implements Runnable {
    private final PreviewVideoActivity activity;
    private final Boolean deleted;

    public VideoDeleteTask(PreviewVideoActivity activity, Boolean deleted) {
        this.activity = activity;
        this.deleted = deleted;
    }

    @Override
    public void run() {
        activity.dismissDialog();
        if (deleted) activity.finish();
    }
}
