package wczh.ypxj.inag;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;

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
        activity.findViewById(R.id.ivComicCameraStart).performClick();
        Media.waitUntil(() -> {
            Intent next = shadowOf(activity).peekNextStartedActivity();
            return next != null && next.getComponent().getClassName().equals(PictureResultActivity.class.getName());
        });
        shadowOf(activity).getNextStartedActivity();
        return BitmapFactory.decodeFile(PictureResultActivity.imgPath);
    }

    private static int brightness(Bitmap bitmap) {
        int c = bitmap.getPixel(bitmap.getWidth() / 2, bitmap.getHeight() / 10);
        return Color.red(c) + Color.green(c) + Color.blue(c);
    }

    @Test
    public void cartoonFilterOnAndOffSaveDifferentPicturesAndOpenTheResult() throws Exception {
        start(true);
        Bitmap plain = shoot();
        activity.findViewById(R.id.ivComicCameraSwitch).performClick();
        Bitmap cartoon = shoot();
        assertEquals(plain.getWidth(), cartoon.getWidth());
        assertFalse(plain.sameAs(cartoon));
        assertEquals(0, Color.red(cartoon.getPixel(cartoon.getWidth() / 2, cartoon.getHeight() / 10)) % 85);
    }

    @Test
    public void flashLightsThePictureAndReversalSwitchesTheSide() throws Exception {
        start(true);
        int dark = brightness(shoot());
        activity.findViewById(R.id.ivComicCameraFlash).performClick();
        assertTrue(brightness(shoot()) > dark);

        CameraView camera = activity.findViewById(R.id.cameraView);
        activity.findViewById(R.id.ivComicCameraReversal).performClick();
        assertEquals(Facing.FRONT, camera.getFacing());
        activity.findViewById(R.id.ivComicCameraReversal).performClick();
        assertEquals(Facing.BACK, camera.getFacing());
    }

    @Test
    public void withoutTheCameraPermissionShootingOpensNothing() throws Exception {
        start(false);
        activity.findViewById(R.id.ivComicCameraStart).performClick();
        Media.waitUntil(() -> true);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertTrue(next == null || !next.getComponent().getClassName().equals(PictureResultActivity.class.getName()));
    }
}
