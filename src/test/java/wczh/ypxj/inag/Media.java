package wczh.ypxj.inag;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;

import flc.ast.activity.PictureResultActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.robolectric.RuntimeEnvironment;

/**
 * Test input made on the spot, and waiting for work that RxUtil hands back to the main thread.
 */
public final class Media {

    /** A solid PNG (real pixels under GraphicsMode NATIVE). */
    public static File png(File file, int width, int height, int color) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        return png(file, bitmap);
    }

    /** Writes the bitmap to file as a PNG. */
    public static File png(File file, Bitmap bitmap) throws Exception {
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    /** A clip of the ffmpeg test pattern with a tone, of the given seconds. */
    public static File video(File file, int seconds) throws Exception {
        Clips.make(file.getParentFile(), file.getName(), "testsrc=duration=" + seconds + ":size=64x64:rate=10",
                "sine=duration=" + seconds, seconds);
        return file;
    }

    /** Runs the main looper, its clock 50 ms on each time, until the condition holds (20 s at most). */
    public static void waitUntil(BooleanSupplier condition) throws InterruptedException {
        boolean met = condition.getAsBoolean();
        for (int i = 0; i < 1000 && !met; i++) {
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
            met = condition.getAsBoolean();
        }
        shadowOf(getMainLooper()).idle();
        assertTrue("timed out", met);
    }

    /**
     * Lets the background work and any answer run for a while, for checks that nothing happens.
     */
    public static void settle() throws InterruptedException {
        for (int i = 0; i < 25; i++) {
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
        }
    }

    /**
     * Taps save and waits for the result screen; returns the picture it was handed.
     */
    public static Bitmap saveToResult(View save) throws InterruptedException {
        save.performClick();
        Intent[] next = new Intent[1];
        waitUntil(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        assertEquals(PictureResultActivity.class.getName(), next[0].getComponent().getClassName());
        return BitmapFactory.decodeFile(PictureResultActivity.imgPath);
    }
}
