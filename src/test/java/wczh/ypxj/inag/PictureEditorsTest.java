/*
 * Runs seven picture editors and the hub, PictureEditActivity, under Robolectric with native
 * graphics. Each editor is opened directly after its public static isEdit and imgPath are set by
 * reflection. isEdit decides the routing. False means the editor was opened from the album: next
 * starts the hub, and back asks before leaving. True means it was opened from the hub: next
 * returns the edited file as the IMG_PATH result, and back leaves at once. Saves are followed
 * through the started PictureResultActivity and the file named in its static imgPath; the hub
 * itself saves into myWorks.
 */
package wczh.ypxj.inag;

import static android.app.Activity.RESULT_CANCELED;
import static android.app.Activity.RESULT_OK;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import static wczh.ypxj.inag.EditScreens.*;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;

import com.android.providers.media.MediaProvider;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.Utils;

import flc.ast.activity.*;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The picture editors of kinds 0 to 6 and the picture hub (kind 24), each started directly with its
 * static inputs set, on generated pictures.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-mdpi")
public class PictureEditorsTest {

    /** Each editor with its "next" and save buttons, in the hub's order. */
    private static final Object[][] EDITORS = {
            {PictureBgActivity.class, R.id.ivPictureBgRight, R.id.ivPictureBgSave},
            {PictureTextActivity.class, R.id.ivPictureTextRight, R.id.ivPictureTextSave},
            {PictureFrameActivity.class, R.id.ivPictureFrameRight, R.id.ivPictureFrameSave},
            {PictureGraffitiActivity.class, R.id.ivPictureGraffitiRight, R.id.ivPictureGraffitiSave},
            {PictureFilterActivity.class, R.id.ivPictureFilterRight, R.id.ivPictureFilterSave},
            {PictureAdjustActivity.class, R.id.ivPictureAdjustRight, R.id.ivPictureAdjustSave},
            {PictureOverActivity.class, R.id.ivPictureOverRight, R.id.ivPictureOverSave}};

    /**
     * Path of a 120x120 solid blue PNG written before each test. Editors open on it, and result
     * paths are compared against it.
     */
    private String blue;

    @Before
    public void setUp() throws Exception {
        // blankj's Utils needs the application before its helpers are called, such as the
        // FileUtils listing used in the myWorks check.
        Utils.init(RuntimeEnvironment.getApplication());
        blue = png("blue.png", 120, 120, Color.BLUE);
    }

    /**
     * Every editor class declares its own static isEdit and imgPath, so they are set by reflection
     * from the Class object the loops hold. Both must be set before the activity is built. Then
     * later(600) is called. PictureTextActivity also gets "HELLO" in b, because its save refuses
     * empty text, as the empty-text test shows.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Activity> T open(Class<?> cls, boolean isEdit, String path) throws Exception {
        cls.getField("isEdit").setBoolean(null, isEdit);
        cls.getField("imgPath").set(null, path);
        T a = (T) Robolectric.buildActivity((Class<T>) cls).setup().get();
        later(600);
        if (a instanceof PictureTextActivity) ((PictureTextActivity) a).mDataBinding.b.setText("HELLO");
        return a;
    }

    /** Taps the button and waits for the screen it opens (started screens are listed app-wide). */
    private static String next(Activity a, int id) throws Exception {
        a.findViewById(id).performClick();
        // A one-element array lets the lambda store the intent it polled, since a lambda can only
        // capture effectively final locals. getNextStartedActivity removes the intent it returns,
        // so each started screen is read once.
        Intent[] next = new Intent[1];
        Media.waitUntil(() -> (next[0] = shadowOf(a).getNextStartedActivity()) != null);
        return next[0].getComponent().getClassName();
    }

    /** Saves and checks that the result screen opens; returns the picture it is given. */
    private static Bitmap save(Activity a, int id) throws Exception {
        // Every save must start PictureResultActivity. The picture is then decoded from
        // PictureResultActivity.imgPath.
        assertEquals(PictureResultActivity.class.getName(), next(a, id));
        return BitmapFactory.decodeFile(PictureResultActivity.imgPath);
    }

    /**
     * Samples every second row and every column, counting pixels close to color. The tests use the
     * count only as a lower bound.
     */
    private static int count(Bitmap b, int color) {
        int n = 0;
        for (int y = 0; y < b.getHeight(); y += 2) for (int x = 0; x < b.getWidth(); x++) if (isColor(b.getPixel(x, y), color)) n++;
        return n;
    }

    /**
     * Sends a down at x0, then ten moves 10 ms apart, each a tenth further along, then an up at
     * x1, all at height y. For example, x0 10 and x1 110 give moves at 20, 30 and so on up to 110.
     * The points in between give the drawing view a continuous path rather than a single jump.
     */
    private static void stroke(View v, float x0, float x1, float y) {
        long t = SystemClock.uptimeMillis();
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x0, y, 0));
        for (int i = 1; i <= 10; i++) {
            v.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, x0 + (x1 - x0) * i / 10, y, 0));
        }
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 120, MotionEvent.ACTION_UP, x1, y, 0));
    }

    @Test
    public void nextOpensTheHubFromTheAlbumAndHandsTheFileBackToIt() throws Exception {
        for (Object[] e : EDITORS) {
            // Opened from the album (isEdit false), next must start the hub, and the hub's imgPath
            // must name a non-empty file.
            Activity a = open((Class<?>) e[0], false, blue);
            assertEquals(e[0] + " opens the hub", PictureEditActivity.class.getName(), next(a, (int) e[1]));
            assertTrue(new File(PictureEditActivity.imgPath).length() > 0);

            // Opened from the hub (isEdit true), next must instead finish the editor with
            // RESULT_OK. The IMG_PATH extra must name a new non-empty file, not the input.
            Activity b = open((Class<?>) e[0], true, blue);
            b.findViewById((int) e[1]).performClick();
            // The result is read only after the activity is finishing, and reaching that may take
            // background work, hence the wait.
            Media.waitUntil(b::isFinishing);
            ShadowActivity s = shadowOf(b);
            assertEquals(RESULT_OK, s.getResultCode());
            String back = s.getResultIntent().getStringExtra("IMG_PATH");
            assertTrue(new File(back).length() > 0 && !back.equals(blue));
        }
    }

    @Test
    public void backAsksBeforeLeavingUnlessOpenedFromTheHub() throws Exception {
        for (Object[] e : EDITORS) {
            // Opened from the album, back shows a tip dialog. Cancel must close it and keep the
            // screen; after a second back, the right button must finish the screen.
            Activity a = open((Class<?>) e[0], false, blue);
            a.onBackPressed();
            Dialog tip = ShadowDialog.getLatestDialog();
            assertTrue(e[0] + " asks", tip.isShowing());
            tip.findViewById(R.id.tvDialogTipCancel).performClick();
            assertFalse(tip.isShowing());
            assertFalse(e[0] + " stays", a.isFinishing());
            a.onBackPressed();
            // The dialog fetched after the first back is reused here, so the second back is
            // expected to show that same dialog again.
            tip.findViewById(R.id.tvDialogTipRight).performClick();
            assertTrue(a.isFinishing());

            // Opened from the hub, back finishes the screen straight away.
            Activity b = open((Class<?>) e[0], true, blue);
            b.onBackPressed();
            assertTrue(b.isFinishing());
        }
    }

    @Test
    public void hubOpensEachEditorOnItsPictureAndShowsTheEditItGetsBack() throws Exception {
        PictureEditActivity.imgPath = blue;
        PictureEditActivity hub = Robolectric.buildActivity(PictureEditActivity.class).setup().get();
        int[] kinds = {R.id.tvPictureEditKind1, R.id.tvPictureEditKind2, R.id.tvPictureEditKind3, R.id.tvPictureEditKind4,
                R.id.tvPictureEditKind5, R.id.tvPictureEditKind6, R.id.tvPictureEditKind7};
        ShadowActivity.IntentForResult opened = null;
        for (int i = 0; i < kinds.length; i++) {
            Class<?> cls = (Class<?>) EDITORS[i][0];
            // isEdit is reset to false before each tap, so the check afterwards proves that the
            // hub set it to true.
            cls.getField("isEdit").setBoolean(null, false);
            hub.findViewById(kinds[i]).performClick();
            opened = shadowOf(hub).getNextStartedActivityForResult();
            // Each kind button must start its editor for result with request code 1001, handing
            // over the hub's picture in that editor's imgPath.
            assertEquals(1001, opened.requestCode);
            assertEquals(cls.getName(), opened.intent.getComponent().getClassName());
            assertTrue(cls.getField("isEdit").getBoolean(null));
            assertEquals(blue, cls.getField("imgPath").get(null));
        }
        String red = png("red.png", 120, 120, Color.RED);
        // All results are delivered for the last editor opened. This red path is the one the hub
        // must keep.
        shadowOf(hub).receiveResult(opened.intent, RESULT_OK, new Intent().putExtra("IMG_PATH", red));
        // An empty path or a cancelled edit keeps the picture.
        shadowOf(hub).receiveResult(opened.intent, RESULT_OK, new Intent().putExtra("IMG_PATH", ""));
        shadowOf(hub).receiveResult(opened.intent, RESULT_CANCELED, new Intent().putExtra("IMG_PATH", blue));
        assertEquals(red, PictureEditActivity.imgPath);
        assertFalse("an editor below, opened from the album, routes as such again", PictureOverActivity.isEdit);
        ImageView shown = hub.mDataBinding.ivPictureEditImg;
        // The ImageView reloads the new file asynchronously. centre draws whatever drawable it
        // holds, so the wait covers both the load and the red colour.
        Media.waitUntil(() -> shown.getDrawable() != null && isColor(centre(shown.getDrawable()), Color.RED));
    }

    /**
     * Draws the drawable into a 10x10 bitmap and reads pixel (5, 5), so any Drawable type works,
     * not only a BitmapDrawable.
     */
    private static int centre(Drawable d) {
        Bitmap b = Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888);
        d.setBounds(0, 0, 10, 10);
        d.draw(new Canvas(b));
        return b.getPixel(5, 5);
    }

    @Test
    public void hubSaveCopiesThePictureIntoMyWorks() throws Exception {
        Robolectric.setupContentProvider(MediaProvider.class, "media");
        PictureEditActivity.imgPath = blue;
        PictureEditActivity hub = Robolectric.buildActivity(PictureEditActivity.class).setup().get();
        // Save must copy the file unchanged into filesDir/myWorks. The success toast marks that
        // the copy is done, so it is awaited before listing the folder.
        hub.findViewById(R.id.ivPictureEditSave).performClick();
        Media.waitUntil(() -> ShadowToast.showedCustomToast(hub.getString(R.string.save_success), android.R.id.message));
        List<File> works = FileUtils.listFilesInDir(new File(RuntimeEnvironment.getApplication().getFilesDir(), "myWorks"));
        // Exactly one file, byte for byte equal to the blue PNG.
        assertEquals(1, works.size());
        assertArrayEquals(Files.readAllBytes(new File(blue).toPath()), Files.readAllBytes(works.get(0).toPath()));
    }

    @Test
    public void backgroundColourGoesBehindThePicture() throws Exception {
        PictureBgActivity a = open(PictureBgActivity.class, false, blue);
        // The colour at list position 3 must fill the corner pixel (1, 1) with #FF8F8F. More than
        // 100 sampled pixels must stay blue, so the picture sits on top of the colour.
        tap(a.mDataBinding.rvPictureBgColor, 3);
        Bitmap saved = save(a, R.id.ivPictureBgSave);
        assertTrue(isColor(saved.getPixel(1, 1), Color.parseColor("#FF8F8F")));
        assertTrue(count(saved, Color.BLUE) > 100);
        // The bar at 40 of 90 is 50% opacity: alpha 255 * 0.5.
        SeekBar bar = a.mDataBinding.sbPictureBgColor;
        bar.setProgress(40);
        // setProgress does not call onStopTrackingTouch, which only a touch triggers, so the
        // listener is called directly to apply the opacity.
        shadowOf(bar).getOnSeekBarChangeListener().onStopTrackingTouch(bar);
        // 255 * 0.5 is 127.5, which becomes 127 as an integer.
        assertEquals(127, Color.alpha(((ColorDrawable) a.mDataBinding.viewPictureBgColor.getBackground()).getColor()));
    }

    @Test
    public void textIsDrawnOverThePictureInItsColourButNotWhenEmpty() throws Exception {
        PictureTextActivity a = open(PictureTextActivity.class, false, blue);
        // The wait on d's drawable lets the picture load before the colour is picked and the
        // picture saved.
        Media.waitUntil(() -> a.mDataBinding.d.getDrawable() != null);
        tap(a.mDataBinding.h, 2);
        Bitmap saved = save(a, R.id.ivPictureTextSave);
        // The text typed by open() must be saved in the colour at position 2 of h, over the blue
        // picture.
        assertTrue(count(saved, Color.parseColor("#E12D2D")) > 10);
        assertTrue(count(saved, Color.BLUE) > 100);

        // With b emptied, save must show please_input_text and start no screen, even after
        // later(1500).
        a.mDataBinding.b.setText("");
        a.findViewById(R.id.ivPictureTextSave).performClick();
        assertTrue(ShadowToast.showedCustomToast(a.getString(R.string.please_input_text), android.R.id.message));
        later(1500);
        assertNull(shadowOf(a).getNextStartedActivity());
    }

    @Test
    public void frameGoesAroundThePictureOrAColourInBackgroundMode() throws Exception {
        PictureFrameActivity a = open(PictureFrameActivity.class, false, blue);
        Media.waitUntil(() -> a.mDataBinding.f.getTfImgView().getDrawable() != null);
        // The default save frames the picture: the corner pixel must be 0xFFE57373 and the centre
        // stays blue.
        Bitmap framed = save(a, R.id.ivPictureFrameSave);
        assertTrue(isColor(framed.getPixel(2, 2), 0xFFE57373));
        assertTrue(isColor(framed.getPixel(framed.getWidth() / 2, framed.getHeight() / 2), Color.BLUE));

        // After tapping k and waiting for c's drawable, the colour at position 2 of h sets the
        // border instead. The corner becomes #E12D2D around the same blue centre.
        a.mDataBinding.k.performClick();
        Media.waitUntil(() -> a.mDataBinding.c.getDrawable() != null);
        tap(a.mDataBinding.h, 2);
        Bitmap coloured = save(a, R.id.ivPictureFrameSave);
        assertTrue(isColor(coloured.getPixel(2, 2), Color.parseColor("#E12D2D")));
        assertTrue(isColor(coloured.getPixel(coloured.getWidth() / 2, coloured.getHeight() / 2), Color.BLUE));
    }

    @Test
    public void graffitiDrawsInThePickedColourAndTheEraserTakesItAway() throws Exception {
        // A green picture keeps the red strokes distinguishable from the background.
        PictureGraffitiActivity a = open(PictureGraffitiActivity.class, false, png("green.png", 120, 120, Color.GREEN));
        tap(a.mDataBinding.rvPictureGraffitiColor, 2);
        View board = a.mDataBinding.drawingView;
        float y = board.getHeight() / 2f;
        // The first stroke crosses almost the full width of the board in the colour at position 2.
        stroke(board, 10, board.getWidth() - 10, y);
        a.mDataBinding.ivPictureGraffitiEraser.performClick();
        // sbPictureGraffitiEraser must become visible once the eraser is selected. The second
        // stroke then erases the left half of the line.
        assertEquals(View.VISIBLE, a.mDataBinding.sbPictureGraffitiEraser.getVisibility());
        stroke(board, 0, board.getWidth() / 2f, y);
        Bitmap saved = save(a, R.id.ivPictureGraffitiSave);
        int left = 0, right = 0, red = Color.parseColor("#E12D2D");
        // The saved row is split at the centre, and pixels within 20 px of it are not counted, so
        // where the eraser stops exactly doesn't matter. The left part must have no red left; the
        // right part must have more than 20 red pixels.
        for (int x = 0; x < saved.getWidth(); x++) {
            if (!isColor(saved.getPixel(x, (int) y), red)) continue;
            if (x < saved.getWidth() / 2 - 20) left++;
            else if (x > saved.getWidth() / 2 + 20) right++;
        }
        assertEquals("erased", 0, left);
        assertTrue("drawn", right > 20);
    }

    @Test
    public void filterChangesTheSavedPixelsAndNoneKeepsThem() throws Exception {
        // The first filter, grey, weighs red 30, green 59 and blue 11: (200, 50, 10) gives (90, 90, 90).
        String picture = png("red.png", 60, 60, Color.rgb(200, 50, 10));
        PictureFilterActivity a = open(PictureFilterActivity.class, false, picture);
        Bitmap original = BitmapFactory.decodeFile(picture);
        // Position 1 holds the first filter and position 0 holds none. Position 0 must give back
        // the decoded source exactly, since sameAs compares size, config and pixels.
        tap(a.mDataBinding.f, 1);
        later(100);
        Bitmap grey = save(a, R.id.ivPictureFilterSave);
        // 200 * 0.30 + 50 * 0.59 + 10 * 0.11 = 60 + 29.5 + 1.1 = 90.6, stored as 90.
        assertTrue(isColor(grey.getPixel(grey.getWidth() / 2, grey.getHeight() / 2), Color.rgb(90, 90, 90)));
        tap(a.mDataBinding.f, 0);
        assertTrue(save(a, R.id.ivPictureFilterSave).sameAs(original));
    }

    @Test
    public void brightnessUpBrightensThePicture() throws Exception {
        PictureAdjustActivity a = open(PictureAdjustActivity.class, false, png("grey.png", 40, 40, Color.rgb(96, 96, 96)));
        SeekBar bar = a.mDataBinding.sbPictureAdjustBrightness;
        // The bar starts at its midpoint. Setting it to 4/5 of its maximum must lift the grey's
        // red channel from 96 to above 130.
        assertEquals(bar.getMax() / 2, bar.getProgress());
        bar.setProgress(bar.getMax() * 4 / 5);
        Bitmap saved = save(a, R.id.ivPictureAdjustSave);
        assertTrue(Color.red(saved.getPixel(20, 20)) > 130);
    }

    @Test
    public void overlayTakesASecondPictureFromTheAlbumAtItsOpacity() throws Exception {
        // kind starts at 6. It must read 7 while the album picks for the overlay, and 6 again once
        // the result arrives.
        SelAlbumActivity.kind = 6;
        PictureOverActivity a = open(PictureOverActivity.class, false, blue);
        a.findViewById(R.id.ivPictureOverAdd).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(a).getNextStartedActivityForResult();
        // The add button starts the album for result with request code 1002.
        assertEquals(1002, pick.requestCode);
        assertEquals(SelAlbumActivity.class.getName(), pick.intent.getComponent().getClassName());
        assertEquals(7, SelAlbumActivity.kind);
        // Robolectric also records that start in the plain started-activity queue. Removing it
        // here keeps save() below from reading the album intent instead of the result screen.
        shadowOf(a).getNextStartedActivity();

        shadowOf(a).receiveResult(pick.intent, RESULT_OK, new Intent().putExtra("IMG_PATH", png("red.png", 120, 120, Color.RED)));
        assertEquals(View.VISIBLE, a.mDataBinding.ivPictureOverImg3.getVisibility());
        assertEquals("the album below picks for the overlay again", 6, SelAlbumActivity.kind);
        // Both images must be loaded before the opacity is set and the picture saved.
        Media.waitUntil(() -> a.mDataBinding.ivPictureOverImg3.getDrawable() != null && a.mDataBinding.ivPictureOverImg2.getDrawable() != null);
        SeekBar bar = a.mDataBinding.sbPictureOver2;
        // The bar is set to 40, and onStopTrackingTouch is called by hand to apply the opacity.
        bar.setProgress(40);
        shadowOf(bar).getOnSeekBarChangeListener().onStopTrackingTouch(bar);
        Bitmap saved = save(a, R.id.ivPictureOverSave);
        int mid = saved.getPixel(saved.getWidth() / 2, saved.getHeight() / 2);
        // The middle pixel mixes the red overlay with the blue picture below, so red and blue must
        // both stay above 80.
        assertTrue(Color.red(mid) > 80 && Color.blue(mid) > 80);
    }

    @Test
    public void overlayCutsOutTheSelectedLayerAndKeepsTheLastPicture() throws Exception {
        PictureOverActivity a = open(PictureOverActivity.class, false, blue);
        ImageView layer = a.mDataBinding.ivPictureOverImg2;
        Media.waitUntil(() -> layer.getDrawable() != null);
        // Matting shows the tip with matt_ing, then hides it when the work ends, leaving the
        // matt_success text.
        a.mDataBinding.tvPictureOverMatt.performClick();
        assertEquals(View.VISIBLE, a.mDataBinding.pictureOverTip.getVisibility());
        assertEquals(a.getString(R.string.matt_ing), a.mDataBinding.pictureOverTip.getText().toString());
        Media.waitUntil(() -> a.mDataBinding.pictureOverTip.getVisibility() == View.GONE);
        assertEquals(a.getString(R.string.matt_success), a.mDataBinding.pictureOverTip.getText().toString());
        // After matting, the layer's bitmap must be exactly as wide as the layer view.
        assertEquals(layer.getWidth(), ((BitmapDrawable) layer.getDrawable()).getBitmap().getWidth());

        // With only this picture left, deleting the layer must be refused with
        // please_mast_save_one_img, and the layer stays visible.
        a.mDataBinding.ivPictureOverDel2.performClick();
        assertTrue(ShadowToast.showedCustomToast(a.getString(R.string.please_mast_save_one_img), android.R.id.message));
        assertEquals(View.VISIBLE, layer.getVisibility());
    }
}
