/*
 * Renders view g of the text activity into a bitmap, writes it as a PNG under a generated /myTemp
 * path, and routes that path to the next screen. The destination depends on the task's toResult
 * flag and on the static PictureTextActivity.isEdit: the result screen, back to the caller as the
 * IMG_PATH extra, or the editor.
 */
package flc.ast.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;

import com.blankj.utilcode.util.ImageUtils;

import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.basic.utils.FileUtil;
import stark.common.basic.utils.RxUtil;

public class PictureTextSaveCallback implements RxUtil.Callback<String> {

    private final PictureTextSaveTask task;

    public PictureTextSaveCallback(PictureTextSaveTask task) {
        this.task = task;
    }

    @Override
    public void doBackground(ObservableEmitter<String> e) {
        // The capture happens after saveImg has hidden the help box on l and waited one second.
        Bitmap bitmap = ImageUtils.view2Bitmap(task.activity.mDataBinding.g);
        String imgPath = FileUtil.generateFilePath("/myTemp", ".png");
        ImageUtils.save(bitmap, imgPath, Bitmap.CompressFormat.PNG);
        e.onNext(imgPath);
    }

    @Override
    public void accept(String imgPath) {
        // Closes the progress dialog that saveImg opened before moving on; each branch hands the
        // path over through a static field or the result intent.
        task.activity.dismissDialog();
        if (task.toResult) {
            PictureResultActivity.imgPath = imgPath;
            task.activity.startActivity(PictureResultActivity.class);
        } else {
            if (PictureTextActivity.isEdit) {
                Intent intent = new Intent();
                intent.putExtra("IMG_PATH", imgPath);
                task.activity.setResult(Activity.RESULT_OK, intent);
                task.activity.finish();
            } else {
                PictureEditActivity.imgPath = imgPath;
                task.activity.startActivity(PictureEditActivity.class);
            }
        }
    }
}
