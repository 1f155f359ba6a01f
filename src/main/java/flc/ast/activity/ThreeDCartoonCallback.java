package flc.ast.activity;

import android.graphics.Bitmap;
import android.view.View;

import androidx.annotation.Nullable;

import callback.VisionAiCallback;

/**
 * Takes the 3D cartoon picture: hides the loading view whatever the answer, and on success keeps
 * the picture for saving and shows it as the result.
 */
public class ThreeDCartoonCallback implements VisionAiCallback<Bitmap> {
    private final ThreeDEffectActivity activity;

    public ThreeDCartoonCallback(ThreeDEffectActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(boolean success, String msg, @Nullable Bitmap data) {
        activity.mDataBinding.viewThreeDEffectLoading.setVisibility(View.GONE);
        if (success && data != null) {
            activity.myBitmap = data;
            activity.mDataBinding.ivThreeDEffectImg.setImageBitmap(data);
        }
    }
}
