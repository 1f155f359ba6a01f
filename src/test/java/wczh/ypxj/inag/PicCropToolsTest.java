/*
 * Tests the free-crop and nine-grid screens, each given its source file through a static path
 * before the activity is built. The before-step registers Robolectric's MediaProvider under the
 * "media" authority, so saves reach the album and album() can read them back. Touch gestures are
 * built as down, move and up events and dispatched straight to the crop view. Readiness is judged
 * by the crop rectangle turning non-empty.
 */
package wczh.ypxj.inag;

import static org.junit.Assert.*;
import static wczh.ypxj.inag.EditScreens.*;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.RectF;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.android.providers.media.MediaProvider;

import flc.ast.activity.PicClipsActivity;
import flc.ast.activity.PicNineActivity;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

/**
 * The free crop and the nine-grid tools: a crop frame over the fitted picture, cut from the file.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-mdpi")
public class PicCropToolsTest {

    @Before
    public void media() {
        Robolectric.setupContentProvider(MediaProvider.class, "media");
    }

    /**
     * Sends one drag as three events that share a down time and are 10 ms apart. The single move
     * event carries the whole jump from the start point to the end point.
     */
    private static void drag(View view, float x, float y, float toX, float toY) {
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, toX, toY, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, toX, toY, 0));
    }

    /**
     * An 800 x 400 picture, blue on its left half, fitted to the screen: the frame's right edge
     * dragged to the middle saves the left half at the file's size.
     */
    @Test
    public void clipsSavesTheFramedPartOfTheFile() throws Exception {
        PicClipsActivity.sTailorPath = png("clip.png", 800, 400, Color.RED, Color.BLUE);
        PicClipsActivity a = Robolectric.buildActivity(PicClipsActivity.class).setup().get();
        // The crop rectangle stays empty until the picture is loaded and fitted, so a non-empty
        // rectangle marks the screen as ready.
        Media.waitUntil(() -> !a.mDataBinding.cropView.getCropRect().isEmpty());
        RectF frame = a.mDataBinding.cropView.getCropRect();
        // Grabs the frame's bottom-right corner and moves it to the frame's horizontal centre at
        // the same height. This halves the frame's width and keeps its height.
        drag(a.mDataBinding.cropView, frame.right, frame.bottom, frame.centerX(), frame.bottom);
        a.mDataBinding.tailorImage.performClick();
        Media.waitUntil(() -> album().size() == 1);
        Bitmap saved = album().get(0);
        // The 800x400 file halved in width gives 400x400. The 4 px tolerance allows for rounding
        // when screen coordinates map back to file pixels. Pixels 10 px in from both edges must be
        // blue, so only the left half was kept.
        assertEquals(400, saved.getWidth(), 4);
        assertEquals(400, saved.getHeight(), 4);
        assertTrue(isColor(saved.getPixel(10, 200), Color.BLUE));
        assertTrue(isColor(saved.getPixel(saved.getWidth() - 10, 200), Color.BLUE));
        assertTrue(ShadowToast.showedCustomToast(a.getString(R.string.save_success), android.R.id.message));
    }

    @Test
    public void clipsWithAFileThatIsNoPictureShowsNoFrame() throws Exception {
        // Replacing the name points the path at a file next to the real one that was never
        // written, so loading it fails.
        PicClipsActivity.sTailorPath = png("clip.png", 8, 8, Color.RED).replace("clip.png", "none.png");
        PicClipsActivity a = Robolectric.buildActivity(PicClipsActivity.class).setup().get();
        // settle runs the looper for a set time without a condition, because the check is that
        // nothing appears.
        Media.settle();
        assertNull(a.mDataBinding.imageTouch.getDrawable());
        assertTrue(a.mDataBinding.cropView.getCropRect().isEmpty());
    }

    /**
     * A 3 x 3 grid of colours comes back as nine tiles in the album, row by row.
     */
    @Test
    public void nineSavesNineTilesInOrder() throws Exception {
        int[] colors = {Color.RED, Color.GREEN, Color.BLUE, Color.YELLOW, Color.CYAN, Color.MAGENTA, Color.BLACK, Color.WHITE, Color.GRAY};
        // grid draws a 3x3 pattern of 100 px cells in the order of colors. The loop below compares
        // tile i with colors[i], so it relies on album() listing pictures in the order they were
        // saved.
        PicNineActivity.sNinePath = grid("nine.png", 3, 100, colors);
        PicNineActivity a = Robolectric.buildActivity(PicNineActivity.class).setup().get();
        Media.waitUntil(() -> !a.mDataBinding.cropView.getCropRect().isEmpty());
        a.mDataBinding.saveView.performClick();
        Media.waitUntil(() -> album().size() == 9);
        List<Bitmap> tiles = album();
        for (int i = 0; i < 9; i++) {
            // 300 / 3 is exactly 100. The 1 px tolerance covers rounding in the crop mapping.
            assertEquals(100, tiles.get(i).getWidth(), 1);
            assertTrue("tile " + i, isColor(tiles.get(i).getPixel(50, 50), colors[i]));
        }
    }
}
