/*
 * Lets the user type text, pick its color from a row of swatches, preview it as a sticker over the
 * video, and write it into a new MP4. Playback is driven by the play button and a seek bar whose
 * range is the video length in milliseconds. A Handler runnable, re-posted every 500 ms, keeps the
 * time labels and the bar in step, and it is removed on pause, on completion and in onDestroy.
 * Typed text is held in mContent and reaches the sticker only when the top-bar confirm button is
 * pressed. Saving renders the sticker view to a PNG and has EpEditor overlay it across the whole
 * frame.
 */
package flc.ast.activity;

import VideoHandle.EpDraw;
import VideoHandle.EpEditor;
import VideoHandle.EpVideo;
import VideoHandle.OnEditorListener;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.BaseAc;
import flc.ast.adapter.VideoSubtitleAdapter;
import flc.ast.bean.MyColorBean;
import flc.ast.databinding.ActivityVideoSubtitleBinding;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.utils.FileP2pUtil;
import stark.common.basic.utils.FileUtil;
import stark.common.basic.utils.TimeUtil;

import wczh.ypxj.inag.R;

public class VideoSubtitleActivity extends BaseAc<ActivityVideoSubtitleBinding> {

    /**
     * Path of the source video, read in initView, so it must be set before this screen's views are
     * built; being static, it keeps its value across instances.
     */
    public static String sVideoPath;
    private VideoSubtitleAdapter mVideoFontAdapter;
    private List<MyColorBean> mSubtitleBeans;
    private String mContent;
    /**
     * Index of the swatch marked selected; it starts at 0 because getColorData marks only the
     * first color, and onItemClickCallback relies on the two agreeing when it clears the old mark.
     */
    private int mFontPos = 0;
    /**
     * Pixel size of the source video, filled in onPrepared and used by save to size the overlay.
     */
    private int videoWidth, videoHeight;
    private Handler mHandler;
    
    @Override
    public int onCreate() {
        return R.layout.activity_video_subtitle;
    }

    @Override
    public void initView() {
        mDataBinding.itemTopStyle.tvTitle.setText(getString(R.string.font_title));
        mHandler = new Handler();
        mSubtitleBeans = new ArrayList<>();
        mVideoFontAdapter = new VideoSubtitleAdapter();
        mDataBinding.rvSubtitle.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        mDataBinding.rvSubtitle.setAdapter(mVideoFontAdapter);
        mVideoFontAdapter.setOnItemClickListener(this);
        mDataBinding.tvEndTime.setText("00:00");
        VideoDurationTextUtil.setDurationText(sVideoPath, "mm:ss", mDataBinding.tvStartTime);
        mDataBinding.videoView.setVideoPath(sVideoPath);
        // Moves to 1 ms so the view sits near the start before play is pressed; onCompletion and
        // onResume do the same.
        mDataBinding.videoView.seekTo(1);
        mDataBinding.videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mediaPlayer) {
                VideoDurationTextUtil.setDurationText(sVideoPath, "mm:ss", mDataBinding.tvEndTime);
                VideoDurationTextUtil.setDurationText(sVideoPath, "mm:ss", mDataBinding.tvStartTime);
                mDataBinding.ivPlay.setImageResource(R.drawable.aabofang);
                mediaPlayer.seekTo(1);
                stopTime();
            }
        });
        mDataBinding.videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mediaPlayer) {
                // Max and progress are both in milliseconds, so bar units equal playback time; for
                // a 90 s clip the max is 90000 and the middle of the bar is 45000.
                mDataBinding.sbSize.setMax(mediaPlayer.getDuration());
                mDataBinding.sbSize.setProgress(mediaPlayer.getCurrentPosition());
                videoHeight = mediaPlayer.getVideoHeight();
                videoWidth = mediaPlayer.getVideoWidth();
            }
        });
        mDataBinding.sbSize.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                //进行触摸按钮拉动执行动作
                mDataBinding.videoView.seekTo(seekBar.getProgress());
                // Seeking happens only when the finger lifts, not during the drag, and tvEndTime
                // then shows the position reached.
                mDataBinding.tvEndTime.setText(TimeUtil.getMmss(mDataBinding.videoView.getCurrentPosition()));
            }
        });
        mDataBinding.itemTopStyle.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        // The shared top bar keeps its confirm button hidden; this screen confirms the typed text with it.
        mDataBinding.itemTopStyle.ivFontConfirm.setVisibility(View.VISIBLE);
        mDataBinding.itemTopStyle.ivFontConfirm.setOnClickListener(this);
        // The top bar's own save icon is hidden, and saving goes through this layout's ivSave
        // button instead.
        mDataBinding.itemTopStyle.ivSave.setVisibility(View.GONE);
        mDataBinding.ivPlay.setOnClickListener(this);
        mDataBinding.ivSave.setOnClickListener(this);
    }

    @Override
    public void initData() {
        getColorData();
        mDataBinding.subtitleEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // mContent stays null until the first edit and then mirrors the whole field,
                // including an empty string after clearing; the confirm handler covers both cases.
                mContent = editable.toString();
            }
        });
    }

    /**
     * Runs from initData, after initView has created both the list and the adapter; only the first
     * of the twelve colors starts selected.
     */
    private void getColorData() {
        mSubtitleBeans.add(new MyColorBean("#FFFFFF", true));
        mSubtitleBeans.add(new MyColorBean("#000000", false));
        mSubtitleBeans.add(new MyColorBean("#FFA1A1", false));
        mSubtitleBeans.add(new MyColorBean("#FFC055", false));
        mSubtitleBeans.add(new MyColorBean("#F9F746", false));
        mSubtitleBeans.add(new MyColorBean("#94C087", false));
        mSubtitleBeans.add(new MyColorBean("#6DDAD9", false));
        mSubtitleBeans.add(new MyColorBean("#4475CF", false));
        mSubtitleBeans.add(new MyColorBean("#3664B2", false));
        mSubtitleBeans.add(new MyColorBean("#7432C1", false));
        mSubtitleBeans.add(new MyColorBean("#871B92", false));
        mSubtitleBeans.add(new MyColorBean("#C3C3C3", false));
        mVideoFontAdapter.setList(mSubtitleBeans);
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Clears the old mark before setting the new one, so one swatch stays selected; tapping
        // item 3 from the start unmarks item 0, marks item 3 and sets mFontPos to 3.
        mVideoFontAdapter.getItem(mFontPos).selected = false;
        mVideoFontAdapter.getItem(position).selected = true;
        mFontPos = position;
        mVideoFontAdapter.notifyDataSetChanged();
        // Only the preview sticker's color changes here; the saved video picks it up because save
        // renders this view.
        mDataBinding.textSticker.setTextColor(Color.parseColor(mVideoFontAdapter.getItem(position).color));
    }

    /**
     * Refreshes the labels and the seek bar only while playing, but re-posts itself every 500 ms
     * even when paused, so it keeps running until stopTime removes it.
     */
    private final Runnable mTaskUpdateTime = new Runnable() {
        @Override
        public void run() {
            if (mDataBinding.videoView.isPlaying()) {
                mDataBinding.tvEndTime.setText(TimeUtil.getMmss(mDataBinding.videoView.getCurrentPosition()));
                VideoDurationTextUtil.setDurationText(sVideoPath, "mm:ss", mDataBinding.tvStartTime);
                mDataBinding.sbSize.setProgress(mDataBinding.videoView.getCurrentPosition());
            }
            mHandler.postDelayed(mTaskUpdateTime, 500);
        }
    };

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.ivPlay:
                // Icon and ticker follow the current state: a playing video is paused, shows
                // aabofang and stops the ticker; otherwise it starts, shows aazant and posts the
                // ticker.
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
            case R.id.ivSave:
                save();
                break;
            case R.id.ivFontConfirm:
                mDataBinding.textSticker.setVisibility(View.VISIBLE);
                // An empty or never-edited field becomes three spaces, so the sticker still gets
                // non-empty text to lay out.
                if (mContent == null || mContent.equals("")) {
                    mContent = "   ";
                }
                mDataBinding.textSticker.setText(mContent);
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
                break;
        }
    }

    private void save() {
        showDialog(getString(R.string.add_subtitle));
        // The help box is turned off before capture so its outline is not baked into the PNG.
        mDataBinding.textSticker.setShowHelpBox(false);
        Bitmap bitmap = ImageUtils.view2Bitmap(mDataBinding.textSticker);
        String stickerPath = FileUtil.generateFilePath("/image", ".png");
        ImageUtils.save(bitmap, FileUtils.getFileByPath(stickerPath), Bitmap.CompressFormat.PNG, 100, false);
        // Placed at the top-left corner and sized to videoWidth × videoHeight, so the PNG is
        // stretched over the whole frame whatever the sticker view's own size.
        EpDraw epDraw = new EpDraw(stickerPath, 0, 0, videoWidth, videoHeight, false);
        epDraw.setRotate(0);
        String outputPath = FileUtil.generateFilePath("/videoEdit", ".mp4");
        EpVideo epVideo = new EpVideo(sVideoPath);
        epVideo.addDraw(epDraw);
        // Success and failure both switch to the UI thread with runOnUiThread before they touch
        // the dialog or show toasts.
        EpEditor.exec(epVideo, new EpEditor.OutputOption(outputPath), new OnEditorListener() {
            @Override
            public void onSuccess() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dismissDialog();
                        FileP2pUtil.copyPrivateVideoToPublic(mContext, outputPath);
                        ToastUtils.showShort(R.string.save_success);
                    }
                });
            }

            @Override
            public void onFailure() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ToastUtils.showShort(R.string.video_subtitle_fail);
                        dismissDialog();
                    }
                });
            }

            @Override
            public void onProgress(float v) {
                showDialog("正在添加字幕中...");
            }
        });
    }

    /**
     * 开始计时
     */
    private void startTime() {
        // Posts at once, so the first refresh happens now rather than after 500 ms.
        mHandler.post(mTaskUpdateTime);
    }

    /**
     * 停止计时
     */
    private void stopTime() {
        // Removes any pending run of the ticker; it has no effect when nothing is queued.
        mHandler.removeCallbacks(mTaskUpdateTime);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stopping the ticker here keeps it from touching this screen's views after it is
        // destroyed.
        stopTime();
    }

    @Override
    public void onResume() {
        super.onResume();
        mDataBinding.videoView.seekTo(1);
    }
}
