/*
 * Lets the user pick a time range on a track view and saves that range of sVideoPath as a new clip
 * in public storage. initView loads the video into trackView in clip mode and into the VideoView
 * for preview. The track view reports slider moves through the ClipVideoListener callbacks; only
 * clipLeftSliderChange and clipRightSliderChange store the range, in tailorStartTime and
 * tailorEndTime. save passes that range to the editor's tailor call and copies the output on
 * success. Playback works like the reverse screen: a Handler loop running every 500 ms updates the
 * time label and seek bar while playing.
 */
package flc.ast.activity;

import android.graphics.Color;
import android.media.MediaPlayer;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.widget.SeekBar;

import com.banshengyanyu.bottomtrackviewlib.TrackModel;
import com.banshengyanyu.bottomtrackviewlib.interfaces.ClipVideoListener;
import com.blankj.utilcode.util.ToastUtils;
import com.valtaza.ve.VE;
import com.valtaza.ve.core.IEditorListener;
import com.valtaza.ve.core.epeditor.EpVideoEditor;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityVideoClipsBinding;

import stark.common.basic.utils.FileP2pUtil;
import stark.common.basic.utils.MediaUtil;
import stark.common.basic.utils.TimeUtil;

import wczh.ypxj.inag.R;

/**
 * @classify 视频裁剪 右滑底部底部裁剪 最后得到的视频，进行保存
 */
public class VideoClipsActivity extends BaseAc<ActivityVideoClipsBinding> implements ClipVideoListener {

    /**
     * Must be set before launch. initView, the refresh loop and save all read it.
     */
    public static String sVideoPath;
    //开始时间
    private long tailorStartTime;
    //结束时间
    private long tailorEndTime;
    /**
     * Created in initView. startTime posts mTaskUpdateTime through it.
     */
    private Handler mHandler;
    /**
     * Reposts itself every 500 ms until stopTime removes it, and refreshes the views only while
     * the video plays. The seek bar progress is the position in ms.
     */
    private final Runnable mTaskUpdateTime = new Runnable() {
        @Override
        public void run() {
            if (mDataBinding.videoView.isPlaying()) {
                mDataBinding.tvCurrentTime.setText(TimeUtil.getMmss(mDataBinding.videoView.getCurrentPosition()));
                VideoDurationTextUtil.setDurationText(sVideoPath, "mm:ss", mDataBinding.tvTotalTime);
                mDataBinding.seekBar.setProgress(mDataBinding.videoView.getCurrentPosition());
            }
            mHandler.postDelayed(this, 500);
        }
    };

    @Override
    public int onCreate() {
        return R.layout.activity_video_clips;
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.container);
        mDataBinding.includeTitle.tvTitle.setText(R.string.clips_title);
        mHandler = new Handler();
        mDataBinding.tvCurrentTime.setText("00:00");
        VideoDurationTextUtil.setDurationText(sVideoPath, "mm:ss", mDataBinding.tvTotalTime);
        //设置为裁剪模式
        mDataBinding.trackView.setClipVideoMode(TrackModel.ClipVideoMode.OPERATION);
        //模式
        mDataBinding.trackView.setMode(TrackModel.ClipMode.CLIP);
        //选择框的颜色
        mDataBinding.trackView.getClipVideoTrackView().setBorderColor(Color.parseColor("#00DE83"));
        mDataBinding.trackView.loadVideo(sVideoPath, MediaUtil.getDuration(sVideoPath),
                true, 0, MediaUtil.getDuration(sVideoPath), 1);
        // Registers this activity so that slider moves reach the clip callbacks below.
        mDataBinding.trackView.setClipVideoListener(this);

        mDataBinding.videoView.setVideoPath(sVideoPath);
        // Waits at 1 ms without playing until ivPlay is pressed.
        mDataBinding.videoView.seekTo(1);
        mDataBinding.videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                // On completion both labels show the full duration, the icon returns to aabofang,
                // the player rewinds, and the loop stops.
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
                // The seek bar max is the duration in ms, so progress values can be passed
                // straight to seekTo.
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
                // Seeks only when the thumb is released, because onProgressChanged is empty.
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
        // Save and play clicks are dispatched through onClickCallback.
        mDataBinding.includeTitle.ivSave.setOnClickListener(this);
        mDataBinding.ivPlay.setOnClickListener(this);
    }

    @Override
    public void initData() {

    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.ivSave:
                //保存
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
        // Both fields start at 0, so this branch means no clip slider has reported yet. A range
        // such as start 0, end 10000 from dragging only the right slider still proceeds.
        if (tailorEndTime == 0 && tailorStartTime == 0) {
            ToastUtils.showShort(R.string.move_clips_hint);
        } else {
            // The dialog text is the hint followed by the percentage, starting at 0% and replaced
            // on each onProgress call.
            showDialog(getString(R.string.video_save_hint) + "0%");
            ((EpVideoEditor) VE.core).tailor(sVideoPath, tailorStartTime, tailorEndTime, new IEditorListener() {
                @Override
                public void onProgress(int percent) {
                    showDialog(getString(R.string.video_save_hint) + percent + "%");
                }

                @Override
                public void onSuccess(String outputPath) {
                    dismissDialog();
                    // Only the trimmed output is copied to public storage; sVideoPath itself is
                    // left as it is.
                    FileP2pUtil.copyPrivateVideoToPublic(mContext, outputPath);
                    ToastUtils.showShort(R.string.save_success);
                }

                @Override
                public void onFail(String errorInfo) {
                    dismissDialog();
                    // The failure toast is shown through a ToastUtils instance so it can be
                    // centred on screen.
                    ToastUtils toastUtils = new ToastUtils();
                    toastUtils.setGravity(Gravity.CENTER, 0, 0);
                    toastUtils.show(R.string.video_save_failure);
                }
            });
        }
    }

    private void startTime() {
        // The loop starts on the next handler turn and then keeps rescheduling itself.
        mHandler.post(mTaskUpdateTime);
    }

    private void stopTime() {
        // Removes all pending posts of the runnable, which ends the loop.
        mHandler.removeCallbacks(mTaskUpdateTime);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the refresh loop so it no longer updates views after destruction.
        stopTime();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each return to the foreground rewinds the preview to 1 ms.
        mDataBinding.videoView.seekTo(1);
    }

    /**
     * The split and crop callbacks are left empty, so only the two clip sliders change the saved
     * range.
     */
    @Override
    public void splitFirstSliderChange(long progress, long leftFirstValue, long rightFirstValue, long leftSecondValue, long rightSecondValue) {

    }

    @Override
    public void splitSecondSliderChange(long progress, long leftFirstValue, long rightFirstValue, long leftSecondValue, long rightSecondValue) {

    }

    /**
     * @param startPoint 当前通梭的位置
     * @param start      开始位置
     * @param end        结束位置
     * @param min        最小时间
     * @param max        最大时间
     */
    @Override
    public void clipLeftSliderChange(long startPoint, long start, long end, long min, long max) {
        // Both callbacks store start and end together, so moving either slider keeps the pair
        // consistent. The values are passed unchanged to tailor in save().
        this.tailorStartTime = start;
        this.tailorEndTime = end;
    }

    @Override
    public void clipRightSliderChange(long endPoint, long start, long end, long min, long max) {
        // Same update as the left slider: the right slider's report also overwrites both bounds.
        this.tailorStartTime = start;
        this.tailorEndTime = end;
    }

    /**
     * The crop callbacks are empty; crop slider moves leave tailorStartTime and tailorEndTime
     * unchanged.
     */
    @Override
    public void cropFirstLeftSliderChange(long progress, long leftFirstValue, long rightFirstValue, long leftSecondValue, long rightSecondValue) {

    }

    @Override
    public void cropFirstRightSliderChange(long progress, long leftFirstValue, long rightFirstValue, long leftSecondValue, long rightSecondValue) {

    }

    @Override
    public void cropSecondLeftSliderChange(long progress, long leftFirstValue, long rightFirstValue, long leftSecondValue, long rightSecondValue) {

    }

    @Override
    public void cropSecondRightSliderChange(long progress, long leftFirstValue, long rightFirstValue, long leftSecondValue, long rightSecondValue) {

    }
}
