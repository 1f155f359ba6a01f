/*
 * Builds an ordered list of video clips that starts with the clip at sVideoPath, previews any clip
 * in a VideoView with a seek bar and time labels, and merges all clips in list order into one
 * video. initView sets up the list, its adapter and the player listeners. Adapter callbacks arrive
 * in onViewClick, which adds a clip through the album screen (answered in onActivityResult), plays
 * a clip, or swaps a clip with the next one. mCurrentPlayPosition is shared by the tap handler,
 * the completion listener and the timer task, which all read that clip's duration label.
 * sVideoPath must be set before this activity starts.
 */
package flc.ast.activity;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.widget.SeekBar;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.valtaza.ve.VE;
import com.valtaza.ve.core.EditorListener;
import com.valtaza.ve.core.epeditor.EpVideoEditor;

import flc.ast.BaseAc;
import flc.ast.adapter.VideoSplitAdapter;
import flc.ast.bean.SplitItem;
import flc.ast.databinding.ActivityVideoMergeBinding;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import stark.common.basic.utils.FileP2pUtil;
import stark.common.basic.utils.MediaUtil;
import stark.common.basic.utils.TimeUtil;

import wczh.ypxj.inag.R;

public class VideoMergeActivity extends BaseAc<ActivityVideoMergeBinding> implements VideoSplitAdapter.ViewClickListener {

    /**
     * Static path of the first clip, assigned by the caller before launch and read once in
     * initView.
     */
    public static String sVideoPath;
    /**
     * List order is merge order. The adapter holds this same list instance, so adds and swaps
     * appear once notifyDataSetChanged is called.
     */
    private List<SplitItem> mVideoSplitBeanList;
    private VideoSplitAdapter mVideoSplitAdapter;
    private Handler mHandler;
    /**
     * Index of the clip loaded in videoView; it stays 0, the first clip, until a thumbnail is
     * tapped.
     */
    private int mCurrentPlayPosition;

    @Override
    public int onCreate() {
        return R.layout.activity_video_merge;
    }

    @Override
    public void initView() {
        mDataBinding.itemTopStyle.tvTitle.setText(getString(R.string.merge_titile));
        mVideoSplitBeanList = new ArrayList<>();
        mVideoSplitAdapter = new VideoSplitAdapter(mContext, mVideoSplitBeanList);
        // The first item is added after the adapter is built; this works because the adapter keeps
        // a reference to the list. Its label is the clip duration formatted as mm:ss.
        mVideoSplitBeanList.add(new SplitItem(sVideoPath, TimeUtil.getMmss(MediaUtil.getDuration(sVideoPath)), false));
        mDataBinding.rvMerge.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        mDataBinding.rvMerge.setAdapter(mVideoSplitAdapter);
        mVideoSplitAdapter.listener = this;
        mHandler = new Handler();
        mDataBinding.tvStartTime.setText("00:00");
        VideoDurationTextUtil.setDurationText(sVideoPath, "mm:ss", mDataBinding.tvEndTime);
        mDataBinding.videoView.setVideoPath(sVideoPath);
        // Seeking to 1 ms here, on completion and in onResume puts the player back at the start of
        // the clip.
        mDataBinding.videoView.seekTo(1);
        mDataBinding.videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                // On completion the start label shows the played clip's full duration, matching the
                // end label, until the next tick or seek.
                mDataBinding.tvStartTime.setText(mVideoSplitBeanList.get(mCurrentPlayPosition).duration);
                mDataBinding.tvEndTime.setText(mVideoSplitBeanList.get(mCurrentPlayPosition).duration);
                mDataBinding.ivPlay.setImageResource(R.drawable.aabofang);
                mp.seekTo(1);
                // Cancels the label timer so it stops rescheduling itself while the player is
                // idle.
                stopTime();
            }
        });

        mDataBinding.videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                // onPrepared runs for each setVideoPath, so the seek bar range in milliseconds
                // always matches the loaded clip, and its progress maps directly to a seekTo
                // position.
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
                // Seeking happens only when the thumb is released, because onProgressChanged does
                // nothing; a 3000 ms progress seeks to 3 s and the start label then reads 00:03.
                mDataBinding.videoView.seekTo(seekBar.getProgress());
                mDataBinding.tvStartTime.setText(TimeUtil.getMmss(mDataBinding.videoView.getCurrentPosition()));
            }
        });

        mDataBinding.itemTopStyle.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The back arrow and the system back key both finish with RESULT_OK.
                setResult(RESULT_OK);
                onBackPressed();
            }
        });

        mDataBinding.itemTopStyle.ivSave.setOnClickListener(this);
        mDataBinding.ivPlay.setOnClickListener(this);
    }

    @Override
    public void initData() {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 100 matches the album launch in onViewClick. The extras supply the clip
        // path and a ready-made duration label.
        if (resultCode == RESULT_OK && requestCode == 100) {
            String selectVideoPath = data.getStringExtra("selectVideoPath");
            String selectVideoTime = data.getStringExtra("selectVideoTime");
            mVideoSplitBeanList.add(new SplitItem(selectVideoPath, selectVideoTime, false));
            mVideoSplitAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onBackPressed() {
        setResult(RESULT_OK);
        super.onBackPressed();
    }


    @Override
    public void onClickCallback(View view) {
        int id = view.getId();
        if (id == R.id.ivSave) {
            save();
        } else if (id == R.id.ivPlay) {
            // Toggles on the player's actual state. The icon set in each branch is the one used
            // elsewhere for that same state.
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
        // post runs the task at once, and the task then reposts itself every 500 ms until stopTime
        // removes it.
        mHandler.post(mTaskUpdateTime);
    }

    private void stopTime() {
        mHandler.removeCallbacks(mTaskUpdateTime);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removing the pending task stops it from touching the views after destruction.
        stopTime();
    }

    // Refreshes the time labels and the seek bar every 500 ms while the video plays
    private final Runnable mTaskUpdateTime = new Runnable() {
        @Override
        public void run() {
            // The task reposts itself even when the video is not playing; the labels and seek bar
            // are only updated while it plays.
            if (mDataBinding.videoView.isPlaying()) {
                mDataBinding.tvStartTime.setText(TimeUtil.getMmss(mDataBinding.videoView.getCurrentPosition()));
                mDataBinding.tvEndTime.setText(mVideoSplitBeanList.get(mCurrentPlayPosition).duration);
                mDataBinding.sbSize.setProgress(mDataBinding.videoView.getCurrentPosition());
            }
            mHandler.postDelayed(this, 500);
        }
    };

    private void save() {
        // The list always holds at least the first clip, and nothing removes items, so a size of 1
        // means there is nothing to merge.
        if (mVideoSplitBeanList.size() == 1) {
            Toast.makeText(mContext, R.string.least_two, Toast.LENGTH_SHORT).show();
            return;
        }
        ArrayList<String> videoPathList = new ArrayList<>();
        for (int i = 0; i < mVideoSplitBeanList.size(); i++) {
            videoPathList.add(mVideoSplitBeanList.get(i).path);
        }
        // The dialog label is the merge text plus a percentage, starting at 0%; a progress of 40
        // later shows the same text with 40%.
        showDialog(getString(R.string.video_merge) + "0%");

        ((EpVideoEditor) VE.core).merge(videoPathList, new EditorListener() {
            @Override
            public void onProgress(int progress) {
                showDialog(getString(R.string.video_merge) + progress + "%");
            }

            @Override
            public void onSuccess(String videoPath) {
                dismissDialog();
                // The merged file's path is handed to FileP2pUtil.copyPrivateVideoToPublic.
                FileP2pUtil.copyPrivateVideoToPublic(mContext, videoPath);
            }

            @Override
            public void onFailure(String errMsg) {
                dismissDialog();
                ToastUtils toastUtils = new ToastUtils();
                toastUtils.setGravity(Gravity.CENTER, 0, 0);
                toastUtils.show(R.string.save_failure);
            }
        });


    }

    @Override
    public void onResume() {
        super.onResume();
        mDataBinding.videoView.seekTo(1);
    }

    @Override
    public void onViewClick(int type, View view, int position, List<SplitItem> data) {
        // type 1 is the add-clip action; type 2 is a tap on an item, told apart by the view id.
        if (type == 1) {
            // ChooseAlbumActivity is configured through static fields, so they are assigned before
            // it is started.
            ChooseAlbumActivity.sEnterType = 15;
            ChooseAlbumActivity.sHasPhotoType = false;
            ChooseAlbumActivity.hasPermission = true;
            ChooseAlbumActivity.sHasAgain = true;
            startActivityForResult(new Intent(mContext, ChooseAlbumActivity.class), 100);
        } else if (type == 2) {
            if (view.getId() == R.id.ivVideoSplitImage) {
                stopTime();
                // The index is set before the labels and the timer run, because both read this
                // clip's duration label.
                mCurrentPlayPosition = position;
                mDataBinding.ivPlay.setImageResource(R.drawable.aazant);
                mDataBinding.tvStartTime.setText("00:00");
                mDataBinding.tvEndTime.setText(mVideoSplitBeanList.get(mCurrentPlayPosition).duration);
                mDataBinding.videoView.setVideoPath(mVideoSplitBeanList.get(mCurrentPlayPosition).path);
                mDataBinding.videoView.start();
                startTime();
            } else if (view.getId() == R.id.ivVideoSplitChange) {
                // A swap needs two clips, and the last item has no following item to swap with.
                // For [A, B, C], position 0 gives [B, A, C], and position 2 shows the hint
                // instead.
                if (mVideoSplitBeanList.size() <= 1) {
                    ToastUtils.showShort(R.string.least_two_video_hint);
                    return;
                }
                if (position == mVideoSplitBeanList.size() - 1) {
                    ToastUtils.showShort(R.string.least_video_not_charge);
                    return;
                }
                Collections.swap(mVideoSplitBeanList, position, position + 1);
                mVideoSplitAdapter.notifyDataSetChanged();
            }
        }
    }
}
