/*
 * Replacement for the EpMedia video library (VideoHandle, not published): a picture drawn over the
 * video, its top left corner at (x, y) in video pixels, scaled to width x height (0 keeps the
 * picture's own size) and turned by a rotation in degrees about its centre.
 */
package VideoHandle;

public class EpDraw {
    final String picPath;
    final int x;
    final int y;
    final float width;
    final float height;
    double rotate;

    public EpDraw(String picPath, int x, int y, float width, float height, boolean isAnimation) {
        this.picPath = picPath;
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
    }

    public void setRotate(double rotate) {
        this.rotate = rotate;
    }
}
