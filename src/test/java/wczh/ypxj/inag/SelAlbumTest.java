/*
 * Drives the album picker through the static kind it is launched with. setUp registers the media
 * provider, initialises utilcode and grants the image, video and camera permissions. album()
 * inserts PNG paths into the images MediaStore, open() launches the picker, and pick() clicks a
 * grid child and drains the main looper. Assertions read the next started activity's class and the
 * statics that the picker or the camera leaves on the target class (imgPath, isModel, listPath,
 * kind, videoPath). The tall h1000dp screen matters because pick() indexes laid-out children, and
 * a RecyclerView only lays out children that fit; the puzzle test needs ten of them.
 */
package wczh.ypxj.inag;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Color;
import android.provider.MediaStore;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.providers.media.MediaProvider;
import com.blankj.utilcode.util.Utils;

import flc.ast.activity.AgeChangeActivity;
import flc.ast.activity.CameraActivity;
import flc.ast.activity.ComicFaceActivity;
import flc.ast.activity.FreeSplitActivity;
import flc.ast.activity.SelAlbumActivity;
import flc.ast.activity.VideoEditActivity;
import flc.ast.activity.WatermarkActivity;
import flc.ast.adapter.AlbumAdapter;

import java.io.File;
import java.time.Duration;

import stark.common.basic.utils.MediaUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

/**
 * The album picker: the device's pictures, single picks routed by kind, the puzzles' ordered multi
 * pick, the picked path handed back for kind 7, the empty album and the camera.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "h1000dp")
public class SelAlbumTest {
    /**
     * DCIM folder under the app's external files directory; album() writes its PNGs here and
     * records their paths in the MediaStore.
     */
    private File pictures;

    @Before
    public void setUp() {
        // Set up before any insert or launch so that album() and the picker's queries both reach a
        // provider under authority media.
        Robolectric.setupContentProvider(MediaProvider.class, "media");
        Utils.init(RuntimeEnvironment.getApplication());
        // Granted up front so that permission checks for images, video and camera succeed without
        // a prompt in every test.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.CAMERA);
        pictures = new File(RuntimeEnvironment.getApplication().getExternalFilesDir(null), "DCIM");
    }

    /** Puts n pictures into the MediaStore, as the device's album. */
    private void album(int n) throws Exception {
        for (int i = 0; i < n; i++) {
            // Every file is an 8×8 green PNG, so the rows differ only by name (p0.png, p1.png, …),
            // and only the DATA path is inserted for each.
            File file = Media.png(new File(pictures, "p" + i + ".png"), 8, 8, Color.GREEN);
            ContentValues values = new ContentValues();
            values.put(MediaStore.MediaColumns.DATA, file.getPath());
            RuntimeEnvironment.getApplication().getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        }
    }

    /**
     * kind is static and must be set before the activity is built. The wait accepts either a
     * filled grid or a visible empty view, so it also returns for an empty album.
     */
    private SelAlbumActivity open(int kind) throws Exception {
        SelAlbumActivity.kind = kind;
        SelAlbumActivity activity = Robolectric.buildActivity(SelAlbumActivity.class).setup().get();
        Media.waitUntil(() -> ((RecyclerView) activity.findViewById(R.id.rvSelAlbumList)).getChildCount() > 0
                || activity.findViewById(R.id.tvSelAlbumEmpty).getVisibility() == View.VISIBLE);
        return activity;
    }

    private static void pick(SelAlbumActivity activity, int position) {
        ((RecyclerView) activity.findViewById(R.id.rvSelAlbumList)).getChildAt(position).performClick();
        // Idling the main looper lets whatever the click posted run before the caller asserts on
        // started activities or labels.
        shadowOf(getMainLooper()).idle();
    }

    @Test
    public void aPickOpensTheEditorOfTheKindWithThePath() throws Exception {
        album(2);
        // Kind 18 sends a single pick to WatermarkActivity with imgPath naming an existing file;
        // kind 9 below goes to ComicFaceActivity and sets isModel.
        SelAlbumActivity activity = open(18);
        assertEquals(2, ((RecyclerView) activity.findViewById(R.id.rvSelAlbumList)).getChildCount());
        pick(activity, 0);
        assertEquals(WatermarkActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(new File(WatermarkActivity.imgPath).exists());

        SelAlbumActivity comic = open(9);
        pick(comic, 1);
        assertEquals(ComicFaceActivity.class.getName(), shadowOf(comic).getNextStartedActivity().getComponent().getClassName());
        assertTrue(ComicFaceActivity.isModel);
    }

    @Test
    public void puzzlesKeepThePickOrderCapAtNineAndNeedTwo() throws Exception {
        album(10);
        // Kind 21 is the ordered multi pick, and a single picture is not enough, so Next must
        // start nothing yet.
        SelAlbumActivity activity = open(21);
        pick(activity, 3);
        activity.findViewById(R.id.ivSelAlbumNext).performClick();
        assertNull(shadowOf(activity).getNextStartedActivity());

        // That makes ten picks in all (3 first, then 0, 1, 2, 4 to 9) against a cap of nine, so
        // one is refused and the label reads 9 of 9.
        for (int i = 0; i < 10; i++) if (i != 3) pick(activity, i);
        assertEquals("Selected 9 of 9 pictures", ((TextView) activity.findViewById(R.id.tvSelAlbumNum)).getText().toString());
        activity.findViewById(R.id.ivSelAlbumNext).performClick();
        assertEquals(FreeSplitActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertEquals(9, FreeSplitActivity.listPath.size());
        AlbumAdapter grid = (AlbumAdapter) ((RecyclerView) activity.findViewById(R.id.rvSelAlbumList)).getAdapter();
        // Position 3 was picked first, so it leads listPath, followed by position 0, which shows
        // the pick order is kept.
        assertEquals(grid.getItem(3).path, FreeSplitActivity.listPath.get(0));
        assertEquals(grid.getItem(0).path, FreeSplitActivity.listPath.get(1));
    }

    @Test
    public void kindSevenHandsThePickBack() throws Exception {
        album(1);
        // Kind 7 opens no editor: the pick returns as an IMG_PATH extra with RESULT_OK, and the
        // picker finishes.
        SelAlbumActivity activity = open(7);
        pick(activity, 0);
        ShadowActivity shadow = shadowOf(activity);
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        assertTrue(shadow.getResultIntent().getStringExtra("IMG_PATH").endsWith(".png"));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void anEmptyAlbumShowsTheEmptyViewAndShootOpensTheCamera() throws Exception {
        // No album() call here, so the MediaStore is empty and open() returns on the empty view;
        // shoot then passes kind 19 on to CameraActivity.kind.
        SelAlbumActivity activity = open(19);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.tvSelAlbumEmpty).getVisibility());
        activity.findViewById(R.id.ivSelAlbumShoot).performClick();
        Intent camera = shadowOf(activity).getNextStartedActivity();
        assertEquals(CameraActivity.class.getName(), camera.getComponent().getClassName());
        assertEquals(19, CameraActivity.kind);
    }

    @Test
    public void theCameraShotGoesWhereAPickWould() throws Exception {
        // The camera routes shots as a pick would: kind 12 reaches AgeChangeActivity with a
        // non-empty file, and kind 7 returns the path as an IMG_PATH result.
        CameraActivity.kind = 12;
        CameraActivity camera = Robolectric.buildActivity(CameraActivity.class).setup().get();
        camera.findViewById(R.id.ivCameraStart).performClick();
        Media.waitUntil(camera::isFinishing);
        assertEquals(AgeChangeActivity.class.getName(), shadowOf(camera).getNextStartedActivity().getComponent().getClassName());
        assertTrue(new File(AgeChangeActivity.imgPath).length() > 0);

        CameraActivity.kind = 7;
        CameraActivity forResult = Robolectric.buildActivity(CameraActivity.class).setup().get();
        forResult.findViewById(R.id.ivCameraStart).performClick();
        Media.waitUntil(forResult::isFinishing);
        assertTrue(new File(shadowOf(forResult).getResultIntent().getStringExtra("IMG_PATH")).exists());
    }

    @Test
    public void theCameraRecordsAClipForTheVideoHub() throws Exception {
        // In video mode the first click starts recording, two seconds of looper time pass, and the
        // second click stops it.
        CameraActivity.kind = 25;
        CameraActivity.isVideo = true;
        CameraActivity camera = Robolectric.buildActivity(CameraActivity.class).setup().get();
        camera.findViewById(R.id.ivCameraStart).performClick();
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(2));
        camera.findViewById(R.id.ivCameraStart).performClick();
        Media.waitUntil(camera::isFinishing);
        // isVideo is static, so it is reset right after the wait to keep later CameraActivity
        // launches in photo mode.
        CameraActivity.isVideo = false;
        assertEquals(VideoEditActivity.class.getName(), shadowOf(camera).getNextStartedActivity().getComponent().getClassName());
        // The clip must last 2000 ms give or take 300 ms, matching the two seconds idled between
        // the clicks.
        assertEquals(2000, MediaUtil.getDuration(VideoEditActivity.videoPath), 300);
    }
}
