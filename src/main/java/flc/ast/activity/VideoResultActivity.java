/*
 * Plays the finished video at the static videoPath and lets the user save a copy. initData loads
 * the file, sets up a seconds-based seek bar and an elapsed/total label, starts playback and
 * starts a 500 ms ticker on mHandler. Play/pause taps, completion and onStop each switch the icon
 * and start or stop the ticker together with the player. Saving copies the file on a background
 * thread and then hands off to PublicSaveRunnable.
 */
package flc.ast.activity;

import android.media.MediaPlayer;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityVideoResultBinding;

import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.basic.utils.FileP2pUtil;
import stark.common.basic.utils.FileUtil;
import stark.common.basic.utils.MediaUtil;
import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.TimeUtil;

import wczh.ypxj.inag.R;

import com.blankj.utilcode.util.FileUtils;

public class VideoResultActivity extends BaseAc<ActivityVideoResultBinding> {

    /**
     * Input path, set before the activity starts; when it is empty, initData returns at once and
     * no player or handler is created.
     */
    public static String videoPath = "";
    private Handler mHandler;
    private long videoLength;
    /**
     * Repeating tick: refreshes the time label and seek bar from the player position, then reposts
     * itself every 500 ms until stopTime removes it.
     */
    private final Runnable mTaskUpdateTime = new Runnable() {
        @Override
        public void run() {
            mDataBinding.tvVideoResultTime.setText(TimeUtil.getMmss(mDataBinding.videoView.getCurrentPosition()) + "/" +
                    TimeUtil.getMmss(videoLength));
            // The bar counts whole seconds to match the max set in initData, so a position of
            // 30,400 ms gives progress 30.
            mDataBinding.sbVideoResult.setProgress((int) (mDataBinding.videoView.getCurrentPosition() / 1000));
            mHandler.postDelayed(this, 500);
        }
    };

    private void saveVideo() {
        showDialog(getString(R.string.save_ing));
        RxUtil.create(new RxUtil.Callback<String>() {
            @Override
            public void doBackground(ObservableEmitter<String> emitter) {
                // Runs off the main thread: copies the video to a new .mp4 under /myWorks, also
                // copies it to public storage through FileP2pUtil, then emits the works path.
                String worksPath = FileUtil.generateFilePath("/myWorks", ".mp4");
                FileUtils.copy(videoPath, worksPath);
                FileP2pUtil.copyPrivateVideoToPublic(mContext, VideoResultActivity.videoPath);
                emitter.onNext(worksPath);
            }

            @Override
            public void accept(String worksPath) {
                // Waits one second before handing off to PublicSaveRunnable.
                new Handler().postDelayed(new PublicSaveRunnable(VideoResultActivity.this), 1000);
            }
        });
    }

    private void startTime() {
        mHandler.post(mTaskUpdateTime);
    }

    private void stopTime() {
        // Removes only pending posts of the tick, so the label and bar stay at their last values
        // until startTime runs again.
        mHandler.removeCallbacks(mTaskUpdateTime);
    }

    @Override
    public void initData() {
        if (TextUtils.isEmpty(videoPath)) return;
        mHandler = new Handler();
        videoLength = MediaUtil.getDuration(videoPath);
        // Duration in ms becomes whole seconds for the bar, e.g. 95,500 ms gives a max of 95.
        mDataBinding.sbVideoResult.setMax((int) (videoLength / 1000));
        mDataBinding.tvVideoResultTime.setText("00:00/" + TimeUtil.getMmss(videoLength));
        mDataBinding.videoView.setVideoPath(videoPath);
        mDataBinding.videoView.seekTo(1);
        mDataBinding.videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                mDataBinding.tvVideoResultTime.setText("00:00/" + TimeUtil.getMmss(videoLength));
                mDataBinding.sbVideoResult.setProgress(0);
                mDataBinding.ivVideoPlay.setImageResource(R.drawable.abof);
                // Rewinds to 1 ms and stops the ticker, so the next play tap starts from the
                // beginning with the label already reset.
                mp.seekTo(1);
                stopTime();
            }
        });
        // Playback begins as soon as data is loaded, so the icon is set to its playing image (the
        // same one the play tap uses) before start.
        mDataBinding.ivVideoPlay.setImageResource(R.drawable.azant2);
        mDataBinding.videoView.start();
        startTime();
    }

    @Override
    public void initView() {
        mDataBinding.ivVideoResultBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mDataBinding.tvVideoResultSave.setOnClickListener(this);
        mDataBinding.ivVideoPlay.setOnClickListener(this);
    }

    @Override
    public void onClickCallback(View v) {
        int id = v.getId();
        if (id == R.id.ivVideoPlay) {
            if (mDataBinding.videoView.isPlaying()) {
                mDataBinding.ivVideoPlay.setImageResource(R.drawable.abof);
                mDataBinding.videoView.pause();
                stopTime();
            } else {
                mDataBinding.ivVideoPlay.setImageResource(R.drawable.azant2);
                mDataBinding.videoView.start();
                startTime();
            }
        } else if (id == R.id.tvVideoResultSave) {
            saveVideo();
        }
    }

    @Override
    public int onCreate() {
        return R.layout.activity_video_result;
    }

    @Override
    public void onStop() {
        super.onStop();
        // mHandler is null only when initData returned early for an empty path, and then there is
        // no playback to pause.
        if (mHandler != null) {
            mDataBinding.ivVideoPlay.setImageResource(R.drawable.abof);
            mDataBinding.videoView.pause();
            stopTime();
        }
    }
}
