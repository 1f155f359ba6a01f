/*
 * Runnable that starts the text-overlay export by passing itself, with its activity and save flag,
 * to VideoTextSaveCallback through RxUtil.
 */
package flc.ast.activity;

import stark.common.basic.utils.RxUtil;

public class SaveVideoTask implements Runnable {

    public final VideoTextActivity activity;
    public final boolean save;

    public SaveVideoTask(VideoTextActivity activity, boolean save) {
        this.activity = activity;
        this.save = save;
    }

    @Override
    public void run() {
        RxUtil.create(new VideoTextSaveCallback(this));
    }
}
