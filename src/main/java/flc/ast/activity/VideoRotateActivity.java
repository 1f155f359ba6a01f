/*
 * Plays a video in a VideoView and rotates it 90 degrees per tap through the EpEditorCore behind
 * VE.core, then swaps the preview to each rotated file. The static sVideoPath is the shared state:
 * it must be set before initView runs, the preview, labels, rotation and save all read it, and
 * each successful rotation overwrites it. Because of that, save copies the latest output to public
 * storage. A Handler reposts mTaskUpdateTime every 500 ms to move the time label and seek bar;
 * play, pause, completion and destroy start or stop that loop.
 */
package flc.ast.activity;

import android.media.MediaPlayer;
import android.os.Handler;
import android.view.View;
import android.widget.SeekBar;

import com.blankj.utilcode.util.ToastUtils;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityVideoRotateBinding;

import stark.common.basic.utils.FileP2pUtil;
import stark.common.basic.utils.TimeUtil;

import com.valtaza.ve.VE;
import com.valtaza.ve.core.VeListener;
import com.valtaza.ve.core.epeditor.EpEditorCore;

import wczh.ypxj.inag.R;

public class VideoRotateActivity extends BaseAc<ActivityVideoRotateBinding> {

    /**
     * Public and static, so it is assigned from outside and keeps its value after this screen
     * closes until something overwrites it.
     */
    public static String sVideoPath;
    private Handler mHandler;
    /**
     * Runs on mHandler's thread and always reposts itself after 500 ms, even while paused, so only
     * stopTime ends the loop. Progress and position are both in milliseconds: at 45000 ms with a
     * max of 90000 the thumb sits halfway.
     */
    private final Runnable mTaskUpdateTime = new Runnable() {
        @Override
        public void run() {
            if (mDataBinding.videoView.isPlaying()) {
                mDataBinding.tvStartTime.setText(TimeUtil.getMmss(mDataBinding.videoView.getCurrentPosition()));
                // The end label is recomputed from sVideoPath on every playing tick, so it follows
                // the file after a rotation swaps it.
                VideoDurationTextUtil.setDurationText(sVideoPath, "mm:ss", mDataBinding.tvEndTime);
                mDataBinding.sbSize.setProgress(mDataBinding.videoView.getCurrentPosition());
            }
            mHandler.postDelayed(mTaskUpdateTime, 500);
        }
    };

    @Override
    public int onCreate() {
        return R.layout.activity_video_rotate;
    }

    @Override
    public void initView() {
        mDataBinding.titleBar.tvTitle.setText(R.string.rotate_title);
        // A Handler built without a Looper binds to the thread calling initView, and every tick
        // then runs there.
        mHandler = new Handler();
        mDataBinding.tvStartTime.setText("00:00");
        VideoDurationTextUtil.setDurationText(sVideoPath, "mm:ss", mDataBinding.tvEndTime);
        mDataBinding.videoView.setVideoPath(sVideoPath);
        // Moves to 1 ms so the view has a frame to show before play is pressed.
        mDataBinding.videoView.seekTo(1);
        mDataBinding.videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                // On completion both labels show the full duration, so the start label reads as
                // the end time until playback restarts.
                VideoDurationTextUtil.setDurationText(sVideoPath, "mm:ss", mDataBinding.tvStartTime);
                VideoDurationTextUtil.setDurationText(sVideoPath, "mm:ss", mDataBinding.tvEndTime);
                mDataBinding.ivPlay.setImageResource(R.drawable.aabofang);
                mp.seekTo(1);
                // Completion also ends the tick, or it would keep reposting against a stopped
                // player.
                stopTime();
            }
        });
        mDataBinding.videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                // The max is the duration in milliseconds, which matches getCurrentPosition; a 90
                // s clip gives 90000.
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
                // Seeking happens only when the thumb is released; onProgressChanged is empty, so
                // dragging does not seek continuously.
                mDataBinding.videoView.seekTo(seekBar.getProgress());
                mDataBinding.tvStartTime.setText(TimeUtil.getMmss(mDataBinding.videoView.getCurrentPosition()));
            }
        });
        mDataBinding.titleBar.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // Passing this sends these three clicks to onClickCallback, which dispatches on the view
        // id.
        mDataBinding.titleBar.ivSave.setOnClickListener(this);
        mDataBinding.ivPlay.setOnClickListener(this);
        mDataBinding.ivRotate.setOnClickListener(this);
    }

    @Override
    public void initData() {

    }

    @Override
    public void onResume() {
        super.onResume();
        // Each return to the foreground repositions to 1 ms, which also resets the shown frame
        // after a pause.
        mDataBinding.videoView.seekTo(1);
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.ivSave:
                save();
                break;
            case R.id.ivRotate:
                // Each tap rotates the current file, and onSuccess replaces sVideoPath, so
                // rotations add up: two taps give a file turned 180 degrees from the first input.
                rotateVideo(90, false);
                break;
            case R.id.ivPlay:
                // The icon shows the opposite action: aazant while playing, aabofang while paused.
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

    private void rotateVideo(int rotateAngle, boolean isUseSoftware) {
        // The dialog is shown before the call and re-shown on each progress report; progress 40
        // shows the rotate_start_ing text followed by "40%".
        showDialog(getString(R.string.rotate_hint));
        ((EpEditorCore) VE.core).rotateVideo(sVideoPath, rotateAngle, isUseSoftware, new VeListener() {
            @Override
            public void onProgress(int progress) {
                showDialog(getString(R.string.rotate_start_ing) + progress + "%");
            }

            @Override
            public void onSuccess(String outPutPath) {
                // The rotated file becomes the current video, so further rotations add up
                sVideoPath = outPutPath;
                dismissDialog();
                // Setting a new path reloads the player, so onPrepared runs again and resets the
                // seek bar max for the rotated file.
                mDataBinding.videoView.setVideoPath(outPutPath);
                mDataBinding.ivPlay.setImageResource(R.drawable.aazant);
                mDataBinding.videoView.start();
                startTime();
            }

            @Override
            public void onFailure(String errInfo) {
                // On failure sVideoPath is left unchanged, so the preview and save still use the
                // previous file.
                dismissDialog();
                ToastUtils.showShort(R.string.mirror_failure);
            }
        });
    }

    private void save() {
        // Any non-null path is copied, whether or not it was rotated; only null shows the
        // not_modify_rotate_hint message.
        if (sVideoPath != null) {
            FileP2pUtil.copyPrivateVideoToPublic(mContext, sVideoPath);
            ToastUtils.showShort(R.string.save_success);
        } else
            ToastUtils.showShort(R.string.not_modify_rotate_hint);
    }

    private void startTime() {
        // post runs the first tick at once; later ticks come from the runnable's own postDelayed.
        mHandler.post(mTaskUpdateTime);
    }

    private void stopTime() {
        // Removes every pending post of the runnable, which breaks its self-reposting chain.
        mHandler.removeCallbacks(mTaskUpdateTime);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the pending tick so nothing updates the binding after the screen is destroyed.
        stopTime();
    }
}
