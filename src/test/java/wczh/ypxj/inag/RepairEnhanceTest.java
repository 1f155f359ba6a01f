package wczh.ypxj.inag;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import flc.ast.activity.RepairEnhanceActivity;

import java.io.FileInputStream;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RepairEnhanceTest extends AiTestSupport {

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
    public void repairedPictureIsSavedAndReturnedAsTheResult() throws Exception {
        RepairEnhanceActivity activity = start(picture(), false);
        Bitmap repaired = result(activity);
        assertNotEquals(LEFT, repaired.getPixel(0, 0));

        activity.mDataBinding.g.performClick();
        Media.waitUntil(activity::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        String path = shadowOf(activity).getResultIntent().getStringExtra("IMG_PATH");
        assertTrue(ShadowToast.showedCustomToast("Picture saved to " + path, android.R.id.message));
        try (FileInputStream in = new FileInputStream(path)) {
            assertSamePixels(repaired, android.graphics.BitmapFactory.decodeStream(in));
        }
    }

    @Test
    public void enhanceModeAsksForAnEnhancementInsteadOfARepair() throws Exception {
        String path = picture();
        Bitmap repaired = result(start(path, false));
        Bitmap enhanced = result(start(path, true));
        assertNotEquals(LEFT, enhanced.getPixel(0, 0));
        assertNotEquals(repaired.getPixel(0, 0), enhanced.getPixel(0, 0));
    }

    @Test
    public void unreadablePictureHidesLoadingAndLeavesNothingToSave() throws Exception {
        RepairEnhanceActivity activity = start(notAPicture(), false);
        Media.waitUntil(() -> activity.mDataBinding.k.getVisibility() == View.GONE);
        assertNull(shown(activity.mDataBinding.e));
        activity.mDataBinding.g.performClick();
        Media.settle();
        assertFalse(activity.isFinishing());
    }
}
