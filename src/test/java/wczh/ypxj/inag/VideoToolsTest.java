package wczh.ypxj.inag;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.android.providers.media.MediaProvider;
import com.blankj.utilcode.util.Utils;

import java.io.File;

import flc.ast.activity.VideoBackPlayActivity;
import flc.ast.activity.VideoClipsActivity;
import flc.ast.activity.VideoPreviewActivity;
import flc.ast.activity.VideoRotateActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The video tools of the tool dialog, started directly with sVideoPath on a generated clip; each
 * saves into the public Movies collection.
 */
@RunWith(RobolectricTestRunner.class)
public class VideoToolsTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();
    private String clip;

    @Before
    public void setUp() throws Exception {
        Utils.init(RuntimeEnvironment.getApplication());
        Robolectric.setupContentProvider(MediaProvider.class, "media");
        clip = Clips.make(tmp.getRoot(), "in.mp4", true);
    }

    private static boolean toasted(int resId) {
        return ShadowToast.showedCustomToast(RuntimeEnvironment.getApplication().getString(resId), android.R.id.message);
    }

    @Test
    public void clipsTrimsToTheSliders() throws Exception {
        VideoClipsActivity.sVideoPath = clip;
        VideoClipsActivity activity = Robolectric.buildActivity(VideoClipsActivity.class).setup().get();
        activity.mDataBinding.includeTitle.ivSave.performClick();
        assertTrue(toasted(R.string.move_clips_hint));
        assertTrue(Clips.publicVideos().isEmpty());

        View track = activity.mDataBinding.trackView.getClipVideoTrackView();
        long t = SystemClock.uptimeMillis();
        track.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 0, 5, 0));
        track.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, track.getWidth() / 2f, 5, 0));
        activity.mDataBinding.includeTitle.ivSave.performClick();
        Clips.await(() -> !Clips.publicVideos().isEmpty());

        assertEquals(1.0, Clips.seconds(Clips.publicVideos().get(0)), 0.15);
        assertTrue(toasted(R.string.save_success));
    }

    @Test
    public void backPlayReversesAndSavesTheChosenOne() throws Exception {
        VideoBackPlayActivity.sVideoPath = clip;
        VideoBackPlayActivity activity = Robolectric.buildActivity(VideoBackPlayActivity.class).setup().get();
        activity.mDataBinding.tvBackPlay.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        Clips.await(() -> !dialog.isShowing());
        activity.mDataBinding.includeTitle.ivSave.performClick();

        String reversed = Clips.publicVideos().get(0);
        assertEquals(2.0, Clips.seconds(reversed), 0.15);
        assertEquals("video\naudio", Clips.probe(reversed, "stream=codec_type"));
        // It starts where the source ends.
        assertTrue(Clips.meanDiff(Clips.frame(clip, "1.9"), Clips.frame(reversed)) < 4);
        assertTrue(Clips.meanDiff(Clips.frame(clip), Clips.frame(reversed)) > 8);
        assertTrue(toasted(R.string.save_success));

        // Back on normal play, save copies the source itself.
        activity.mDataBinding.tvNormal.performClick();
        activity.mDataBinding.includeTitle.ivSave.performClick();
        assertEquals(new File(clip).length(), new File(Clips.publicVideos().get(1)).length());
    }

    @Test
    public void rotateTurnsClockwiseOnEachTapAndSaves() throws Exception {
        VideoRotateActivity.sVideoPath = clip;
        VideoRotateActivity activity = Robolectric.buildActivity(VideoRotateActivity.class).setup().get();
        activity.mDataBinding.ivRotate.performClick();
        Clips.await(() -> !clip.equals(VideoRotateActivity.sVideoPath));
        String once = VideoRotateActivity.sVideoPath;
        assertEquals("48,64", Clips.probe(once, "stream=width,height"));
        // Clockwise: the original's bottom left corner is now the top left.
        byte[] before = Clips.frame(clip), after = Clips.frame(once);
        int bottomLeft = (47 * 64) * 3;
        for (int k = 0; k < 3; k++) assertEquals(before[bottomLeft + k] & 0xFF, after[k] & 0xFF, 40);

        activity.mDataBinding.ivRotate.performClick();
        Clips.await(() -> !once.equals(VideoRotateActivity.sVideoPath));
        assertEquals("64,48", Clips.probe(VideoRotateActivity.sVideoPath, "stream=width,height"));
        activity.mDataBinding.titleBar.ivSave.performClick();
        assertEquals(new File(VideoRotateActivity.sVideoPath).length(), new File(Clips.publicVideos().get(0)).length());
        assertTrue(toasted(R.string.save_success));
    }

    @Test
    public void previewSavesTheVideoItShows() throws Exception {
        VideoPreviewActivity.sVideoPath = clip;
        VideoPreviewActivity activity = Robolectric.buildActivity(VideoPreviewActivity.class).setup().get();
        assertEquals("00:02", activity.mDataBinding.tvEndTime.getText().toString());
        assertEquals(View.GONE, activity.mDataBinding.itemTopStyle.ivSave.getVisibility());
        activity.mDataBinding.ivSave.performClick();
        assertEquals(new File(clip).length(), new File(Clips.publicVideos().get(0)).length());
        assertTrue(toasted(R.string.save_success));
    }
}
