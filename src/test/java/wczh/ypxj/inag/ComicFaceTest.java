/*
 * Drives ComicFaceActivity under Robolectric with native graphics, choosing the picture and the
 * mode through the activity's static fields before each build. The first mode is checked through
 * view visibility, a few pixels of the shown bitmap and the file handed to the result screen. The
 * second mode is checked through whether black appears on row 8 as the progress moves from 0 to
 * 100. An empty path must leave nothing shown. Because setup() runs the creation that reads
 * imgPath and isModel, the statics must be written before buildActivity, which start() guarantees.
 */
package wczh.ypxj.inag;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.View;

import com.blankj.utilcode.util.PathUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

import flc.ast.activity.ComicFaceActivity;
import flc.ast.databinding.ActivityComicFaceBinding;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ComicFaceTest extends AiTestSupport {

    /**
     * Both statics are written before building because setup() runs the lifecycle that reads them;
     * the binding is returned so the tests can reach each view directly.
     */
    private static ActivityComicFaceBinding start(String path, boolean lineArt) {
        ComicFaceActivity.imgPath = path;
        ComicFaceActivity.isModel = lineArt;
        return Robolectric.buildActivity(ComicFaceActivity.class).setup().get().mDataBinding;
    }

    /**
     * listFiles returns null when myTemp does not exist, so a missing folder counts as zero saved
     * files instead of throwing.
     */
    private static File[] temp() {
        File[] files = new File(PathUtils.getInternalAppFilesPath() + "/myTemp").listFiles();
        return files == null ? new File[0] : files;
    }

    /**
     * Only row 8 is scanned, left to right, stopping at the first exactly black pixel; a
     * near-black pixel does not count.
     */
    private static boolean hasBlack(Bitmap bitmap) {
        for (int x = 0; x < bitmap.getWidth(); x++) {
            if (bitmap.getPixel(x, 8) == Color.BLACK) return true;
        }
        return false;
    }

    @Test
    public void cartoonIsShownAndSavedToTheResultScreen() throws Exception {
        ActivityComicFaceBinding b = start(picture(), false);
        assertEquals(View.VISIBLE, b.a.getVisibility());
        assertEquals(View.INVISIBLE, b.m.getVisibility());
        assertEquals(View.GONE, b.n.getVisibility());
        Bitmap cartoon = shown(b.c);
        assertNotEquals(LEFT, cartoon.getPixel(0, 0));
        assertEquals(Color.BLACK, cartoon.getPixel(7, 0));

        assertSamePixels(cartoon, Media.saveToResult(b.i));
    }

    @Test
    public void cartoonSaveWithEffectsOffIsIgnored() throws Exception {
        // The check on myTemp holds only because each test gets fresh app folders, so files saved
        // by an earlier test cannot be found here.
        ActivityComicFaceBinding b = start(picture(), false);
        b.k.performClick();
        b.i.performClick();
        assertEquals(0, temp().length);
    }

    @Test
    public void lineSizeFollowsTheSeekBarAndTheLineArtIsSaved() throws Exception {
        ActivityComicFaceBinding b = start(picture(), true);
        assertEquals(View.GONE, b.a.getVisibility());
        assertEquals(View.VISIBLE, b.m.getVisibility());
        assertEquals(View.GONE, b.n.getVisibility());
        // At progress 0, row 8 must hold no black; at 100 it must hold some black while column 0
        // stays white, so the drawing must depend on the progress value.
        b.o.setProgress(0);
        assertFalse(hasBlack(shown(b.d)));
        b.o.setProgress(100);
        Bitmap lines = shown(b.d);
        assertTrue(hasBlack(lines));
        assertEquals(Color.WHITE, lines.getPixel(0, 8));

        assertSamePixels(lines, Media.saveToResult(b.i));
    }

    @Test
    public void noPictureLoadsNothing() throws Exception {
        // Media.settle runs first so that the null check cannot pass only because loading had not
        // yet run.
        ActivityComicFaceBinding b = start("", true);
        Media.settle();
        assertNull(shown(b.d));
        assertEquals(View.GONE, b.n.getVisibility());
    }
}
