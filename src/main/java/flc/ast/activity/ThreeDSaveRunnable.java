package flc.ast.activity;

/**
 * Ends the save as SaveDoneRunnable does: closes the dialog and opens the saved picture on the
 * result screen.
 */
public class ThreeDSaveRunnable extends SaveDoneRunnable {

    public ThreeDSaveRunnable(ThreeDEffectActivity activity, String path) {
        super(activity, path);
    }
}
