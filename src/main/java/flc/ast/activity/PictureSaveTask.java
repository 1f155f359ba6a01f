package flc.ast.activity;

import stark.common.basic.utils.RxUtil;

/**
 * Posted with a delay by saveImg; starts the capture-and-save callback.
 */
public class PictureSaveTask implements Runnable {

    public final PictureTextActivity activity;
    public final boolean toResult;

    public PictureSaveTask(PictureTextActivity activity, boolean toResult) {
        this.activity = activity;
        this.toResult = toResult;
    }

    @Override
    public void run() {
        SaveCallback callback = new SaveCallback(this);
        RxUtil.create(callback);
    }
}
