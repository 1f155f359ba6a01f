package wczh.ypxj.inag;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import com.android.providers.media.MediaProvider;
import com.blankj.utilcode.util.Utils;

import java.io.File;
import java.io.FileOutputStream;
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
 * What the AI screen tests share: a small input picture, holding the background work back, and
 * reading and comparing the pictures a screen shows.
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
        return Media.png(new File(RuntimeEnvironment.getApplication().getCacheDir(), "in.png"), bitmap).getPath();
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

    static Bitmap shown(ImageView view) {
        return view.getDrawable() instanceof BitmapDrawable ? ((BitmapDrawable) view.getDrawable()).getBitmap() : null;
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
