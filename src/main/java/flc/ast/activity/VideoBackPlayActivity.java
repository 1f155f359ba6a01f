/*
 * Plays the video at the static sVideoPath and lets the user switch between the original and a
 * reversed copy, then copy the current one to public storage. initView wires the VideoView, seek
 * bar and buttons, and onClickCallback routes clicks to play/pause, mode switching and save. The
 * reversed file is produced once by the editor's reverse call, and its path is cached in
 * mUpendPath so later switches reuse it. While started, mTaskUpdateTime reposts itself on mHandler
 * every 500 ms to mirror the playback position, so each startTime needs a matching stopTime.
 * sVideoPath must be set before the activity starts, because initView reads it at once.
 */
package flc.ast.activity;

import VideoHandle.EpEditor;

import android.media.MediaPlayer;
import android.os.Handler;
import android.view.View;
import android.widget.SeekBar;

import com.blankj.utilcode.util.ToastUtils;
import com.valtaza.ve.VE;
import com.valtaza.ve.core.IEditorListener;
import com.valtaza.ve.core.epeditor.EpEditorListener;
import com.valtaza.ve.core.epeditor.EpVideoEditor;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityVideoBackPlayBinding;

import stark.common.basic.utils.FileP2pUtil;
import stark.common.basic.utils.TimeUtil;
import stark.common.basic.utils.WorkPathUtil;

import wczh.ypxj.inag.R;

/**
 * 视频倒放
 */
public class VideoBackPlayActivity extends BaseAc<ActivityVideoBackPlayBinding> {

    /**
     * 原视频路径
     */
    public static String sVideoPath;

    /**
     * Created in initView. mTaskUpdateTime posts through it, so startTime must not run before
     * initView.
     */
    private Handler mHandler;
    /**
     * Set to true by a tvBackPlay click and to false by a tvNormal click. save() reads it to
     * choose which file to copy. It starts as false, so saving before any choice copies the
     * original.
     */
    private boolean mUpend;

    /**
     * 点击倒放后的保存路径
     */
    private String mUpendPath;
    /**
     * Once posted, it runs every 500 ms. It only refreshes the views while playing, but it keeps
     * rescheduling itself while paused until stopTime removes it. Position values are in
     * milliseconds, the same unit as the seek bar max set in onPrepared.
     */
    private final Runnable mTaskUpdateTime = new Runnable() {
        @Override
        public void run() {
            if (mDataBinding.videoView.isPlaying()) {
                mDataBinding.tvCurrentTime.setText(TimeUtil.getMmss(mDataBinding.videoView.getCurrentPosition()));
                // The total label is always taken from sVideoPath, even while the reversed file
                // plays.
                VideoDurationTextUtil.setDurationText(sVideoPath, "mm:ss", mDataBinding.tvTotalTime);
                mDataBinding.seekBar.setProgress(mDataBinding.videoView.getCurrentPosition());
            }
            // Reposting itself keeps the loop alive. Without removeCallbacks in stopTime it would
            // keep touching the binding indefinitely.
            mHandler.postDelayed(this, 500);
        }
    };

    @Override
    public int onCreate() {
        return R.layout.activity_video_back_play;
    }

    @Override
    public void initView() {
        mDataBinding.includeTitle.tvTitle.setText(getString(R.string.back_play_font));
        mHandler = new Handler();
        mDataBinding.tvCurrentTime.setText("00:00");
        VideoDurationTextUtil.setDurationText(sVideoPath, "mm:ss", mDataBinding.tvTotalTime);
        mDataBinding.videoView.setVideoPath(sVideoPath);
        // Seeks to 1 ms without starting playback. The player waits at the start until ivPlay is
        // pressed.
        mDataBinding.videoView.seekTo(1);
        mDataBinding.videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                // On completion both labels show the full duration and the icon returns to
                // aabofang. The player rewinds to 1 ms, and the loop stops so it cannot overwrite
                // the labels.
                VideoDurationTextUtil.setDurationText(sVideoPath, "mm:ss", mDataBinding.tvCurrentTime);
                VideoDurationTextUtil.setDurationText(sVideoPath, "mm:ss", mDataBinding.tvTotalTime);
                mDataBinding.ivPlay.setImageResource(R.drawable.aabofang);
                mp.seekTo(1);
                stopTime();
            }
        });
        mDataBinding.videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                // The seek bar range is the player duration in ms, e.g. 65000 for a 1:05 clip, so
                // progress and seekTo share one unit. This runs again whenever setVideoPath
                // prepares a new source, which re-sets the max after switching to the reversed
                // file.
                mDataBinding.seekBar.setMax(mp.getDuration());
                mDataBinding.seekBar.setProgress(mp.getCurrentPosition());
            }
        });

        mDataBinding.seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Seeking happens only when the thumb is released, because onProgressChanged is
                // empty.
                mDataBinding.videoView.seekTo(seekBar.getProgress());
                mDataBinding.tvCurrentTime.setText(TimeUtil.getMmss(mDataBinding.videoView.getCurrentPosition()));
            }
        });

        mDataBinding.includeTitle.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // These four views are dispatched through onClickCallback. The back button is handled
        // directly above.
        mDataBinding.includeTitle.ivSave.setOnClickListener(this);
        mDataBinding.ivPlay.setOnClickListener(this);
        mDataBinding.tvNormal.setOnClickListener(this);
        mDataBinding.tvBackPlay.setOnClickListener(this);
    }

    @Override
    public void initData() {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes any pending refresh so the runnable stops updating views after destruction.
        stopTime();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each return to the foreground rewinds the player to 1 ms.
        mDataBinding.videoView.seekTo(1);
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.ivSave:
                //保存
                save();
                break;
            case R.id.ivPlay:
                //播放/停止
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
            case R.id.tvBackPlay:
                //倒放
                mUpend = true;
                mDataBinding.tvBackPlay.setBackgroundResource(R.drawable.aadaofangms);
                mDataBinding.tvNormal.setBackgroundResource(R.drawable.aazcms);
                // A cached reversed file is reused, so the editor runs at most once per activity
                // instance unless the reversal failed.
                if (mUpendPath != null) {
                    mDataBinding.videoView.setVideoPath(mUpendPath);
                    mDataBinding.videoView.start();
                    mDataBinding.ivPlay.setImageResource(R.drawable.aazant);
                    startTime();
                } else {
                    // Shows the progress dialog at 0%. Each onProgress call replaces its text with
                    // the new percentage.
                    showDialog(getString(R.string.ve_handle_percent_format, "0%"));
                    IEditorListener listener = new IEditorListener() {
                        @Override
                        public void onProgress(int percent) {
                            showDialog(getString(R.string.ve_handle_percent_format, percent + "%"));
                        }

                        @Override
                        public void onSuccess(String outputPath) {
                            dismissDialog();
                            // The path is cached before playback so later tvBackPlay clicks and
                            // save() can use it.
                            mUpendPath = outputPath;
                            mDataBinding.videoView.setVideoPath(outputPath);
                            mDataBinding.videoView.start();
                            mDataBinding.ivPlay.setImageResource(R.drawable.aazant);
                            startTime();
                        }

                        @Override
                        public void onFail(String errorInfo) {
                            // The failure handling is posted to the UI thread before it touches
                            // the dialog and the toast.
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    String errorTip = getString(R.string.ve_video_reverse_fail_tip);
                                    dismissDialog();
                                    ToastUtils.showShort(errorTip);
                                }
                            });
                        }
                    };
                    EpVideoEditor epVideoEditor = (EpVideoEditor) VE.core;
                    // The output path is derived from the source path. The same path goes to
                    // EpEditorListener, which reports it back through listener.onSuccess.
                    String reversePath = WorkPathUtil.generateVideoFilePath(sVideoPath);
                    //倒放并输出到新生成的路径
                    EpEditor.reverse(sVideoPath, reversePath, true, true,
                            new EpEditorListener(epVideoEditor, listener, reversePath, null));
                }
                break;

            case R.id.tvNormal:
                //正常播放
                mUpend = false;
                mDataBinding.tvNormal.setBackgroundResource(R.drawable.aazhengcms);
                mDataBinding.tvBackPlay.setBackgroundResource(R.drawable.aadfms);
                // Reloads the source file and plays it, as the reverse mode does with its file.
                mDataBinding.videoView.setVideoPath(sVideoPath);
                mDataBinding.videoView.start();
                mDataBinding.ivPlay.setImageResource(R.drawable.aazant);
                startTime();
                break;
        }
    }

    private void save() {
        // In reverse mode nothing is copied or toasted until the reversed file exists.
        if (mUpend) {
            //保存倒放
            if (mUpendPath != null){
                FileP2pUtil.copyPrivateVideoToPublic(mContext, mUpendPath);
                ToastUtils.showShort(R.string.save_success);
            }
        }else {
            //保存正常播放
            FileP2pUtil.copyPrivateVideoToPublic(mContext, sVideoPath);
            ToastUtils.showShort(R.string.save_success);
        }
    }

    private void startTime() {
        // post runs the loop on the next handler turn, and the loop then reschedules itself.
        mHandler.post(mTaskUpdateTime);
    }

    private void stopTime() {
        // Removes every pending post of the runnable, which ends the loop.
        mHandler.removeCallbacks(mTaskUpdateTime);
    }
}
