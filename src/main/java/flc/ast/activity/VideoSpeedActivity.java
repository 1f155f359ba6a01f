/*
 * Plays the input video with a time label and seek bar, and re-encodes it with EpEditor.changePTS
 * when a speed row is tapped. On success the player switches to the new file, and its path becomes
 * mSpeedPath, which save reads. A Handler loop polls the player every 500 ms once started, and
 * startTime and stopTime are called around play, pause, completion and each new result. initView
 * must run before initData, which fills the adapter that initView creates.
 */
package flc.ast.activity;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Handler;
import android.view.View;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

import VideoHandle.EpEditor;
import VideoHandle.OnEditorListener;

import flc.ast.BaseAc;
import flc.ast.adapter.VideoSpeedAdapter;
import flc.ast.bean.SpeedItem;
import flc.ast.databinding.ActivityVideoSpeedBinding;

import stark.common.basic.utils.FileP2pUtil;
import stark.common.basic.utils.FileUtil;
import stark.common.basic.utils.TimeUtil;

import wczh.ypxj.inag.R;

/**
 * Plays a video and changes its speed, picture and sound, to the one picked from the list. Started
 * from the album with sVideoPath, Save copies the result to public storage; started for a result
 * from VideoEditActivity with videoPath, Save hands the result back as VIDEO_PATH.
 */
public class VideoSpeedActivity extends BaseAc<ActivityVideoSpeedBinding> {

    /**
     * Both paths are static, so the opener sets one before starting this screen; each keeps its
     * last value across launches until it is overwritten.
     */
    public static String sVideoPath;
    public static String videoPath = "";
    /**
     * The input video; every speed is applied to it, so a new pick replaces the last one.
     */
    private String mInputPath;
    /**
     * The changed file shown now, null until a speed has been applied.
     */
    private String mSpeedPath;
    /**
     * Index of the selected speed row. It starts at 1 because initData marks the "1x" row, at
     * index 1, as selected, so the first tap can clear it.
     */
    private int oldPosition = 1;
    private VideoSpeedAdapter speedAdapter;
    private Handler mHandler;
    /**
     * Re-posts itself every 500 ms whether or not the video plays, and touches the views only
     * while it plays; the loop ends only through stopTime.
     */
    private final Runnable mTaskUpdateTime = new Runnable() {
        @Override
        public void run() {
            if (mDataBinding.videoView.isPlaying()) {
                mDataBinding.tvStartTime.setText(TimeUtil.getMmss(mDataBinding.videoView.getCurrentPosition()));
                mDataBinding.sbSize.setProgress(mDataBinding.videoView.getCurrentPosition());
            }
            mHandler.postDelayed(mTaskUpdateTime, 500);
        }
    };

    @Override
    public int onCreate() {
        return R.layout.activity_video_speed;
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.rlContainer);
        // VideoEditActivity starts this screen for a result; the album screen does not.
        mInputPath = getCallingActivity() != null ? videoPath : sVideoPath;
        mDataBinding.itemTopStyle.tvTitle.setText(R.string.speed_title);
        mHandler = new Handler();
        mDataBinding.tvStartTime.setText("00:00");
        VideoDurationTextUtil.setDurationText(mInputPath, "mm:ss", mDataBinding.tvEndTime);
        mDataBinding.videoView.setVideoPath(mInputPath);
        mDataBinding.videoView.seekTo(1);
        mDataBinding.videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                mDataBinding.tvStartTime.setText("00:00");
                mDataBinding.ivPlay.setImageResource(R.drawable.aabofang);
                // After the end, rewinds to 1 ms and stops the loop, so the next play starts from
                // the beginning with a fresh loop.
                mp.seekTo(1);
                stopTime();
            }
        });
        mDataBinding.videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                // Runs for each path given to the VideoView, so after a speed change the bar's max
                // follows the new length: a 10000 ms clip encoded at 2x gives a max of about 5000
                // ms.
                mDataBinding.sbSize.setMax(mp.getDuration());
            }
        });
        mDataBinding.sbSize.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            // Seeks only when the finger lifts, not on each progress step; while playing, the
            // timer loop also writes progress.
            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                mDataBinding.videoView.seekTo(seekBar.getProgress());
            }
        });
        mDataBinding.itemTopStyle.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        mDataBinding.itemTopStyle.ivSave.setOnClickListener(this);
        mDataBinding.ivPlay.setOnClickListener(this);
        mDataBinding.rvSpeed.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        speedAdapter = new VideoSpeedAdapter();
        mDataBinding.rvSpeed.setAdapter(speedAdapter);
        speedAdapter.setOnItemClickListener(this);
    }

    @Override
    public void initData() {
        // The list starts at the normal speed.
        List<SpeedItem> list = new ArrayList<>();
        // Rows 0 to 4; only row 1, "1x", starts selected, which matches the first value of
        // oldPosition.
        list.add(new SpeedItem("0.5x", 0.5f, false));
        list.add(new SpeedItem("1x", 1f, true));
        list.add(new SpeedItem("1.5x", 1.5f, false));
        list.add(new SpeedItem("2x", 2f, false));
        list.add(new SpeedItem("3x", 3f, false));
        speedAdapter.setList(list);
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Clears the old row before marking the new one. Tapping row 3, "2x", clears row 1, sets
        // oldPosition to 3, marks row 3 and runs applySpeed(2f). Tapping the marked row again
        // encodes again.
        speedAdapter.getItem(oldPosition).selected = false;
        speedAdapter.notifyItemChanged(oldPosition);
        oldPosition = position;
        speedAdapter.getItem(position).selected = true;
        speedAdapter.notifyItemChanged(position);
        // The factor is applied to mInputPath, not to the last result, so picks do not stack: on a
        // 12 s clip, 2x gives about 6 s and a later 1.5x gives about 8 s, not 4 s.
        applySpeed(speedAdapter.getItem(position).speed);
    }

    private void applySpeed(float speed) {
        showDialog(getString(R.string.save_ing));
        // outPath becomes mSpeedPath only in onSuccess, so a failed encode leaves the last good
        // result as the one save uses.
        String outPath = FileUtil.generateFilePath("/videoEdit", ".mp4");
        EpEditor.changePTS(mInputPath, outPath, speed, EpEditor.PTS.ALL, new OnEditorListener() {
            @Override
            public void onSuccess() {
                dismissDialog();
                mSpeedPath = outPath;
                mDataBinding.videoView.setVideoPath(outPath);
                mDataBinding.ivPlay.setImageResource(R.drawable.aazant);
                mDataBinding.videoView.start();
                // Stops any running loop before starting one, so a loop left from earlier playback
                // is not doubled.
                stopTime();
                startTime();
            }

            @Override
            public void onFailure() {
                dismissDialog();
                ToastUtils.showShort(R.string.save_def);
            }

            @Override
            public void onProgress(float progress) {
                // progress is multiplied by 100 and truncated by the int cast: 0.427 shows as 42%.
                showDialog(getString(R.string.save_ing) + (int) (progress * 100) + "%");
            }
        });
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.ivSave:
                save();
                break;
            case R.id.ivPlay:
                if (mDataBinding.videoView.isPlaying()) {
                    mDataBinding.ivPlay.setImageResource(R.drawable.aabofang);
                    mDataBinding.videoView.pause();
                    stopTime();
                } else {
                    mDataBinding.ivPlay.setImageResource(R.drawable.aazant);
                    mDataBinding.videoView.start();
                    startTime();
                }
                break;
        }
    }

    private void save() {
        if (mSpeedPath == null) {
            ToastUtils.showShort(R.string.speed_hint);
        } else if (getCallingActivity() != null) {
            Intent intent = new Intent();
            intent.putExtra("VIDEO_PATH", mSpeedPath);
            setResult(RESULT_OK, intent);
            finish();
        } else {
            FileP2pUtil.copyPrivateVideoToPublic(mContext, mSpeedPath);
            ToastUtils.showShort(R.string.save_success);
        }
    }

    private void startTime() {
        mHandler.post(mTaskUpdateTime);
    }

    private void stopTime() {
        mHandler.removeCallbacks(mTaskUpdateTime);
    }

    /**
     * The loop re-posts itself without end, so it must be removed here or it would keep touching
     * this screen's views after destruction.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        stopTime();
    }
}
