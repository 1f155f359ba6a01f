/*
 * Shows the image at the static imgPath and sends it to one of seven editing screens. Each is
 * started for a result with request code 1001, after its static isEdit and imgPath are set. When
 * an editor returns RESULT_OK with an IMG_PATH extra, that path replaces imgPath and the preview
 * reloads, so edits chain onto the latest file. Saving copies the current file to a new PNG and to
 * public storage in the background, then posts PublicSaveRunnable after a second.
 */
package flc.ast.activity;

import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.FileUtils;
import com.bumptech.glide.Glide;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityPictureEditBinding;

import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.FileP2pUtil;
import stark.common.basic.utils.FileUtil;
import stark.common.basic.utils.RxUtil;

import wczh.ypxj.inag.R;

public class PictureEditActivity extends BaseAc<ActivityPictureEditBinding> {

    /**
     * Current image path, set by the caller before start and replaced by each editor result. An
     * empty value makes initData skip loading the preview.
     */
    public static String imgPath = "";

    @Override
    public int onCreate() {
        return R.layout.activity_picture_edit;
    }

    @Override
    public void initData() {
        if (TextUtils.isEmpty(imgPath)) {
            return;
        }
        Glide.with(this).load(imgPath).into(mDataBinding.ivPictureEditImg);
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.event1Container);
        mDataBinding.ivPictureEditBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mDataBinding.ivPictureEditSave.setOnClickListener(this);
        mDataBinding.tvPictureEditKind1.setOnClickListener(this);
        mDataBinding.tvPictureEditKind2.setOnClickListener(this);
        mDataBinding.tvPictureEditKind3.setOnClickListener(this);
        mDataBinding.tvPictureEditKind4.setOnClickListener(this);
        mDataBinding.tvPictureEditKind5.setOnClickListener(this);
        mDataBinding.tvPictureEditKind6.setOnClickListener(this);
        mDataBinding.tvPictureEditKind7.setOnClickListener(this);

    }

    @Override
    public void onClickCallback(View v) {
        // Each tool case first sets that editor's isEdit, so the editor returns a result instead
        // of opening a new edit screen. It then passes the current path through the editor's
        // static imgPath.
        switch (v.getId()) {
            case R.id.tvPictureEditKind1://背景
                PictureBgActivity.isEdit = true;
                PictureBgActivity.imgPath = imgPath;
                gotoEdit(PictureBgActivity.class);
                break;
            case R.id.tvPictureEditKind2://文字
                PictureTextActivity.isEdit = true;
                PictureTextActivity.imgPath = imgPath;
                gotoEdit(PictureTextActivity.class);
                break;
            case R.id.tvPictureEditKind3://边框
                PictureFrameActivity.isEdit = true;
                PictureFrameActivity.imgPath = imgPath;
                gotoEdit(PictureFrameActivity.class);
                break;
            case R.id.tvPictureEditKind4://涂鸦
                PictureGraffitiActivity.isEdit = true;
                PictureGraffitiActivity.imgPath = imgPath;
                gotoEdit(PictureGraffitiActivity.class);
                break;
            case R.id.tvPictureEditKind5://滤镜
                PictureFilterActivity.isEdit = true;
                PictureFilterActivity.imgPath = imgPath;
                gotoEdit(PictureFilterActivity.class);
                break;
            case R.id.tvPictureEditKind6://调整
                PictureAdjustActivity.isEdit = true;
                PictureAdjustActivity.imgPath = imgPath;
                gotoEdit(PictureAdjustActivity.class);
                break;
            case R.id.tvPictureEditKind7://叠加
                PictureOverActivity.isEdit = true;
                PictureOverActivity.imgPath = imgPath;
                gotoEdit(PictureOverActivity.class);
                break;
            case R.id.ivPictureEditSave:
                saveImg();
                break;
        }
    }

    /**
     * All the editors share request code 1001, so onActivityResult cannot tell them apart; each
     * returns its path the same way.
     */
    private void gotoEdit(Class<?> clazz) {
        Intent intent = new Intent(this, clazz);
        startActivityForResult(intent, 1001);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The editor opened from here has closed, so an editor further down the stack, opened from
        // the album, again asks on back and opens this screen on "next".
        PictureBgActivity.isEdit = PictureTextActivity.isEdit = PictureFrameActivity.isEdit = PictureGraffitiActivity.isEdit
                = PictureFilterActivity.isEdit = PictureAdjustActivity.isEdit = PictureOverActivity.isEdit = false;
        // A cancelled editor, or a missing or empty IMG_PATH, leaves imgPath and the preview as
        // they were.
        if (resultCode == RESULT_OK && requestCode == 1001) {
            String result = data.getStringExtra("IMG_PATH");
            if (result != null && !TextUtils.isEmpty(result)) {
                imgPath = result;
                Glide.with(this).load(imgPath).into(mDataBinding.ivPictureEditImg);
            }
        }
    }

    /**
     * Copies the current image into a new /myWorks PNG and to public storage in doBackground.
     * accept then posts a PublicSaveRunnable for this activity one second later.
     */
    private void saveImg() {
        showDialog(getString(R.string.save_ing));
        RxUtil.create(new RxUtil.Callback<String>() {
            @Override
            public void doBackground(ObservableEmitter<String> emitter) {
                String path = FileUtil.generateFilePath("/myWorks", ".png");
                // The source file stays in place, and imgPath still points at it after the save.
                FileUtils.copy(imgPath, path);
                FileP2pUtil.copyPrivateImgToPublic(mContext, imgPath);
                emitter.onNext(path);
            }

            @Override
            public void accept(String path) {
                new Handler().postDelayed(new PublicSaveRunnable(PictureEditActivity.this), 1000);
            }
        });
    }
}
