/*
 * Checks the filter screen on a solid 100x100 picture. Picking the filter at list position 1 must
 * turn the shown and saved pixels grey, and position 0 must bring back the source colour. shown()
 * reads pixel (10, 10) of the ImageView's BitmapDrawable, so the view must hold a BitmapDrawable
 * when it is called.
 */
package wczh.ypxj.inag;

import static org.junit.Assert.*;
import static wczh.ypxj.inag.EditScreens.*;

import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;

import com.android.providers.media.MediaProvider;

import flc.ast.activity.PicFilterActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-mdpi")
public class PicFilterActivityTest {

    private static int shown(PicFilterActivity a) {
        return ((BitmapDrawable) a.mDataBinding.imageView.getDrawable()).getBitmap().getPixel(10, 10);
    }

    /**
     * The grey filter turns (200, 50, 10) into (90, 90, 90) on screen and in the album;
     * "original" brings the picture back.
     */
    @Test
    public void filterChangesThePixelsAndOriginalUndoesIt() throws Exception {
        // Saves go to the album, so the media provider is registered before the screen opens.
        Robolectric.setupContentProvider(MediaProvider.class, "media");
        int colour = Color.rgb(200, 50, 10), grey = Color.rgb(90, 90, 90);
        PicFilterActivity.sEnhancePath = png("f.png", 100, 100, colour);
        PicFilterActivity a = Robolectric.buildActivity(PicFilterActivity.class).setup().get();
        // Both conditions are needed: the picture must be loaded, and the list's second row must
        // have a laid-out view holder before it can be clicked.
        Media.waitUntil(() -> a.mDataBinding.imageView.getDrawable() != null
                && a.mDataBinding.recyclerView.findViewHolderForAdapterPosition(1) != null);
        a.mDataBinding.recyclerView.findViewHolderForAdapterPosition(1).itemView.performClick();
        // The filtered picture appears after background work, hence the wait. The save right after
        // it has no wait, so the album entry must exist as soon as the click returns.
        Media.waitUntil(() -> isColor(shown(a), grey));
        a.mDataBinding.topStyle.ivSave.performClick();
        assertTrue(isColor(album().get(0).getPixel(50, 50), grey));

        // Position 0 restores the colour with no wait, so the restored picture must be shown
        // synchronously. The second save lands at album index 1.
        a.mDataBinding.recyclerView.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertTrue(isColor(shown(a), colour));
        a.mDataBinding.topStyle.ivSave.performClick();
        assertTrue(isColor(album().get(1).getPixel(50, 50), colour));
    }
}
