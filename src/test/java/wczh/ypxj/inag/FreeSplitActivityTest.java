package wczh.ypxj.inag;

import static org.junit.Assert.*;
import static wczh.ypxj.inag.EditScreens.*;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ImageUtils;

import flc.ast.activity.FreeSplitActivity;
import flc.ast.activity.PictureResultActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The fixed mdpi 360x640dp screen makes one dp one pixel, so canvas sizes and pixel positions such
 * as the height - 200 check stay the same on every run.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-mdpi")
public class FreeSplitActivityTest {

    /**
     * Each colour becomes a 100 x 100 single-colour file, f0.png, f1.png and so on, in pick order;
     * later(600) advances the main looper clock because the screen posts its loading with a delay.
     */
    private FreeSplitActivity start(int... colors) throws Exception {
        List<String> paths = new ArrayList<>();
        for (int i = 0; i < colors.length; i++) paths.add(png("f" + i + ".png", 100, 100, colors[i]));
        FreeSplitActivity.listPath = paths;
        FreeSplitActivity a = Robolectric.buildActivity(FreeSplitActivity.class).setup().get();
        later(600);
        return a;
    }

    /**
     * Renders the whole canvas view and reads the pixel at its exact centre, where stickers start
     * out stacked.
     */
    private int centre(FreeSplitActivity a) {
        Bitmap canvas = ImageUtils.view2Bitmap(a.mDataBinding.splitCanvas);
        return canvas.getPixel(canvas.getWidth() / 2, canvas.getHeight() / 2);
    }

    /**
     * This member method takes precedence over the statically imported EditScreens.tap, and it
     * does not scroll, so the row at position must come into layout on its own for the wait to
     * end.
     */
    private void tap(RecyclerView list, int position) throws Exception {
        Media.waitUntil(() -> list.findViewHolderForAdapterPosition(position) != null);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    /**
     * Sends down, one move shifted by dx on the same row, and up, 10 ms apart, so the canvas sees
     * a plain horizontal drag of dx pixels.
     */
    private static void drag(View view, float x, float y, float dx) {
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, x + dx, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, x + dx, y, 0));
    }

    /**
     * The pictures lie as stickers on the canvas, the last on top; a drag moves it off the one
     * below; the chosen background colour fills the rest of the saved picture, without help frames.
     */
    @Test
    public void stickersOnAColouredCanvasAreSaved() throws Exception {
        // Blue is picked last, so it lies on top at the centre; dragging 120 px right from the
        // centre moves it away and uncovers red.
        FreeSplitActivity a = start(Color.RED, Color.BLUE);
        assertTrue(isColor(centre(a), Color.BLUE));
        View canvas = a.mDataBinding.splitCanvas;
        drag(canvas, canvas.getWidth() / 2f, canvas.getHeight() / 2f, 120);
        assertTrue(isColor(centre(a), Color.RED));

        // The menu must disappear, then colour position 2 is chosen; later(1000) lets the delayed
        // save run before waiting for the result screen to start.
        a.mDataBinding.tvFreeSplitKind1.performClick();
        assertEquals(View.GONE, a.mDataBinding.freeSplitMenu.getVisibility());
        tap(a.mDataBinding.rvFreeSplitColor, 2);
        a.mDataBinding.ivFreeSplitSave.performClick();
        later(1000);
        Media.waitUntil(() -> started(a) != null);
        assertEquals(PictureResultActivity.class.getName(), started(a).getComponent().getClassName());
        Bitmap saved = BitmapFactory.decodeFile(PictureResultActivity.imgPath);
        assertTrue(isColor(saved.getPixel(saved.getWidth() / 2, saved.getHeight() / 2), Color.RED));
        // Pixel (2,2) must show the chosen background colour, which the test expects to be the
        // given value for position 2.
        assertTrue(isColor(saved.getPixel(2, 2), Color.parseColor("#2D2D2D")));
        // Every pixel of the middle row is checked, and none may be white, so any frame drawn
        // around a sticker would fail the test.
        int white = 0;
        for (int x = 0; x < saved.getWidth(); x++) if (isColor(saved.getPixel(x, saved.getHeight() / 2), Color.WHITE)) white++;
        assertEquals(0, white);
    }

    /**
     * Nine pictures fill the nine sticker views; an image background replaces the colour, and a
     * ratio changes the canvas size from its first one.
     */
    @Test
    public void ninePicturesImageBackgroundAndRatio() throws Exception {
        // Nine pictures; stickerView9 must hold exactly one sticker, so the ninth picture reached
        // the ninth view.
        int[] colors = new int[9];
        java.util.Arrays.fill(colors, Color.GREEN);
        FreeSplitActivity a = start(colors);
        assertEquals(1, a.mDataBinding.stickerView9.getBank().size());
        // The first height is kept so the ratio step can be measured against it.
        int height = a.mDataBinding.splitCanvas.getHeight();

        a.mDataBinding.tvFreeSplitKind1.performClick();
        a.mDataBinding.tvFreeSplitKind2Kind2.performClick();
        tap(a.mDataBinding.rvFreeSplitImage, 0);
        // After the image background is chosen, corner pixel (2,2) must match the first image's
        // colour rather than a plain fill.
        assertTrue(isColor(ImageUtils.view2Bitmap(a.mDataBinding.splitCanvas).getPixel(2, 2), Color.parseColor("#F6D5D5")));

        a.mDataBinding.ivFreeSplitRight1.performClick();
        a.mDataBinding.tvFreeSplitKind2.performClick();
        tap(a.mDataBinding.rvFreeSplitRatio, 0);
        // Ratio 0 must make the canvas exactly 200 px shorter than its first height; the resize
        // happens after layout, so the test waits for it.
        Media.waitUntil(() -> a.mDataBinding.splitCanvas.getHeight() == height - 200);
    }

    @Test
    public void noPicturesLoadsNothing() {
        // With an empty list, both the colour list and the first sticker view must stay empty
        // after the delayed loading has had its time.
        FreeSplitActivity.listPath = new ArrayList<>();
        FreeSplitActivity a = Robolectric.buildActivity(FreeSplitActivity.class).setup().get();
        later(600);
        assertEquals(0, a.mDataBinding.rvFreeSplitColor.getAdapter().getItemCount());
        assertTrue(a.mDataBinding.stickerView1.getBank().isEmpty());
    }
}
