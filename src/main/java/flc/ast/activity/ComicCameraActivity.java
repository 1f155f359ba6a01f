package flc.ast.activity;

import android.Manifest;
import android.graphics.Bitmap;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valtaza.camera.kit.filter.customfilter.CartoonFilter;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityComicCameraBinding;

import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.basic.utils.DensityUtil;
import stark.common.basic.utils.FileUtil;
import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.StkPermissionHelper;

import wczh.ypxj.inag.R;

/**
 * Camera screen that takes a picture and opens PictureResultActivity with the resulting file path.
 * The filter can be switched to CartoonFilter.
 */
public class ComicCameraActivity extends BaseAc<ActivityComicCameraBinding> {

    /**
     * isFlash drives torch on or off. isSwitch picks both the filter and the switch icon.
     */
    private boolean isFlash = false;
    private boolean isSwitch = false;

    @Override
    public int onCreate() {
        return R.layout.activity_comic_camera;
    }

    private void initCameraView() {
        mDataBinding.cameraView.setMode(m2.i_2.PICTURE);
        mDataBinding.cameraView.setLifecycleOwner(this);
        // The screen width and height are used here for the picture size and again below to cap
        // the result size.
        int dpX = DensityUtil.getWith(mContext);
        int dpY = DensityUtil.getHeight(mContext);

        g3.c ratio = g3.d_2.b(dpX * dpY);
        g3.c sizePer4X3 = g3.d_2.h(size -> size.a == dpX);
        g3.c sz = g3.d_2.a(ratio, sizePer4X3);
        mDataBinding.cameraView.setPictureSize(sz);
        mDataBinding.cameraView.r.add(new l2.c() {
            //处理照片回调
            @Override
            public void d(@NonNull com.otaliastudios.cameraview.i_2 result) {
                // Shown for each captured picture and dismissed in accept once the file path is
                // ready.
                showDialog(getString(R.string.ready_img_ing));
                g3.b size = result.b;
                int width;
                int height;
                width = size.a;
                height = size.b;
                int maxWidth = DensityUtil.getWith(mContext);
                int maxHeight = DensityUtil.getHeight(mContext);
                // Only the areas are compared. For example, a 3000x4000 capture against a
                // 1080x2340 screen is requested at 1080x2340, while a capture with a smaller area
                // keeps its size even if one side is larger.
                if (width * height > maxWidth * maxHeight) {
                    width = maxWidth;
                    height = maxHeight;
                }
                result.a(width, height, new l2.a_2() {
                    @Override
                    public void a(@Nullable Bitmap bitmap) {
                        RxUtil.create(new RxUtil.Callback<String>() {
                            @Override
                            public void accept(String s) {
                                dismissDialog();
                                // The path is handed over through the static field, so it must be
                                // set before startActivity.
                                PictureResultActivity.imgPath = s;
                                startActivity(PictureResultActivity.class);
                            }

                            @Override
                            public void doBackground(ObservableEmitter<String> emitter) {
                                String path = FileUtil.generateFilePath("/myTemp", ".png");
                                c1.r_2.m(bitmap, path, Bitmap.CompressFormat.PNG);
                                emitter.onNext(path);
                            }
                        });
                    }
                });
            }

            // The remaining callbacks are left empty. Only picture results are handled.
            @Override
            public void a() {
            }

            @Override
            public void b(@NonNull l2.b options) {
            }

            @Override
            public void c(@NonNull l2.e_2 exception) {
            }

            @Override
            public void e() {
            }

            @Override
            public void f() {
            }

            @Override
            public void g(@NonNull com.otaliastudios.cameraview.j_2 result) {
            }
        });
    }

    /**
     * initCameraView runs only after CAMERA is granted. Otherwise the camera view is never
     * configured or bound to this lifecycle.
     */
    private void getPermission() {
        StkPermissionHelper.permission(Manifest.permission.CAMERA)
                .reqPermissionDesc(getString(R.string.get_camera_permission2))
                .callback(new StkPermissionHelper.ACallback() {
                    @Override
                    public void onGranted() {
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
                // TORCH keeps the light on during preview instead of firing only at capture.
                mDataBinding.cameraView.setFlash(isFlash ? m2.f_2.TORCH : m2.f_2.OFF);
                break;
            case R.id.ivComicCameraStart:
                if (mDataBinding.cameraView.e()) {
                    return;
                }
                mDataBinding.cameraView.i();
                break;
            case R.id.ivComicCameraReversal:
                // Only BACK switches to FRONT. Any other facing switches to BACK.
                mDataBinding.cameraView.setFacing((m2.e_2) (mDataBinding.cameraView.getFacing() == m2.e_2.BACK ? m2.e_2.FRONT : m2.e_2.BACK));
                break;
            case R.id.ivComicCameraSwitch:
                isSwitch = !isSwitch;
                mDataBinding.ivComicCameraSwitch.setImageResource(isSwitch ? R.drawable.aqiehuanzhnegchangmos : R.drawable.aqiehuanmanhmos);
                // When isSwitch is false, the filter comes from the first value of w2.c.
                mDataBinding.cameraView.setFilter(isSwitch ? new CartoonFilter() : w2.c.values()[0].k());
                break;
        }
    }

}
