/*
 * Plays the finished video at sVideoPath with play and pause, a seek bar and start and end time
 * labels, and offers a save button. A Handler-posted task updates the labels and seek bar every
 * 500 ms while playback runs; startTime and stopTime post and cancel it. Saving passes the path to
 * FileP2pUtil.copyPrivateVideoToPublic and then shows a success toast. sVideoPath must be set
 * before this activity starts.
 */
package flc.ast.activity;

import android.media.MediaPlayer;
import android.os.Handler;
import android.view.View;
import android.widget.SeekBar;

import com.blankj.utilcode.util.ToastUtils;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityVideoPreviewBinding;

import stark.common.basic.utils.FileP2pUtil;
import stark.common.basic.utils.TimeUtil;

import wczh.ypxj.inag.R;

public class VideoPreviewActivity extends BaseAc<ActivityVideoPreviewBinding> {
    /**
     * Static path assigned by the caller before launch; initView, the timer task and save all read
     * it.
     */
    public static String sVideoPath;
    private Handler mHandler;

    @Override
    public int onCreate() {
        return R.layout.activity_video_preview;
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.rlContainer);
        mHandler = new Handler();
        mDataBinding.tvStartTime.setText("00:00");
        VideoDurationTextUtil.setDurationText(sVideoPath, "mm:ss", mDataBinding.tvEndTime);
        mDataBinding.videoView.setVideoPath(sVideoPath);
        mDataBinding.videoView.seekTo(1);
        mDataBinding.videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                // On completion both labels show the full duration, until the next tick or seek.
                VideoDurationTextUtil.setDurationText(sVideoPath, "mm:ss", mDataBinding.tvStartTime);
                VideoDurationTextUtil.setDurationText(sVideoPath, "mm:ss", mDataBinding.tvEndTime);
                mDataBinding.ivPlay.setImageResource(R.drawable.aabofang);
                mp.seekTo(1);
                stopTime();
            }
        });

        mDataBinding.videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                mDataBinding.sbSize.setMax(mp.getDuration());
                mDataBinding.sbSize.setProgress(mp.getCurrentPosition());
            }
        });

        mDataBinding.sbSize.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Seeks only on release; progress is in milliseconds because onPrepared sets the
                // max to the clip duration.
                mDataBinding.videoView.seekTo(seekBar.getProgress());
                mDataBinding.tvStartTime.setText(TimeUtil.getMmss(mDataBinding.videoView.getCurrentPosition()));
            }
        });

        mDataBinding.itemTopStyle.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        mDataBinding.itemTopStyle.tvTitle.setText(R.string.compelete_title);
        // The top-bar save icon is hidden; the in-layout ivSave button is the one wired to save.
        mDataBinding.itemTopStyle.ivSave.setVisibility(View.GONE);
        mDataBinding.ivSave.setOnClickListener(this);
        mDataBinding.ivPlay.setOnClickListener(this);

    }

    @Override
    public void initData() {

    }

    @Override
    public void onClickCallback(View view) {
        int id = view.getId();
        if (id == R.id.ivSave) {
            save();
        } else if (id == R.id.ivPlay) {
            // Toggles on the player's actual state and starts or stops the label timer to match.
            if (mDataBinding.videoView.isPlaying()) {
                mDataBinding.ivPlay.setImageResource(R.drawable.aabofang);
                mDataBinding.videoView.pause();
                stopTime();
            } else {
                mDataBinding.ivPlay.setImageResource(R.drawable.aazant);
                mDataBinding.videoView.start();
                startTime();
            }
        }
    }

    private void startTime() {
        // post runs the task at once, and the task then reposts itself every 500 ms until
        // removeCallbacks cancels it.
        mHandler.post(mTaskUpdateTime);
    }

    private void stopTime() {
        mHandler.removeCallbacks(mTaskUpdateTime);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels the self-reposting task so it stops touching the views after destruction.
        stopTime();
    }

    // Refreshes the time labels and the seek bar every 500 ms while the video plays
    private final Runnable mTaskUpdateTime = new Runnable() {
        @Override
        public void run() {
            if (mDataBinding.videoView.isPlaying()) {
                mDataBinding.tvStartTime.setText(TimeUtil.getMmss(mDataBinding.videoView.getCurrentPosition()));
                // The end label is rewritten from the file's duration on every tick, not only
                // once.
                VideoDurationTextUtil.setDurationText(sVideoPath, "mm:ss", mDataBinding.tvEndTime);
                mDataBinding.sbSize.setProgress(mDataBinding.videoView.getCurrentPosition());
            }
            // The task reposts itself even when paused and only stops when stopTime removes it.
            mHandler.postDelayed(this, 500);
        }
    };

    private void save() {
        FileP2pUtil.copyPrivateVideoToPublic(mContext, sVideoPath);
        // The success toast is shown right after the copy call returns.
        ToastUtils.showShort(R.string.save_success);
    }

    @Override
    public void onResume() {
        super.onResume();
        mDataBinding.videoView.seekTo(1);
    }
}
