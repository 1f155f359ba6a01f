/*
 * Checks the sticker screen on a 200x200 grey picture. Tapping list positions 0 and 4 adds two
 * stickers to the sticker view's bank, and saving must draw them over the picture. The middle row
 * of the saved picture is sampled: its centre must be #40C4FF, the pixel 60 px left of it the grey
 * picture, and no pixel on the row may be white.
 */
package wczh.ypxj.inag;

import static org.junit.Assert.*;
import static wczh.ypxj.inag.EditScreens.*;

import android.graphics.Bitmap;
import android.graphics.Color;

import com.android.providers.media.MediaProvider;

import flc.ast.activity.PicStickerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-mdpi")
public class PicStickerActivityTest {

    /**
     * Each tap adds a sticker over the picture, the last on top; the saved picture holds them
     * without the help frame.
     */
    @Test
    public void stickersAreSavedOverThePicture() throws Exception {
        Robolectric.setupContentProvider(MediaProvider.class, "media");
        PicStickerActivity.sPicPath = png("p.png", 200, 200, Color.GRAY);
        PicStickerActivity a = Robolectric.buildActivity(PicStickerActivity.class).setup().get();
        // Position 4 must be laid out before it can be clicked, so the wait covers the list as
        // well as the loaded picture.
        Media.waitUntil(() -> a.mDataBinding.ivImage.getDrawable() != null
                && a.mDataBinding.rvSticker.findViewHolderForAdapterPosition(4) != null);
        a.mDataBinding.rvSticker.findViewHolderForAdapterPosition(0).itemView.performClick();
        a.mDataBinding.rvSticker.findViewHolderForAdapterPosition(4).itemView.performClick();
        // Two taps leave two stickers in the bank, so each tap adds a sticker rather than
        // replacing one.
        assertEquals(2, a.mDataBinding.stickerView.getBank().size());

        a.mDataBinding.itemTopStyle.ivSave.performClick();
        Media.waitUntil(() -> album().size() == 1);
        Bitmap saved = album().get(0);
        int y = saved.getHeight() / 2;
        assertTrue(isColor(saved.getPixel(saved.getWidth() / 2, y), Color.parseColor("#40C4FF")));
        assertTrue(isColor(saved.getPixel(saved.getWidth() / 2 - 60, y), Color.GRAY));
        // The whole middle row is scanned so that a white pixel anywhere across the width fails
        // the test.
        for (int x = 0; x < saved.getWidth(); x++) assertFalse(isColor(saved.getPixel(x, y), Color.WHITE));
        assertTrue(ShadowToast.showedCustomToast(a.getString(R.string.save_success), android.R.id.message));
    }
}
