/*
 * Runs the 3D effect screen on a picture from AiTestSupport and waits for a bitmap to appear in
 * ivThreeDEffectImg. By then the loading view must be GONE and the output's corner pixel must
 * differ from LEFT. Saving must hand identical pixels to the result screen. With an unreadable
 * source no bitmap appears, and save starts nothing and leaves the activity open.
 */
package wczh.ypxj.inag;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import flc.ast.activity.ThreeDEffectActivity;
import flc.ast.databinding.ActivityThreeDeffectBinding;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ThreeDEffectTest extends AiTestSupport {

    @Test
    public void cartoonIsShownAndSavedToTheResultScreen() throws Exception {
        // imgPath is static, so it has to be set before the activity is built.
        ThreeDEffectActivity.imgPath = picture();
        ThreeDEffectActivity activity = Robolectric.buildActivity(ThreeDEffectActivity.class).setup().get();
        ActivityThreeDeffectBinding b = activity.mDataBinding;
        Media.waitUntil(() -> shown(b.ivThreeDEffectImg) != null);
        assertEquals(View.GONE, b.viewThreeDEffectLoading.getVisibility());
        Bitmap result = shown(b.ivThreeDEffectImg);
        assertNotEquals(LEFT, result.getPixel(0, 0));

        Bitmap saved = Media.saveToResult(b.ivThreeDEffectSave);
        assertSamePixels(result, saved);
    }

    @Test
    public void saveBeforeAnyResultDoesNothing() throws Exception {
        ThreeDEffectActivity.imgPath = notAPicture();
        ThreeDEffectActivity activity = Robolectric.buildActivity(ThreeDEffectActivity.class).setup().get();
        // The wait is on the loading view, since a failed load never puts a bitmap in the image to
        // wait for.
        Media.waitUntil(() -> activity.mDataBinding.viewThreeDEffectLoading.getVisibility() == View.GONE);
        assertNull(shown(activity.mDataBinding.ivThreeDEffectImg));
        activity.mDataBinding.ivThreeDEffectSave.performClick();
        // Settling first gives any work the click posted a chance to run, so that finding no
        // started activity is meaningful.
        Media.settle();
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertTrue(!activity.isFinishing());
    }
}
