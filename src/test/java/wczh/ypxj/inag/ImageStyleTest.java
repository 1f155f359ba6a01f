/*
 * Drives the style screen under Robolectric with native graphics, so the pictures carry real
 * pixels. The picture path goes into the activity's static imgPath before the activity is built.
 * Each result that arrives after background work is awaited with Media.waitUntil, which steps the
 * main looper until a check holds. The first test checks the first styled picture, a second style
 * tap and the saved result. The second test holds back the background work so that a style is
 * tapped before any picture exists.
 */
package wczh.ypxj.inag;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;

import android.graphics.Bitmap;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.util.List;

import flc.ast.activity.ImageStyleActivity;
import flc.ast.databinding.ActivityImageStyleBinding;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ImageStyleTest extends AiTestSupport {

    @Test
    public void eachStyleGivesItsPictureAndTheChosenOneIsSaved() throws Exception {
        ImageStyleActivity.imgPath = picture();
        ImageStyleActivity activity = Robolectric.buildActivity(ImageStyleActivity.class).setup().get();
        ActivityImageStyleBinding b = activity.mDataBinding;
        // The first styled picture arrives asynchronously, so the test polls shown(b.g). Its
        // corner pixel must then differ from LEFT.
        Media.waitUntil(() -> shown(b.g) != null);
        Bitmap cartoon = shown(b.g);
        assertNotEquals(LEFT, cartoon.getPixel(0, 0));
        assertEquals(View.VISIBLE, b.n.getVisibility());
        assertEquals(View.GONE, b.o.getVisibility());

        b.k.performClick();
        assertEquals(View.GONE, b.n.getVisibility());
        assertEquals(View.VISIBLE, b.o.getVisibility());
        assertEquals(View.VISIBLE, b.l.getVisibility());
        // This compares references: the wait ends as soon as a different Bitmap object is shown.
        // By then view l must be GONE again.
        Media.waitUntil(() -> shown(b.g) != cartoon);
        assertEquals(View.GONE, b.l.getVisibility());
        Bitmap watercolour = shown(b.g);
        assertNotEquals(cartoon.getPixel(0, 0), watercolour.getPixel(0, 0));

        // saveToResult taps f, waits for PictureResultActivity and decodes the file it was given.
        // That file must match the second style's picture pixel for pixel.
        assertSamePixels(watercolour, Media.saveToResult(b.f));
    }

    @Test
    public void styleTapBeforeThePictureIsReadyHidesLoadingAndTheScreenGoesOn() throws Exception {
        // The jobs collected in held only run when the test runs them by hand, so the tap below
        // comes before any picture can be produced.
        List<Runnable> held = holdBackgroundWork();
        ImageStyleActivity.imgPath = picture();
        ImageStyleActivity activity = Robolectric.buildActivity(ImageStyleActivity.class).setup().get();
        ActivityImageStyleBinding b = activity.mDataBinding;
        b.j.performClick();
        Media.waitUntil(() -> b.l.getVisibility() == View.GONE);
        assertNull(shown(b.g));

        // Running the held jobs afterwards must still produce a picture, so the early tap must not
        // leave the screen stuck.
        held.forEach(Runnable::run);
        Media.waitUntil(() -> shown(b.g) != null);
    }
}
