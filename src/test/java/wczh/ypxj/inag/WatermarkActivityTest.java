/*
 * Robolectric tests of WatermarkActivity: start() puts a 300 by 300 red picture in the static
 * imgPath before the activity is built, then waits for the picture to show. One test saves with
 * text and checks that PictureResultActivity is started and that the saved file holds both dark
 * text pixels and red picture pixels. Another saves with no text and expects nothing to start, and
 * the last reads the watermark layer's alpha after slider and colour taps.
 */
package wczh.ypxj.inag;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import static wczh.ypxj.inag.EditScreens.*;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.widget.SeekBar;

import flc.ast.activity.PictureResultActivity;
import flc.ast.activity.WatermarkActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-mdpi")
public class WatermarkActivityTest {

    private WatermarkActivity start() throws Exception {
        // imgPath must be set before buildActivity, because the built activity reads it while it
        // is set up.
        WatermarkActivity.imgPath = png("w.png", 300, 300, Color.RED);
        WatermarkActivity a = Robolectric.buildActivity(WatermarkActivity.class).setup().get();
        Media.waitUntil(() -> a.mDataBinding.ivWaterMarkImg.getDrawable() != null);
        return a;
    }

    @Test
    public void savesTheTextTiledOverThePicture() throws Exception {
        WatermarkActivity a = start();
        a.mDataBinding.etWaterMarkText.setText("WATERMARK");
        a.mDataBinding.ivWaterMarkSave.performClick();
        Media.waitUntil(() -> started(a) != null);
        assertEquals(PictureResultActivity.class.getName(), started(a).getComponent().getClassName());
        assertTrue(a.isFinishing());
        Bitmap saved = BitmapFactory.decodeFile(PictureResultActivity.imgPath);
        int black = 0, red = 0;
        // Only every third row is sampled, which is enough to find text strokes and keeps the loop
        // short.
        for (int y = 0; y < saved.getHeight(); y += 3) {
            for (int x = 0; x < saved.getWidth(); x++) {
                int p = saved.getPixel(x, y);
                // The picture's red channel is 255, so a red below 80 can only come from the drawn
                // text.
                if (Color.red(p) < 80) black++;
                if (isColor(p, Color.RED)) red++;
            }
        }
        assertTrue("text drawn", black > 10);
        assertTrue("picture under it", red > 10);
    }

    @Test
    public void saveWithoutTextDoesNothing() throws Exception {
        WatermarkActivity a = start();
        a.mDataBinding.ivWaterMarkSave.performClick();
        Media.settle();
        assertNull(started(a));
        assertFalse(a.isFinishing());
    }

    /**
     * The alpha slider gives 10 to 100 percent opacity; a colour tap resets it to full; a kind
     * tap moves the highlight.
     */
    @Test
    public void alphaSliderAndColourTap() throws Exception {
        WatermarkActivity a = start();
        a.mDataBinding.etWaterMarkText.setText("WWWW");
        SeekBar alpha = a.mDataBinding.sbWaterMarkAlpha;
        alpha.setProgress(40);
        // setProgress does not call onStopTrackingTouch, so the test calls it here as the end of a
        // drag would.
        shadowOf(alpha).getOnSeekBarChangeListener().onStopTrackingTouch(alpha);
        // The asserted values fit percent = progress + 10: 40 gives 50 percent, and 255 × 0.5 =
        // 127.5 truncates to 0x7F; 90 gives 100 percent, 0xFF.
        assertEquals(0x7F, maxAlpha(a));

        // Position 2 of the colour list is tapped; the slider then shows 90, which is full
        // opacity.
        a.mDataBinding.rvWaterMarkColor.findViewHolderForAdapterPosition(2).itemView.performClick();
        assertEquals(90, alpha.getProgress());
        assertEquals(0xFF, maxAlpha(a));

        a.mDataBinding.tvWaterMarkKind3.performClick();
        assertEquals(Color.WHITE, a.mDataBinding.tvWaterMarkKind3.getCurrentTextColor());
        assertEquals(Color.parseColor("#8F8F8F"), a.mDataBinding.tvWaterMarkKind1.getCurrentTextColor());
    }

    /**
     * The layer's background is drawn into a fresh bitmap with explicit bounds, and the highest
     * alpha found over every other row is returned. A transparent layer gives 0.
     */
    private int maxAlpha(WatermarkActivity a) {
        Bitmap b = Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888);
        a.mDataBinding.waterMarkLayer.getBackground().setBounds(0, 0, 300, 300);
        a.mDataBinding.waterMarkLayer.getBackground().draw(new Canvas(b));
        int max = 0;
        for (int y = 0; y < 300; y += 2) for (int x = 0; x < 300; x++) max = Math.max(max, Color.alpha(b.getPixel(x, y)));
        return max;
    }
}
