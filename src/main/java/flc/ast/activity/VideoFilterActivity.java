/*
 * Seven ffmpeg filter strings fill a horizontal picker. Each pick runs EpEditor on the input video
 * into a new /videoEdit .mp4, then plays that file from the start. While playing, a Handler loop
 * posts mTaskUpdateTime every 500 ms to move the time label and seek bar. startTime and stopTime
 * start and cancel that loop, and pause, completion and destroy all stop it. Save acts only on the
 * latest filtered file.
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
import VideoHandle.EpVideo;
import VideoHandle.OnEditorListener;

import flc.ast.BaseAc;
import flc.ast.adapter.VideoFilterAdapter;
import flc.ast.bean.MyVideoFilterBean;
import flc.ast.databinding.ActivityVideoFilterBinding;

import stark.common.basic.utils.FileP2pUtil;
import stark.common.basic.utils.FileUtil;
import stark.common.basic.utils.TimeUtil;

import wczh.ypxj.inag.R;

/**
 * Plays a video and applies the colour filter picked from the list to the whole of it. Started
 * from the album with sVideoPath, Save copies the result to public storage; started for a result
 * from VideoEditActivity with videoPath, Save hands the result back as VIDEO_PATH.
 */
public class VideoFilterActivity extends BaseAc<ActivityVideoFilterBinding> {

    /**
     * Set by the album screen before it starts this one.
     */
    public static String sVideoPath;
    /**
     * Set by VideoEditActivity before it starts this screen for a result. initView reads one of
     * the two paths depending on getCallingActivity.
     */
    public static String videoPath = "";
    /**
     * The input video; every filter is applied to it, so a new pick replaces the last one.
     */
    private String mInputPath;
    /**
     * The filtered file shown now, null until a filter has been applied.
     */
    private String mFilterPath;
    /**
     * Starts at 0 to match the first filter bean, which is built already selected, so the first
     * pick clears that mark.
     */
    private int oldPosition = 0;
    private VideoFilterAdapter filterAdapter;
    private Handler mHandler;
    /**
     * Updates the label and bar only while playing; when paused it keeps reposting without
     * changing them.
     */
    private final Runnable mTaskUpdateTime = new Runnable() {
        @Override
        public void run() {
            if (mDataBinding.videoView.isPlaying()) {
                mDataBinding.tvStartTime.setText(TimeUtil.getMmss(mDataBinding.videoView.getCurrentPosition()));
                mDataBinding.sbSize.setProgress(mDataBinding.videoView.getCurrentPosition());
            }
            // Reposts every time, so the loop runs until stopTime removes it.
            mHandler.postDelayed(mTaskUpdateTime, 500);
        }
    };

    @Override
    public int onCreate() {
        return R.layout.activity_video_filter;
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.rlContainer);
        // VideoEditActivity starts this screen for a result; the album screen does not.
        mInputPath = getCallingActivity() != null ? videoPath : sVideoPath;
        mDataBinding.itemTopStyle.tvTitle.setText(R.string.filter_title);
        // Created on the main thread, so the posted updates run there and may touch the views.
        mHandler = new Handler();
        mDataBinding.tvStartTime.setText("00:00");
        // The end label shows the input's duration; it is not changed after a filter is applied.
        VideoDurationTextUtil.setDurationText(mInputPath, "mm:ss", mDataBinding.tvEndTime);
        mDataBinding.videoView.setVideoPath(mInputPath);
        mDataBinding.videoView.seekTo(1);
        mDataBinding.videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                mDataBinding.tvStartTime.setText("00:00");
                mDataBinding.ivPlay.setImageResource(R.drawable.aabofang);
                mp.seekTo(1);
                stopTime();
            }
        });
        mDataBinding.videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                // The bar's max is the duration in milliseconds, matching getCurrentPosition. For
                // a 90,000 ms clip, progress 45,000 puts the thumb halfway.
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

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Seeks only when the drag ends, not on every move.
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
        mDataBinding.rvFilter.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        filterAdapter = new VideoFilterAdapter();
        mDataBinding.rvFilter.setAdapter(filterAdapter);
        filterAdapter.setOnItemClickListener(this);
    }

    @Override
    public void initData() {
        // ffmpeg filter graphs; the swatch shows the colour each one leans to.
        List<MyVideoFilterBean> list = new ArrayList<>();
        // "null" is ffmpeg's pass-through filter. Picking it still writes an unchanged copy, which
        // Save accepts.
        list.add(new MyVideoFilterBean("null", "#FFFFFF", true));
        list.add(new MyVideoFilterBean("hue=s=0", "#9E9E9E", false));
        list.add(new MyVideoFilterBean("colorchannelmixer=.393:.769:.189:0:.349:.686:.168:0:.272:.534:.131", "#A1887F", false));
        list.add(new MyVideoFilterBean("colorbalance=rs=.4:gs=.1:bs=-.4", "#FFB74D", false));
        list.add(new MyVideoFilterBean("colorbalance=rs=-.4:bs=.4", "#4FC3F7", false));
        list.add(new MyVideoFilterBean("eq=saturation=2", "#E91E63", false));
        list.add(new MyVideoFilterBean("negate", "#303F9F", false));
        filterAdapter.setList(list);
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Clears the old mark before setting the new one. Tapping the same item twice leaves it
        // selected and runs the filter again.
        filterAdapter.getItem(oldPosition).selected = false;
        filterAdapter.notifyItemChanged(oldPosition);
        oldPosition = position;
        filterAdapter.getItem(position).selected = true;
        filterAdapter.notifyItemChanged(position);
        applyFilter(filterAdapter.getItem(position).getFilter());
    }

    private void applyFilter(String filter) {
        showDialog(getString(R.string.save_ing));
        // Every filter run writes to a new file.
        String outPath = FileUtil.generateFilePath("/videoEdit", ".mp4");
        EpEditor.exec(new EpVideo(mInputPath).addFilter(filter), new EpEditor.OutputOption(outPath), new OnEditorListener() {
            @Override
            public void onSuccess() {
                dismissDialog();
                mFilterPath = outPath;
                // Swaps the player to the filtered output, starting from its beginning.
                mDataBinding.videoView.setVideoPath(outPath);
                mDataBinding.ivPlay.setImageResource(R.drawable.aazant);
                mDataBinding.videoView.start();
                // Removes any pending update before posting, so only one loop runs.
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
                // Reuses the open dialog with a percent added. For example, progress 0.375 becomes
                // 37, because the int cast truncates.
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
        // Nothing has been filtered yet, so there is no file to hand back or copy.
        if (mFilterPath == null) {
            ToastUtils.showShort(R.string.filter_hint);
        } else if (getCallingActivity() != null) {
            Intent intent = new Intent();
            intent.putExtra("VIDEO_PATH", mFilterPath);
            setResult(RESULT_OK, intent);
            finish();
        } else {
            // In the album flow the filtered file is copied to public storage and the screen stays
            // open.
            FileP2pUtil.copyPrivateVideoToPublic(mContext, mFilterPath);
            ToastUtils.showShort(R.string.save_success);
        }
    }

    private void startTime() {
        mHandler.post(mTaskUpdateTime);
    }

    private void stopTime() {
        // Cancels pending runs of mTaskUpdateTime, which ends the update loop.
        mHandler.removeCallbacks(mTaskUpdateTime);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the loop so no update is posted once the screen is destroyed.
        stopTime();
    }
}
