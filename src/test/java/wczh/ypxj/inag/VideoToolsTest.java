/*
 * Robolectric tests of the preview, trim, rotate, reverse and subtitle tools, each started with
 * its static sVideoPath pointing at a clip with sound or at an empty file. Success paths are
 * checked by reading what lands in the public collection or what the tool's player is given,
 * comparing durations, sizes and frames with the input. Failure paths use the empty file and
 * expect a failure toast, a closed dialog and nothing saved. The helpers turn an RGB picture a
 * quarter turn, test for a toast, test that no dialog is showing, and feed a VideoView a prepared
 * player.
 */
package wczh.ypxj.inag;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.media.MediaPlayer;
import android.view.View;
import android.widget.VideoView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.providers.media.MediaProvider;
import com.banshengyanyu.bottomtrackviewlib.clip.ClipVideoTrackView;
import com.blankj.utilcode.util.Utils;

import java.io.File;

import flc.ast.activity.VideoBackPlayActivity;
import flc.ast.activity.VideoClipsActivity;
import flc.ast.activity.VideoPreviewActivity;
import flc.ast.activity.VideoRotateActivity;
import flc.ast.activity.VideoSubtitleActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;

/**
 * The video tools (trim, subtitle, reverse, rotate, preview) started directly with sVideoPath set
 * to a clip made by ffmpeg; results are read back from the public Movies collection.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class VideoToolsTest {
    /**
     * A fresh folder per test for the clips and the empty file.
     */
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();
    /**
     * Input for the success tests; the tests expect a 64x48 clip of two seconds.
     */
    private String clip;
    /**
     * A zero-byte file, used by the tests that expect a failure.
     */
    private String broken;

    @Before
    public void setUp() throws Exception {
        Utils.init(RuntimeEnvironment.getApplication());
        // Registers MediaProvider so saves into the public collection have a provider, and
        // Clips.publicVideos can read them back.
        Robolectric.setupContentProvider(MediaProvider.class, "media");
        clip = Clips.make(tmp.getRoot(), "in.mp4", true);
        broken = tmp.newFile("broken.mp4").getPath();
    }

    /** An RGB picture of width x height turned a quarter clockwise or anticlockwise. */
    private static byte[] turn(byte[] rgb, int width, int height, boolean clockwise) {
        // The turned picture has the same number of pixels, so the output is the same size as the
        // input.
        byte[] out = new byte[rgb.length];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                // Clockwise, (x, y) lands at (height - 1 - y, x) in a picture that is height
                // pixels wide; for 64x48, the pixel at (0,0) goes to (47,0), the top-right corner
                // of the 48-wide result.
                int nx = clockwise ? height - 1 - y : y, ny = clockwise ? x : width - 1 - x;
                // The target index uses height as the row width because the turned picture is
                // height pixels across.
                System.arraycopy(rgb, (y * width + x) * 3, out, (ny * height + nx) * 3, 3);
            }
        }
        return out;
    }

    private static boolean toasted(int text) {
        // Looks the string up in the application's resources, so it works without an activity at
        // hand.
        return ShadowToast.showedCustomToast(RuntimeEnvironment.getApplication().getString(text), android.R.id.message);
    }

    private static boolean dialogGone() {
        // No dialog ever shown also counts as gone.
        return ShadowDialog.getLatestDialog() == null || !ShadowDialog.getLatestDialog().isShowing();
    }

    @Test
    public void previewPlaysAndSavesTheVideoToPublic() throws Exception {
        VideoPreviewActivity.sVideoPath = clip;
        VideoPreviewActivity activity = Robolectric.buildActivity(VideoPreviewActivity.class).setup().get();
        assertEquals("00:02", activity.mDataBinding.tvEndTime.getText().toString());
        assertEquals(clip, shadowOf(activity.mDataBinding.videoView).getVideoPath());
        // The top bar's save button is hidden; the screen's own ivSave is the one clicked below.
        assertEquals(View.GONE, activity.mDataBinding.itemTopStyle.ivSave.getVisibility());

        activity.mDataBinding.ivSave.performClick();
        // The toast is checked straight after the click, so this save must finish before the click
        // returns.
        assertTrue(toasted(R.string.save_success));
        assertEquals(new File(clip).length(), new File(Clips.publicVideos().get(0)).length());
    }

    @Test
    public void clipsSavesTheRangeOfTheSliders() throws Exception {
        VideoClipsActivity.sVideoPath = clip;
        VideoClipsActivity activity = Robolectric.buildActivity(VideoClipsActivity.class).setup().get();
        assertEquals("00:02", activity.mDataBinding.tvTotalTime.getText().toString());
        // Saving before a slider moved only asks for a range.
        activity.mDataBinding.includeTitle.ivSave.performClick();
        assertTrue(toasted(R.string.move_clips_hint));
        assertTrue(Clips.publicVideos().isEmpty());

        ClipVideoTrackView track = activity.mDataBinding.trackView.getClipVideoTrackView();
        assertTrue(track.getWidth() > 0);
        // A drag from the right edge to the middle leaves one of the two seconds, which the
        // duration check expects.
        Clips.drag(track, track.getWidth(), track.getWidth() / 2f);
        activity.mDataBinding.includeTitle.ivSave.performClick();
        Media.waitUntil(() -> toasted(R.string.save_success));
        // Once the success toast has shown, the progress dialog must be closed.
        assertTrue(dialogGone());
        assertEquals(1.0, Clips.seconds(Clips.publicVideos().get(0)), 0.25);
    }

    @Test
    public void clipsShowsAFailureWhenTheCutFails() throws Exception {
        VideoClipsActivity.sVideoPath = broken;
        VideoClipsActivity activity = Robolectric.buildActivity(VideoClipsActivity.class).setup().get();
        // The slider callback is called directly with a set range, so the save reaches the cut
        // itself, which fails on the empty file.
        activity.clipRightSliderChange(0, 0, 1000, 0, 2000);
        activity.mDataBinding.includeTitle.ivSave.performClick();
        Media.waitUntil(() -> toasted(R.string.video_save_failure));
        assertTrue(dialogGone());
        assertTrue(Clips.publicVideos().isEmpty());
    }

    @Test
    public void rotateTurnsClockwiseEachTapAndSaves() throws Exception {
        VideoRotateActivity.sVideoPath = clip;
        VideoRotateActivity activity = Robolectric.buildActivity(VideoRotateActivity.class).setup().get();
        byte[] before = Clips.frame(clip, 0);
        activity.mDataBinding.ivRotate.performClick();
        // Each turn replaces sVideoPath with a new file, so the wait watches for the path to
        // change and the dialog to close.
        Media.waitUntil(() -> !clip.equals(VideoRotateActivity.sVideoPath) && dialogGone());
        String once = VideoRotateActivity.sVideoPath;
        // A quarter turn swaps the sides: the 64x48 clip becomes 48x64.
        assertEquals("48,64", Clips.probe(once, "stream=width,height"));
        // The player is switched to the turned file.
        assertEquals(once, shadowOf(activity.mDataBinding.videoView).getVideoPath());
        // Clockwise: the picture matches the clip turned right far better than turned left.
        byte[] after = Clips.frame(once, 0);
        assertTrue(Clips.meanDiff(after, turn(before, 64, 48, true)) < Clips.meanDiff(after, turn(before, 64, 48, false)) / 2);

        // A second tap turns the turned file again.
        activity.mDataBinding.ivRotate.performClick();
        Media.waitUntil(() -> !once.equals(VideoRotateActivity.sVideoPath) && dialogGone());
        // Two quarter turns bring the sides back to 64x48.
        assertEquals("64,48", Clips.probe(VideoRotateActivity.sVideoPath, "stream=width,height"));

        activity.mDataBinding.titleBar.ivSave.performClick();
        assertTrue(toasted(R.string.save_success));
        // The saved copy is the twice-turned file.
        assertEquals("64,48", Clips.probe(Clips.publicVideos().get(0), "stream=width,height"));
    }

    @Test
    public void rotateShowsAFailureWhenTheFileCannotBeTurned() throws Exception {
        VideoRotateActivity.sVideoPath = broken;
        VideoRotateActivity activity = Robolectric.buildActivity(VideoRotateActivity.class).setup().get();
        activity.mDataBinding.ivRotate.performClick();
        Media.waitUntil(() -> toasted(R.string.mirror_failure));
        assertTrue(dialogGone());
        // After the failure the path still points at the empty file.
        assertEquals(broken, VideoRotateActivity.sVideoPath);
    }

    @Test
    public void backPlayReversesOnceAndSavesTheChosenMode() throws Exception {
        VideoBackPlayActivity.sVideoPath = clip;
        VideoBackPlayActivity activity = Robolectric.buildActivity(VideoBackPlayActivity.class).setup().get();
        VideoView player = activity.mDataBinding.videoView;
        // Starts making the reversed file, which finishes after the click returns.
        activity.mDataBinding.tvBackPlay.performClick();
        // Saving while the reversed file is still being made does nothing.
        activity.mDataBinding.includeTitle.ivSave.performClick();
        assertTrue(Clips.publicVideos().isEmpty());
        // The player's path changes once the reversed file is ready.
        Media.waitUntil(() -> !clip.equals(shadowOf(player).getVideoPath()) && dialogGone());
        String reversed = shadowOf(player).getVideoPath();

        activity.mDataBinding.includeTitle.ivSave.performClick();
        assertTrue(toasted(R.string.save_success));
        String saved = Clips.publicVideos().get(0);
        // Reversing keeps the two-second length.
        assertEquals(2.0, Clips.seconds(saved), 0.25);
        // Its first picture is the clip's last one.
        byte[] first = Clips.frame(saved, 0);
        // The saved first frame must match the clip's frame 0.1 s before its end at least twice as
        // closely as its first frame.
        assertTrue(Clips.meanDiff(first, Clips.frame(clip, -0.1)) < Clips.meanDiff(first, Clips.frame(clip, 0)) / 2);

        // Back to normal while paused, then reverse again: the made file is played, not made anew.
        activity.mDataBinding.ivPlay.performClick();
        activity.mDataBinding.tvNormal.performClick();
        assertEquals(clip, shadowOf(player).getVideoPath());
        assertTrue(player.isPlaying());
        // The play button must show this drawable once the normal clip is playing.
        assertEquals(R.drawable.aazant, shadowOf(activity.mDataBinding.ivPlay.getDrawable()).getCreatedFromResId());
        activity.mDataBinding.includeTitle.ivSave.performClick();
        // The second save, at index 1, is the original clip unchanged, matched by length.
        assertEquals(new File(clip).length(), new File(Clips.publicVideos().get(1)).length());
        activity.mDataBinding.tvBackPlay.performClick();
        assertEquals(reversed, shadowOf(player).getVideoPath());
        // No dialog shows, because the reversed file is not made again.
        assertTrue(dialogGone());
    }

    /** The player's report once the clip is open (the host has no decoder). */
    private static void prepare(VideoView view, String path, int width, int height) throws Exception {
        MediaPlayer player = new MediaPlayer();
        // The entry gives the file 2000 ms and no preparation delay, so prepare() succeeds without
        // a decoder.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(path), new ShadowMediaPlayer.MediaInfo(2000, 0));
        player.setDataSource(path);
        player.prepare();
        // The shadow's width and height are written directly, since nothing reads them from the
        // file here.
        ReflectionHelpers.setField(shadowOf(player), "videoWidth", width);
        ReflectionHelpers.setField(shadowOf(player), "videoHeight", height);
        // The VideoView's own prepared listener receives the player, as if the clip had just
        // opened.
        shadowOf(view).getOnPreparedListener().onPrepared(player);
    }

    @Test
    public void subtitleBurnsTheTextInTheChosenColour() throws Exception {
        // A two-second clip of plain mid grey, so coloured text and untouched corners are easy to
        // tell apart.
        String grey = Clips.make(tmp.getRoot(), "grey.mp4", "0x808080", 2);
        VideoSubtitleActivity.sVideoPath = grey;
        VideoSubtitleActivity activity = Robolectric.buildActivity(VideoSubtitleActivity.class).setup().get();
        // 64x48 is reported as the clip's size.
        prepare(activity.mDataBinding.videoView, grey, 64, 48);
        activity.mDataBinding.subtitleEdit.setText("WWWWWWWW");
        // Confirming the text must show the text sticker.
        activity.mDataBinding.itemTopStyle.ivFontConfirm.performClick();
        assertEquals(View.VISIBLE, activity.mDataBinding.textSticker.getVisibility());
        // The fifth swatch is yellow (#F9F746).
        RecyclerView list = activity.mDataBinding.rvSubtitle;
        // Scrolling makes row 4 get a view holder; the wait lasts until it exists and the sticker
        // has been laid out.
        list.scrollToPosition(4);
        Media.waitUntil(() -> list.findViewHolderForAdapterPosition(4) != null
                && activity.mDataBinding.textSticker.getWidth() > 0);
        list.findViewHolderForAdapterPosition(4).itemView.performClick();

        activity.mDataBinding.ivSave.performClick();
        Media.waitUntil(() -> toasted(R.string.save_success));
        assertTrue(dialogGone());
        // The frame at one second of the saved file.
        byte[] out = Clips.frame(Clips.publicVideos().get(0), 1);
        // The sticker is stretched over the frame, so its text lands thin across the middle; white
        // text would not turn the grey yellow.
        int yellow = 0;
        for (int i = 0; i < out.length; i += 3) {
            // A pixel counts as yellow when the mean of red and green beats blue by more than 25;
            // grey (128,128,128) gives 0, while (200,200,100) gives 100.
            if (((out[i] & 0xff) + (out[i + 1] & 0xff)) / 2 - (out[i + 2] & 0xff) > 25) yellow++;
        }
        assertTrue("yellow pixels: " + yellow, yellow >= 8);
        // The corners keep the clip's grey.
        assertEquals(0x80, out[0] & 0xff, 12);
        assertEquals(0x80, out[out.length - 1] & 0xff, 12);
    }

    @Test
    public void subtitleShowsAFailureWhenTheVideoCannotBeRead() throws Exception {
        VideoSubtitleActivity.sVideoPath = broken;
        VideoSubtitleActivity activity = Robolectric.buildActivity(VideoSubtitleActivity.class).setup().get();
        // Confirming with no text still shows the sticker.
        activity.mDataBinding.itemTopStyle.ivFontConfirm.performClick();
        // The save is clicked only after the sticker has been laid out.
        Media.waitUntil(() -> activity.mDataBinding.textSticker.getWidth() > 0);
        activity.mDataBinding.ivSave.performClick();
        Media.waitUntil(() -> toasted(R.string.video_subtitle_fail));
        assertTrue(dialogGone());
        // Nothing must reach the public collection after the failure.
        assertTrue(Clips.publicVideos().isEmpty());
    }
}
