/*
 * Crops the picture whose path callers place in sTailorPath. initView decodes the file, shrinks it
 * with Glide to at most half the screen size off the main thread, and shows it fit to screen with
 * zoom turned off. A crop overlay is then fitted over the image. On save, the crop rectangle is
 * mapped through the inverse of the image view's matrix and cut from a new decode of the file. The
 * cut is saved to the album as PNG.
 */
package flc.ast.activity;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.view.View;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.valtaza.imgedit.utils.Matrix3;
import com.valtaza.imgedit.view.imagezoom.ImageViewTouchBase;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityPicClipsBinding;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.concurrent.ExecutionException;

import stark.common.basic.utils.DensityUtil;
import stark.common.basic.utils.RxUtil;

import wczh.ypxj.inag.R;

public class PicClipsActivity extends BaseAc<ActivityPicClipsBinding> {

    /**
     * Must be set before this screen starts; it is decoded once for display and again on every
     * save.
     */
    public static String sTailorPath;

    @Override
    public int onCreate() {
        return R.layout.activity_pic_clips;
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.container);
        mDataBinding.topStyle.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // The top-bar save button is hidden here.
        mDataBinding.topStyle.ivSave.setVisibility(View.GONE);
        mDataBinding.tailorImage.setOnClickListener(this);
        RxUtil.create(new RxUtil.Callback<Bitmap>() {
            @Override
            public void doBackground(ObservableEmitter<Bitmap> emitter) {
                // The display copy is bounded by half the reported screen size; for example, 1080
                // by 2340 gives a 540 by 1170 limit.
                int width = DensityUtil.getWith(mContext) / 2;
                int height = DensityUtil.getHeight(mContext) / 2;
                try {
                    // Glide's submit().get() blocks until the bitmap is ready, which is why it
                    // runs in doBackground.
                    Bitmap submit = Glide.with(mContext).asBitmap()
                        .load(ImageUtils.getBitmap(sTailorPath))
                        .submit(width, height)
                        .get();
                    emitter.onNext(submit);
                } catch (ExecutionException | InterruptedException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void accept(Bitmap bitmap) {
                if (bitmap != null) {
                    mDataBinding.imageTouch.setImageBitmap(bitmap);
                    mDataBinding.imageTouch.setDisplayType(ImageViewTouchBase.DisplayType.FIT_TO_SCREEN);
                    // With scaling disabled the view matrix keeps the fit-to-screen value, and
                    // saving relies on that matrix to map the crop rectangle.
                    mDataBinding.imageTouch.setScaleEnabled(false);

                    // Posted to the view's queue so the crop overlay is fitted after the bitmap
                    // and display type above have been applied.
                    mDataBinding.imageTouch.post(new FitCropRectRunnable(mDataBinding.cropView, mDataBinding.imageTouch));
                }
            }
        });
    }

    @Override
    public void initData() {

    }

    @Override
    public void onClickCallback(View v) {
        if (v.getId() == R.id.ivTailorSave) {
            // The saving dialog is dismissed in both branches of accept.
            showDialog(getString(R.string.saving));
            RxUtil.create(new RxUtil.Callback<Bitmap>() {
                @Override
                public void doBackground(ObservableEmitter<Bitmap> emitter) {
                    RectF cropRect = mDataBinding.cropView.getCropRect();

                    // map the crop rect from view coordinates back onto the source bitmap
                    Matrix imageViewMatrix = mDataBinding.imageTouch.getImageViewMatrix();
                    // The matrix is read into its nine values so it can be inverted with Matrix3
                    // and loaded back into an android Matrix.
                    float[] values = new float[9];
                    imageViewMatrix.getValues(values);
                    Matrix3 matrix3 = new Matrix3(values);
                    // The inverse undoes the view's scale and offset. For example, with scale 2
                    // and x offset 10, a crop edge at view x 110 maps to (110 - 10) / 2 = 50.
                    matrix3 = matrix3.inverseMatrix();
                    Matrix matrix = new Matrix();
                    matrix.setValues(matrix3.getValues());
                    matrix.mapRect(cropRect);

                    // The rectangle is truncated to whole pixels, and the region is cut from a
                    // full decode of the file, not from the displayed copy.
                    Bitmap bitmap = Bitmap.createBitmap(
                        ImageUtils.getBitmap(sTailorPath),
                        (int) cropRect.left, (int) cropRect.top,
                        (int) cropRect.width(), (int) cropRect.height());
                    emitter.onNext(bitmap);
                }

                @Override
                public void accept(Bitmap bitmap) {
                    // save2Album returns null when writing fails, which counts as a failure just
                    // like a null bitmap.
                    if (bitmap != null && ImageUtils.save2Album(bitmap, Bitmap.CompressFormat.PNG) != null) {
                        dismissDialog();
                        ToastUtils.showShort(R.string.save_success);
                    } else {
                        dismissDialog();
                        ToastUtils.showShort(R.string.save_failure);
                    }
                }
            });
        }
    }
}
