package flc.ast.activity;

import android.graphics.Bitmap;
import android.view.View;

import androidx.annotation.Nullable;

import callback.VisionAiCallback;

/**
 * Takes the prettified picture: hides the loading view whatever the answer, and on success keeps
 * the picture for saving and shows it as the result.
 */
public class FacePrettyCallback implements VisionAiCallback<Bitmap> {
    private final BeautifulActivity activity;

    public FacePrettyCallback(BeautifulActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(boolean success, String msg, @Nullable Bitmap data) {
        activity.mDataBinding.k.setVisibility(View.GONE);
        if (success && data != null) {
            activity.myBitmap = data;
            activity.mDataBinding.e.setImageBitmap(data);
        }
    }
}
