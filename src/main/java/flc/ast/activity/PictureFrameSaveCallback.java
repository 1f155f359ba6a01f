/*
 * Performs the frame screen's save: renders the current mode's view to a bitmap, writes it as a
 * PNG under /myTemp, and on the emitted path closes the dialog and opens the result screen,
 * returns the path to the caller, or opens the editor.
 */
package flc.ast.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;

import com.blankj.utilcode.util.ImageUtils;

import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.basic.utils.FileUtil;
import stark.common.basic.utils.RxUtil;

public class PictureFrameSaveCallback implements RxUtil.Callback<String> {

    /**
     * Gives access to the activity and to the save flag captured when the button was pressed.
     */
    final PictureFrameSaveTask task;

    public PictureFrameSaveCallback(PictureFrameSaveTask task) {
        this.task = task;
    }

    @Override
    public void doBackground(ObservableEmitter e) {
        Bitmap bitmap;
        // isFrame picks the source: f's getRetBitmap in frame mode, or a snapshot of g in colour
        // mode.
        if (task.activity.isFrame) {
            bitmap = task.activity.mDataBinding.f.getRetBitmap();
        } else {
            bitmap = ImageUtils.view2Bitmap(task.activity.mDataBinding.g);
        }
        String destPath = FileUtil.generateFilePath("/myTemp", ".png");
        ImageUtils.save(bitmap, destPath, Bitmap.CompressFormat.PNG);
        e.onNext(destPath);
    }

    @Override
    public void accept(String destPath) {
        task.activity.dismissDialog();
        // save is true from the save button and leads to the result screen; false comes from the
        // right button.
        if (task.save) {
            PictureResultActivity.imgPath = destPath;
            task.activity.startActivity(PictureResultActivity.class);
        } else {
            if (PictureFrameActivity.isEdit) {
                Intent intent = new Intent();
                intent.putExtra("IMG_PATH", destPath);
                task.activity.setResult(Activity.RESULT_OK, intent);
                task.activity.finish();
            } else {
                PictureEditActivity.imgPath = destPath;
                task.activity.startActivity(PictureEditActivity.class);
            }
        }
    }
}
