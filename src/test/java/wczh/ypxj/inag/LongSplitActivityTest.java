/*
 * Tests the long-join screen, which joins the pictures in the static LongSplitActivity.listPath
 * and hands the result to PictureResultActivity. The list is set before the activity is built.
 * save() taps c, waits for the next started activity to be the result screen, and decodes the file
 * left in PictureResultActivity.imgPath. Colours are checked with isColor at points well inside
 * each part of the joined picture, never on a seam.
 */
package wczh.ypxj.inag;

import static org.junit.Assert.*;
import static wczh.ypxj.inag.EditScreens.*;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;

import flc.ast.activity.LongSplitActivity;
import flc.ast.activity.PictureResultActivity;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-mdpi")
public class LongSplitActivityTest {

    private Bitmap save(LongSplitActivity a) throws Exception {
        a.mDataBinding.c.performClick();
        Media.waitUntil(() -> started(a) != null);
        assertEquals(PictureResultActivity.class.getName(), started(a).getComponent().getClassName());
        return BitmapFactory.decodeFile(PictureResultActivity.imgPath);
    }

    /**
     * A 2048x100 red and a 512x256 blue picture: stacked, the first is capped at 1024 wide and the
     * second scaled to its width; side by side, the second takes the first's height.
     */
    @Test
    public void joinsVerticallyThenHorizontally() throws Exception {
        LongSplitActivity.listPath = new ArrayList<>(Arrays.asList(png("l1.png", 2048, 100, Color.RED), png("l2.png", 512, 256, Color.BLUE)));
        LongSplitActivity a = Robolectric.buildActivity(LongSplitActivity.class).setup().get();
        Media.waitUntil(() -> a.mDataBinding.e.hasImage());
        Bitmap v = save(a);
        // Stacked: the 2048-wide red picture is capped to 1024, which halves its height from 100
        // to 50. The 512x256 blue picture is scaled up to 1024 wide, which doubles its height to
        // 512. That gives 562 rows, so row 20 is red and row 300 is blue.
        assertEquals(1024, v.getWidth());
        assertEquals(50 + 512, v.getHeight());
        assertTrue(isColor(v.getPixel(500, 20), Color.RED));
        assertTrue(isColor(v.getPixel(500, 300), Color.BLUE));

        // This clears the intent recorded by the first save. Without it, started(a) would return
        // that intent at once and the second save would decode the old file.
        org.robolectric.Shadows.shadowOf(a).clearNextStartedActivities();
        a.mDataBinding.d.performClick();
        assertEquals(a.getString(R.string.split_switch_text2), a.mDataBinding.f.getText().toString());
        // Side by side: the blue 512x256 picture scaled to the red height of 100 becomes 200x100,
        // so the width reaches 2048 + 200 = 2248. Waiting for that width means the new layout is
        // in place before saving.
        Media.waitUntil(() -> a.mDataBinding.e.getSWidth() == 2248);
        Bitmap h = save(a);
        assertEquals(2048 + 200, h.getWidth());
        assertEquals(100, h.getHeight());
        assertTrue(isColor(h.getPixel(100, 50), Color.RED));
        // x 100 lies in the red part (0 to 2047) and x 2100 in the blue part (2048 to 2247).
        assertTrue(isColor(h.getPixel(2100, 50), Color.BLUE));
    }

    @Test
    public void saveWithNothingJoinedDoesNothing() throws Exception {
        // With an empty list, neither save nor the orientation switch may do anything. After
        // Media.settle lets any queued work run, no screen may have started and no dialog may
        // still be showing.
        LongSplitActivity.listPath = new ArrayList<>();
        LongSplitActivity a = Robolectric.buildActivity(LongSplitActivity.class).setup().get();
        a.mDataBinding.c.performClick();
        a.mDataBinding.d.performClick();
        Media.settle();
        assertNull(started(a));
        assertTrue(ShadowDialog.getLatestDialog() == null || !ShadowDialog.getLatestDialog().isShowing());
    }
}
