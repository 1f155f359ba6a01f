/*
 * Checks the four-item list in EmojiEditActivity. The first result must be shown once it has
 * loaded. Tapping item 2 must move the selection flag from item 0, show k until a different bitmap
 * replaces the first one, and then save that bitmap to the result screen. A second test holds back
 * background work so a tap lands before any picture exists, then releases that work to show that
 * loading still completes. imgPath is static and must be set before the activity is built.
 */
package wczh.ypxj.inag;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.util.List;

import flc.ast.activity.EmojiEditActivity;
import flc.ast.adapter.EmojiAdapter;
import flc.ast.databinding.ActivityEmojiEditBinding;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EmojiEditTest extends AiTestSupport {

    @Test
    public void eachExpressionInTheListGivesItsPictureAndTheChosenOneIsSaved() throws Exception {
        EmojiEditActivity.imgPath = picture();
        EmojiEditActivity activity = Robolectric.buildActivity(EmojiEditActivity.class).setup().get();
        ActivityEmojiEditBinding b = activity.mDataBinding;
        EmojiAdapter adapter = (EmojiAdapter) b.l.getAdapter();
        assertEquals(4, adapter.getItemCount());
        // The picture arrives asynchronously, so the test waits for it; pixel (0,0) must differ
        // from LEFT, so what is shown is not the untouched input corner.
        Media.waitUntil(() -> shown(b.e) != null);
        Bitmap first = shown(b.e);
        assertNotEquals(LEFT, first.getPixel(0, 0));

        activity.onItemClick(adapter, b.l, 2);
        assertFalse(adapter.getItem(0).selected);
        assertTrue(adapter.getItem(2).selected);
        assertEquals(View.VISIBLE, b.k.getVisibility());
        // The comparison is by reference, so the wait ends once any other Bitmap object is shown;
        // the pixel check below confirms that the content changed too.
        Media.waitUntil(() -> shown(b.e) != first);
        assertEquals(View.GONE, b.k.getVisibility());
        Bitmap chosen = shown(b.e);
        assertNotEquals(first.getPixel(0, 0), chosen.getPixel(0, 0));

        assertSamePixels(chosen, Media.saveToResult(b.g));
    }

    @Test
    public void tapBeforeThePictureIsReadyHidesLoadingAndTheScreenGoesOn() throws Exception {
        // From here on, queued background work collects in held instead of running, so the picture
        // cannot load until the list is run by hand.
        List<Runnable> held = holdBackgroundWork();
        EmojiEditActivity.imgPath = picture();
        EmojiEditActivity activity = Robolectric.buildActivity(EmojiEditActivity.class).setup().get();
        ActivityEmojiEditBinding b = activity.mDataBinding;
        activity.onItemClick((EmojiAdapter) b.l.getAdapter(), b.l, 1);
        Media.waitUntil(() -> b.k.getVisibility() == View.GONE);
        assertNull(shown(b.e));

        // The held work runs only after the tap, and must still produce a picture, so an early tap
        // cannot leave the screen stuck.
        held.forEach(Runnable::run);
        Media.waitUntil(() -> shown(b.e) != null);
    }
}
