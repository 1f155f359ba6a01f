/*
 * The screen asks for the CAMERA permission first and sets up cameraView only once it is granted.
 * A taken picture goes through a progress dialog, is decoded at screen size, and is written to a
 * PNG on a background task. RxUtil then hands the path to gotoEdit. A recorded video skips the
 * dialog and goes straight to gotoEdit with its file. Callers set the static kind and isVideo
 * before starting the screen, because initCameraView and onClickCallback read them.
 */
package flc.ast.activity;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ImageUtils;
import com.otaliastudios.cameraview.BitmapCallback;
import com.otaliastudios.cameraview.CameraListener;
import com.otaliastudios.cameraview.PictureResult;
import com.otaliastudios.cameraview.VideoResult;
import com.otaliastudios.cameraview.controls.Mode;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityCameraBinding;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.io.File;
import java.util.ArrayList;

import stark.common.basic.utils.DensityUtil;
import stark.common.basic.utils.FileUtil;
import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.StkPermissionHelper;

import wczh.ypxj.inag.R;

/**
 * The album picker's camera. The shot, saved in /myTemp, goes back to the caller for kind 7 and
 * otherwise to the screen of kind, as a pick from the album would; with isVideo, Shoot starts and
 * stops a clip, which goes on the same way.
 */
public class CameraActivity extends BaseAc<ActivityCameraBinding> {

    /**
     * Set by the caller. In gotoEdit the value 7 sends the path back as a result, and any other
     * value is passed to SelAlbumActivity.editorOf.
     */
    public static int kind;
    /**
     * Chooses the camera mode once in initCameraView, and decides whether the start button takes a
     * picture or toggles recording.
     */
    public static boolean isVideo;

    @Override
    public int onCreate() {
        return R.layout.activity_camera;
    }

    @Override
    public void initView() {
        mDataBinding.ivCameraBack.setOnClickListener(v -> finish());
        mDataBinding.ivCameraStart.setOnClickListener(this);
    }

    @Override
    public void initData() {
        StkPermissionHelper.permission(Manifest.permission.CAMERA)
                .reqPermissionDesc(getString(R.string.get_camera_permission2))
                .callback(new StkPermissionHelper.ACallback() {
                    @Override
                    public void onGranted() {
                        // This is the only place the camera gets set up, so it stays unconfigured
                        // until permission is granted.
                        initCameraView();
                    }
                }).request();
    }

    private void initCameraView() {
        mDataBinding.cameraView.setMode(isVideo ? Mode.VIDEO : Mode.PICTURE);
        // Ties opening and closing of the camera to this screen's lifecycle.
        mDataBinding.cameraView.setLifecycleOwner(this);
        mDataBinding.cameraView.addCameraListener(new CameraListener() {
            @Override
            public void onPictureTaken(@NonNull PictureResult result) {
                showDialog(getString(R.string.ready_img_ing));
                // Decodes the shot scaled to the screen's width and height from DensityUtil.
                result.toBitmap(DensityUtil.getWith(mContext), DensityUtil.getHeight(mContext), new BitmapCallback() {
                    @Override
                    public void onBitmapReady(@Nullable Bitmap bitmap) {
                        RxUtil.create(new RxUtil.Callback<String>() {
                            @Override
                            public void doBackground(ObservableEmitter<String> emitter) {
                                // Every shot gets a new file path under /myTemp.
                                String path = FileUtil.generateFilePath("/myTemp", ".png");
                                ImageUtils.save(bitmap, path, Bitmap.CompressFormat.PNG);
                                emitter.onNext(path);
                            }

                            @Override
                            public void accept(String path) {
                                // Closes the dialog that onPictureTaken opened before the decode.
                                dismissDialog();
                                gotoEdit(path);
                            }
                        });
                    }
                });
            }

            @Override
            public void onVideoTaken(@NonNull VideoResult result) {
                // The file was written by takeVideo at the /myTemp .mp4 path chosen in
                // onClickCallback.
                gotoEdit(result.getFile().getPath());
            }
        });
    }

    private void gotoEdit(String path) {
        // For kind 7 the caller gets the path under IMG_PATH. This also applies to a video path.
        if (kind == 7) {
            setResult(RESULT_OK, new Intent().putExtra("IMG_PATH", path));
        } else {
            // If editorOf returns null, no screen is opened and the camera just closes.
            Class<?> cls = SelAlbumActivity.editorOf(kind, path, new ArrayList<>());
            if (cls != null) startActivity(cls);
        }
        // Runs in both branches, so back navigation never returns to the camera after a capture.
        finish();
    }

    @Override
    public void onClickCallback(View view) {
        // Only the start button reaches this method; the back button has its own lambda.
        if (view.getId() != R.id.ivCameraStart) return;
        if (!isVideo) {
            // Ignores taps while a picture is still being taken.
            if (!mDataBinding.cameraView.isTakingPicture()) mDataBinding.cameraView.takePicture();
        } else if (mDataBinding.cameraView.isTakingVideo()) {
            // Stopping the recording fires onVideoTaken, which leaves the screen, so the Stop
            // label is never reset.
            mDataBinding.cameraView.stopVideo();
        } else {
            mDataBinding.cameraView.takeVideo(new File(FileUtil.generateFilePath("/myTemp", ".mp4")));
            // The button now reads Stop, and the next tap takes the isTakingVideo branch above.
            mDataBinding.ivCameraStart.setText(R.string.stop);
        }
    }
}
