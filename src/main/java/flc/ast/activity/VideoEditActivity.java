/*
 * Plays the video whose path a caller stores in the static videoPath before starting this screen.
 * While it plays, a Handler-driven runnable keeps the time text and progress bar in step. It hands
 * the same path to one of six editing screens. Each editor is started with request code 1003 after
 * its own static videoPath is set. When one returns RESULT_OK with a VIDEO_PATH extra, that path
 * replaces videoPath and setPlayer restarts playback. mHandler is only created when a path exists,
 * so onStop uses it as the sign that a video was loaded.
 */
package flc.ast.activity;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.FileUtils;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityVideoEditBinding;

import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.FileP2pUtil;
import stark.common.basic.utils.FileUtil;
import stark.common.basic.utils.MediaUtil;
import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.TimeUtil;

import wczh.ypxj.inag.R;

public class VideoEditActivity extends BaseAc<ActivityVideoEditBinding> {

    /**
     * Static so another screen can set it before starting this one. An empty value means there is
     * nothing to play. onActivityResult overwrites it with each edited result.
     */
    public static String videoPath = "";
    /**
     * Duration in milliseconds from MediaUtil.getDuration, used for the label text and, divided by
     * 1000, for the bar maximum.
     */
    private long videoLength;
    private Handler mHandler;

    /**
     * Re-posts itself every 500 ms while playing. The bar's progress and its max in setPlayer both
     * are whole seconds, so they share units.
     */
    private final Runnable mTaskUpdateTime = new Runnable() {
        @Override
        public void run() {
            mDataBinding.l.setText(TimeUtil.getMmss(mDataBinding.m.getCurrentPosition()) + "/" + TimeUtil.getMmss(videoLength));
            // Integer division truncates, so a position of 75,900 ms sets progress 75.
            mDataBinding.e.setProgress((int) (mDataBinding.m.getCurrentPosition() / 1000));
            // Keeps re-posting until stopTime removes every pending post of this runnable.
            mHandler.postDelayed(this, 500);
        }
    };

    /**
     * All six editors share request code 1003, so onActivityResult treats any of their results the
     * same way.
     */
    private void gotoEdit(Class clz) {
        startActivityForResult(new Intent(this, clz), 1003);
    }

    /**
     * Writes a copy into /myWorks and also copies the source into the public videos. The
     * spinner closes one second after the background work emits.
     */
    private void saveVideo() {
        showDialog(getString(R.string.save_ing));
        RxUtil.create(new RxUtil.Callback<String>() {
            @Override
            public void doBackground(ObservableEmitter<String> emitter) {
                String outPath = FileUtil.generateFilePath("/myWorks", ".mp4");
                FileUtils.copy(videoPath, outPath);
                FileP2pUtil.copyPrivateVideoToPublic(mContext, videoPath);
                // The emitted /myWorks path is not used by accept; only the dialog is dismissed.
                emitter.onNext(outPath);
            }

            @Override
            public void accept(String s) {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        dismissDialog();
                    }
                }, 1000);
            }
        });
    }

    private void setPlayer() {
        videoLength = MediaUtil.getDuration(videoPath);
        // A 125,400 ms video gives a bar maximum of 125 and a label of 00:00 followed by its mm:ss
        // length.
        mDataBinding.e.setMax((int) (videoLength / 1000));
        mDataBinding.l.setText("00:00/" + TimeUtil.getMmss(videoLength));
        mDataBinding.m.setVideoPath(videoPath);
        mDataBinding.m.seekTo(1);
        // On completion the label and bar return to zero, abof2 is shown, and m seeks back to 1
        // ms. stopTime then ends the 500 ms loop so it stops posting after the end.
        mDataBinding.m.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                mDataBinding.l.setText("00:00" + "/" + TimeUtil.getMmss(videoLength));
                mDataBinding.e.setProgress(0);
                mDataBinding.d.setImageResource(R.drawable.abof2);
                mp.seekTo(1);
                stopTime();
            }
        });
        // Playback starts at once each time this runs: from initData, and again after every
        // accepted edit.
        mDataBinding.d.setImageResource(R.drawable.azant);
        mDataBinding.m.start();
        startTime();
    }

    private void startTime() {
        mHandler.post(mTaskUpdateTime);
    }

    private void stopTime() {
        mHandler.removeCallbacks(mTaskUpdateTime);
    }

    @Override
    public int onCreate() {
        return R.layout.activity_video_edit;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.a);
        mDataBinding.b.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mDataBinding.c.setOnClickListener(this);
        mDataBinding.d.setOnClickListener(this);
        mDataBinding.f.setOnClickListener(this);
        mDataBinding.g.setOnClickListener(this);
        mDataBinding.h.setOnClickListener(this);
        mDataBinding.i.setOnClickListener(this);
        mDataBinding.j.setOnClickListener(this);
        mDataBinding.k.setOnClickListener(this);
    }

    @Override
    public void initData() {
        // With no path nothing is set up and mHandler stays null.
        if (TextUtils.isEmpty(videoPath)) {
            return;
        }
        mHandler = new Handler();
        setPlayer();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result from the 1003 request is used, so a cancelled editor leaves the
        // current video playing as before.
        if (resultCode == RESULT_OK && requestCode == 1003) {
            String newVideoPath = data.getStringExtra("VIDEO_PATH");
            if (newVideoPath == null || TextUtils.isEmpty(newVideoPath)) {
                return;
            }
            // The edited file becomes the new source, so later edits and saving build on it.
            videoPath = newVideoPath;
            setPlayer();
        }
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.ivVideoEditSave:
                saveVideo();
                break;
            case R.id.ivVideoPlay:
                // abof2 is set when pausing and azant when starting, matching setPlayer and the
                // completion listener.
                if (mDataBinding.m.isPlaying()) {
                    mDataBinding.d.setImageResource(R.drawable.abof2);
                    mDataBinding.m.pause();
                    stopTime();
                } else {
                    mDataBinding.d.setImageResource(R.drawable.azant);
                    mDataBinding.m.start();
                    startTime();
                }
                break;
            case R.id.tvVideoEditKind1:
                // Each editor reads its own static videoPath, so it must be set before gotoEdit
                // starts that screen.
                VideoCutActivity.videoPath = videoPath;
                gotoEdit(VideoCutActivity.class);
                break;
            case R.id.tvVideoEditKind2:
                VideoFilterActivity.videoPath = videoPath;
                gotoEdit(VideoFilterActivity.class);
                break;
            case R.id.tvVideoEditKind3:
                VideoMusicActivity.videoPath = videoPath;
                gotoEdit(VideoMusicActivity.class);
                break;
            case R.id.tvVideoEditKind4:
                VideoSpeedActivity.videoPath = videoPath;
                gotoEdit(VideoSpeedActivity.class);
                break;
            case R.id.tvVideoEditKind5:
                VideoStickerActivity.videoPath = videoPath;
                gotoEdit(VideoStickerActivity.class);
                break;
            case R.id.tvVideoEditKind6:
                VideoTextActivity.videoPath = videoPath;
                gotoEdit(VideoTextActivity.class);
                break;
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // No handler means initData found no path, so there is no playback to pause.
        if (mHandler == null) {
            return;
        }
        mDataBinding.d.setImageResource(R.drawable.abof2);
        mDataBinding.m.pause();
        stopTime();
    }
}
