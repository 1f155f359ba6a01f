/*
 * Mixes one of eight bundled raw tracks into a video with EpEditor, keeping or muting the video's
 * own sound according to a toggle. oldPath holds the path received at start, so every pick remixes
 * that same input instead of stacking tracks. videoPath follows the latest mix and is what plays
 * and what gets saved. Playback, the time label and the progress updater run from a Handler
 * created in initData, with startTime and stopTime posting and removing the update runnable.
 * Saving copies videoPath to /myTemp, then either opens VideoResultActivity or returns the copy as
 * VIDEO_PATH with RESULT_OK to the screen that started this one.
 */
package flc.ast.activity;

import VideoHandle.EpEditor;
import VideoHandle.OnEditorListener;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.BaseAc;
import flc.ast.adapter.MusicAdapter;
import flc.ast.bean.MusicBean;
import flc.ast.databinding.ActivityVideoMusicBinding;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.io.ByteArrayOutputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.FileUtil;
import stark.common.basic.utils.MediaUtil;
import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.TimeUtil;

import wczh.ypxj.inag.R;

public class VideoMusicActivity extends BaseAc<ActivityVideoMusicBinding> {

    /**
     * Set by the caller before this screen starts. After each successful mix it points at the
     * mixed file, while oldPath keeps the input.
     */
    public static String videoPath = "";
    private long videoLength;
    private Handler mHandler;
    private MusicAdapter musicAdapter;

    private final Runnable mTaskUpdateTime = new Runnable() {
        @Override
        public void run() {
            mDataBinding.i.setText(TimeUtil.getMmss(mDataBinding.j.getCurrentPosition()) + "/" + TimeUtil.getMmss(videoLength));
            mDataBinding.h.setProgress((int) (mDataBinding.j.getCurrentPosition() / 1000));
            // Re-posts every 500 ms until stopTime removes it. Progress is in whole seconds,
            // matching the maximum set in setPlayer.
            mHandler.postDelayed(this, 500);
        }
    };

    /**
     * False by default, so mixes use video volume 0 until the toggle is pressed.
     */
    private boolean isVoice = false;
    /**
     * Index of the highlighted track. It starts at 0, so the first click clears item 0 even if it
     * was never selected.
     */
    private int oldPosition = 0;
    /**
     * Input to every mix. It is set once in initData and never changed by a mix.
     */
    private String oldPath = "";

    // Copies a raw resource into a temporary file and returns its path
    private String saveToSDCard(int id) {
        try {
            InputStream is = this.getResources().openRawResource(id);
            String outPath = FileUtil.generateFilePath("/myTemp", ".mp4");
            FileOutputStream fos = new FileOutputStream(outPath);
            // The whole resource is gathered in memory ten bytes at a time, then written to the
            // file in one call.
            byte[] buffer = new byte[10];
            int len = 0;
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            while ((len = is.read(buffer)) != -1) {
                bos.write(buffer, 0, len);
            }
            fos.write(bos.toByteArray());
            bos.close();
            is.close();
            fos.flush();
            fos.close();
            return outPath;
        } catch (IOException e) {
            e.printStackTrace();
            // A null path returned here is passed straight to setMusic by onItemClickCallback.
            return null;
        }
    }

    /**
     * isShow true opens the result screen; false returns the copy to the caller. The background
     * copy starts one second after the dialog appears.
     */
    private void saveVideo(boolean isShow) {
        showDialog(getString(R.string.save_ing));
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                RxUtil.create(new RxUtil.Callback<String>() {
                    @Override
                    public void doBackground(ObservableEmitter<String> emitter) {
                        // Copies to a fresh temp file, so the path handed on differs from
                        // videoPath.
                        String path = FileUtil.generateFilePath("/myTemp", ".mp4");
                        FileUtils.copy(videoPath, path);
                        emitter.onNext(path);
                    }

                    @Override
                    public void accept(String s) {
                        dismissDialog();
                        if (isShow) {
                            VideoResultActivity.videoPath = s;
                            startActivity(VideoResultActivity.class);
                        } else {
                            // VideoEditActivity reads this VIDEO_PATH extra in onActivityResult
                            // for request code 1003.
                            Intent intent = new Intent();
                            intent.putExtra("VIDEO_PATH", s);
                            setResult(RESULT_OK, intent);
                            finish();
                        }
                    }
                });
            }
        },1000);
    }

    private void setMusic(String path) {
        String outPath = FileUtil.generateFilePath("/myTemp", ".mp4");
        // With the toggle on, the call is EpEditor.music(oldPath, track, out, 1, 1f); with it off
        // the video volume is 0. The music volume is 1f in both cases.
        float videoVolume = isVoice ? 1 : 0;
        EpEditor.music(oldPath, path, outPath, videoVolume, 1f, new OnEditorListener() {
            @Override
            public void onSuccess() {
                // The callbacks hop to the UI thread through runOnUiThread because they touch the
                // dialog and views.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dismissDialog();
                        // Only videoPath moves to the mix, so the next pick still starts from
                        // oldPath.
                        videoPath = outPath;
                        setPlayer();
                    }
                });

            }

            @Override
            public void onFailure() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // On failure videoPath is unchanged. The dialog opened in
                        // onItemClickCallback is closed here.
                        dismissDialog();
                        ToastUtils.showShort(getString(R.string.save_def));
                    }
                });
            }

            @Override
            public void onProgress(float progress) {

            }
        });
    }

    void setPlayer(){
        // A 62,500 ms video gives a bar maximum of 62, and each call restarts playback from the
        // start.
        videoLength = MediaUtil.getDuration(videoPath);
        mDataBinding.h.setMax((int) (videoLength / 1000));
        mDataBinding.i.setText("00:00/" + TimeUtil.getMmss(videoLength));
        mDataBinding.j.setVideoPath(videoPath);
        mDataBinding.j.seekTo(1);
        // On completion the label and bar reset to zero, abof2 is shown, m seeks to 1 ms, and the
        // update loop stops.
        mDataBinding.j.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                mDataBinding.i.setText("00:00" + "/" + TimeUtil.getMmss(videoLength));
                mDataBinding.h.setProgress(0);
                mDataBinding.f.setImageResource(R.drawable.abof2);
                mp.seekTo(1);
                stopTime();
            }
        });
        mDataBinding.f.setImageResource(R.drawable.azant);
        mDataBinding.j.start();
        startTime();
    }

    private void startTime() {
        mHandler.post(mTaskUpdateTime);
    }

    /**
     * Removes every pending post of the runnable, ending the loop started by startTime.
     */
    private void stopTime() {
        mHandler.removeCallbacks(mTaskUpdateTime);
    }

    @Override
    public int onCreate() {
        return R.layout.activity_video_music;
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
        mDataBinding.d.setOnClickListener(this);
        mDataBinding.c.setOnClickListener(this);
        mDataBinding.f.setOnClickListener(this);
        mDataBinding.e.setOnClickListener(this);
        // Tracks are shown in a horizontal list. Item clicks reach onItemClickCallback through
        // this activity.
        mDataBinding.g.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        musicAdapter = new MusicAdapter();
        mDataBinding.g.setAdapter(musicAdapter);
        musicAdapter.setOnItemClickListener(this);
    }

    @Override
    public void initData() {
        if (TextUtils.isEmpty(videoPath)) {
            return;
        }
        mHandler = new Handler();
        setPlayer();
        // Set after the first setPlayer, so it holds the original path before any mix replaces
        // videoPath.
        oldPath = videoPath;

        // Eight tracks, none selected at first, each pointing at a raw resource played through
        // saveToSDCard.
        List<MusicBean> list = new ArrayList<>();
        list.add(new MusicBean(R.drawable.iv_m1, getString(R.string.music_kind1), R.raw.m1, false));
        list.add(new MusicBean(R.drawable.iv_m2, getString(R.string.music_kind2), R.raw.m2, false));
        list.add(new MusicBean(R.drawable.iv_m3, getString(R.string.music_kind3), R.raw.m3, false));
        list.add(new MusicBean(R.drawable.iv_m4, getString(R.string.music_kind4), R.raw.m4, false));
        list.add(new MusicBean(R.drawable.iv_m5, getString(R.string.music_kind5), R.raw.m5, false));
        list.add(new MusicBean(R.drawable.iv_m6, getString(R.string.music_kind6), R.raw.m6, false));
        list.add(new MusicBean(R.drawable.iv_m7, getString(R.string.music_kind7), R.raw.m7, false));
        list.add(new MusicBean(R.drawable.iv_m8, getString(R.string.music_kind8), R.raw.m8, false));
        musicAdapter.setList(list);
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Only the previous and new rows are refreshed, so exactly one row shows as selected.
        musicAdapter.getItem(oldPosition).selected = false;
        musicAdapter.notifyItemChanged(oldPosition);
        oldPosition = position;

        musicAdapter.getItem(position).selected = true;
        musicAdapter.notifyItemChanged(position);

        // This dialog is dismissed by setMusic's success or failure callback.
        showDialog(getString(R.string.save_ing));
        // The raw track is first written to a temp file, because EpEditor.music takes file paths.
        setMusic(saveToSDCard(musicAdapter.getItem(position).rawId));
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.ivVideoPlay:
                if (mDataBinding.j.isPlaying()) {
                    mDataBinding.f.setImageResource(R.drawable.abof2);
                    mDataBinding.j.pause();
                    stopTime();
                    break;
                } else {
                    mDataBinding.f.setImageResource(R.drawable.azant);
                    mDataBinding.j.start();
                    startTime();
                }
                break;
            case R.id.ivVideoMusicVoice:
                // Only affects the next mix; the file currently playing is not remixed.
                isVoice = !isVoice;
                mDataBinding.e.setImageResource(isVoice ? R.drawable.adakgbys : R.drawable.agys);
                break;
            case R.id.ivVideoMusicRight:
                saveVideo(false);
                break;
            case R.id.ivVideoMusicSave:
                saveVideo(true);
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
        mDataBinding.f.setImageResource(R.drawable.abof2);
        mDataBinding.j.pause();
        stopTime();
    }
}
