package wczh.ypxj.inag;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import com.android.providers.media.MediaProvider;
import com.blankj.utilcode.util.Utils;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import flc.ast.activity.PictureResultActivity;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * What the AI screen tests share: a small input picture, waiting for the background work and the
 * AI answer, and following a save to the result screen.
 */
abstract class AiTestSupport {
    static final int LEFT = Color.rgb(200, 120, 60), RIGHT = Color.rgb(40, 60, 90);

    @Before
    public void setUp() {
        // On a device utilcodex's own provider does this at start; Robolectric creates no provider
        // by itself, and the screens first use utilcodex off the main thread.
        Utils.init(RuntimeEnvironment.getApplication());
        Robolectric.setupContentProvider(MediaProvider.class, "media");
        PictureResultActivity.imgPath = "";
    }

    /**
     * A 16x16 PNG, left half LEFT, right half RIGHT.
     */
    static String picture() throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(16, 16, Bitmap.Config.ARGB_8888);
        for (int x = 0; x < 16; x++) {
            for (int y = 0; y < 16; y++) bitmap.setPixel(x, y, x < 8 ? LEFT : RIGHT);
        }
        return write("in.png", bitmap);
    }

    static String write(String name, Bitmap bitmap) throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file.getPath();
    }

    /**
     * A file that is no picture.
     */
    static String notAPicture() throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "bad.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write("not a picture".getBytes());
        }
        return file.getPath();
    }

    /**
     * Background work waits in the returned list until the test runs it.
     */
    static List<Runnable> holdBackgroundWork() {
        List<Runnable> held = new ArrayList<>();
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.from(held::add));
        return held;
    }

    @After
    public void releaseBackgroundWork() {
        RxJavaPlugins.reset();
    }

    /**
     * Lets the background work and any answer run for a while, for checks that nothing happens.
     */
    static void settle() throws InterruptedException {
        for (int i = 0; i < 25; i++) {
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
        }
    }

    static Bitmap shown(ImageView view) {
        return view.getDrawable() instanceof BitmapDrawable ? ((BitmapDrawable) view.getDrawable()).getBitmap() : null;
    }

    /**
     * Taps save and waits for the result screen; returns the picture it was handed.
     */
    static Bitmap saveToResult(View save) throws InterruptedException {
        save.performClick();
        Intent[] next = new Intent[1];
        Media.waitUntil(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        assertEquals(PictureResultActivity.class.getName(), next[0].getComponent().getClassName());
        return BitmapFactory.decodeFile(PictureResultActivity.imgPath);
    }

    static void assertSamePixels(Bitmap expected, Bitmap actual) {
        assertEquals(expected.getWidth(), actual.getWidth());
        assertEquals(expected.getHeight(), actual.getHeight());
        for (int x = 0; x < expected.getWidth(); x += 3) {
            for (int y = 0; y < expected.getHeight(); y += 3) assertEquals(expected.getPixel(x, y), actual.getPixel(x, y));
        }
    }

    static void touch(View view, int action) {
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 1, 1, 0));
    }
}
