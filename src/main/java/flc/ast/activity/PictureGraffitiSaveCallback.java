/*
 * Renders the drawing layout to a bitmap, saves it as a PNG and emits its path to accept. accept
 * then closes the progress dialog and either opens the next screen or returns the path to the
 * caller, depending on the task's isSave flag and the static isEdit flag.
 */
package flc.ast.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;

import com.blankj.utilcode.util.ImageUtils;

import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.basic.utils.FileUtil;
import stark.common.basic.utils.RxUtil;

public class PictureGraffitiSaveCallback implements RxUtil.Callback<String> {

    public final PictureGraffitiSaveTask task;

    public PictureGraffitiSaveCallback(PictureGraffitiSaveTask task) {
        this.task = task;
    }

    @Override
    public void doBackground(ObservableEmitter<String> emitter) {
        //保存图片
        Bitmap bitmap = ImageUtils.view2Bitmap(task.activity.mDataBinding.graffitiLayout);
        String imgPath = FileUtil.generateFilePath("/myTemp", ".png");
        ImageUtils.save(bitmap, imgPath, Bitmap.CompressFormat.PNG);
        emitter.onNext(imgPath);
    }

    @Override
    public void accept(String imgPath) {
        task.activity.dismissDialog();

        if (task.isSave) {
            PictureResultActivity.imgPath = imgPath;
            task.activity.startActivity(PictureResultActivity.class);
        } else {
            // Reached only from the confirm icon. When editing, the path goes back to the caller
            // under the "IMG_PATH" extra with RESULT_OK; otherwise PictureEditActivity receives it
            // through its static field.
            if (PictureGraffitiActivity.isEdit) {
                Intent intent = new Intent();
                intent.putExtra("IMG_PATH", imgPath);
                task.activity.setResult(Activity.RESULT_OK, intent);
                task.activity.finish();
                return;
            }
            PictureEditActivity.imgPath = imgPath;
            task.activity.startActivity(PictureEditActivity.class);
        }
    }
}
