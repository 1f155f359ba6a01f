/*
 * Shows the image at sNinePath under a crop frame, then cuts the framed area into a 3×3 grid and
 * saves each of the nine tiles to the album. The preview bitmap is requested from Glide at half
 * the screen width and height and shown fit-to-screen with scaling disabled, and the crop frame is
 * fitted to it afterwards. On save, the crop rectangle is mapped from view coordinates back into
 * image coordinates through the inverse of the view's image matrix. The cut is then taken from the
 * bitmap freshly loaded from sNinePath. The split and the album writes run in accept, and one
 * toast reports whether all nine saves succeeded.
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
import flc.ast.bean.PictureSplitBean;
import flc.ast.databinding.ActivityPicNineBinding;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;

import stark.common.basic.utils.DensityUtil;
import stark.common.basic.utils.RxUtil;

import wczh.ypxj.inag.R;

public class PicNineActivity extends BaseAc<ActivityPicNineBinding> {
    /**
     * Static path read both for the preview and again at save time, when the crop is cut from it.
     */
    public static String sNinePath;

    /**
     * Replaced by a new list on every save, so it only ever holds the tiles of the latest split.
     */
    private List<PictureSplitBean> pictureSplitList;

    @Override
    public void initView() {
        pictureSplitList = new ArrayList<>();
        mDataBinding.topStyle.tvTitle.setText(R.string.nine_titile);
        RxUtil.create(new RxUtil.Callback<Bitmap>() {
            @Override
            public void doBackground(ObservableEmitter emitter) {
                // Half the screen width and height are passed to Glide as the target size for the
                // preview bitmap.
                int width = DensityUtil.getWith(mContext) / 2;
                int height = DensityUtil.getHeight(mContext) / 2;
                try {
                    Bitmap bitmap = Glide.with(mContext).asBitmap().load(ImageUtils.getBitmap(sNinePath)).submit(width, height).get();
                    emitter.onNext(bitmap);
                } catch (ExecutionException | InterruptedException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void accept(Bitmap bitmap) {
                if (null != bitmap) {
                    mDataBinding.imageTouch.setImageBitmap(bitmap);
                    mDataBinding.imageTouch.setDisplayType(ImageViewTouchBase.DisplayType.FIT_TO_SCREEN);
                    mDataBinding.imageTouch.setScaleEnabled(false);
                    // Posting defers fitting the crop frame until after the view has handled the
                    // new bitmap and display type.
                    mDataBinding.imageTouch.post(new FitCropRectRunnable(mDataBinding.cropView, mDataBinding.imageTouch));
                }
            }
        });
        mDataBinding.topStyle.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        mDataBinding.topStyle.ivSave.setVisibility(View.GONE);
        mDataBinding.saveView.setOnClickListener(this);
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()){
            case R.id.ivTailorSave:
                showDialog(getString(R.string.save_ing));
                RxUtil.create(new RxUtil.Callback<Bitmap>() {
                    @Override
                    public void doBackground(ObservableEmitter emitter) {
                        // This rectangle is in view coordinates, not bitmap pixels.
                        RectF cropRect = mDataBinding.cropView.getCropRect();
                        Matrix imageViewMatrix = mDataBinding.imageTouch.getImageViewMatrix();
                        float[] matrixValues = new float[9];
                        imageViewMatrix.getValues(matrixValues);
                        // Map the crop rectangle from view coordinates back to bitmap coordinates
                        Matrix3 imageMatrix = new Matrix3(matrixValues);
                        // Inverting undoes the view's scale and offset, e.g. if the image is drawn
                        // at scale 0.5 shifted down 100, a crop corner at view (50, 150) maps to
                        // image (100, 100).
                        imageMatrix = imageMatrix.inverseMatrix();
                        Matrix matrix = new Matrix();
                        matrix.setValues(imageMatrix.getValues());
                        matrix.mapRect(cropRect);
                        Bitmap bitmap = ImageUtils.getBitmap(sNinePath);
                        // Casting truncates the mapped edges; the rectangle must lie inside the
                        // bitmap, or createBitmap throws IllegalArgumentException.
                        Bitmap tailorBitmap = Bitmap.createBitmap(bitmap, (int) cropRect.left, (int) cropRect.top, (int) cropRect.width(), (int) cropRect.height());
                        emitter.onNext(tailorBitmap);
                    }

                    @Override
                    public void accept(Bitmap bitmap) {
                        if (bitmap != null) {
                            int rows = 3;
                            pictureSplitList = new ArrayList<>(rows * rows);
                            int width = bitmap.getWidth();
                            int height = bitmap.getHeight();
                            // Integer division drops any remainder, e.g. a 1000 px wide crop gives
                            // 333 px tiles and the last pixel column is not saved.
                            int subWidth = width / rows;
                            int subHeight = height / rows;
                            for (int i = 0; i < rows; i++) {
                                for (int j = 0; j < rows; j++) {
                                    PictureSplitBean splitBean = new PictureSplitBean();
                                    // Row-major numbering: row i, column j gets i*3+j, so the tile
                                    // in the middle row, right column is 5.
                                    splitBean.index = i * rows + j;
                                    // Column j sets the x offset and row i the y offset, each a
                                    // whole multiple of the tile size.
                                    splitBean.bitmap = Bitmap.createBitmap(bitmap, j * subWidth, i * subHeight, subWidth, subHeight);
                                    pictureSplitList.add(splitBean);
                                }
                            }
                            boolean saved = true;
                            for (PictureSplitBean pictureSplitBean : pictureSplitList) {
                                // The non-short-circuit &= still attempts all nine saves, but once
                                // any save returns null the result stays false.
                                saved &= ImageUtils.save2Album(pictureSplitBean.bitmap, Bitmap.CompressFormat.PNG) != null;
                            }
                            dismissDialog();
                            ToastUtils.showShort(saved ? R.string.split_hint : R.string.save_failure);
                        }
                    }
                });
                break;
        }
    }

    @Override
    public int onCreate() {
        return R.layout.activity_pic_nine;
    }

    @Override
    public void initData() {

    }
}
