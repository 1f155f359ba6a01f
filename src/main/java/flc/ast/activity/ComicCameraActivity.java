/*
 * Takes photos through a CameraView, optionally with a live cartoon filter, saves each capture as
 * a PNG and opens PictureResultActivity with its path. The camera is configured only after the
 * CAMERA permission is granted, with a picture size no larger in area than the screen and exactly
 * as wide as it. A capture is turned into a bitmap bounded by screen dimensions, written to a temp
 * file on a background thread, and the path is handed over through PictureResultActivity's static
 * imgPath before that screen starts. Buttons toggle torch, facing and the filter.
 */
package flc.ast.activity;

import android.Manifest;
import android.graphics.Bitmap;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ImageUtils;
import com.otaliastudios.cameraview.BitmapCallback;
import com.otaliastudios.cameraview.CameraListener;
import com.otaliastudios.cameraview.PictureResult;
import com.otaliastudios.cameraview.controls.Facing;
import com.otaliastudios.cameraview.controls.Flash;
import com.otaliastudios.cameraview.controls.Mode;
import com.otaliastudios.cameraview.filter.Filters;
import com.otaliastudios.cameraview.size.Size;
import com.otaliastudios.cameraview.size.SizeSelector;
import com.otaliastudios.cameraview.size.SizeSelectors;
import com.valtaza.camera.kit.filter.customfilter.CartoonFilter;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityComicCameraBinding;

import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.basic.utils.DensityUtil;
import stark.common.basic.utils.FileUtil;
import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.StkPermissionHelper;

import wczh.ypxj.inag.R;

public class ComicCameraActivity extends BaseAc<ActivityComicCameraBinding> {

    /**
     * isFlash tracks the torch and isSwitch the cartoon filter; both start off.
     */
    private boolean isFlash = false;
    private boolean isSwitch = false;

    @Override
    public int onCreate() {
        return R.layout.activity_comic_camera;
    }

    private void initCameraView() {
        mDataBinding.cameraView.setMode(Mode.PICTURE);
        // Binding to the activity's lifecycle lets CameraView open and close the camera along with
        // it.
        mDataBinding.cameraView.setLifecycleOwner(this);
        int screenWidth = DensityUtil.getWith(mContext);
        int screenHeight = DensityUtil.getHeight(mContext);

        // Sizes must pass both rules: area at most the screen's and width equal to the screen
        // width. On a 1080x2340 screen the limit is 2,527,200 px, so 1080x1920 qualifies but
        // 1440x1080 does not.
        SizeSelector maxArea = SizeSelectors.maxArea(screenWidth * screenHeight);
        SizeSelector screenWide = SizeSelectors.withFilter(size -> size.getWidth() == screenWidth);
        SizeSelector pictureSize = SizeSelectors.and(maxArea, screenWide);
        mDataBinding.cameraView.setPictureSize(pictureSize);
        mDataBinding.cameraView.addCameraListener(new CameraListener() {
            //处理照片回调
            @Override
            public void onPictureTaken(@NonNull PictureResult result) {
                // The dialog stays up until accept dismisses it after the file is written.
                showDialog(getString(R.string.ready_img_ing));
                Size size = result.getSize();
                int width;
                int height;
                width = size.getWidth();
                height = size.getHeight();
                int maxWidth = DensityUtil.getWith(mContext);
                int maxHeight = DensityUtil.getHeight(mContext);
                // A capture with more pixels than the screen gets the screen size as the bounds
                // for toBitmap; for example 4000x3000 = 12,000,000 exceeds 2,527,200 on a
                // 1080x2340 screen, so the bounds become 1080x2340.
                if (width * height > maxWidth * maxHeight) {
                    width = maxWidth;
                    height = maxHeight;
                }
                result.toBitmap(width, height, new BitmapCallback() {
                    @Override
                    public void onBitmapReady(@Nullable Bitmap bitmap) {
                        RxUtil.create(new RxUtil.Callback<String>() {
                            @Override
                            public void accept(String s) {
                                dismissDialog();
                                // imgPath is set before startActivity because
                                // PictureResultActivity receives the path through this static
                                // field.
                                PictureResultActivity.imgPath = s;
                                startActivity(PictureResultActivity.class);
                            }

                            @Override
                            public void doBackground(ObservableEmitter<String> emitter) {
                                // Writes the bitmap to a new file under myTemp and emits its path
                                // to accept.
                                String path = FileUtil.generateFilePath("/myTemp", ".png");
                                ImageUtils.save(bitmap, path, Bitmap.CompressFormat.PNG);
                                emitter.onNext(path);
                            }
                        });
                    }
                });
            }
        });
    }

    private void getPermission() {
        StkPermissionHelper.permission(Manifest.permission.CAMERA)
                .reqPermissionDesc(getString(R.string.get_camera_permission2))
                .callback(new StkPermissionHelper.ACallback() {
                    @Override
                    public void onGranted() {
                        // Configuration happens only here, so without the permission the view gets
                        // no mode, size or listener.
                        initCameraView();
                    }
                }).request();
    }

    @Override
    public void initData() {
        getPermission();
    }

    @Override
    public void initView() {
        mDataBinding.ivComicCameraBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        mDataBinding.ivComicCameraFlash.setOnClickListener(this);
        mDataBinding.ivComicCameraReversal.setOnClickListener(this);
        mDataBinding.ivComicCameraSwitch.setOnClickListener(this);
        mDataBinding.ivComicCameraStart.setOnClickListener(this);
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.ivComicCameraFlash:
                isFlash = !isFlash;
                // TORCH keeps the light on continuously, including during preview, instead of
                // firing only at capture.
                mDataBinding.cameraView.setFlash(isFlash ? Flash.TORCH : Flash.OFF);
                break;
            case R.id.ivComicCameraStart:
                // Taps during a capture are ignored, so only one picture is taken at a time.
                if (mDataBinding.cameraView.isTakingPicture()) {
                    return;
                }
                mDataBinding.cameraView.takePicture();
                break;
            case R.id.ivComicCameraReversal:
                // Toggles between the back and front cameras.
                mDataBinding.cameraView.setFacing(mDataBinding.cameraView.getFacing() == Facing.BACK ? Facing.FRONT : Facing.BACK);
                break;
            case R.id.ivComicCameraSwitch:
                isSwitch = !isSwitch;
                // The icon shows the current mode.
                mDataBinding.ivComicCameraSwitch.setImageResource(isSwitch ? R.drawable.aqiehuanzhnegchangmos : R.drawable.aqiehuanmanhmos);
                // When isSwitch is false, the camera goes back to no filter.
                mDataBinding.cameraView.setFilter(isSwitch ? new CartoonFilter() : Filters.NONE.newInstance());
                break;
        }
    }

}
