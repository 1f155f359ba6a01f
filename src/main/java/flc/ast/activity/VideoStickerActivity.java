/*
 * Each tapped sticker is decoded and added to stickerView over the preview. On save, the newest
 * entry in the view's bank supplies the on-screen rectangle and rotation. ViewUtil.getRealRect
 * maps that rectangle into video coordinates using the width and height captured in onPrepared.
 * The tapped drawable is written as a PNG to app files, drawn into the input with EpDraw and
 * removed after a successful render. A 500 ms Handler tick mirrors playback into the time label
 * and seek bar while the video plays.
 */
package flc.ast.activity;

import VideoHandle.EpDraw;
import VideoHandle.EpEditor;
import VideoHandle.EpVideo;
import VideoHandle.OnEditorListener;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.media.MediaPlayer;
import android.os.Handler;
import android.view.View;
import android.widget.SeekBar;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.BaseAc;
import flc.ast.adapter.VideoStickerAdapter;
import flc.ast.bean.StickerItem;
import flc.ast.databinding.ActivityVideoStickerBinding;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import stark.common.basic.utils.FileP2pUtil;
import stark.common.basic.utils.FileUtil;
import stark.common.basic.utils.TimeUtil;
import stark.common.basic.utils.ViewUtil;

import com.valtaza.imgedit.view.ImgEditItem;

import wczh.ypxj.inag.R;

/**
 * Places one sticker over the video preview, then burns it into a new file through EpEditor.
 * Started from the album with sVideoPath, the result is copied to public storage; started for a
 * result from VideoEditActivity with videoPath, it is handed back as VIDEO_PATH.
 */
public class VideoStickerActivity extends BaseAc<ActivityVideoStickerBinding> {

    /**
     * Input path used when the screen is not started for a result; static, so it outlives the
     * activity.
     */
    public static String sVideoPath;
    /**
     * Input path used when started for a result; it starts as an empty string rather than null.
     */
    public static String videoPath = "";
    /**
     * The input video, videoPath or sVideoPath depending on who started the screen.
     */
    private String mInputPath;
    /**
     * Resource id of the most recently tapped sticker; it stays null until a tap, and save refuses
     * to run while it is null.
     */
    private Integer clickSticker;
    private VideoStickerAdapter mVideoStickerAdapter;
    private List<StickerItem> mVideoStickerBeans;

    private Handler mHandler;
    /**
     * Set during save to the newest bank entry; a field, so it keeps that value after the save
     * finishes.
     */
    private ImgEditItem item;
    private final Runnable mTaskUpdateTime = new Runnable() {
        @Override
        public void run() {
            if (mDataBinding.videoView.isPlaying()) {
                mDataBinding.tvStartTime.setText(TimeUtil.getMmss(mDataBinding.videoView.getCurrentPosition()));
                VideoDurationTextUtil.setDurationText(mInputPath, "mm:ss", mDataBinding.tvEndTime);
                mDataBinding.sbSize.setProgress(mDataBinding.videoView.getCurrentPosition());
            }
            mHandler.postDelayed(mTaskUpdateTime, 500);
        }
    };
    private float rotateAngle;
    /**
     * Output path of the render, held in a field so the EpEditor callbacks can read it.
     */
    private String addStickerPath;
    /**
     * Filled in onPrepared and zero until then; getRealRect uses these to scale view coordinates
     * to video pixels.
     */
    private int videoHeight;
    private int videoWidth;

    @Override
    public int onCreate() {
        return R.layout.activity_video_sticker;
    }

    @Override
    public void initData() {
        getStickerData();
    }

    @Override
    public void initView() {
        // VideoEditActivity starts this screen for a result; the album screen does not.
        mInputPath = getCallingActivity() != null ? videoPath : sVideoPath;
        mDataBinding.titleBar.tvTitle.setText(R.string.sticker_font);
        mVideoStickerBeans = new ArrayList<>();
        mVideoStickerAdapter = new VideoStickerAdapter();
        // Lays the sticker choices out in a single horizontal strip.
        mDataBinding.rvSticker.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        mDataBinding.rvSticker.setAdapter(mVideoStickerAdapter);
        // Taps on a sticker cell go to onItemClickCallback below.
        mVideoStickerAdapter.setOnItemClickListener(this);

        mHandler = new Handler();
        mDataBinding.tvStartTime.setText("00:00");
        VideoDurationTextUtil.setDurationText(mInputPath, "mm:ss", mDataBinding.tvEndTime);
        mDataBinding.videoView.setVideoPath(mInputPath);
        mDataBinding.videoView.seekTo(1);
        mDataBinding.videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                VideoDurationTextUtil.setDurationText(mInputPath, "mm:ss", mDataBinding.tvStartTime);
                VideoDurationTextUtil.setDurationText(mInputPath, "mm:ss", mDataBinding.tvEndTime);
                mDataBinding.ivPlay.setImageResource(R.drawable.aabofang);
                mp.seekTo(1);
                stopTime();
            }
        });
        mDataBinding.videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                mDataBinding.sbSize.setMax(mp.getDuration());
                mDataBinding.sbSize.setProgress(mp.getCurrentPosition());
                // Video frame size in pixels, recorded for the coordinate mapping in
                // saveVideoSticker.
                videoHeight = mp.getVideoHeight();
                videoWidth = mp.getVideoWidth();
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
        mDataBinding.titleBar.ivSave.setOnClickListener(this);
        mDataBinding.ivPlay.setOnClickListener(this);
    }

    private void getStickerData() {
        // Clearing first means a repeat call rebuilds the same nine unselected items instead of
        // appending duplicates.
        mVideoStickerBeans.clear();
        mVideoStickerBeans.add(new StickerItem(R.drawable.sticker1, false));
        mVideoStickerBeans.add(new StickerItem(R.drawable.sticker2, false));
        mVideoStickerBeans.add(new StickerItem(R.drawable.sticker3, false));
        mVideoStickerBeans.add(new StickerItem(R.drawable.sticker4, false));
        mVideoStickerBeans.add(new StickerItem(R.drawable.sticker5, false));
        mVideoStickerBeans.add(new StickerItem(R.drawable.sticker6, false));
        mVideoStickerBeans.add(new StickerItem(R.drawable.sticker7, false));
        mVideoStickerBeans.add(new StickerItem(R.drawable.sticker8, false));
        mVideoStickerBeans.add(new StickerItem(R.drawable.sticker9, false));
        mVideoStickerAdapter.setList(mVideoStickerBeans);
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.ivSave:
                if (clickSticker == null) {
                    Toast.makeText(mContext, R.string.sticker_hint, Toast.LENGTH_SHORT).show();
                } else saveVideoSticker(clickSticker);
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

    private void showSticker(Integer resId) {
        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), resId);
        // Each tap adds another bitmap while earlier ones stay, so several can stack; only the
        // newest bank entry drives the render.
        mDataBinding.stickerView.addBitmap(bitmap);
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Only the id of the last tap is kept; it picks which drawable is burned in.
        clickSticker = mVideoStickerAdapter.getItem(position).getResId();
        showSticker(mVideoStickerAdapter.getItem(position).getResId());
    }

    private void saveVideoSticker(int resId) {
        showDialog(getString(R.string.save_ing));
        // The resource is cast to BitmapDrawable, so sticker drawables need to be bitmap images.
        Bitmap bitmap = ((BitmapDrawable) (mContext.getResources().getDrawable(resId))).getBitmap();
        // A fixed file name, so each save overwrites the previous temporary PNG.
        String imagePath = mContext.getFilesDir() + File.separator + "image_test.png";
        try {
            OutputStream outputStream = new FileOutputStream(imagePath);
            // PNG keeps transparency, and the quality value is ignored for this lossless format.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream);
            outputStream.close();
        } catch (Exception e) {
            // If the write fails, there is no sticker image to render: the failure is shown instead.
            e.printStackTrace();
            ToastUtils.showShort(getString(R.string.sticker_fail));
            dismissDialog();
            return;
        }
        LinkedHashMap<Integer, ImgEditItem> bank = mDataBinding.stickerView.getBank();

        // The last sticker placed on the view decides position and rotation
        for (Integer key : bank.keySet()) {
            // Each pass overwrites item and rotateAngle; LinkedHashMap iterates in insertion
            // order, so with three stickers the third one's values remain.
            item = bank.get(key);
            rotateAngle = item.rotation;
        }
        // Turns item.rect from view coordinates into coordinates in the video frame, using the
        // size read in onPrepared.
        RectF rectF = ViewUtil.getRealRect(mDataBinding.videoView, videoWidth, videoHeight, item.rect);

        // Left and top are truncated to whole pixels, while width and height stay as floats.
        EpDraw epDraw = new EpDraw(imagePath, (int) rectF.left, (int) rectF.top, rectF.width(), rectF.height(), false);
        epDraw.setRotate(rotateAngle);
        // The output goes to private storage first; for the album it is copied to public storage
        // once the render has finished.
        addStickerPath = FileUtil.generateFilePath("/appPrivateAlbum", ".mp4");
        // The render reads mInputPath, so the album and result flows each use their own static
        // path.
        EpVideo epVideo = new EpVideo(mInputPath);
        epVideo.addDraw(epDraw);
        // EpEditor reports through this listener, and the success and failure paths hop to the UI
        // thread with runOnUiThread before touching views or dialogs.
        EpEditor.exec(epVideo, new EpEditor.OutputOption(addStickerPath), new OnEditorListener() {
            @Override
            public void onFailure() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ToastUtils.showShort(getString(R.string.sticker_fail));
                        dismissDialog();
                    }
                });
            }

            @Override
            public void onSuccess() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The temporary PNG is removed only after success; after a failure it
                        // stays until the next save overwrites it.
                        FileUtils.delete(imagePath);
                        dismissDialog();
                        // When started for a result, the rendered private path is returned as
                        // VIDEO_PATH and the file is not copied.
                        if (getCallingActivity() != null) {
                            Intent intent = new Intent();
                            intent.putExtra("VIDEO_PATH", addStickerPath);
                            setResult(RESULT_OK, intent);
                            finish();
                            return;
                        }
                        ToastUtils.showShort(R.string.save_success);
                        // Copies the render to public storage, then empties the directory at that
                        // path, removing the private copy.
                        FileP2pUtil.copyPrivateVideoToPublic(mContext, addStickerPath);
                        FileUtils.deleteAllInDir(FileUtils.getFileByPath("/appPrivateAlbum"));
                    }
                });
            }

            @Override
            public void onProgress(float progress) {
                // Progress arrives as a fraction: 0.42 becomes 42 after scaling and truncation,
                // shown as "42%".
                showDialog(getString(R.string.save_ing) + (int) (progress * 100) + "%");
            }
        });
    }


    private void startTime() {
        // post runs the first tick immediately; the runnable reposts itself after that.
        mHandler.post(mTaskUpdateTime);
    }

    private void stopTime() {
        // Removes the pending tick, which stops the self-reposting loop.
        mHandler.removeCallbacks(mTaskUpdateTime);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the pending tick so it no longer updates the binding after destruction.
        stopTime();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Resets to 1 ms on every resume so the preview shows a frame again.
        mDataBinding.videoView.seekTo(1);
    }
}
