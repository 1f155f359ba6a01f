/*
 * Tests IdPhotoActivity on a fixed mdpi screen with the media provider registered before each
 * test. A 3 x 3 grid with red cells on white serves as the photo. The test waits for the loading
 * view to hide, then checks that one person sticker appears. A background colour and a dress are
 * chosen, and the photo is saved to the result screen. Pixel checks then require the new
 * background, the dress at the centre, surviving red and no white at all. An undecodable text file
 * must still end loading with no sticker.
 */
package wczh.ypxj.inag;

import static org.junit.Assert.*;
import static wczh.ypxj.inag.EditScreens.*;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.View;

import com.android.providers.media.MediaProvider;
import com.blankj.utilcode.util.FileIOUtils;
import com.blankj.utilcode.util.PathUtils;
import com.blankj.utilcode.util.Utils;

import flc.ast.activity.IdPhotoActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-mdpi")
public class IdPhotoActivityTest {

    /**
     * Runs before each test so that the save at the end of the first test has a MediaStore to
     * write to.
     */
    @Before
    public void media() {
        Robolectric.setupContentProvider(MediaProvider.class, "media");
        Utils.init(RuntimeEnvironment.getApplication());
    }

    /**
     * A red person on white: the person is cut out onto the chosen blue background, a dress goes
     * over it, and the saved photo opens on the result screen.
     */
    @Test
    public void personOnNewBackgroundWithDressIsSaved() throws Exception {
        // Cells are filled row by row, so indexes 4 and 7 are the centre and bottom-middle cells:
        // a red column 100 px wide from y = 100 to 300 on white.
        IdPhotoActivity.imgPath = grid("id.png", 3, 100, Color.WHITE, Color.WHITE, Color.WHITE,
                Color.WHITE, Color.RED, Color.WHITE, Color.WHITE, Color.RED, Color.WHITE);
        IdPhotoActivity a = Robolectric.buildActivity(IdPhotoActivity.class).setup().get();
        // The loading view hides once the cut-out ends, whether it works or fails; a success
        // leaves exactly one sticker.
        Media.waitUntil(() -> a.mDataBinding.loadLayout.getVisibility() == View.GONE);
        assertEquals(1, a.mDataBinding.humanSticker.getBank().size());

        // Background colour position 8 is chosen; the second tab must show the dress list, and
        // picking dress 0 must add exactly one dress sticker.
        tap(a.mDataBinding.colorList, 8);
        a.mDataBinding.kind2Text.performClick();
        assertEquals(View.VISIBLE, a.mDataBinding.dressList.getVisibility());
        tap(a.mDataBinding.dressList, 0);
        assertEquals(1, a.mDataBinding.dressSticker.getBank().size());

        Bitmap saved = Media.saveToResult(a.mDataBinding.saveImage);
        int blue = Color.parseColor("#3F68BC");
        // Corner (5,5) must show the chosen blue, and the centre must show the second expected
        // colour, where the dress lies over the person.
        assertTrue(isColor(saved.getPixel(5, 5), blue));
        assertTrue(isColor(saved.getPixel(saved.getWidth() / 2, saved.getHeight() / 2), Color.parseColor("#1F3A93")));
        int red = 0, white = 0;
        // Every second row is scanned in full: more than 100 red pixels shows that the person
        // survived the cut-out, and zero white shows that neither the old background nor any frame
        // remains.
        for (int y = 0; y < saved.getHeight(); y += 2) {
            for (int x = 0; x < saved.getWidth(); x++) {
                if (isColor(saved.getPixel(x, y), Color.RED)) red++;
                if (isColor(saved.getPixel(x, y), Color.WHITE)) white++;
            }
        }
        assertTrue("person kept", red > 100);
        assertEquals("background and help frames gone", 0, white);
    }

    @Test
    public void failedCutOutHidesTheLoadingView() throws Exception {
        // A text file with a .txt name cannot be decoded, so the cut-out must fail, yet the
        // loading view must still hide and no person sticker may be added.
        String notAPicture = PathUtils.getInternalAppFilesPath() + "/id.txt";
        FileIOUtils.writeFileFromString(notAPicture, "no picture");
        IdPhotoActivity.imgPath = notAPicture;
        IdPhotoActivity a = Robolectric.buildActivity(IdPhotoActivity.class).setup().get();
        Media.waitUntil(() -> a.mDataBinding.loadLayout.getVisibility() == View.GONE);
        assertTrue(a.mDataBinding.humanSticker.getBank().isEmpty());
    }
}
