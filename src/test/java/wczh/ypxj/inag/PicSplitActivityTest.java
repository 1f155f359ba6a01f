/*
 * Checks the join screen with two pictures in both orientations, and the preview screen that saves
 * a bitmap handed in through a static field. Each screen reads its static input when built, so the
 * list or bitmap is set first. The before-step registers the media provider so that album() sees
 * saved pictures. Readiness is judged by scaleImgView's getSWidth, which the test expects to equal
 * the joined width: 300 stacked, 450 side by side.
 */
package wczh.ypxj.inag;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import static wczh.ypxj.inag.EditScreens.*;

import android.graphics.Bitmap;
import android.graphics.Color;

import com.android.providers.media.MediaProvider;

import flc.ast.activity.PicPreviewActivity;
import flc.ast.activity.PicSplitActivity;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

/**
 * The join tool and the preview that saves a picture to the album.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-mdpi")
public class PicSplitActivityTest {

    @Before
    public void media() {
        Robolectric.setupContentProvider(MediaProvider.class, "media");
    }

    /**
     * A 300 x 100 red and a 300 x 200 blue picture: stacked 300 x 300, then side by side with the
     * second at the first's height, 450 x 100.
     */
    @Test
    public void joinsAndSavesBothWays() throws Exception {
        PicSplitActivity.picSplitList = new ArrayList<>(Arrays.asList(png("s1.png", 300, 100, Color.RED), png("s2.png", 300, 200, Color.BLUE)));
        PicSplitActivity a = Robolectric.buildActivity(PicSplitActivity.class).setup().get();
        Media.waitUntil(() -> a.mDataBinding.scaleImgView.getSWidth() == 300);
        // album() is read right after the tap with no wait, so the save must finish before
        // performClick returns.
        a.mDataBinding.itemTopStyle.ivSave.performClick();
        Bitmap stacked = album().get(0);
        // Stacking keeps the shared width of 300 and adds the heights, 100 + 200. y 50 is in the
        // red band and y 250 in the blue.
        assertEquals(300, stacked.getHeight());
        assertTrue(isColor(stacked.getPixel(150, 50), Color.RED));
        assertTrue(isColor(stacked.getPixel(150, 250), Color.BLUE));
        assertTrue(ShadowToast.showedCustomToast(a.getString(R.string.save_success), android.R.id.message));

        a.mDataBinding.ivOrientation.performClick();
        // The orientation button's icon must switch to the aashu drawable, checked by the resource
        // it was created from.
        assertEquals(R.drawable.aashu, shadowOf(a.mDataBinding.ivOrientation.getDrawable()).getCreatedFromResId());
        // Side by side, the blue 300x200 picture scaled to height 100 becomes 150 wide, so the
        // width is 300 + 150 = 450. x 400 lies in the blue part.
        Media.waitUntil(() -> a.mDataBinding.scaleImgView.getSWidth() == 450);
        a.mDataBinding.itemTopStyle.ivSave.performClick();
        Bitmap side = album().get(1);
        assertEquals(100, side.getHeight());
        assertTrue(isColor(side.getPixel(400, 50), Color.BLUE));
    }

    @Test
    public void previewSavesItsBitmapToTheAlbum() {
        Bitmap bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.GREEN);
        PicPreviewActivity.sBitmap = bitmap;
        PicPreviewActivity a = Robolectric.buildActivity(PicPreviewActivity.class).setup().get();
        // There is no wait here either: the 40x30 green bitmap must be in the album as soon as the
        // click returns.
        a.mDataBinding.ivSave.performClick();
        assertEquals(40, album().get(0).getWidth());
        assertTrue(isColor(album().get(0).getPixel(5, 5), Color.GREEN));
    }
}
