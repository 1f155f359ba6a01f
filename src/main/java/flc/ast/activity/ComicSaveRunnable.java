package flc.ast.activity;

/**
 * Ends the save as SaveDoneRunnable does: closes the dialog and opens the saved picture on the
 * result screen.
 */
public class ComicSaveRunnable extends SaveDoneRunnable {

    public ComicSaveRunnable(ComicFaceActivity activity, String path) {
        super(activity, path);
    }
}
