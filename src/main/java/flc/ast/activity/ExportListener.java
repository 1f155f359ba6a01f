package flc.ast.activity;

import android.app.Activity;
import android.content.Intent;

import com.blankj.utilcode.util.ToastUtils;

import VideoHandle.OnEditorListener;

import wczh.ypxj.inag.R;

/**
 * Ends VideoTextActivity's export of outPath: from the save button it opens the result screen,
 * from the right button it hands the file back as VIDEO_PATH.
 */
public class ExportListener implements OnEditorListener {
    private final VideoTextSaveCallback callback;
    private final String outPath;

    public ExportListener(VideoTextSaveCallback callback, String outPath) {
        this.callback = callback;
        this.outPath = outPath;
    }

    @Override
    public void onSuccess() {
        VideoTextActivity activity = callback.task.activity;
        activity.dismissDialog();
        if (callback.task.save) {
            VideoResultActivity.videoPath = outPath;
            activity.startActivity(VideoResultActivity.class);
        } else {
            Intent intent = new Intent();
            intent.putExtra("VIDEO_PATH", outPath);
            activity.setResult(Activity.RESULT_OK, intent);
            activity.finish();
        }
    }

    @Override
    public void onFailure() {
        callback.task.activity.dismissDialog();
        ToastUtils.showShort(R.string.save_def);
    }

    @Override
    public void onProgress(float progress) {
    }
}
