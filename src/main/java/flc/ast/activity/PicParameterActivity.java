/*
 * Loads the image at sEnhancePath, shows it, and lets the user change its brightness, contrast or
 * saturation with seek bars, then save the result. initView decodes the full image into
 * mCurrentBitmap on the calling thread. A background RxUtil task then has Glide fit it to half the
 * screen size for the first preview. Every seek bar change starts again from mCurrentBitmap, so
 * only the bar moved last takes effect and earlier moves are not kept. Saving captures
 * containerLayout as drawn on screen and writes it to the album as PNG.
 */
package flc.ast.activity;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.view.View;
import android.widget.SeekBar;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityPicParameterBinding;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.concurrent.ExecutionException;

import stark.common.basic.utils.DensityUtil;
import stark.common.basic.utils.RxUtil;

import wczh.ypxj.inag.R;

public class PicParameterActivity extends BaseAc<ActivityPicParameterBinding> implements SeekBar.OnSeekBarChangeListener {

    /**
     * Path of the image to edit. It is read once in initView, so it must be set before this screen
     * starts.
     */
    public static String sEnhancePath;
    /**
     * Unchanged source image; every adjustment is drawn from it.
     */
    private Bitmap mCurrentBitmap;
    /**
     * Result of the latest seek bar change. It is replaced on every change and shown in imageView.
     */
    private Bitmap mAdjustBitmap;

    @Override
    public int onCreate() {
        return R.layout.activity_pic_parameter;
    }

    @Override
    public void initView() {
        mDataBinding.topStyle.tvTitle.setText(R.string.parameter_font);
        mCurrentBitmap = ImageUtils.getBitmap(sEnhancePath);
        RxUtil.create(new RxUtil.Callback<Bitmap>() {
            @Override
            public void accept(Bitmap bitmap) {
                if (bitmap != null) {
                    mDataBinding.imageView.setImageBitmap(bitmap);
                }
            }

            @Override
            public void doBackground(ObservableEmitter<Bitmap> emitter) {
                // The target size is half the screen in each dimension, for example 540 by 1170 on
                // a 1080 by 2340 screen, and Glide fits the image within it.
                int w = DensityUtil.getWith(mContext) / 2;
                int h = DensityUtil.getHeight(mContext) / 2;
                try {
                    // get() blocks until Glide finishes, which is why this runs in doBackground.
                    // On failure the trace is printed and nothing is emitted.
                    Bitmap bitmap = Glide.with(mContext).asBitmap().load(mCurrentBitmap).submit(w, h).get();
                    emitter.onNext(bitmap);
                } catch (ExecutionException | InterruptedException e) {
                    e.printStackTrace();
                }
            }
        });
        mDataBinding.topStyle.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        mDataBinding.topStyle.ivSave.setOnClickListener(this);
        mDataBinding.secondImage.setOnClickListener(this);
        mDataBinding.firstImage.setOnClickListener(this);
        mDataBinding.thirdImage.setOnClickListener(this);
        mDataBinding.thirdSeekBar.setOnSeekBarChangeListener(this);
        mDataBinding.secondSeekBar.setOnSeekBarChangeListener(this);
        mDataBinding.firstSeekBar.setOnSeekBarChangeListener(this);
    }

    @Override
    public void initData() {

    }

    @Override
    public void onClickCallback(View view) {
        // Each tab case first resets all three icons and panels, then marks its own icon and shows
        // its panel, so at most one panel is visible.
        switch (view.getId()) {
            case R.id.tvContract:
                clearSelect();
                mDataBinding.firstImage.setImageResource(R.drawable.aaduibidu);
                mDataBinding.firstLayout.setVisibility(View.VISIBLE);
                break;
            case R.id.tvLight:
                clearSelect();
                mDataBinding.secondImage.setImageResource(R.drawable.aaliandgu);
                mDataBinding.secondLayout.setVisibility(View.VISIBLE);
                break;
            case R.id.tvSaturation:
                clearSelect();
                mDataBinding.thirdImage.setImageResource(R.drawable.aabaohe);
                mDataBinding.thirdLayout.setVisibility(View.VISIBLE);
                break;
            case R.id.ivSave:
                showDialog(getString(R.string.saving));
                RxUtil.create(new RxUtil.Callback<Bitmap>() {
                    @Override
                    public void accept(Bitmap bitmap) {
                        // Success needs both a captured bitmap and a non-null path from
                        // save2Album; the dialog is dismissed on either outcome.
                        if (bitmap != null && ImageUtils.save2Album(bitmap, Bitmap.CompressFormat.PNG) != null) {
                            ToastUtils.showShort(R.string.save_success);
                            dismissDialog();
                        } else {
                            dismissDialog();
                            ToastUtils.showShort(R.string.save_failure);
                        }
                    }

                    @Override
                    public void doBackground(ObservableEmitter<Bitmap> emitter) {
                        // The saved image is the container view as rendered, so it has the view's
                        // size rather than the full resolution of mCurrentBitmap.
                        Bitmap bitmap = ImageUtils.view2Bitmap(mDataBinding.containerLayout);
                        emitter.onNext(bitmap);
                    }
                });
                break;
        }
    }

    /**
     * Resets all three tab icons to their plain drawables and hides all three panels; each caller
     * then highlights one.
     */
    private void clearSelect() {
        mDataBinding.secondImage.setImageResource(R.drawable.aald);
        mDataBinding.firstImage.setImageResource(R.drawable.aadbd);
        mDataBinding.thirdImage.setImageResource(R.drawable.aabhd);
        mDataBinding.secondLayout.setVisibility(View.GONE);
        mDataBinding.firstLayout.setVisibility(View.GONE);
        mDataBinding.thirdLayout.setVisibility(View.GONE);
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // A fresh mutable ARGB_8888 copy of the original is made on each change, so adjustments
        // never stack: moving brightness after contrast discards the contrast.
        mAdjustBitmap = Bitmap.createBitmap(mCurrentBitmap.copy(Bitmap.Config.ARGB_8888, true));
        // A new ColorMatrix is the identity, so a seek bar id matching no case redraws the image
        // unchanged.
        ColorMatrix colorMatrix = new ColorMatrix();
        switch (seekBar.getId()) {
            // Progress 127 leaves colors as they are. Progress 200 adds 73 and progress 27
            // subtracts 100 from red, green and blue.
            case R.id.sbLight:
                // Shift each color channel by the offset from the middle position
                colorMatrix.set(new float[]{
                        1, 0, 0, 0, progress - 127,
                        0, 1, 0, 0, progress - 127,
                        0, 0, 1, 0, progress - 127,
                        0, 0, 0, 1, 0
                });
                break;
            case R.id.sbContrast:
                // Scales red, green and blue by (progress + 64) / 128 with no offset: progress 64
                // gives 1.0 (unchanged), 0 gives 0.5 and 192 gives 2.0.
                float contrastNum = (float) ((progress + 64) / 128.0);
                colorMatrix.set(new float[]{
                        contrastNum, 0, 0, 0, 0,
                        0, contrastNum, 0, 0, 0,
                        0, 0, contrastNum, 0, 0,
                        0, 0, 0, 1, 0
                });
                break;
            case R.id.sbSaturation:
                // Progress 100 gives saturation 1.0 (unchanged), 0 gives grayscale and 150 gives
                // 1.5.
                float saturation = (float) (progress / 100.0);
                colorMatrix.setSaturation(saturation);
                break;
        }
        // Drawing the original through the filter onto the same-sized copy at the origin covers
        // the copy with the adjusted pixels.
        Paint paint = new Paint();
        paint.setColorFilter(new ColorMatrixColorFilter(colorMatrix));
        Canvas canvas = new Canvas(mAdjustBitmap);
        canvas.drawBitmap(mCurrentBitmap, 0, 0, paint);
        mDataBinding.imageView.setImageBitmap(mAdjustBitmap);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }
}
