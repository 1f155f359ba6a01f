/*
 * Delayed start of the frame screen's save: once posted and run, it gives itself to a new
 * PictureFrameSaveCallback started through RxUtil.
 */
package flc.ast.activity;

import stark.common.basic.utils.RxUtil;

public class PictureFrameSaveTask implements Runnable  {

    final PictureFrameActivity activity;

    final boolean save;

    public PictureFrameSaveTask(PictureFrameActivity activity, boolean save) {
        this.activity = activity;
        this.save = save;
    }

    @Override
    public void run() {
        RxUtil.create(new PictureFrameSaveCallback(this));
    }
}
