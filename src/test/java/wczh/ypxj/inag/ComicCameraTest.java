package wczh.ypxj.inag;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;

import com.blankj.utilcode.util.Utils;
import com.otaliastudios.cameraview.CameraView;
import com.otaliastudios.cameraview.controls.Facing;

import flc.ast.activity.ComicCameraActivity;
import flc.ast.activity.PictureResultActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ComicCameraTest {
    private ComicCameraActivity activity;

    @Before
    public void setUp() {
        Utils.init(RuntimeEnvironment.getApplication());
    }

    private void start(boolean granted) {
        if (granted) shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        activity = Robolectric.buildActivity(ComicCameraActivity.class).setup().get();
    }

    /** Shoots and returns the picture that the result screen was opened with. */
    private Bitmap shoot() throws Exception {
        return Media.saveToResult(activity.findViewById(R.id.ivComicCameraStart));
    }

    /**
     * The switch puts the cartoon filter on the camera and takes it off again: the pictures handed
     * to the result screen follow it.
     */
    @Test
    public void cartoonFilterOnAndOffSaveDifferentPicturesAndOpenTheResult() throws Exception {
        start(true);
        Bitmap plain = shoot();
        activity.findViewById(R.id.ivComicCameraSwitch).performClick();
        Bitmap cartoon = shoot();
        assertEquals(plain.getWidth(), cartoon.getWidth());
        assertFalse(plain.sameAs(cartoon));
        activity.findViewById(R.id.ivComicCameraSwitch).performClick();
        assertTrue(plain.sameAs(shoot()));
    }

    /**
     * The flash turns the torch on and off again; reversal switches the side each tap.
     */
    @Test
    public void flashLightsThePictureAndReversalSwitchesTheSide() throws Exception {
        start(true);
        Bitmap dark = shoot();
        activity.findViewById(R.id.ivComicCameraFlash).performClick();
        assertFalse(dark.sameAs(shoot()));
        activity.findViewById(R.id.ivComicCameraFlash).performClick();
        assertTrue(dark.sameAs(shoot()));

        CameraView camera = activity.findViewById(R.id.cameraView);
        activity.findViewById(R.id.ivComicCameraReversal).performClick();
        assertEquals(Facing.FRONT, camera.getFacing());
        activity.findViewById(R.id.ivComicCameraReversal).performClick();
        assertEquals(Facing.BACK, camera.getFacing());
    }

    /**
     * Without CAMERA the camera is never set up: a tap on the shutter, given the time a save would
     * take, opens no result screen.
     */
    @Test
    public void withoutTheCameraPermissionShootingOpensNothing() throws Exception {
        start(false);
        activity.findViewById(R.id.ivComicCameraStart).performClick();
        Media.settle();
        for (Intent next; (next = shadowOf(activity).getNextStartedActivity()) != null; ) {
            assertNotEquals(PictureResultActivity.class.getName(), next.getComponent().getClassName());
        }
    }
}
