/*
 * Stand-in for the maker's photo-in-frame view (stark.common, not published): a photo layer under
 * a frame (model) layer, and the two drawn together into one bitmap.
 */
package stark.common.basic.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.blankj.utilcode.util.ImageUtils;

public class PhotoModelView extends FrameLayout {
    private final ImageView tfImgView;
    private final ImageView modelImgView;

    public PhotoModelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        tfImgView = new ImageView(context);
        tfImgView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        modelImgView = new ImageView(context);
        modelImgView.setScaleType(ImageView.ScaleType.FIT_XY);
        addView(tfImgView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        addView(modelImgView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public ImageView getTfImgView() {
        return tfImgView;
    }

    public ImageView getModelImgView() {
        return modelImgView;
    }

    /**
     * The photo with the frame over it, as shown.
     */
    public Bitmap getRetBitmap() {
        return ImageUtils.view2Bitmap(this);
    }
}
