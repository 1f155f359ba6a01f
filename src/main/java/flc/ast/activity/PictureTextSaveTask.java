/*
 * A Runnable that holds the text activity and the destination flag; when saveImg posts it, it
 * starts the save through PictureTextSaveCallback.
 */
package flc.ast.activity;

import stark.common.basic.utils.RxUtil;

public class PictureTextSaveTask implements Runnable {

    public final PictureTextActivity activity;
    public final boolean toResult;

    public PictureTextSaveTask(PictureTextActivity activity, boolean toResult) {
        this.activity = activity;
        this.toResult = toResult;
    }

    @Override
    public void run() {
        RxUtil.create(new PictureTextSaveCallback(this));
    }
}
