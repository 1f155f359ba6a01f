/*
 * Editor screen that plays the video at the static videoPath beneath a text sticker the user
 * styles before export. initView builds the color and font pickers; initData starts playback,
 * records the video's native size once it is prepared, keeps the sticker sized to the video view
 * and fills both pickers. Typing updates the sticker text, and picker taps move a single selected
 * item and apply its color or typeface. Both save buttons hide the sticker's help box and, after
 * 500 ms, run SaveVideoTask with a flag that differs between them.
 */
package flc.ast.activity;

import android.graphics.Color;
import android.media.MediaPlayer;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.BaseAc;
import flc.ast.adapter.ColorAdapter;
import flc.ast.adapter.FontAdapter;
import flc.ast.bean.MyColorBean;
import flc.ast.bean.MyFontBean;
import flc.ast.databinding.ActivityVideoTextBinding;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.MediaUtil;
import stark.common.basic.utils.TimeUtil;

import wczh.ypxj.inag.R;

public class VideoTextActivity extends BaseAc<ActivityVideoTextBinding> {

    /**
     * Input path set before launch; an empty value makes initData return early, leaving the
     * player, ticker and pickers unfilled.
     */
    public static String videoPath = "";

    private Handler mHandler;
    private long videoLength;

    private ColorAdapter colorAdapter;
    private FontAdapter fontAdapter;

    /**
     * Native video size, filled in onPrepared and zero until then. VideoTextSaveCallback reads
     * these fields to size the overlay.
     */
    int videoWidth, videoHeight;

    /**
     * Ticker reposted every 500 ms while playing; startTime and stopTime add and remove it on the
     * shared mHandler.
     */
    private final Runnable mTaskUpdateTime = new Runnable() {
        @Override
        public void run() {
            mDataBinding.tvVideoTextTime.setText(TimeUtil.getMmss(mDataBinding.videoView.getCurrentPosition()) + "/" +
                    TimeUtil.getMmss(videoLength));
            // Progress is in whole seconds like the bar's max, so 61,999 ms shows 61.
            mDataBinding.sbVideoText.setProgress((int) (mDataBinding.videoView.getCurrentPosition() / 1000));
            mHandler.postDelayed(this, 500);
        }
    };

    @Override
    public void initData() {
        if (TextUtils.isEmpty(videoPath)) return;
        // The handler must exist before setPlayer, because setPlayer calls startTime, which posts
        // to it.
        mHandler = new Handler();
        setPlayer();
        setSticker();

        // Palette order matters: only index 1 (white) starts selected, which matches the initial
        // oldColorPos.
        List<MyColorBean> myColorBeans = new ArrayList<>();
        myColorBeans.add(new MyColorBean("#000000", false));
        myColorBeans.add(new MyColorBean("#FFFFFF", true));
        myColorBeans.add(new MyColorBean("#E12D2D", false));
        myColorBeans.add(new MyColorBean("#FFA8A8", false));
        myColorBeans.add(new MyColorBean("#FFB652", false));
        myColorBeans.add(new MyColorBean("#FFF62C", false));
        myColorBeans.add(new MyColorBean("#79BA56", false));
        myColorBeans.add(new MyColorBean("#35B9B0", false));
        myColorBeans.add(new MyColorBean("#3F68BC", false));
        myColorBeans.add(new MyColorBean("#9F45F1", false));
        myColorBeans.add(new MyColorBean("#E85C90", false));
        myColorBeans.add(new MyColorBean("#C0C0C0", false));
        myColorBeans.add(new MyColorBean("#CA58C9", false));
        myColorBeans.add(new MyColorBean("#8A72E1", false));
        myColorBeans.add(new MyColorBean("#46D5AF", false));
        myColorBeans.add(new MyColorBean("#5E8C4F", false));
        // colorAdapter and fontAdapter are created in initView, so that must already have run
        // before these lists are set.
        colorAdapter.setList(myColorBeans);

        // Fonts come from bundled font resources; index 0 starts selected, matching oldFontPos and
        // the typeface applied to the sticker just below.
        List<MyFontBean> fontBeans = new ArrayList<>();
        fontBeans.add(new MyFontBean(getString(R.string.font_name1),
                ResourcesCompat.getFont(this, R.font.ziti), true));
        fontBeans.add(new MyFontBean(getString(R.string.font_name2),
                ResourcesCompat.getFont(this, R.font.hyhpt), false));
        fontBeans.add(new MyFontBean(getString(R.string.font_name3),
                ResourcesCompat.getFont(this, R.font.hylbt), false));
        fontBeans.add(new MyFontBean(getString(R.string.font_name4),
                ResourcesCompat.getFont(this, R.font.mkwxt), false));
        fontBeans.add(new MyFontBean(getString(R.string.font_name5),
                ResourcesCompat.getFont(this, R.font.ssggt), false));
        fontBeans.add(new MyFontBean(getString(R.string.font_name6),
                ResourcesCompat.getFont(this, R.font.smt), false));
        fontAdapter.setList(fontBeans);
        mDataBinding.videoSticker.setTypeface(fontBeans.get(0).typeface);

        mDataBinding.etVideoText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Copies the whole edit text into the sticker after every change, so the sticker
                // shows exactly what was typed, including empty text.
                mDataBinding.videoSticker.setText(mDataBinding.etVideoText.getText().toString());
            }
        });

    }

    /**
     * Index of the selected color. It must match the item created with selected=true, or the first
     * tap clears the wrong entry.
     */
    private int oldColorPos = 1;

    /**
     * Index of the selected font, kept in step with fontAdapter in the same way as oldColorPos.
     */
    private int oldFontPos = 0;

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // The old item is cleared before the new one is marked, so tapping the item that is
        // already selected leaves it selected.
        if (adapter == colorAdapter) {
            colorAdapter.getItem(oldColorPos).selected = false;
            colorAdapter.notifyItemChanged(oldColorPos);
            oldColorPos = position;
            colorAdapter.getItem(position).selected = true;
            colorAdapter.notifyItemChanged(position);
            // The stored hex string is parsed into a color int, e.g. "#E12D2D" for the third
            // swatch.
            mDataBinding.videoSticker.setTextColor(Color.parseColor(colorAdapter.getItem(position).getColor()));
        } else if (adapter == fontAdapter) {
            fontAdapter.getItem(oldFontPos).selected = false;
            fontAdapter.notifyItemChanged(oldFontPos);
            oldFontPos = position;
            fontAdapter.getItem(position).selected = true;
            fontAdapter.notifyItemChanged(position);
            mDataBinding.videoSticker.setTypeface(fontAdapter.getItem(position).typeface);
        }
    }

    private void saveVideo(boolean isSave) {
        // Empty text stops the save with a toast before any dialog appears or the sticker is
        // changed.
        if (TextUtils.isEmpty(mDataBinding.etVideoText.getText().toString())) {
            ToastUtils.showShort(R.string.please_input_text);
            return;
        }
        showDialog(getString(R.string.save_ing));
        // Hides the help box so it is not captured. The 500 ms delay gives the sticker time to
        // redraw before VideoTextSaveCallback renders it to a bitmap.
        mDataBinding.videoSticker.setShowHelpBox(false);
        // isSave becomes SaveVideoTask.save: the save button passes true and the right-hand button
        // passes false.
        new Handler().postDelayed(new SaveVideoTask(this, isSave), 500);
    }

    private void setPlayer() {
        // Duration in ms sets the seek bar max in seconds, e.g. 125,000 ms gives 125, and the
        // label shows 00:00 over the formatted total.
        videoLength = MediaUtil.getDuration(videoPath);
        mDataBinding.sbVideoText.setMax((int) (videoLength / 1000));
        mDataBinding.tvVideoTextTime.setText("00:00" + "/" + TimeUtil.getMmss(videoLength));
        mDataBinding.videoView.setVideoPath(videoPath);
        mDataBinding.videoView.seekTo(1);

        // At the end of playback, resets the label, bar and icon, rewinds to 1 ms and stops the
        // ticker so a later tap plays from the start.
        mDataBinding.videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                mDataBinding.tvVideoTextTime.setText("00:00" + "/" + TimeUtil.getMmss(videoLength));
                mDataBinding.sbVideoText.setProgress(0);
                mDataBinding.ivVideoPlay.setImageResource(R.drawable.abof);
                mp.seekTo(1);
                stopTime();
            }
        });
        // Playback starts immediately, so the icon shows its playing state and the ticker begins
        // here.
        mDataBinding.ivVideoPlay.setImageResource(R.drawable.azant);
        mDataBinding.videoView.start();
        startTime();
    }

    private void setSticker() {
        // Stores the decoder's frame size, which VideoTextSaveCallback uses instead of the
        // on-screen size.
        mDataBinding.videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                videoWidth = mp.getVideoWidth();
                videoHeight = mp.getVideoHeight();
            }
        });
        // keep the sticker the same size as the video view
        mDataBinding.videoView.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                // The cast requires the sticker's parent to be a RelativeLayout. Width and height
                // copy the video view's bounds, e.g. left 0 and right 1080 give a width of 1080.
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) mDataBinding.videoSticker.getLayoutParams();
                params.width = right - left;
                params.height = bottom - top;
                mDataBinding.videoSticker.setLayoutParams(params);
            }
        });
    }

    private void startTime() {
        mHandler.post(mTaskUpdateTime);
    }

    private void stopTime() {
        mHandler.removeCallbacks(mTaskUpdateTime);
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.container);

        mDataBinding.ivVideoTextBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mDataBinding.ivVideoTextSave.setOnClickListener(this);
        mDataBinding.ivVideoTextRight.setOnClickListener(this);
        mDataBinding.ivVideoPlay.setOnClickListener(this);
        mDataBinding.tvVideoTextKind1.setOnClickListener(this);
        mDataBinding.tvVideoTextKind2.setOnClickListener(this);
        // Both pickers scroll horizontally and send taps to onItemClickCallback, which tells them
        // apart by adapter identity.
        mDataBinding.rvVideoTextColor.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
        colorAdapter = new ColorAdapter();
        mDataBinding.rvVideoTextColor.setAdapter(colorAdapter);
        colorAdapter.setOnItemClickListener(this);
        mDataBinding.rvVideoTextFont.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
        fontAdapter = new FontAdapter();
        mDataBinding.rvVideoTextFont.setAdapter(fontAdapter);
        fontAdapter.setOnItemClickListener(this);
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.ivVideoPlay:
                if (mDataBinding.videoView.isPlaying()) {
                    // The paused icon here is abof2, while completion and onStop set abof.
                    mDataBinding.ivVideoPlay.setImageResource(R.drawable.abof2);
                    mDataBinding.videoView.pause();
                    stopTime();
                } else {
                    mDataBinding.ivVideoPlay.setImageResource(R.drawable.azant);
                    mDataBinding.videoView.start();
                    startTime();
                }
                break;
            case R.id.ivVideoTextSave:
                saveVideo(true);
                break;
            case R.id.ivVideoTextRight:
                saveVideo(false);
                break;
            // Kind1 and Kind2 act as tabs: each one highlights itself, resets the other and shows
            // only its own picker list.
            case R.id.tvVideoTextKind1:
                mDataBinding.tvVideoTextKind1.setBackgroundResource(R.drawable.shape_works_sel);
                mDataBinding.tvVideoTextKind2.setBackgroundResource(R.drawable.shape_works_bg);
                mDataBinding.rvVideoTextColor.setVisibility(View.VISIBLE);
                mDataBinding.rvVideoTextFont.setVisibility(View.GONE);
                break;
            case R.id.tvVideoTextKind2:
                mDataBinding.tvVideoTextKind1.setBackgroundResource(R.drawable.shape_works_bg);
                mDataBinding.tvVideoTextKind2.setBackgroundResource(R.drawable.shape_works_sel);
                mDataBinding.rvVideoTextColor.setVisibility(View.GONE);
                mDataBinding.rvVideoTextFont.setVisibility(View.VISIBLE);
                break;
        }
    }

    @Override
    public int onCreate() {
        return R.layout.activity_video_text;
    }

    @Override
    public void onStop() {
        super.onStop();
        // mHandler is null only when initData returned early, and then no player was set up to
        // pause.
        if (mHandler != null) {
            mDataBinding.ivVideoPlay.setImageResource(R.drawable.abof);
            mDataBinding.videoView.pause();
            stopTime();
        }
    }
}
