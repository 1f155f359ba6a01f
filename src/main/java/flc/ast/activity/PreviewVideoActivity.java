/*
 * Plays one video from the static videoPath, with a play/pause toggle, a progress bar counted in
 * seconds and an elapsed/total time label, plus delete and share actions. initData starts playback
 * and a refresh loop that reposts itself every 500 ms until stopTime removes it; this happens on
 * pause, on completion and in onStop. mHandler is created only when videoPath is non-empty. Clicks
 * are ignored without a path, and onStop skips its work while mHandler is null.
 */
package flc.ast.activity;

import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.FileUtils;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityPreviewVideoBinding;

import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.basic.utils.MediaUtil;
import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.TimeUtil;
import stark.common.basic.utils.UriUtil;

import wczh.ypxj.inag.R;

public class PreviewVideoActivity extends BaseAc<ActivityPreviewVideoBinding> {

    public static String videoPath = "";

    /**
     * Duration in milliseconds from MediaUtil.getDuration; it gives the total in the label and,
     * divided by 1000, the bar's max.
     */
    private long videoLength;

    private Handler mHandler;
    /**
     * Each run refreshes the label and the bar from the current position, then schedules itself
     * again, so one post starts a loop that lasts until removeCallbacks.
     */
    private final Runnable mTaskUpdateTime = new Runnable() {
        @Override
        public void run() {
            mDataBinding.f.setText(TimeUtil.getMmss(mDataBinding.g.getCurrentPosition()) +
                    "/" + TimeUtil.getMmss(videoLength));
            // Progress is in whole seconds like the max set in initData, so both share one unit.
            mDataBinding.e.setProgress((int) (mDataBinding.g.getCurrentPosition() / 1000));
            mHandler.postDelayed(this, 500);
        }
    };

    @Override
    public int onCreate() {
        return R.layout.activity_preview_video;
    }

    @Override
    public void initView() {
        mDataBinding.a.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        mDataBinding.d.setOnClickListener(this);
        mDataBinding.c.setOnClickListener(this);
        mDataBinding.b.setOnClickListener(this);
    }

    @Override
    public void initData() {
        if (TextUtils.isEmpty(videoPath)) return;

        mHandler = new Handler();

        videoLength = MediaUtil.getDuration(videoPath);
        // For example, a 95500 ms video gives a max of 95, and at position 42800 the loop sets the
        // progress to 42.
        mDataBinding.e.setMax((int) (videoLength / 1000));
        mDataBinding.f.setText("00:00/" + TimeUtil.getMmss(videoLength));

        mDataBinding.g.setVideoPath(videoPath);
        // Playback starts from 1 ms, and completion seeks back to the same point, so a replay
        // starts there as well.
        mDataBinding.g.seekTo(1);
        // On completion the label and bar go back to zero, the icon switches to abof, and the loop
        // is stopped so it no longer reposts.
        mDataBinding.g.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                mDataBinding.f.setText("00:00/" + TimeUtil.getMmss(videoLength));
                mDataBinding.e.setProgress(0);
                mDataBinding.d.setImageResource(R.drawable.abof);
                mp.seekTo(1);
                stopTime();
            }
        });

        // azant2 is shown while playing and abof while paused; the toggle below changes the icon,
        // playback and loop together.
        mDataBinding.d.setImageResource(R.drawable.azant2);
        mDataBinding.g.start();
        startTime();
    }

    @Override
    public void onClickCallback(View v) {
        if (TextUtils.isEmpty(videoPath)) return;

        if (v.getId() == R.id.ivPreviewVideoDelete) {
            deleteVideo();
        } else if (v.getId() == R.id.ivPreviewVideoShare) {
            shareVideo(videoPath);
        } else if (v.getId() == R.id.ivVideoPlay) {
            // Pausing stops the loop, so the bar and label freeze at the paused position; resuming
            // posts the loop again.
            if (mDataBinding.g.isPlaying()) {
                mDataBinding.d.setImageResource(R.drawable.abof);
                mDataBinding.g.pause();
                stopTime();
            } else {
                mDataBinding.d.setImageResource(R.drawable.azant2);
                mDataBinding.g.start();
                startTime();
            }
        }
    }

    /**
     * 删除视频
     */
    private void deleteVideo() {
        showDialog(getString(R.string.delete_ing));
        RxUtil.create(new RxUtil.Callback() {
            @Override
            public void doBackground(ObservableEmitter e) {
                // FileUtils.delete returns false when the file could not be removed, and that
                // value is passed to VideoDeleteTask below.
                e.onNext(FileUtils.delete(videoPath));
            }

            @Override
            public void accept(Object o) {
                Boolean rc = (Boolean) o;
                new Handler().postDelayed(new VideoDeleteTask(PreviewVideoActivity.this, rc), 500);
            }
        });
    }

    /**
     * 分享视频
     */
    private void shareVideo(String path) {
        Uri uri = UriUtil.path2Uri(mContext, path);
        Intent shareIntent = new Intent();
        shareIntent.setAction(Intent.ACTION_SEND);
        shareIntent.setType("video/*");
        shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
        startActivity(Intent.createChooser(shareIntent, "Share"));
    }

    private void startTime() {
        // post runs the first update right away; later updates come from the task reposting
        // itself.
        mHandler.post(mTaskUpdateTime);
    }

    private void stopTime() {
        // Removes the pending repost, which ends the loop.
        mHandler.removeCallbacks(mTaskUpdateTime);
    }

    @Override
    public void onStop() {
        super.onStop();
        // mHandler is null when initData returned early for an empty path, so this check keeps
        // stopTime from using it. Otherwise playback pauses and the icon shows the paused state.
        if (mHandler != null) {
            mDataBinding.d.setImageResource(R.drawable.abof);
            mDataBinding.g.pause();
            stopTime();
        }
    }
}
