package flc.ast.activity;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.core.util.Consumer;

import stark.common.apis.VisionAiCallback;

/**
 * Takes the repaired picture: hides the loading view whatever the answer, and on success hands the
 * picture to the screen to keep for saving and shows it as the result. The other vision-AI
 * screens take their pictures through it.
 */
public class RepairCallback implements VisionAiCallback<Bitmap> {
    private final View loading;
    private final ImageView result;
    private final Consumer<Bitmap> keep;

    public RepairCallback(RepairEnhanceActivity activity) {
        this(activity.mDataBinding.k, activity.mDataBinding.e, bitmap -> activity.myBitmap = bitmap);
    }

    RepairCallback(View loading, ImageView result, Consumer<Bitmap> keep) {
        this.loading = loading;
        this.result = result;
        this.keep = keep;
    }

    @Override
    public void onResult(boolean success, String msg, @Nullable Bitmap data) {
        loading.setVisibility(View.GONE);
        if (success && data != null) {
            keep.accept(data);
            result.setImageBitmap(data);
        }
    }
}
