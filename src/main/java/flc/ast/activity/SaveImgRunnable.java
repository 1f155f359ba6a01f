package flc.ast.activity;

/**
 * Ends the save as SaveDoneRunnable does: closes the dialog and opens the saved picture on the
 * result screen.
 */
public class SaveImgRunnable extends SaveDoneRunnable {

    public SaveImgRunnable(EyesChangeActivity activity, String path) {
        super(activity, path);
    }
}
