/*
 * Stand-in for the app's GL line-art view (a GPUImageView, not usable without OpenGL): a CPU version
 * that shows its picture through its LineSizeFilter and captures the filtered picture.
 */
package filter;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.widget.ImageView;

public class LineArtView extends ImageView {
    private Bitmap image;
    private LineSizeFilter filter;

    public LineArtView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setImage(Bitmap image) {
        this.image = image;
        requestRender();
    }

    public void setFilter(LineSizeFilter filter) {
        this.filter = filter;
        requestRender();
    }

    public LineSizeFilter getFilter() {
        return filter;
    }

    /**
     * Shows the picture again through the filter's current settings.
     */
    public void requestRender() {
        setImageBitmap(rendered());
    }

    /**
     * The picture as the filter renders it, at the picture's own size; safe off the main thread.
     */
    public Bitmap capture() throws InterruptedException {
        return rendered();
    }

    private Bitmap rendered() {
        return image == null || filter == null ? image : filter.apply(image);
    }
}
