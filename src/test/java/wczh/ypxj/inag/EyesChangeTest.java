/*
 * Exercises EyesChangeActivity with a readable picture, an unreadable file and an empty path,
 * setting the static imgPath before each build. The first test waits for a bitmap, checks that
 * scanLayout is hidden and that pixel (15,0) differs from RIGHT, then saves. The second requires
 * that a failed load still hides the scan and leaves the effects toggle working. The third checks
 * the leave dialog, which the back key and the back button must both open: only its right button
 * finishes the activity.
 */
package wczh.ypxj.inag;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import flc.ast.activity.EyesChangeActivity;
import flc.ast.databinding.ActivityEyesChangeBinding;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EyesChangeTest extends AiTestSupport {

    @Test
    public void openedEyesPictureIsShownAndSaved() throws Exception {
        EyesChangeActivity.imgPath = picture();
        EyesChangeActivity activity = Robolectric.buildActivity(EyesChangeActivity.class).setup().get();
        ActivityEyesChangeBinding b = activity.mDataBinding;
        // Loading is asynchronous, so the check waits for a bitmap before reading any pixel.
        Media.waitUntil(() -> shown(b.ivEyesChangeImg) != null);
        assertEquals(View.GONE, b.scanLayout.getVisibility());
        assertNotEquals(RIGHT, shown(b.ivEyesChangeImg).getPixel(15, 0));

        assertSamePixels(shown(b.ivEyesChangeImg), Media.saveToResult(b.ivEyesChangeSave));
    }

    @Test
    public void failedAnswerHidesTheScanAndKeepsTheScreenUsable() throws Exception {
        EyesChangeActivity.imgPath = notAPicture();
        EyesChangeActivity activity = Robolectric.buildActivity(EyesChangeActivity.class).setup().get();
        ActivityEyesChangeBinding b = activity.mDataBinding;
        // A file that cannot be decoded must still end with scanLayout hidden; otherwise this wait
        // would never finish.
        Media.waitUntil(() -> b.scanLayout.getVisibility() == View.GONE);
        assertNull(shown(b.ivEyesChangeImg));
        b.llEyesChangeEffects.performClick();
        assertEquals(View.VISIBLE, b.ivEyesChangeOriginal.getVisibility());
    }

    @Test
    public void backAsksFirstAndOnlyTheRightButtonLeaves() throws Exception {
        // An empty path keeps the picture work out of the way, so only the dialog behaviour is
        // tested.
        EyesChangeActivity.imgPath = "";
        EyesChangeActivity activity = Robolectric.buildActivity(EyesChangeActivity.class).setup().get();
        activity.onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.tvDialogTipCancel).performClick();
        assertFalse(dialog.isShowing());
        assertFalse(activity.isFinishing());

        // The same Dialog reference is checked after the button press, so the screen must show the
        // same dialog object again rather than build a new one.
        activity.mDataBinding.ivEyesChangeBack.performClick();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.tvDialogTipRight).performClick();
        assertFalse(dialog.isShowing());
        assertTrue(activity.isFinishing());
    }
}
