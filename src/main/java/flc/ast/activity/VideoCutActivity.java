/*
 * Plays the video named by the static videoPath and lets the user pick a start and end on a clip
 * track, then cuts that range with EpVideoEditor. A Handler runnable refreshes the time label and
 * seek bar every 500 ms while the video plays. Play, pause, completion and onStop start or stop
 * that runnable. The clip-slider callbacks store the range in tailorStartTime and tailorEndTime,
 * and saveVideo passes them to tailor with a VideoCutSaveCallback. The save icon sends the cut
 * video on to VideoResultActivity, while the right icon returns it to the caller.
 */
package flc.ast.activity;

import android.media.MediaPlayer;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import com.banshengyanyu.bottomtrackviewlib.TrackModel;
import com.banshengyanyu.bottomtrackviewlib.interfaces.ClipVideoListener;
import com.blankj.utilcode.util.ToastUtils;
import com.valtaza.ve.VE;
import com.valtaza.ve.core.epeditor.EpVideoEditor;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityVideoCutBinding;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.MediaUtil;
import stark.common.basic.utils.TimeUtil;

import wczh.ypxj.inag.R;

public class VideoCutActivity extends BaseAc<ActivityVideoCutBinding> implements ClipVideoListener {

    /**
     * Must be set before the screen starts. If it is empty, initData sets nothing up.
     */
    public static String videoPath = "";

    /**
     * The chosen range comes from the clip track and is shown with getMmss like videoLength. Both
     * ends stay 0 until a clip slider moves.
     */
    private long tailorStartTime;
    private long tailorEndTime;
    /**
     * Measured in milliseconds, as the division by 1000 to whole seconds for the seek bar shows.
     */
    private long videoLength;
    /**
     * Created in initData only when a path exists. onStop treats null as meaning no player was set
     * up.
     */
    private Handler mHandler;
    /**
     * Each run reposts itself 500 ms later until stopTime removes it. For example, a position of
     * 65,400 ms gives progress (int)(65400 / 1000) = 65.
     */
    private final Runnable mTaskUpdateTime = new Runnable() {
        @Override
        public void run() {
            mDataBinding.tvVideoCutTime.setText(TimeUtil.getMmss(mDataBinding.videoView.getCurrentPosition()) + "/" + TimeUtil.getMmss(videoLength));
            mDataBinding.sbVideoCut.setProgress((int) (mDataBinding.videoView.getCurrentPosition() / 1000));
            mHandler.postDelayed(this, 500);
        }
    };

    private void saveVideo(boolean toResult) {
        // Both fields start at 0, so both being 0 means no clip slider has moved yet. The user is
        // told to pick a range instead of a cut being started.
        if (tailorEndTime == 0 && tailorStartTime == 0) {
            ToastUtils.showShort(R.string.cut_tip);
        } else {
            ((EpVideoEditor) VE.core).tailor(videoPath, tailorStartTime, tailorEndTime,
                new VideoCutSaveCallback(this, toResult));
        }
    }

    private void setPlayer() {
        // The seek bar maximum and the time label both come from this duration.
        videoLength = MediaUtil.getDuration(videoPath);
        // The seek bar's max and its progress in mTaskUpdateTime are both whole seconds, so they
        // stay on one scale.
        mDataBinding.sbVideoCut.setMax((int) (videoLength / 1000));
        mDataBinding.tvVideoCutTime.setText("00:00" + "/" + TimeUtil.getMmss(videoLength));

        mDataBinding.videoView.setVideoPath(videoPath);
        // Seeking to 1 ms shows the first frame instead of a blank view.
        mDataBinding.videoView.seekTo(1);
        mDataBinding.videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                mDataBinding.tvVideoCutTime.setText("00:00" + "/" + TimeUtil.getMmss(videoLength));
                mDataBinding.sbVideoCut.setProgress(0);
                mDataBinding.ivVideoPlay.setImageResource(R.drawable.abof2);
                // On completion the video rewinds to 1 ms and the ticker stops, so the label and
                // bar stay at their reset values.
                mp.seekTo(1);
                stopTime();
            }
        });
        mDataBinding.ivVideoPlay.setImageResource(R.drawable.azant);
        // Playback starts automatically once the player is ready.
        mDataBinding.videoView.start();
        startTime();
    }

    private void startTime() {
        // post runs the first update at once, and then the runnable keeps rescheduling itself.
        mHandler.post(mTaskUpdateTime);
    }

    private void stopTime() {
        // Removes any pending update, which is what breaks the runnable's self-reposting loop.
        mHandler.removeCallbacks(mTaskUpdateTime);
    }

    @Override
    public int onCreate() {
        return R.layout.activity_video_cut;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.event1Container);

        mDataBinding.ivVideoCutBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        mDataBinding.ivVideoCutSave.setOnClickListener(this);
        mDataBinding.ivVideoCutRight.setOnClickListener(this);
        mDataBinding.ivVideoPlay.setOnClickListener(this);
    }

    @Override
    public void initData() {
        if (TextUtils.isEmpty(videoPath)) {
            return;
        }

        mHandler = new Handler();

        setPlayer();

        // The track is put into clip operation mode. The whole video, from 0 to videoLength,
        // starts as the visible range, and the labels set below match it.
        mDataBinding.clipVideoTrackView.setClipVideoMode(TrackModel.ClipVideoMode.OPERATION);
        mDataBinding.clipVideoTrackView.setMode(TrackModel.ClipMode.CLIP);
        mDataBinding.clipVideoTrackView.loadVideo(videoPath, videoLength, true,
            0, videoLength, 1.0f);

        mDataBinding.clipVideoTrackView.setClipVideoListener(this);

        mDataBinding.tvVideoCutStartTime.setText("00:00");
        mDataBinding.tvVideoCutEndTime.setText(TimeUtil.getMmss(videoLength));
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.ivVideoPlay:
                // Toggles playback. The icon, the player and the ticker always change together, so
                // the label only moves while the video plays.
                if (mDataBinding.videoView.isPlaying()) {
                    mDataBinding.ivVideoPlay.setImageResource(R.drawable.abof2);
                    mDataBinding.videoView.pause();
                    stopTime();
                } else {
                    mDataBinding.ivVideoPlay.setImageResource(R.drawable.azant);
                    mDataBinding.videoView.start();
                    startTime();
                }
                break;
            case R.id.ivVideoCutSave:
                // Passing true sends the cut video to the result screen.
                saveVideo(true);
                break;
            case R.id.ivVideoCutRight:
                // Passing false returns the cut video to whoever opened this screen.
                saveVideo(false);
                break;
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Pausing is only attempted if initData actually set up the player and Handler.
        if (mHandler != null) {
            mDataBinding.ivVideoPlay.setImageResource(R.drawable.abof2);
            mDataBinding.videoView.pause();
            stopTime();
        }
    }

    /**
     * The crop, second-range and split slider events do nothing on this screen. Only the two clip
     * sliders update the range.
     */
    @Override
    public void cropFirstLeftSliderChange(long trackStart, long trackFirstStart, long trackFirstEnd,
                                          long trackEnd, long videoDuration) {

    }

    @Override
    public void cropFirstRightSliderChange(long trackStart, long trackFirstStart, long trackFirstEnd,
                                           long trackEnd, long videoDuration) {

    }

    @Override
    public void cropSecondLeftSliderChange(long trackStart, long trackSecondStart, long trackSecondEnd,
                                           long trackEnd, long videoDuration) {

    }

    @Override
    public void cropSecondRightSliderChange(long trackStart, long trackSecondStart, long trackSecondEnd,
                                            long trackEnd, long videoDuration) {

    }

    @Override
    public void clipLeftSliderChange(long trackStart, long trackFirstStart, long trackFirstEnd,
                                     long trackEnd, long videoDuration) {
        // Either slider reports the whole current range, so each callback stores both ends and
        // refreshes both labels.
        tailorStartTime = trackFirstStart;
        tailorEndTime = trackFirstEnd;
        mDataBinding.tvVideoCutStartTime.setText(TimeUtil.getMmss(tailorStartTime));
        mDataBinding.tvVideoCutEndTime.setText(TimeUtil.getMmss(tailorEndTime));
    }

    @Override
    public void clipRightSliderChange(long trackStart, long trackFirstStart, long trackFirstEnd,
                                      long trackEnd, long videoDuration) {
        tailorStartTime = trackFirstStart;
        tailorEndTime = trackFirstEnd;
        mDataBinding.tvVideoCutStartTime.setText(TimeUtil.getMmss(tailorStartTime));
        mDataBinding.tvVideoCutEndTime.setText(TimeUtil.getMmss(tailorEndTime));
    }

    @Override
    public void splitFirstSliderChange(long trackStart, long trackFirstStart, long trackFirstEnd,
                                       long trackEnd, long videoDuration) {

    }

    @Override
    public void splitSecondSliderChange(long trackStart, long trackSecondStart, long trackSecondEnd,
                                        long trackEnd, long videoDuration) {

    }
}
