/*
 * Runs AgeChangeActivity under Robolectric with native graphics, giving it the 16x16 two-colour
 * picture from AiTestSupport through the static imgPath, and waits until view c holds a bitmap.
 * The first result must be darker than the input at its corner, and must match what saving through
 * e hands on. Clicking f must change f's image and bring a new, brighter bitmap. An empty path
 * must bring no bitmap at all.
 */
package wczh.ypxj.inag;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import flc.ast.activity.AgeChangeActivity;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AgeChangeTest extends AiTestSupport {

    /**
     * Sum of the three channels, from 0 to 765. LEFT gives 200+120+60 = 380, so pixel (0,0), which
     * starts as LEFT, is judged against 380.
     */
    private static int brightness(int c) {
        return Color.red(c) + Color.green(c) + Color.blue(c);
    }

    @Test
    public void olderFaceIsShownFirstAndSaved() throws Exception {
        // Set before setup(), which runs create, start and resume at once.
        AgeChangeActivity.imgPath = picture();
        AgeChangeActivity activity = Robolectric.buildActivity(AgeChangeActivity.class).setup().get();
        Media.waitUntil(() -> shown(activity.mDataBinding.c) != null);
        Bitmap older = shown(activity.mDataBinding.c);
        assertEquals(View.GONE, activity.mDataBinding.j.getVisibility());
        assertTrue(brightness(older.getPixel(0, 0)) < brightness(LEFT));

        assertSamePixels(older, Media.saveToResult(activity.mDataBinding.e));
    }

    @Test
    public void switchAsksForTheYoungerFace() throws Exception {
        AgeChangeActivity.imgPath = picture();
        AgeChangeActivity activity = Robolectric.buildActivity(AgeChangeActivity.class).setup().get();
        Media.waitUntil(() -> shown(activity.mDataBinding.c) != null);
        Bitmap older = shown(activity.mDataBinding.c);

        activity.mDataBinding.f.performClick();
        assertEquals(R.drawable.aqiehuanlaonianms, shadowOf(activity.mDataBinding.f.getDrawable()).getCreatedFromResId());
        // != compares references, so this waits for a new Bitmap object rather than for different
        // pixels.
        Media.waitUntil(() -> shown(activity.mDataBinding.c) != older);
        Bitmap younger = shown(activity.mDataBinding.c);
        assertNotSame(older, younger);
        assertTrue(brightness(younger.getPixel(0, 0)) > brightness(older.getPixel(0, 0)));
    }

    @Test
    public void noPictureMeansNoRequest() throws Exception {
        AgeChangeActivity.imgPath = "";
        AgeChangeActivity activity = Robolectric.buildActivity(AgeChangeActivity.class).setup().get();
        Media.settle();
        assertEquals(View.GONE, activity.mDataBinding.j.getVisibility());
        assertNull(shown(activity.mDataBinding.c));
    }
}
