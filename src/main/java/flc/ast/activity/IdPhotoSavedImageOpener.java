package flc.ast.activity;

import flc.ast.BaseAc;

/**
 * Ends the save as SaveDoneRunnable does: closes the dialog and opens the saved picture on the
 * result screen.
 */
public class IdPhotoSavedImageOpener extends SaveDoneRunnable {

    public IdPhotoSavedImageOpener(BaseAc<?> activity, String path) {
        super(activity, path);
    }
}
