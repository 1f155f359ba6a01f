/*
 * Checks the drawing screen on a 400x400 grey picture. A horizontal stroke in the colour at list
 * position 2 must appear in the saved picture. The same stroke drawn again with the eraser
 * selected must bring the grey back. Saves go through the media provider, and album() reads them
 * back in save order.
 */
package wczh.ypxj.inag;

import static org.junit.Assert.*;
import static wczh.ypxj.inag.EditScreens.*;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.android.providers.media.MediaProvider;

import flc.ast.activity.PicPaintActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-mdpi")
public class PicPaintActivityTest {

    /**
     * Draws a horizontal line at height y from x 40 to x 320, with the move event at 180. The
     * pixel checks sample x 180, which lies on the drawn path.
     */
    private static void stroke(View view, float y) {
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 40, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 180, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, 320, y, 0));
    }

    /**
     * Waits until the album holds count pictures and returns the newest. Callers must therefore
     * pass 1, 2 and so on in the order they save.
     */
    private static Bitmap save(PicPaintActivity a, int count) throws Exception {
        a.mDataBinding.topStyle.ivSave.performClick();
        Media.waitUntil(() -> album().size() == count);
        return album().get(count - 1);
    }

    /**
     * A stroke in the chosen colour, 30 px wide, is saved over the picture; the eraser takes it
     * off again.
     */
    @Test
    public void drawsInTheChosenColourAndErases() throws Exception {
        Robolectric.setupContentProvider(MediaProvider.class, "media");
        PicPaintActivity.sPaintUrl = png("d.png", 400, 400, Color.GRAY);
        PicPaintActivity a = Robolectric.buildActivity(PicPaintActivity.class).setup().get();
        Media.waitUntil(() -> a.mDataBinding.paintImage.getDrawable() != null
                && a.mDataBinding.penColorList.findViewHolderForAdapterPosition(2) != null);
        a.mDataBinding.penColorList.findViewHolderForAdapterPosition(2).itemView.performClick();
        // y is the middle of the drawing view. The saved picture is sampled at the same
        // coordinates, so the test relies on the saved bitmap lining up with the view.
        float y = a.mDataBinding.drawingView.getHeight() / 2f;
        stroke(a.mDataBinding.drawingView, y);
        Bitmap drawn = save(a, 1);
        assertTrue(isColor(drawn.getPixel(180, (int) y), Color.parseColor("#FF6565")));
        // A point 10 px below the line still has the colour, because a 30 px stroke reaches 15 px
        // on each side of y.
        assertTrue(isColor(drawn.getPixel(180, (int) y + 10), Color.parseColor("#FF6565")));

        a.mDataBinding.eraserView.performClick();
        assertTrue(a.mDataBinding.eraserView.isSelected());
        // The second stroke retraces the first exactly, so the eraser covers the same pixels.
        stroke(a.mDataBinding.drawingView, y);
        Bitmap erased = save(a, 2);
        // Grey back at the line's centre shows the paint was removed there.
        assertTrue(isColor(erased.getPixel(180, (int) y), Color.GRAY));
    }
}
