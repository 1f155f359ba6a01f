/*
 * Lets the user tune an image's brightness, saturation and contrast with three sliders, previewing
 * each change, and saves the result as a PNG. Callers set the static imgPath and isEdit before
 * opening the screen. initData decodes the source bitmap once, then initSb places the sliders and
 * adjustImg attaches their listeners. Every slider move rebuilds mRetBitmap from the untouched
 * source using all three current values. Saving writes mRetBitmap and, after a delay, hands the
 * path to OpenSavedImageTask; isEdit decides whether leaving asks for confirmation first.
 */
package flc.ast.activity;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Handler;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.SeekBar;
import android.widget.TextView;

import com.blankj.utilcode.util.ImageUtils;
import com.bumptech.glide.Glide;
import com.valtaza.imgedit.model.ColorTuneRange;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityPictureAdjustBinding;
import imageadjust.ImageAdjuster;

import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.FileUtil;
import stark.common.basic.utils.RxUtil;

import wczh.ypxj.inag.R;

public class PictureAdjustActivity extends BaseAc<ActivityPictureAdjustBinding> {

    /**
     * Static, so it must be set before the activity starts; if it is empty, initData stops before
     * decoding anything or wiring the sliders.
     */
    public static String imgPath = "";

    /**
     * When true, back and the back icon finish at once; when false they show the tip dialog
     * instead. Its value is also passed on to OpenSavedImageTask.
     */
    public static boolean isEdit = false;

    private Dialog myTipDialog;
    /**
     * Latest adjusted result, and the bitmap that gets saved; it starts out as the same object as
     * myBitmap.
     */
    private Bitmap mRetBitmap;
    private Bitmap myBitmap;

    /**
     * Starting slider values, set again by initSb.
     */
    private float myBrightness = 1;
    private float mySaturation = 1;
    private float myContrast = 0;

    private void adjustImg() {
        // The fromUser flag is ignored, so programmatic setProgress calls also rebuild the image
        // once these listeners are attached.
        mDataBinding.sbPictureAdjustBrightness.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                myBrightness = calSeekBarRealValue(mDataBinding.sbPictureAdjustBrightness, progress, ColorTuneRange.BRIGHTNESS);
                updateImageViewBitmap();
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });

        mDataBinding.sbPictureAdjustSaturation.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                mySaturation = calSeekBarRealValue(mDataBinding.sbPictureAdjustSaturation, progress, ColorTuneRange.SATURATION);
                updateImageViewBitmap();
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });

        mDataBinding.sbPictureAdjustContrast.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                myContrast = calSeekBarRealValue(mDataBinding.sbPictureAdjustContrast, progress, ColorTuneRange.CONTRAST);
                updateImageViewBitmap();
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
    }

    /**
     * 根据 dstPx 获取最合适的 progress
     * f(px) = (px - min) / rang * max
     *
     * @param seekBar 值加到什么seekbar上
     * @param value   真实有效的值,如：亮度
     * @param range   类型,对应的最小值,范围值不一样
     * @return 对应seekbar的进度
     */
    private int calSeekBarProgress(SeekBar seekBar, float value, ColorTuneRange range) {
        // Inverse of calSeekBarRealValue. As a hypothetical example, with min 0, range 2 and a max
        // of 100, a value of 1 gives 0.5 and progress 50; the int cast truncates, so 0.999 would
        // give 49, not 50.
        float progress = (value - range.getMin()) / range.getRange();
        return (int) (seekBar.getMax() * progress);
    }

    /**
     * 根据 seekBarProgress 获取最合适的 dstPx
     * f(dstPx) = rang * progress / max + min
     *
     * @param seekBar  什么seekbar
     * @param progress 当前seekbar滚动到的位置,进度
     * @param range    类型,对应的最小值,范围值不一样
     * @return 转化成有效值
     */
    private float calSeekBarRealValue(SeekBar seekBar, int progress, ColorTuneRange range) {
        // Multiplying by 1.0f forces float division; without it, int division would leave percent
        // at 0 for every progress below max.
        float percent = progress * 1.0f / seekBar.getMax();
        float delta = range.getRange() * percent;
        return range.getMin() + delta;
    }

    /**
     * Resets all three tabs to their unselected icon and white text and hides every slider, so the
     * click that follows shows exactly one slider.
     */
    private void clearView()
    {
        mDataBinding.ivPictureAdjustKind1.setImageResource(R.drawable.aliangdu);
        mDataBinding.ivPictureAdjustKind2.setImageResource(R.drawable.aduibidu);
        mDataBinding.ivPictureAdjustKind3.setImageResource(R.drawable.abaohedu);
        mDataBinding.tvPictureAdjustKind1.setTextColor(Color.parseColor("#FFFFFF"));
        mDataBinding.tvPictureAdjustKind2.setTextColor(Color.parseColor("#FFFFFF"));
        mDataBinding.tvPictureAdjustKind3.setTextColor(Color.parseColor("#FFFFFF"));
        mDataBinding.sbPictureAdjustBrightness.setVisibility(View.GONE);
        mDataBinding.sbPictureAdjustContrast.setVisibility(View.GONE);
        mDataBinding.sbPictureAdjustSaturation.setVisibility(View.GONE);
    }

    private void initSb() {
        // Saving before any slider moves writes the source unchanged, and updateImageViewBitmap
        // sees that the first previous result is the source and does not recycle it.
        mRetBitmap = myBitmap;
        //初始化真实值
        myBrightness = 1.0f;
        mySaturation = 1.0f;
        myContrast = 0.f;
        //初始化seekbar
        //亮度
        mDataBinding.sbPictureAdjustBrightness.setProgress(calSeekBarProgress(mDataBinding.sbPictureAdjustBrightness, myBrightness, ColorTuneRange.BRIGHTNESS));
        //饱和
        mDataBinding.sbPictureAdjustSaturation.setProgress(calSeekBarProgress(mDataBinding.sbPictureAdjustSaturation, mySaturation, ColorTuneRange.SATURATION));
        //对比
        mDataBinding.sbPictureAdjustContrast.setProgress(calSeekBarProgress(mDataBinding.sbPictureAdjustContrast, myContrast, ColorTuneRange.CONTRAST));
    }

    private void saveImg(boolean isSaveGallery)
    {
        showDialog(getString(R.string.save_ing));
        RxUtil.create(new RxUtil.Callback<String>() {
            @Override
            public void doBackground(ObservableEmitter<String> emitter) {
                // The .png suffix matches the PNG format passed to ImageUtils.
                String generatePath = FileUtil.generateFilePath("/myTemp", ".png");
                // Writes whatever mRetBitmap holds at this moment.
                ImageUtils.save(mRetBitmap, generatePath, Bitmap.CompressFormat.PNG);
                emitter.onNext(generatePath);
            }

            @Override
            public void accept(String path) {
                // Runs the task 1000 ms after the save finishes, on the looper of the thread that
                // creates the Handler.
                new Handler().postDelayed(new OpenSavedImageTask(isSaveGallery,path),1000);
            }
        });
    }

    private void tipDialog()
    {
        myTipDialog = new Dialog(mContext, R.style.DialogStyle);
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_tip, null);
        myTipDialog.setContentView(view);

        Window window = myTipDialog.getWindow();
        window.setGravity(Gravity.CENTER);
        DisplayMetrics dm = getResources().getDisplayMetrics();
        WindowManager.LayoutParams lp = window.getAttributes();
        int width = dm.widthPixels;
        // The dialog spans the full screen width.
        lp.width = width * 1;
        window.setAttributes(lp);

        TextView btn_sure = view.findViewById(R.id.tvDialogTipRight);
        TextView btn_cancel = view.findViewById(R.id.tvDialogTipCancel);
        // Both buttons use the activity as their listener and are handled by the matching cases in
        // onClickCallback.
        btn_sure.setOnClickListener(this);
        btn_cancel.setOnClickListener(this);
    }

    private void updateImageViewBitmap() {
        Bitmap preBitmap = mRetBitmap;
        //update
        mRetBitmap = ImageAdjuster.adjust(myBitmap,
            myBrightness,
            mySaturation,
            myContrast);

        // If adjust returns null, the previous result stays both on screen and in mRetBitmap.
        if (mRetBitmap != null) {
            mDataBinding.ivPictureAdjustImg.setImageBitmap(mRetBitmap);
            // recycle the previous result unless it is the source bitmap
            if (preBitmap != null && !preBitmap.isRecycled()) {
                // The new bitmap is shown before the old one is recycled, so the view never draws
                // a recycled bitmap.
                if (preBitmap != myBitmap) {
                    preBitmap.recycle();
                }
            }
        }
    }

    @Override
    public int onCreate() {
        // Layout used by BaseAc for this screen.
        return R.layout.activity_picture_adjust;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.container);
        mDataBinding.ivPictureAdjustBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isEdit){
                    finish();
                }else {
                    myTipDialog.show();
                }
            }
        });
        mDataBinding.ivPictureAdjustSave.setOnClickListener(this);
        mDataBinding.ivPictureAdjustRight.setOnClickListener(this);
        mDataBinding.rlPictureAdjustKind1.setOnClickListener(this);
        mDataBinding.rlPictureAdjustKind2.setOnClickListener(this);
        mDataBinding.rlPictureAdjustKind3.setOnClickListener(this);

        // Must run during setup, since the back handlers call myTipDialog.show() without a null
        // check.
        tipDialog();
    }

    @Override
    public void initData() {
        if (TextUtils.isEmpty(imgPath)) return;
        // The bitmap used for adjustments is decoded separately, while Glide only shows the file
        // until the first slider change replaces the image.
        myBitmap = ImageUtils.getBitmap(PictureAdjustActivity.imgPath);
        Glide.with(this).load(imgPath).into(mDataBinding.ivPictureAdjustImg);
        initSb();
        adjustImg();
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.tvDialogTipRight:
                myTipDialog.dismiss();
                finish();
                break;
            case R.id.tvDialogTipCancel:
                myTipDialog.dismiss();
                break;
            case R.id.ivPictureAdjustRight:
                // The boolean is passed on to OpenSavedImageTask as isSaveGallery.
                saveImg(false);
                break;
            case R.id.ivPictureAdjustSave:
                saveImg(true);
                break;
            // Kind1 goes with brightness, Kind2 with contrast and Kind3 with saturation; the tab
            // order differs from the order in which the slider listeners are set up.
            case R.id.rlPictureAdjustKind1:
                clearView();
                mDataBinding.ivPictureAdjustKind1.setImageResource(R.drawable.aldxz);
                mDataBinding.tvPictureAdjustKind1.setTextColor(Color.parseColor("#443BD8"));
                mDataBinding.sbPictureAdjustBrightness.setVisibility(View.VISIBLE);
                break;
            case R.id.rlPictureAdjustKind2:
                clearView();
                mDataBinding.ivPictureAdjustKind2.setImageResource(R.drawable.adbdxz);
                mDataBinding.tvPictureAdjustKind2.setTextColor(Color.parseColor("#443BD8"));
                mDataBinding.sbPictureAdjustContrast.setVisibility(View.VISIBLE);
                break;
            case R.id.rlPictureAdjustKind3:
                clearView();
                mDataBinding.ivPictureAdjustKind3.setImageResource(R.drawable.abhdxz);
                mDataBinding.tvPictureAdjustKind3.setTextColor(Color.parseColor("#443BD8"));
                mDataBinding.sbPictureAdjustSaturation.setVisibility(View.VISIBLE);
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // Same rule as the back icon in initView: finish when isEdit is set, otherwise ask first.
        if (isEdit){
            finish();
        }else {
            myTipDialog.show();
        }
    }

    /**
     * Ends the save as OpenSavedImageRunnable ends an editor's: to the result screen when
     * isSaveGallery.
     */
    private class OpenSavedImageTask extends OpenSavedImageRunnable {

        /**
         * Passes the current static isEdit value when the task is built, along with this activity,
         * the path and the flag. The path comes before the flag in the super call's argument
         * order.
         */
        OpenSavedImageTask(boolean isSaveGallery, String path) {
            super(PictureAdjustActivity.this, path, isSaveGallery, isEdit);
        }
    }
}
