/*
 * Runnable that saveImg posts after its delay. It carries the activity and the save flag, and
 * starts the Rx save job whose callback reads both.
 */
package flc.ast.activity;

import stark.common.basic.utils.RxUtil;

public class PictureGraffitiSaveTask implements Runnable {

    public final PictureGraffitiActivity activity;
    public final boolean isSave;

    public PictureGraffitiSaveTask(PictureGraffitiActivity activity, boolean isSave) {
        this.activity = activity;
        this.isSave = isSave;
    }

    @Override
    public void run() {
        RxUtil.create(new PictureGraffitiSaveCallback(this));
    }
}
