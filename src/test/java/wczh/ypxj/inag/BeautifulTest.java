/*
 * Checks BeautifulActivity on the 16x16 picture from AiTestSupport. Its result in e must differ
 * from the input at the corner and be what saving through g hands on. Holding h shows f only while
 * the finger is down. Once switch i has turned effects off, f stays visible, d and l change, and
 * saving starts no screen.
 */
package wczh.ypxj.inag;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.view.MotionEvent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import flc.ast.activity.BeautifulActivity;
import flc.ast.databinding.ActivityBeautifulBinding;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BeautifulTest extends AiTestSupport {

    /**
     * Shared start that waits until e holds a bitmap, so each test begins after the result has
     * arrived.
     */
    private BeautifulActivity startWithResult() throws Exception {
        BeautifulActivity.imgPath = picture();
        BeautifulActivity activity = Robolectric.buildActivity(BeautifulActivity.class).setup().get();
        Media.waitUntil(() -> shown(activity.mDataBinding.e) != null);
        return activity;
    }

    @Test
    public void prettifiedPictureIsShownAndSaved() throws Exception {
        ActivityBeautifulBinding b = startWithResult().mDataBinding;
        assertEquals(View.GONE, b.k.getVisibility());
        // Pixel (0,0) was LEFT in the input, so any change there shows the effect was applied.
        assertNotEquals(LEFT, shown(b.e).getPixel(0, 0));
        assertSamePixels(shown(b.e), Media.saveToResult(b.g));
    }

    @Test
    public void effectsSwitchShowsTheOriginalAndHoldingComparesOnlyWhileOn() throws Exception {
        BeautifulActivity activity = startWithResult();
        ActivityBeautifulBinding b = activity.mDataBinding;
        touch(b.h, MotionEvent.ACTION_DOWN);
        assertEquals(View.VISIBLE, b.f.getVisibility());
        touch(b.h, MotionEvent.ACTION_UP);
        assertEquals(View.GONE, b.f.getVisibility());

        b.i.performClick();
        assertEquals(View.VISIBLE, b.f.getVisibility());
        assertEquals(R.drawable.aguanbitx, shadowOf(b.d.getDrawable()).getCreatedFromResId());
        assertEquals(activity.getString(R.string.effects_off), b.l.getText().toString());
        // With effects off, lifting the finger no longer hides f.
        touch(b.h, MotionEvent.ACTION_UP);
        assertEquals(View.VISIBLE, b.f.getVisibility());

        b.i.performClick();
        assertEquals(View.GONE, b.f.getVisibility());
        assertEquals(R.drawable.dakaitx, shadowOf(b.d.getDrawable()).getCreatedFromResId());
        assertEquals(activity.getString(R.string.effects_on), b.l.getText().toString());
    }

    @Test
    public void saveWithEffectsOffIsIgnored() throws Exception {
        ActivityBeautifulBinding b = startWithResult().mDataBinding;
        b.i.performClick();
        b.g.performClick();
        // Lets pending work run, so a save started in the background would have had its chance to
        // open a screen.
        Media.settle();
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }
}
