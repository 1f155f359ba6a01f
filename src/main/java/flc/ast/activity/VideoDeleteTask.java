package flc.ast.activity;

/**
 * Ends the video preview's delete as PictureDeleteTask ends the picture preview's.
 */
public class VideoDeleteTask extends PictureDeleteTask {

    public VideoDeleteTask(PreviewVideoActivity activity, Boolean deleted) {
        super(activity, deleted);
    }
}
