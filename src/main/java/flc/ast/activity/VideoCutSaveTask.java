package flc.ast.activity;

import android.app.Activity;
import android.content.Intent;

import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.basic.utils.FileUtil;
import stark.common.basic.utils.RxUtil;

import com.blankj.utilcode.util.FileUtils;

class VideoCutSaveTask implements RxUtil.Callback<String> {
    private final String path;
    private final VideoCutSaveCallback callback;

    public VideoCutSaveTask(VideoCutSaveCallback callback, String path) {
        this.callback = callback;
        this.path = path;
    }

    @Override
    public void doBackground(ObservableEmitter<String> emitter) {
        // A fresh .mp4 path under /myTemp is generated, and the editor's output file is copied
        // there.
        String destPath = FileUtil.generateFilePath("/myTemp", ".mp4");
        FileUtils.copy(path, destPath);
        emitter.onNext(path);
    }

    @Override
    public void accept(String path) {
        callback.activity.dismissDialog();
        if (callback.toResult) {
            // The result screen reads this static field, so it has to be set before startActivity.
            VideoResultActivity.videoPath = path;
            callback.activity.startActivity(VideoResultActivity.class);
        } else {
            // The caller receives the path in the "VIDEO_PATH" extra with RESULT_OK, and this
            // screen then closes.
            Intent intent = new Intent();
            intent.putExtra("VIDEO_PATH", path);
            callback.activity.setResult(Activity.RESULT_OK, intent);
            callback.activity.finish();
        }
    }
}
