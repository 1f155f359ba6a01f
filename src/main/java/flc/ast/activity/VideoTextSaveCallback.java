/*
 * The background step renders the sticker view to a PNG in /myTemp and emits whether the save
 * worked. Only on success does accept overlay that PNG at the top-left, sized to the video's
 * native dimensions, and export a new /myTemp .mp4 through EpEditor, reporting to ExportListener.
 * imagePath is written in doBackground and read in accept, so that order is required.
 */
package flc.ast.activity;

import VideoHandle.EpDraw;
import VideoHandle.EpEditor;
import VideoHandle.EpVideo;

import android.graphics.Bitmap;

import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.basic.utils.FileUtil;
import stark.common.basic.utils.RxUtil;

import com.blankj.utilcode.util.ImageUtils;

// Renders the text sticker to a PNG, then draws that image over the video.
public class VideoTextSaveCallback implements RxUtil.Callback<Boolean> {
    public final SaveVideoTask task;
    public String imagePath;

    @Override
    public void accept(Boolean x) {
        if (x) {
            // The bitmap has the video view's size but is drawn at videoWidth by videoHeight, e.g.
            // a 1080x608 capture placed over a 1920x1080 video covers 1920x1080.
            EpDraw epDraw = new EpDraw(imagePath, 0, 0, task.activity.videoWidth,
                    task.activity.videoHeight, false);
            epDraw.setRotate(0.0);

            String videoPath = FileUtil.generateFilePath("/myTemp", ".mp4");
            EpVideo epVideo = new EpVideo(VideoTextActivity.videoPath);
            epVideo.addDraw(epDraw);
            EpEditor.exec(epVideo, new EpEditor.OutputOption(videoPath), new ExportListener(this, videoPath));
        }
    }

    public VideoTextSaveCallback(SaveVideoTask task) {
        this.task = task;
    }

    @Override
    public void doBackground(ObservableEmitter<Boolean> emitter) {
        Bitmap bitmap = ImageUtils.view2Bitmap(task.activity.mDataBinding.videoSticker);
        imagePath = FileUtil.generateFilePath("/myTemp", ".png");
        boolean success = ImageUtils.save(bitmap, imagePath, Bitmap.CompressFormat.PNG);
        emitter.onNext(success);
    }
}
