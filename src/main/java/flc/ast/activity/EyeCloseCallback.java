package flc.ast.activity;

import android.graphics.Bitmap;
import android.view.View;

import androidx.annotation.Nullable;

import callback.VisionAiCallback;

/**
 * Takes the picture with opened eyes: hides the loading view whatever the answer, and on success
 * keeps the picture for saving and shows it as the result.
 */
public class EyeCloseCallback implements VisionAiCallback<Bitmap> {
    private final EyesChangeActivity activity;

    public EyeCloseCallback(EyesChangeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(boolean success, String msg, @Nullable Bitmap data) {
        activity.mDataBinding.scanLayout.setVisibility(View.GONE);
        if (success && data != null) {
            activity.myBitmap = data;
            activity.mDataBinding.ivEyesChangeImg.setImageBitmap(data);
        }
    }
}
