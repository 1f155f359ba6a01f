/*
 * Robolectric tests of the merge screen, which starts with one clip taken from the static
 * sVideoPath and gets further clips through the picker's result. The first test checks the save
 * refusal for a single clip, the picker request, playback of an added clip, reordering, and a join
 * whose length and colours at start and end are read from the public collection. The second gives
 * it two copies of an empty file and expects the failure toast, with the progress dialog closed
 * and nothing saved.
 */
package wczh.ypxj.inag;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.android.providers.media.MediaProvider;
import com.blankj.utilcode.util.Utils;

import java.time.Duration;

import flc.ast.activity.ChooseAlbumActivity;
import flc.ast.activity.VideoMergeActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

/**
 * The merge screen started directly with a red clip, a blue clip added through the picker's
 * result; the joined file is read back from the public Movies collection.
 */
@RunWith(RobolectricTestRunner.class)
public class VideoMergeTest {
    /**
     * A fresh folder per test for the red, blue and empty files.
     */
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Before
    public void setUp() {
        Utils.init(RuntimeEnvironment.getApplication());
        Robolectric.setupContentProvider(MediaProvider.class, "media");
    }

    /** The mean red minus blue of one frame; a negative time counts from the end. */
    private static int redness(String path, double time) throws Exception {
        // Packed RGB bytes of the frame at the given time.
        byte[] rgb = Clips.frame(path, time);
        long sum = 0;
        // Each pixel adds red minus blue, both read as 0 to 255; pure red (255,0,0) adds 255 and
        // pure blue adds -255.
        for (int i = 0; i < rgb.length; i += 3) sum += (rgb[i] & 0xff) - (rgb[i + 2] & 0xff);
        // Integer division of the sum by the pixel count, so the result is the mean clipped toward
        // zero.
        return (int) (sum / (rgb.length / 3));
    }

    @Test
    public void joinsTheAddedClipsInListOrder() throws Exception {
        // Going by the times checked below, the red clip lasts two seconds and the blue clip one.
        String red = Clips.make(tmp.getRoot(), "red.mp4", "red", 2);
        String blue = Clips.make(tmp.getRoot(), "blue.mp4", "blue", 1);
        VideoMergeActivity.sVideoPath = red;
        VideoMergeActivity a = Robolectric.buildActivity(VideoMergeActivity.class).setup().visible().get();
        RecyclerView list = a.mDataBinding.rvMerge;
        // Before anything is added, the end time is the red clip's two seconds.
        assertEquals("00:02", a.mDataBinding.tvEndTime.getText().toString());

        // One clip alone is not merged.
        a.mDataBinding.itemTopStyle.ivSave.performClick();
        assertEquals(a.getString(R.string.least_two), ShadowToast.getTextOfLatestToast());
        assertTrue(Clips.publicVideos().isEmpty());
        // Clears recorded toasts, so the custom-toast check further down cannot be met by a toast
        // from earlier.
        ShadowToast.reset();

        // The trailing slot asks the picker for one more clip.
        Clips.row(list, 1).findViewById(R.id.ivVideoSplitImage).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(ChooseAlbumActivity.class.getName(), pick.intent.getComponent().getClassName());
        // The picker is started with request code 100 and gets its settings through static fields
        // set just before the start.
        assertEquals(100, pick.requestCode);
        assertEquals(15, ChooseAlbumActivity.sEnterType);
        assertTrue(ChooseAlbumActivity.sHasAgain);
        // The picker's answer carries the blue path and its time text.
        shadowOf(a).receiveResult(pick.intent, Activity.RESULT_OK,
                new Intent().putExtra("selectVideoPath", blue).putExtra("selectVideoTime", "00:01"));
        // Three rows now: red, blue and the trailing slot.
        assertEquals(3, list.getAdapter().getItemCount());

        // The blue clip played shows its own length, while it plays and at its end.
        Clips.row(list, 1).findViewById(R.id.ivVideoSplitImage).performClick();
        // Runs main-looper tasks due within the next 600 ms, so updates the screen posts during
        // playback take effect.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        assertEquals("00:01", a.mDataBinding.tvEndTime.getText().toString());
        // A prepared player with a 1000 ms entry for the blue file is passed to the completion
        // listener as if blue had played to its end.
        MediaPlayer ended = new MediaPlayer();
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(blue), new ShadowMediaPlayer.MediaInfo(1000, 0));
        ended.setDataSource(blue);
        ended.prepare();
        shadowOf(a.mDataBinding.videoView).getOnCompletionListener().onCompletion(ended);
        assertEquals("00:01", a.mDataBinding.tvStartTime.getText().toString());
        assertEquals("00:01", a.mDataBinding.tvEndTime.getText().toString());

        // The last clip has nowhere to move; the first swaps with the blue one.
        Clips.row(list, 1).findViewById(R.id.ivVideoSplitChange).performClick();
        assertTrue(ShadowToast.showedCustomToast(a.getString(R.string.least_video_not_charge), android.R.id.message));
        // Row 0's move swaps red with blue, so the join order becomes blue then red.
        Clips.row(list, 0).findViewById(R.id.ivVideoSplitChange).performClick();

        a.mDataBinding.itemTopStyle.ivSave.performClick();
        // The wait lasts until the file exists and the progress dialog has closed.
        Media.waitUntil(() -> !Clips.publicVideos().isEmpty() && !ShadowDialog.getLatestDialog().isShowing());
        String merged = Clips.publicVideos().get(0);
        // Two seconds of red plus one of blue gives three, within 0.25 s.
        assertEquals(3.0, Clips.seconds(merged), 0.25);
        // At 0.2 s the frame must be clearly blue; 0.3 s before the end it must be clearly red,
        // which confirms the swapped order.
        assertTrue(redness(merged, 0.2) < -100);
        assertTrue(redness(merged, -0.3) > 100);
    }

    @Test
    public void aFailedJoinShowsTheFailure() throws Exception {
        String broken = tmp.newFile("broken.mp4").getPath();
        VideoMergeActivity.sVideoPath = broken;
        VideoMergeActivity a = Robolectric.buildActivity(VideoMergeActivity.class).setup().get();
        Clips.row(a.mDataBinding.rvMerge, 1).findViewById(R.id.ivVideoSplitImage).performClick();
        // The picker request started by the click is answered with the same empty file.
        shadowOf(a).receiveResult(shadowOf(a).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().putExtra("selectVideoPath", broken).putExtra("selectVideoTime", "00:00"));
        a.mDataBinding.itemTopStyle.ivSave.performClick();
        Media.waitUntil(() -> ShadowToast.showedCustomToast(a.getString(R.string.save_failure), android.R.id.message));
        // The progress dialog must be closed after the failure.
        assertTrue(!ShadowDialog.getLatestDialog().isShowing());
        assertTrue(Clips.publicVideos().isEmpty());
    }
}
