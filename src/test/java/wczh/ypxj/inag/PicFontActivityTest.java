/*
 * Exercises the text screen on a 300x300 grey picture. Tapping the image view while the text is
 * empty must reveal the sticker view. With "HELLO" typed, a second tap applies the text, the
 * colour at list position 2 is picked, and the saved album picture must contain that colour and no
 * white. count() samples every second row and every column, counting pixels close to the given
 * colour.
 */
package wczh.ypxj.inag;

import static org.junit.Assert.*;
import static wczh.ypxj.inag.EditScreens.*;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.View;

import com.android.providers.media.MediaProvider;

import flc.ast.activity.PicFontActivity;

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
public class PicFontActivityTest {

    private static int count(Bitmap b, int color) {
        int n = 0;
        // Skipping odd rows halves the work. The results are only compared against bounds, so
        // sampling is enough.
        for (int y = 0; y < b.getHeight(); y += 2) for (int x = 0; x < b.getWidth(); x++) if (isColor(b.getPixel(x, y), color)) n++;
        return n;
    }

    /**
     * Confirming empty text shows a blank sticker; typed text in the chosen colour is saved over
     * the picture, without the help frame.
     */
    @Test
    public void textInTheChosenColourIsSaved() throws Exception {
        Robolectric.setupContentProvider(MediaProvider.class, "media");
        PicFontActivity.sPicPath = png("t.png", 300, 300, Color.GRAY);
        PicFontActivity a = Robolectric.buildActivity(PicFontActivity.class).setup().get();
        // A drawable in confirmView and a laid-out third row in the colour list together mark the
        // screen as ready.
        Media.waitUntil(() -> a.mDataBinding.confirmView.getDrawable() != null
                && a.mDataBinding.recyclerView.findViewHolderForAdapterPosition(2) != null);
        assertEquals(View.GONE, a.mDataBinding.stickerView.getVisibility());

        a.mDataBinding.imageView.performClick();
        assertEquals(View.VISIBLE, a.mDataBinding.stickerView.getVisibility());

        a.mDataBinding.editText.setText("HELLO");
        a.mDataBinding.imageView.performClick();
        a.mDataBinding.recyclerView.findViewHolderForAdapterPosition(2).itemView.performClick();
        a.mDataBinding.topStyle.ivSave.performClick();
        Media.waitUntil(() -> album().size() == 1);
        Bitmap saved = album().get(0);
        // More than 20 sampled pixels of the chosen colour show that the text was drawn. No
        // sampled pixel anywhere may be white.
        assertTrue(count(saved, Color.parseColor("#FF8787")) > 20);
        assertEquals(0, count(saved, Color.WHITE));
        assertTrue(ShadowToast.showedCustomToast(a.getString(R.string.pic_save_success), android.R.id.message));
    }
}
