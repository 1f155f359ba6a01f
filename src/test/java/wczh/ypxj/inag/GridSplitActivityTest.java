/*
 * Runs GridSplitActivity on a fixed 360x640dp mdpi screen with one to four single-colour pictures,
 * then checks the saved collage through pixel reads. start() waits until red, the first picture,
 * shows at (60,60). The two-picture test changes the border colour and the layout and expects each
 * area at known coordinates. The four-picture test expects a 2 x 2 grid in pick order with white
 * between the cells. With no pictures, the layout list is empty and the add button finishes the
 * screen.
 */
package wczh.ypxj.inag;

import static org.junit.Assert.*;
import static wczh.ypxj.inag.EditScreens.*;

import android.graphics.Bitmap;
import android.graphics.Color;

import com.blankj.utilcode.util.ImageUtils;

import flc.ast.activity.GridSplitActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-mdpi")
public class GridSplitActivityTest {
    /**
     * The colours follow pick order, and start(count) takes the first count of them, so any count
     * above 4 would run past the end of the array.
     */
    private static final int[] COLORS = {Color.RED, Color.BLUE, Color.GREEN, Color.YELLOW};

    /**
     * Files g0.png and so on are 100 x 100; the wait on red at (60,60) ensures the first picture
     * is drawn before a test taps or saves.
     */
    private GridSplitActivity start(int count) throws Exception {
        List<String> paths = new ArrayList<>();
        for (int i = 0; i < count; i++) paths.add(png("g" + i + ".png", 100, 100, COLORS[i]));
        GridSplitActivity.listPath = paths;
        GridSplitActivity a = Robolectric.buildActivity(GridSplitActivity.class).setup().get();
        Media.waitUntil(() -> isColor(ImageUtils.view2Bitmap(a.mDataBinding.splitLayout).getPixel(60, 60), Color.RED));
        return a;
    }

    /**
     * Two pictures start in the slant layout; the border takes the chosen colour; a tap on the
     * fourth layout stacks them.
     */
    @Test
    public void twoPicturesWithBorderColourAndLayouts() throws Exception {
        GridSplitActivity a = start(2);
        // Two pictures must offer exactly four layouts.
        assertEquals(4, a.mDataBinding.splitList.getAdapter().getItemCount());
        a.mDataBinding.kind2Text.performClick();
        // Border colour position 1 is chosen on the second tab; the saved picture is 320 px wide,
        // with black at corner (1,1) and at the centre (160,160) between red on the left and blue
        // on the right.
        tap(a.mDataBinding.colorList, 1);
        Bitmap slant = Media.saveToResult(a.mDataBinding.saveImage);
        assertEquals(320, slant.getWidth());
        assertTrue(isColor(slant.getPixel(1, 1), Color.BLACK));
        assertTrue(isColor(slant.getPixel(60, 160), Color.RED));
        assertTrue(isColor(slant.getPixel(260, 160), Color.BLUE));
        assertTrue(isColor(slant.getPixel(160, 160), Color.BLACK));

        a.mDataBinding.kind1Text.performClick();
        // Layout 3 puts red above and blue below along x = 160, while (60,160) on the seam between
        // them must show the black border.
        tap(a.mDataBinding.splitList, 3);
        Bitmap stacked = Media.saveToResult(a.mDataBinding.saveImage);
        assertTrue(isColor(stacked.getPixel(160, 60), Color.RED));
        assertTrue(isColor(stacked.getPixel(160, 260), Color.BLUE));
        assertTrue(isColor(stacked.getPixel(60, 160), Color.BLACK));
    }

    /**
     * Four pictures start in the straight 2 x 2 grid, in pick order.
     */
    @Test
    public void fourPicturesStartStraight() throws Exception {
        GridSplitActivity a = start(4);
        Bitmap grid = Media.saveToResult(a.mDataBinding.saveImage);
        assertTrue(isColor(grid.getPixel(80, 80), Color.RED));
        assertTrue(isColor(grid.getPixel(240, 80), Color.BLUE));
        assertTrue(isColor(grid.getPixel(80, 240), Color.GREEN));
        assertTrue(isColor(grid.getPixel(240, 240), Color.YELLOW));
        // No border colour was chosen here, so (160,80), where the two top cells meet, must be
        // white.
        assertTrue(isColor(grid.getPixel(160, 80), Color.WHITE));
    }

    @Test
    public void noPicturesLoadsNothing() {
        // With an empty list, no layouts load, and the add button finishes the activity instead of
        // opening anything.
        GridSplitActivity.listPath = new ArrayList<>();
        GridSplitActivity a = Robolectric.buildActivity(GridSplitActivity.class).setup().get();
        assertEquals(0, a.mDataBinding.splitList.getAdapter().getItemCount());
        a.mDataBinding.addText.performClick();
        assertTrue(a.isFinishing());
    }
}
