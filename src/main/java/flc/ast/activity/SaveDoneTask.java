package flc.ast.activity;

/**
 * Ends the picture hub's save as PublicSaveRunnable does: closes the dialog and says it is saved.
 */
public class SaveDoneTask extends PublicSaveRunnable {

    public SaveDoneTask(PictureEditActivity activity) {
        super(activity);
    }
}
