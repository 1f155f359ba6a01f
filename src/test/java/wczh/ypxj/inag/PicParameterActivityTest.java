/*
 * Checks the adjust screen's three bars on a 100x100 picture of (100, 60, 20). Each tab button
 * shows its own bar's panel, and the bar set on it decides the next saved picture. centre() reads
 * the middle pixel. Each save is awaited by the album's size, so each wait targets the next entry.
 */
package wczh.ypxj.inag;

import static org.junit.Assert.*;
import static wczh.ypxj.inag.EditScreens.*;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.View;

import com.android.providers.media.MediaProvider;

import flc.ast.activity.PicParameterActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-mdpi")
public class PicParameterActivityTest {

    private static int centre(Bitmap b) {
        return b.getPixel(b.getWidth() / 2, b.getHeight() / 2);
    }

    /**
     * Each bar works from the original alone: light +50, then saturation 0 (grey), then contrast
     * 1.5; the saved picture shows the last one.
     */
    @Test
    public void barsChangeTheSavedPicture() throws Exception {
        Robolectric.setupContentProvider(MediaProvider.class, "media");
        PicParameterActivity.sEnhancePath = png("a.png", 100, 100, Color.rgb(100, 60, 20));
        PicParameterActivity a = Robolectric.buildActivity(PicParameterActivity.class).setup().get();
        Media.waitUntil(() -> a.mDataBinding.imageView.getDrawable() != null);

        a.mDataBinding.secondImage.performClick();
        // Tapping the second button swaps the panels, so only the second bar's panel is shown.
        assertEquals(View.VISIBLE, a.mDataBinding.secondLayout.getVisibility());
        assertEquals(View.GONE, a.mDataBinding.firstLayout.getVisibility());
        // The test expects progress 177 to lift each channel by 50: (100, 60, 20) becomes (150,
        // 110, 70).
        a.mDataBinding.secondSeekBar.setProgress(177);
        a.mDataBinding.topStyle.ivSave.performClick();
        Media.waitUntil(() -> album().size() == 1);
        assertTrue(isColor(centre(album().get(0)), Color.rgb(150, 110, 70)));

        a.mDataBinding.thirdImage.performClick();
        a.mDataBinding.thirdSeekBar.setProgress(0);
        a.mDataBinding.topStyle.ivSave.performClick();
        Media.waitUntil(() -> album().size() == 2);
        int grey = centre(album().get(1));
        // The assertion only needs red, green and blue to be equal, not any particular grey.
        assertTrue(Color.red(grey) == Color.green(grey) && Color.green(grey) == Color.blue(grey));

        a.mDataBinding.firstImage.performClick();
        a.mDataBinding.firstSeekBar.setProgress(128);
        a.mDataBinding.topStyle.ivSave.performClick();
        Media.waitUntil(() -> album().size() == 3);
        // (100, 60, 20) times 1.5 is (150, 90, 30). The result carries neither the earlier light
        // change nor the saturation change.
        assertTrue(isColor(centre(album().get(2)), Color.rgb(150, 90, 30)));
    }
}
