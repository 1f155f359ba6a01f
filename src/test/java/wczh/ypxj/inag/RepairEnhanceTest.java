/*
 * Exercises the repair/enhance screen through two helpers. start() sets the static imgPath and
 * isModel and then builds the activity. result() waits until shown(e) yields a bitmap and requires
 * k to be GONE by then. The tests require the output's pixel at (0,0) to differ from LEFT and
 * enhance mode to give a different pixel than repair for the same file. Clicking g must hand
 * identical pixels to the result screen, while an unreadable file leaves no bitmap and g starts
 * nothing.
 */
package wczh.ypxj.inag;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import flc.ast.activity.RepairEnhanceActivity;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RepairEnhanceTest extends AiTestSupport {

    /**
     * Both statics must be set before buildActivity, because the enhance test launches twice on
     * one path and only the flag changes between the launches.
     */
    private RepairEnhanceActivity start(String path, boolean enhance) {
        RepairEnhanceActivity.imgPath = path;
        RepairEnhanceActivity.isModel = enhance;
        return Robolectric.buildActivity(RepairEnhanceActivity.class).setup().get();
    }

    private Bitmap result(RepairEnhanceActivity activity) throws InterruptedException {
        Media.waitUntil(() -> shown(activity.mDataBinding.e) != null);
        assertEquals(View.GONE, activity.mDataBinding.k.getVisibility());
        return shown(activity.mDataBinding.e);
    }

    @Test
    public void repairedPictureIsSavedToTheResultScreen() throws Exception {
        RepairEnhanceActivity activity = start(picture(), false);
        Bitmap repaired = result(activity);
        assertNotEquals(LEFT, repaired.getPixel(0, 0));
        assertSamePixels(repaired, Media.saveToResult(activity.mDataBinding.g));
    }

    @Test
    public void enhanceModeAsksForAnEnhancementInsteadOfARepairAndSavesIt() throws Exception {
        String path = picture();
        Bitmap repaired = result(start(path, false));
        RepairEnhanceActivity activity = start(path, true);
        Bitmap enhanced = result(activity);
        assertNotEquals(LEFT, enhanced.getPixel(0, 0));
        // The source file is the same for both launches, so a differing corner pixel shows the two
        // modes produce different outputs.
        assertNotEquals(repaired.getPixel(0, 0), enhanced.getPixel(0, 0));
        assertSamePixels(enhanced, Media.saveToResult(activity.mDataBinding.g));
    }

    @Test
    public void unreadablePictureHidesLoadingAndLeavesNothingToSave() throws Exception {
        RepairEnhanceActivity activity = start(notAPicture(), false);
        // The wait is on k rather than on e, since a failed load never yields a bitmap to wait
        // for.
        Media.waitUntil(() -> activity.mDataBinding.k.getVisibility() == View.GONE);
        assertNull(shown(activity.mDataBinding.e));
        activity.mDataBinding.g.performClick();
        Media.settle();
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
