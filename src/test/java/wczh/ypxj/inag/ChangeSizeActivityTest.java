/*
 * Drives ChangeSizeActivity on a 200x300 two-colour picture on a fixed 360x640 dp mdpi screen.
 * After each choice of preset in the two ratio lists it saves through ivChangeSizeSave and checks
 * the size of the bitmap handed on. It also checks that an empty path leaves the screen empty, and
 * that back asks through a tip dialog before leaving.
 */
package wczh.ypxj.inag;

import static org.junit.Assert.*;
import static wczh.ypxj.inag.EditScreens.*;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Color;

import flc.ast.activity.ChangeSizeActivity;
import flc.ast.adapter.CropAdapter;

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
public class ChangeSizeActivityTest {

    private ChangeSizeActivity start() throws Exception {
        ChangeSizeActivity.imgPath = png("c.png", 200, 300, Color.RED, Color.BLUE);
        ChangeSizeActivity a = Robolectric.buildActivity(ChangeSizeActivity.class).setup().get();
        // Waits for a non-empty crop rect before any save is tried.
        Media.waitUntil(() -> !a.mDataBinding.cropImageView.getCropRect().isEmpty());
        return a;
    }

    private static void assertSize(int w, int h, Bitmap b) {
        // The ints widen to the double overload with delta 1, so sizes may be off by one pixel
        // from rounding.
        assertEquals(w, b.getWidth(), 1);
        assertEquals(h, b.getHeight(), 1);
    }

    /**
     * The frame starts as the whole picture; a preset ratio crops the largest centred part of it,
     * and "free" gives the whole picture back.
     */
    @Test
    public void cropsToTheChosenRatio() throws Exception {
        ChangeSizeActivity a = start();
        assertSize(200, 300, Media.saveToResult(a.mDataBinding.ivChangeSizeSave));

        a.mDataBinding.tvChangeSizeKind2.performClick();
        tap(a.mDataBinding.rvChangeSizeKind2, 1);
        Bitmap square = Media.saveToResult(a.mDataBinding.ivChangeSizeSave);
        // The largest centred square of 200x300 is 200x200, cutting 50 rows from the top and 50
        // from the bottom.
        assertSize(200, 200, square);
        assertTrue(isColor(square.getPixel(20, 100), Color.BLUE));
        assertTrue(isColor(square.getPixel(180, 100), Color.RED));
        // Only one preset stays marked across both lists.
        assertFalse(((CropAdapter) a.mDataBinding.rvChangeSizeKind1.getAdapter()).getItem(0).selected);
        assertTrue(((CropAdapter) a.mDataBinding.rvChangeSizeKind2.getAdapter()).getItem(1).selected);

        tap(a.mDataBinding.rvChangeSizeKind2, 4);
        // 112 is 200 × 9 / 16 = 112.5 rounded, so the full width fits and only the height is cut.
        assertSize(200, 112, Media.saveToResult(a.mDataBinding.ivChangeSizeSave));

        a.mDataBinding.tvChangeSizeKind1.performClick();
        tap(a.mDataBinding.rvChangeSizeKind1, 5);
        // Labelled 649x991px, so the frame keeps those proportions.
        assertSize(300 * 649 / 991, 300, Media.saveToResult(a.mDataBinding.ivChangeSizeSave));

        a.mDataBinding.tvChangeSizeKind2.performClick();
        tap(a.mDataBinding.rvChangeSizeKind2, 0);
        assertSize(200, 300, Media.saveToResult(a.mDataBinding.ivChangeSizeSave));
    }

    @Test
    public void emptyPathLoadsNothing() {
        ChangeSizeActivity.imgPath = "";
        ChangeSizeActivity a = Robolectric.buildActivity(ChangeSizeActivity.class).setup().get();
        assertNull(a.mDataBinding.imageViewTouch.getDrawable());
        assertEquals(0, a.mDataBinding.rvChangeSizeKind1.getAdapter().getItemCount());
    }

    /**
     * Back asks first: cancel stays, leave closes the screen.
     */
    @Test
    public void backAsksBeforeLeaving() throws Exception {
        ChangeSizeActivity a = start();
        a.onBackPressed();
        Dialog tip = ShadowDialog.getLatestDialog();
        assertTrue(tip.isShowing());
        tip.findViewById(R.id.tvDialogTipCancel).performClick();
        assertFalse(tip.isShowing());
        assertFalse(a.isFinishing());
        a.mDataBinding.ivChangeSizeBack.performClick();
        // Presses right on the tip captured after the first back press, which finishes the screen.
        tip.findViewById(R.id.tvDialogTipRight).performClick();
        assertTrue(a.isFinishing());
    }
}
