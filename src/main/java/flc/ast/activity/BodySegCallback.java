package flc.ast.activity;

import android.graphics.Bitmap;
import android.view.View;

import androidx.annotation.Nullable;

import stark.common.apis.VisionAiCallback;

/**
 * Takes the person cut out of the ID photo: hides the loading view whatever the answer, and on
 * success puts the cut-out on the person's sticker view.
 */
public class BodySegCallback implements VisionAiCallback<Bitmap> {
    private final IdPhotoActivity activity;

    public BodySegCallback(IdPhotoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(boolean success, String msg, @Nullable Bitmap data) {
        activity.mDataBinding.loadLayout.setVisibility(View.GONE);
        if (success && data != null) {
            activity.mDataBinding.humanSticker.addBitmap(data);
        }
    }
}
