/*
 * Tests the album picker ChooseAlbumActivity and the two dialogs that open it. Images and clips
 * are written to a temporary folder and inserted into the media provider registered under "media".
 * open() sets the static enter type and media kind, starts the picker and waits for its list to
 * load, and tap() finds a row by path and clicks it. Confirm then starts the tool activity for
 * that enter type, or finishes with a result. Static flags on ChooseAlbumActivity carry state
 * between screens, so setUp resets them before every test.
 */
package wczh.ypxj.inag;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.providers.media.MediaProvider;
import com.blankj.utilcode.util.Utils;

import java.io.File;
import java.util.Arrays;

import flc.ast.activity.ChooseAlbumActivity;
import flc.ast.activity.PicClipsActivity;
import flc.ast.activity.PicSplitActivity;
import flc.ast.activity.VideoMergeActivity;
import flc.ast.activity.VideoRotateActivity;
import flc.ast.dialog.DialogPicEdit;
import flc.ast.dialog.DialogVideoEdit;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/**
 * The two tool dialogs and the album picker they open, started directly on images and clips put
 * into the MediaStore stand-in.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ChooseAlbumTest {
    /**
     * Each test gets a fresh folder, so file names such as c.mp4 can repeat between tests.
     */
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Before
    public void setUp() {
        // utilcodex needs its application set before use, and the picker's queries need a media
        // provider, so both are set up again for each test.
        Utils.init(RuntimeEnvironment.getApplication());
        Robolectric.setupContentProvider(MediaProvider.class, "media");
        // These statics outlive a test in the same JVM, so they are reset here. With hasPermission
        // true the picker lists media; the last test sets it false to get the no-permission
        // notice.
        ChooseAlbumActivity.hasPermission = true;
        ChooseAlbumActivity.sHasAgain = false;
    }

    private static void grant() {
        // Grants the two media read permissions to the application. Only the dialog tests need
        // this, since the picker tests use hasPermission instead.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_MEDIA_VIDEO);
    }

    static String addMedia(Uri collection, File file) {
        // DATA holds the file path the picker reports back, so the returned path is what the tests
        // compare with its picks and hand-on fields.
        ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.DATA, file.getPath());
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, file.getName());
        RuntimeEnvironment.getApplication().getContentResolver().insert(collection, values);
        return file.getPath();
    }

    private String image(String name, int color) throws Exception {
        return addMedia(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, Media.png(new File(tmp.getRoot(), name), 8, 8, color));
    }

    private ChooseAlbumActivity open(int enterType, boolean photos, int expected) throws Exception {
        // Set before setup(), which runs create, start and resume at once; visible() also attaches
        // the window.
        ChooseAlbumActivity.sEnterType = enterType;
        ChooseAlbumActivity.sHasPhotoType = photos;
        ChooseAlbumActivity a = Robolectric.buildActivity(ChooseAlbumActivity.class).setup().visible().get();
        RecyclerView list = a.mDataBinding.rvPhoneAlbum;
        // An empty list is also the state before loading ends, so an expected count of 0 instead
        // waits for one of the two notices. Otherwise the count must reach expected.
        Media.waitUntil(() -> list.getAdapter().getItemCount() == expected
                && (expected > 0 || a.mDataBinding.noDataView.getVisibility() == View.VISIBLE
                || a.mDataBinding.noPermissionView.getVisibility() == View.VISIBLE));
        return a;
    }

    private static void layout(RecyclerView list) {
        // RecyclerView makes no child rows until it is measured and laid out, and 480x2000 gives
        // the rows room to be created for tap and findViewById.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 2000);
    }

    /** Taps the row of the given path (the list is newest first). */
    private static void tap(ChooseAlbumActivity a, String path) {
        RecyclerView list = a.mDataBinding.rvPhoneAlbum;
        layout(list);
        // Only rows that were laid out are searched, so a path whose row fell outside the 2000 px
        // ends in the AssertionError below.
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            int pos = list.getChildAdapterPosition(row);
            // Maps the row to its adapter item and matches by path, so the test need not know the
            // row order.
            if (((com.valtaza.picselect.entity.SelectMediaEntity) ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>)
                    list.getAdapter()).getItem(pos)).getPath().equals(path)) {
                row.performClick();
                return;
            }
        }
        throw new AssertionError("no row for " + path);
    }

    private static boolean toasted(int text) {
        // True only for a custom toast whose android.R.id.message view shows the string.
        return ShadowToast.showedCustomToast(RuntimeEnvironment.getApplication().getString(text), android.R.id.message);
    }

    @Test
    public void dialogsOpenThePickerWithTheirEnterTypeAfterThePermission() {
        grant();
        // A plain Activity hosts the dialogs, so the started intent is read from its shadow.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        DialogPicEdit pic = new DialogPicEdit(host);
        pic.show();
        pic.findViewById(R.id.ivNine).performClick();
        Intent next = shadowOf(host).getNextStartedActivity();
        assertEquals(ChooseAlbumActivity.class.getName(), next.getComponent().getClassName());
        // The dialogs put these values into the picker's statics before starting it: 8 with photos
        // for ivNine, and 11 with videos for ivSpeed below.
        assertEquals(8, ChooseAlbumActivity.sEnterType);
        assertTrue(ChooseAlbumActivity.sHasPhotoType);
        assertFalse(pic.isShowing());

        DialogVideoEdit video = new DialogVideoEdit(host);
        video.show();
        video.findViewById(R.id.ivSpeed).performClick();
        assertEquals(ChooseAlbumActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
        assertEquals(11, ChooseAlbumActivity.sEnterType);
        assertFalse(ChooseAlbumActivity.sHasPhotoType);
        assertFalse(video.isShowing());
    }

    @Test
    public void dialogOpensNothingWithoutThePermission() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // Preset to 0, so a write of any enter type would show up below.
        ChooseAlbumActivity.sEnterType = 0;
        DialogVideoEdit video = new DialogVideoEdit(host);
        video.show();
        video.findViewById(R.id.ivRotate).performClick();
        // Only blankj's request screen starts; the picker does not, and the sheet stays open.
        Intent next = shadowOf(host).getNextStartedActivity();
        assertTrue(next == null || !next.getComponent().getClassName().equals(ChooseAlbumActivity.class.getName()));
        assertEquals(0, ChooseAlbumActivity.sEnterType);
        assertTrue(video.isShowing());
    }

    @Test
    public void singlePickHandsTheImageToTheToolOfTheEnterType() throws Exception {
        String red = image("red.png", Color.RED);
        String blue = image("blue.png", Color.BLUE);
        ChooseAlbumActivity a = open(1, true, 2);
        assertEquals(a.getString(R.string.album_add), a.mDataBinding.tvPhoneTitle.getText().toString());
        // Images show no duration.
        layout(a.mDataBinding.rvPhoneAlbum);
        assertEquals(View.GONE, a.mDataBinding.rvPhoneAlbum.getChildAt(0).findViewById(R.id.tvDuration).getVisibility());

        // Confirm before a pick only asks for one.
        a.mDataBinding.ivPhoneConfirm.performClick();
        assertTrue(toasted(R.string.choose_hint));
        assertNull(shadowOf(a).getNextStartedActivity());

        // Picking blue after red replaces the pick, so the tool receives blue only.
        tap(a, red);
        tap(a, blue);
        a.mDataBinding.ivPhoneConfirm.performClick();
        assertEquals(PicClipsActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        assertEquals(blue, PicClipsActivity.sTailorPath);
    }

    @Test
    public void videosAreListedWithTheirDurationAndOpenTheirTool() throws Exception {
        String clip = addMedia(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, Media.video(new File(tmp.getRoot(), "c.mp4"), 2));
        ChooseAlbumActivity a = open(16, false, 1);
        assertEquals(a.getString(R.string.video_add), a.mDataBinding.tvPhoneTitle.getText().toString());
        layout(a.mDataBinding.rvPhoneAlbum);
        TextView duration = a.mDataBinding.rvPhoneAlbum.getChildAt(0).findViewById(R.id.tvDuration);
        assertEquals(View.VISIBLE, duration.getVisibility());
        // The clip made with length 2 shows as 00:02 in minutes and seconds.
        assertEquals("00:02", duration.getText().toString());

        tap(a, clip);
        a.mDataBinding.ivPhoneConfirm.performClick();
        assertEquals(VideoRotateActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        assertEquals(clip, VideoRotateActivity.sVideoPath);
    }

    @Test
    public void typeSevenPicksUpToNineInOrder() throws Exception {
        String[] paths = new String[10];
        // Ten images with distinct reds, one more than the picker takes.
        for (int i = 0; i < 10; i++) paths[i] = image("p" + i + ".png", Color.rgb(20 * i, 0, 0));
        ChooseAlbumActivity a = open(7, true, 10);

        tap(a, paths[3]);
        a.mDataBinding.ivPhoneConfirm.performClick();
        // One pick is too few for type 7.
        assertTrue(toasted(R.string.choose_num_min_two));
        assertNull(shadowOf(a).getNextStartedActivity());

        // A second tap takes a pick back.
        tap(a, paths[3]);
        // With paths[3] taken back, the picks run 0 to 8 in tap order. The tenth tap is refused
        // with the nine_video toast, so the list stays at nine.
        for (int i = 0; i < 10; i++) tap(a, paths[i]);
        assertEquals(a.getString(R.string.nine_video), ShadowToast.getTextOfLatestToast());
        a.mDataBinding.ivPhoneConfirm.performClick();
        assertEquals(PicSplitActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        // Had the first pick of paths[3] stayed, the list would start with it and fail this check.
        assertEquals(Arrays.asList(paths).subList(0, 9), PicSplitActivity.picSplitList);
    }

    @Test
    public void typeFifteenReturnsTheClipToTheMergeOrOpensIt() throws Exception {
        String clip = addMedia(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, Media.video(new File(tmp.getRoot(), "c.mp4"), 2));
        ChooseAlbumActivity.sHasAgain = true;
        // With sHasAgain true the picker returns the clip to its caller instead of opening the
        // merge screen.
        ChooseAlbumActivity again = open(15, false, 1);
        tap(again, clip);
        again.mDataBinding.ivPhoneConfirm.performClick();
        assertTrue(again.isFinishing());
        ShadowActivity shadow = shadowOf(again);
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        assertEquals(clip, shadow.getResultIntent().getStringExtra("selectVideoPath"));
        assertEquals("00:02", shadow.getResultIntent().getStringExtra("selectVideoTime"));

        ChooseAlbumActivity.sHasAgain = false;
        ChooseAlbumActivity first = open(15, false, 1);
        tap(first, clip);
        first.mDataBinding.ivPhoneConfirm.performClick();
        ShadowActivity.IntentForResult merge = shadowOf(first).getNextStartedActivityForResult();
        assertEquals(VideoMergeActivity.class.getName(), merge.intent.getComponent().getClassName());
        // The merge screen is started for a result with request code 300, so its return comes back
        // to this picker.
        assertEquals(300, merge.requestCode);
        assertEquals(clip, VideoMergeActivity.sVideoPath);
        // Adding a clip in the merge screen set sHasAgain; leaving it clears it again.
        ChooseAlbumActivity.sHasAgain = true;
        // receiveResult delivers RESULT_OK with no data back to the picker, and that alone must
        // clear sHasAgain.
        shadowOf(first).receiveResult(merge.intent, Activity.RESULT_OK, null);
        assertFalse(ChooseAlbumActivity.sHasAgain);
    }

    @Test
    public void noticesShowWithoutPermissionOrMedia() throws Exception {
        ChooseAlbumActivity empty = open(1, true, 0);
        assertEquals(View.VISIBLE, empty.mDataBinding.noDataView.getVisibility());
        assertEquals(View.GONE, empty.mDataBinding.rvPhoneAlbum.getVisibility());

        // A stored image makes sure the notice below comes from the permission flag and not from
        // empty media.
        image("red.png", Color.RED);
        ChooseAlbumActivity.hasPermission = false;
        ChooseAlbumActivity denied = open(1, true, 0);
        assertEquals(View.VISIBLE, denied.mDataBinding.noPermissionView.getVisibility());
        assertEquals(View.GONE, denied.mDataBinding.noDataView.getVisibility());
        assertEquals(View.GONE, denied.mDataBinding.rvPhoneAlbum.getVisibility());
    }
}
