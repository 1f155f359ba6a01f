package flc.ast.bean;

import android.graphics.Bitmap;

/**
 * One tile of the nine-grid: its place, 0 to 8 row by row, and its pixels.
 */
public class PictureSplitBean {
    public int index;
    public Bitmap bitmap;
}
