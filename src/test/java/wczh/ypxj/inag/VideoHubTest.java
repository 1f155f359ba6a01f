/*
 * Robolectric tests that drive the hub and each video editor on a clip made in a temporary folder,
 * then check what they produce by probing the files they write. Each editor reads its input from a
 * static path field that the test sets before building the activity. Results come back in three
 * ways: as a VIDEO_PATH extra in the result intent, as a new value in a static path field, or as a
 * file saved into the public collection and the app's myWorks folder. Because the static fields
 * outlive a test, every test sets the one it needs first. Media.waitUntil covers results that only
 * appear some time after the click returns.
 */
package wczh.ypxj.inag;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.android.providers.media.MediaProvider;
import com.banshengyanyu.bottomtrackviewlib.clip.ClipVideoTrackView;
import com.blankj.utilcode.util.PathUtils;
import com.blankj.utilcode.util.Utils;
import com.valtaza.imgedit.view.ImgEditItem;

import java.io.File;

import flc.ast.activity.VideoCutActivity;
import flc.ast.activity.VideoEditActivity;
import flc.ast.activity.VideoFilterActivity;
import flc.ast.activity.VideoMusicActivity;
import flc.ast.activity.VideoResultActivity;
import flc.ast.activity.VideoSpeedActivity;
import flc.ast.activity.VideoStickerActivity;
import flc.ast.activity.VideoTextActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The video hub's editors started directly on a generated clip, as VideoEditActivity starts them.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class VideoHubTest {
    /**
     * JUnit gives each test a fresh folder and deletes it afterwards, so clips written by one test
     * never reach another.
     */
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();
    /**
     * Input for the hub and its editors; several tests also compare their outputs with this clip's
     * first frame.
     */
    private String clip;

    /**
     * Runs before every test, so each test gets its own new clip.
     */
    @Before
    public void setUp() throws Exception {
        // utilcodex starts itself from its manifest's provider on a device.
        Utils.init(RuntimeEnvironment.getApplication());
        // The false flag gives the silent clip that musicMixesTheTrackIn relies on; the tests
        // expect it to be 64x48 pixels and two seconds long.
        clip = Clips.make(tmp.getRoot(), "in.mp4", false);
    }

    /**
     * Walks the hub through all six editors, then feeds results back and saves the edited video.
     */
    @Test
    public void hubOpensEachEditorAndTakesItsResultBack() throws Exception {
        // Registers MediaProvider under the "media" authority, so a save into the public
        // collection has a provider to write to and Clips.publicVideos has one to read back.
        Robolectric.setupContentProvider(MediaProvider.class, "media");
        // Set before build because the hub reads the static path during setup; the time text
        // checked next comes from this clip.
        VideoEditActivity.videoPath = clip;
        VideoEditActivity activity = Robolectric.buildActivity(VideoEditActivity.class).setup().get();
        // The expected text pairs a start of 00:00 with the clip's two seconds.
        assertEquals("00:00/00:02", activity.mDataBinding.l.getText().toString());
        // The views and the editor classes are matched by index: clicking kinds[n] must start
        // editors[n], so both arrays must keep the same order.
        View[] kinds = {activity.mDataBinding.f, activity.mDataBinding.g, activity.mDataBinding.h,
                activity.mDataBinding.i, activity.mDataBinding.j, activity.mDataBinding.k};
        Class<?>[] editors = {VideoCutActivity.class, VideoFilterActivity.class, VideoMusicActivity.class,
                VideoSpeedActivity.class, VideoStickerActivity.class, VideoTextActivity.class};
        for (int n = 0; n < kinds.length; n++) {
            kinds[n].performClick();
            // getNextStartedActivityForResult removes the entry it returns, so each pass of the
            // loop sees only the intent from its own click.
            ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
            assertEquals(editors[n].getName(), started.intent.getComponent().getClassName());
            // Every editor is started with the same request code, 1003.
            assertEquals(1003, started.requestCode);
        }
        // The hub also passes its path to the sticker editor through that editor's static field.
        assertEquals(clip, VideoStickerActivity.videoPath);

        // A cancelled editor, or one that returns no path, leaves the video as it was.
        Intent start = new Intent(activity, VideoCutActivity.class);
        // A cancelled result with null data is delivered first, then an OK result whose VIDEO_PATH
        // is empty; the hub must keep the original path after both.
        shadowOf(activity).receiveResult(start, Activity.RESULT_CANCELED, null);
        shadowOf(activity).receiveResult(start, Activity.RESULT_OK, new Intent().putExtra("VIDEO_PATH", ""));
        assertEquals(clip, VideoEditActivity.videoPath);
        // A second, separate file, so the path check below shows that the hub took the path it was
        // handed.
        String edited = Clips.make(tmp.getRoot(), "edited.mp4", true);
        shadowOf(activity).receiveResult(start, Activity.RESULT_OK, new Intent().putExtra("VIDEO_PATH", edited));
        assertEquals(edited, VideoEditActivity.videoPath);

        // After clicking c the test waits for the public collection to fill, then expects copies
        // of the edited file, matched by byte length, both in myWorks and in the public
        // collection.
        activity.mDataBinding.c.performClick();
        Media.waitUntil(() -> !Clips.publicVideos().isEmpty());
        // listFiles returns null when the folder is missing, so the works[0] access fails the test
        // rather than passing silently.
        File[] works = new File(PathUtils.getInternalAppFilesPath(), "myWorks").listFiles();
        assertEquals(new File(edited).length(), works[0].length());
        assertEquals(new File(edited).length(), new File(Clips.publicVideos().get(0)).length());
    }

    @Test
    public void cutKeepsTheDraggedRangeAndReturnsIt() throws Exception {
        VideoCutActivity.videoPath = clip;
        VideoCutActivity activity = Robolectric.buildActivity(VideoCutActivity.class).setup().get();
        // Saving before a slider moved asks for a range and cuts nothing.
        activity.mDataBinding.ivVideoCutRight.performClick();
        // showedCustomToast matches a toast whose view has a text at android.R.id.message showing
        // this string.
        assertTrue(ShadowToast.showedCustomToast(activity.getString(R.string.cut_tip), android.R.id.message));
        // The activity is not finishing, which shows the save was refused rather than carried out.
        assertFalse(activity.isFinishing());

        ClipVideoTrackView track = activity.mDataBinding.clipVideoTrackView.getClipVideoTrackView();
        // The track must have been laid out; a zero width would make every drag coordinate below
        // zero and leave the range unchanged.
        assertTrue(track.getWidth() > 0);
        // Going by the 00:01 end time expected next, a drag from the right edge to the middle
        // moves the end to half of the two-second clip.
        Clips.drag(track, track.getWidth(), track.getWidth() / 2f);
        assertEquals("00:01", activity.mDataBinding.tvVideoCutEndTime.getText().toString());
        activity.mDataBinding.ivVideoCutRight.performClick();
        // The cut finishes after the click returns, so the test waits for the activity to finish
        // before it reads the result.
        Media.waitUntil(activity::isFinishing);

        Intent result = shadowOf(activity).getResultIntent();
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        // The returned file should last about one second; the 0.15 s tolerance leaves room for cut
        // points landing a frame or so off.
        assertEquals(1.0, Clips.seconds(result.getStringExtra("VIDEO_PATH")), 0.15);
    }

    @Test
    public void cutSaveOpensTheResultScreen() throws Exception {
        VideoCutActivity.videoPath = clip;
        VideoCutActivity activity = Robolectric.buildActivity(VideoCutActivity.class).setup().get();
        ClipVideoTrackView track = activity.mDataBinding.clipVideoTrackView.getClipVideoTrackView();
        Clips.drag(track, 0, track.getWidth() / 4f);
        activity.mDataBinding.ivVideoCutSave.performClick();
        // peekNextStartedActivity does not remove the intent, so getNextStartedActivity below
        // still finds it.
        Media.waitUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(VideoResultActivity.class.getName(), next.getComponent().getClassName());
        // The result screen gets the cut file through its static path field, not the intent.
        assertEquals(1.5, Clips.seconds(VideoResultActivity.videoPath), 0.15);
    }

    @Test
    public void musicMixesTheTrackIn() throws Exception {
        VideoMusicActivity.videoPath = clip;
        VideoMusicActivity activity = Robolectric.buildActivity(VideoMusicActivity.class).setup().get();
        RecyclerView list = activity.mDataBinding.g;
        // With a video loaded the list holds eight tracks; musicWithoutAVideoShowsNothing expects
        // zero when the path is empty.
        assertEquals(8, list.getAdapter().getItemCount());
        // Tapping row 2 starts the mix, and the activity replaces its static path with the mixed
        // file, which is what the wait watches for.
        Clips.tapRow(list, 2);
        Media.waitUntil(() -> !clip.equals(VideoMusicActivity.videoPath));

        String mixed = VideoMusicActivity.videoPath;
        assertNotEquals(clip, mixed);
        assertEquals(2.0, Clips.seconds(mixed), 0.15);
        // The probe prints one codec type per line, so the mixed file must hold exactly one video
        // stream followed by one audio stream.
        assertEquals("video\naudio", Clips.probe(mixed, "stream=codec_type"));
        // The clip is silent, so the sound heard now is the track.
        assertTrue(Clips.meanVolume(mixed) > -40);

        // Clicking c returns the mixed file; the lengths are compared because the returned path
        // may point to a copy rather than the same file.
        activity.mDataBinding.c.performClick();
        Media.waitUntil(activity::isFinishing);
        String returned = shadowOf(activity).getResultIntent().getStringExtra("VIDEO_PATH");
        assertEquals(new File(mixed).length(), new File(returned).length());
    }

    @Test
    public void musicWithoutAVideoShowsNothing() {
        VideoMusicActivity.videoPath = "";
        VideoMusicActivity activity = Robolectric.buildActivity(VideoMusicActivity.class).setup().get();
        assertEquals(0, activity.mDataBinding.g.getAdapter().getItemCount());
        // A second instance is built and stopped, so the test also fails if stopping the screen
        // with no video throws.
        Robolectric.buildActivity(VideoMusicActivity.class).setup().stop();
    }

    @Test
    public void resultSavesIntoMyWorksAndThePublicMovies() throws Exception {
        Robolectric.setupContentProvider(MediaProvider.class, "media");
        VideoResultActivity.videoPath = clip;
        VideoResultActivity activity = Robolectric.buildActivity(VideoResultActivity.class).setup().get();
        activity.mDataBinding.tvVideoResultSave.performClick();
        String saved = activity.getString(R.string.save_success);
        // The success toast appears only after the save completes, so the test waits for it.
        Media.waitUntil(() -> ShadowToast.showedCustomToast(saved, android.R.id.message));

        File[] works = new File(PathUtils.getInternalAppFilesPath(), "myWorks").listFiles();
        // Exactly one file is expected in myWorks, and its length must match the clip.
        assertEquals(1, works.length);
        assertEquals(new File(clip).length(), works[0].length());
        assertEquals(1, Clips.publicVideos().size());
    }

    @Test
    public void filterTurnsTheAlbumVideoGreyAndSavesIt() throws Exception {
        Robolectric.setupContentProvider(MediaProvider.class, "media");
        // This editor reads sVideoPath rather than videoPath.
        VideoFilterActivity.sVideoPath = clip;
        VideoFilterActivity activity = Robolectric.buildActivity(VideoFilterActivity.class).setup().get();
        // Saving before a filter was applied only asks for one.
        activity.mDataBinding.itemTopStyle.ivSave.performClick();
        assertTrue(ShadowToast.showedCustomToast(activity.getString(R.string.filter_hint), android.R.id.message));
        // The refused save must not have written anything to the public collection.
        assertTrue(Clips.publicVideos().isEmpty());

        // Tapping filter row 1 shows a dialog while the filter is applied; the dialog is captured
        // right away and the wait lasts until it closes.
        Clips.tapRow(activity.mDataBinding.rvFilter, 1);
        Dialog dialog = ShadowDialog.getLatestDialog();
        Media.waitUntil(() -> !dialog.isShowing());
        // Once the dialog has closed, the save is expected to be written before the click returns,
        // because the next line reads the saved file without waiting.
        activity.mDataBinding.itemTopStyle.ivSave.performClick();

        String saved = Clips.publicVideos().get(0);
        // trim drops whitespace around the probe output before it is compared with the expected
        // width and height.
        assertEquals("64,48", Clips.probe(saved, "stream=width,height").trim());
        // A frame at time 0 as packed RGB bytes, three per pixel, in rows of 64.
        byte[] rgb = Clips.frame(saved, 0);
        int spread = 0;
        // spread keeps the largest gap between neighbouring channels over all pixels; for example
        // a pixel of (60, 62, 61) gives max(2, 1) = 2, and grey pixels keep every gap small.
        for (int i = 0; i < rgb.length; i += 3) {
            spread = Math.max(spread, Math.max(Math.abs(rgb[i] - rgb[i + 1]), Math.abs(rgb[i + 1] - rgb[i + 2])));
        }
        assertTrue("grey pixels", spread < 12);
        // The success toast is checked last, after the file has already been read back.
        assertTrue(ShadowToast.showedCustomToast(activity.getString(R.string.save_success), android.R.id.message));
    }

    @Test
    public void stickerBurnsTheLastStickerInAtItsPlace() throws Exception {
        Robolectric.setupContentProvider(MediaProvider.class, "media");
        VideoStickerActivity.sVideoPath = clip;
        VideoStickerActivity activity = Robolectric.buildActivity(VideoStickerActivity.class).setup().get();
        activity.mDataBinding.titleBar.ivSave.performClick();
        // This hint is read from the latest toast's text, unlike the custom-toast checks in the
        // other editors.
        assertEquals(activity.getString(R.string.sticker_hint), ShadowToast.getTextOfLatestToast());

        placeStickerAndSave(activity);
        // The public save happens after the click, so the test waits for a video to appear.
        Media.waitUntil(() -> !Clips.publicVideos().isEmpty());
        String saved = Clips.publicVideos().get(0);
        assertEquals("64,48", Clips.probe(saved, "stream=width,height"));
        assertStickerAtTopLeft(saved);
    }

    @Test
    public void stickerFromTheHubBecomesTheHubVideo() throws Exception {
        Robolectric.setupContentProvider(MediaProvider.class, "media");
        VideoEditActivity.videoPath = clip;
        VideoEditActivity hub = Robolectric.buildActivity(VideoEditActivity.class).setup().get();
        // Going by the index order in the first test, j is the view that starts
        // VideoStickerActivity.
        hub.mDataBinding.j.performClick();
        ShadowActivity.IntentForResult started = shadowOf(hub).getNextStartedActivityForResult();
        // The editor is built from the intent the hub started, so it receives the same extras the
        // hub sent.
        ActivityController<VideoStickerActivity> controller = Robolectric.buildActivity(VideoStickerActivity.class, started.intent);
        // The calling activity is set before setup, so the editor sees the hub as its caller from
        // its first lifecycle step.
        shadowOf(controller.get()).setCallingActivity(new ComponentName(hub, VideoEditActivity.class));
        VideoStickerActivity activity = controller.setup().get();
        placeStickerAndSave(activity);
        Media.waitUntil(activity::isFinishing);

        // The editor's result code and intent are delivered back to the hub as the framework would
        // deliver them.
        shadowOf(hub).receiveResult(started.intent, shadowOf(activity).getResultCode(), shadowOf(activity).getResultIntent());
        assertNotEquals(clip, VideoEditActivity.videoPath);
        assertStickerAtTopLeft(VideoEditActivity.videoPath);
        // When started from the hub, the editor returns its result instead of saving to the public
        // collection.
        assertTrue(Clips.publicVideos().isEmpty());
    }

    /** Picks two stickers, and moves and turns the last one to the clip's top left, then saves. */
    private static void placeStickerAndSave(VideoStickerActivity activity) {
        // Two stickers are added, rows 0 and 2, so the test can check that only the last one is
        // placed.
        Clips.tapRow(activity.mDataBinding.rvSticker, 0);
        Clips.tapRow(activity.mDataBinding.rvSticker, 2);
        ImgEditItem last = null;
        // The last value in the bank's iteration order is taken as the last sticker; an empty bank
        // leaves last null and the next line throws.
        for (ImgEditItem item : activity.mDataBinding.stickerView.getBank().values()) last = item;
        // A 32-pixel square from (4,4) to (36,36) whose centre, (20,20), is the pixel
        // assertStickerAtTopLeft checks.
        last.rect.set(4, 4, 36, 36);
        last.rotation = 30;
        activity.mDataBinding.titleBar.ivSave.performClick();
    }

    /**
     * Compares the first frame of the output with the original clip's first frame.
     */
    private void assertStickerAtTopLeft(String video) throws Exception {
        byte[] before = Clips.frame(clip, 0), after = Clips.frame(video, 0);
        // pixelDiff ranges from 0 to 765; more than 60 at the sticker's centre means a clear
        // change, while (56,40) lies outside the square and must stay within 30.
        assertTrue("sticker drawn at (20,20)", pixelDiff(before, after, 20, 20) > 60);
        assertTrue("rest untouched at (56,40)", pixelDiff(before, after, 56, 40) < 30);
    }

    @Test
    public void textIsBurnedInAndReturned() throws Exception {
        VideoTextActivity.videoPath = clip;
        VideoTextActivity activity = Robolectric.buildActivity(VideoTextActivity.class).setup().get();
        activity.mDataBinding.ivVideoTextRight.performClick();
        // Saving with no text must be refused with this toast.
        assertTrue(ShadowToast.showedCustomToast(activity.getString(R.string.please_input_text), android.R.id.message));

        activity.mDataBinding.etVideoText.setText("WWWWWWWW");
        // The check below counts reddened pixels, so colour row 2 must be a red.
        Clips.tapRow(activity.mDataBinding.rvVideoTextColor, 2);
        // The player reports the clip's size when it is prepared.
        for (String field : new String[]{"videoWidth", "videoHeight"}) {
            // getDeclaredField finds the field whatever its access, and setAccessible lets setInt
            // write it; a renamed field fails the test with NoSuchFieldException.
            java.lang.reflect.Field f = VideoTextActivity.class.getDeclaredField(field);
            f.setAccessible(true);
            // 64 by 48 matches the clip that Clips.make produced.
            f.setInt(activity, field.equals("videoWidth") ? 64 : 48);
        }
        activity.mDataBinding.ivVideoTextRight.performClick();
        Media.waitUntil(activity::isFinishing);

        String out = shadowOf(activity).getResultIntent().getStringExtra("VIDEO_PATH");
        assertEquals("64,48", Clips.probe(out, "stream=width,height"));
        byte[] before = Clips.frame(clip, 0), after = Clips.frame(out, 0);
        int reddened = 0;
        for (int y = 0; y < 48; y++) {
            for (int x = 0; x < 64; x++) {
                // Same index layout as pixelDiff: three bytes per pixel in rows of 64.
                int i = (y * 64 + x) * 3;
                // A pixel counts when it changed by more than 90 in total and its red beats its
                // blue by over 40; for example (100,100,100) becoming (200,60,60) differs by 180
                // and has red 200 against 60 + 40, so it counts.
                if (pixelDiff(before, after, x, y) > 90 && (after[i] & 0xFF) > (after[i + 2] & 0xFF) + 40) reddened++;
            }
        }
        // More than ten such pixels are required, and the count is shown in the failure message.
        assertTrue("red text pixels: " + reddened, reddened > 10);
    }

    /**
     * Sum of absolute channel differences at (x, y) in two 64-pixel-wide RGB frames, so from 0 to
     * 765; for example (10,20,30) against (40,20,0) gives 30 + 0 + 30 = 60.
     */
    private static int pixelDiff(byte[] a, byte[] b, int x, int y) {
        int i = (y * 64 + x) * 3, diff = 0;
        // & 0xFF reads each byte as 0 to 255 before subtracting.
        for (int k = 0; k < 3; k++) diff += Math.abs((a[i + k] & 0xFF) - (b[i + k] & 0xFF));
        return diff;
    }

    @Test
    public void speedDoublesTheHubVideoAndReturnsIt() throws Exception {
        // Made with the true flag, so the file has a second stream, which the duration check at
        // the end reads from line [1].
        VideoSpeedActivity.videoPath = Clips.make(tmp.getRoot(), "tone.mp4", true);
        ActivityController<VideoSpeedActivity> controller = Robolectric.buildActivity(VideoSpeedActivity.class);
        // The calling activity is named VideoEditActivity in the app's package, so the editor runs
        // as if started from the hub and returns a result instead of saving.
        shadowOf(controller.get()).setCallingActivity(new ComponentName(RuntimeEnvironment.getApplication(), "VideoEditActivity"));
        VideoSpeedActivity activity = controller.setup().get();
        activity.mDataBinding.itemTopStyle.ivSave.performClick();
        assertTrue(ShadowToast.showedCustomToast(activity.getString(R.string.speed_hint), android.R.id.message));
        // Saving with no speed chosen must show the hint and leave the activity open.
        assertFalse(activity.isFinishing());

        // Row 3 is the doubling speed; the two-second clip should come back at about one second.
        Clips.tapRow(activity.mDataBinding.rvSpeed, 3);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The dialog shown while the speed change is made is captured right after the tap, and the
        // wait lasts until it closes.
        Media.waitUntil(() -> !dialog.isShowing());
        activity.mDataBinding.itemTopStyle.ivSave.performClick();

        // After the dialog closes the save finishes at once, so no wait is needed here.
        assertTrue(activity.isFinishing());
        String fast = shadowOf(activity).getResultIntent().getStringExtra("VIDEO_PATH");
        assertEquals(1.0, Clips.seconds(fast), 0.15);
        // The probe prints one duration per line; line [1] is the second stream's, so that stream
        // must be shortened to about one second as well.
        assertEquals(1.0, Double.parseDouble(Clips.probe(fast, "stream=duration").split("\n")[1]), 0.15);
    }
}
