/*
 * Shows one image, read from the static imgPath, with back, delete and share actions. Delete and
 * share do nothing while imgPath is empty. Delete shows a progress dialog, removes the file with
 * FileUtils.delete, and passes the boolean outcome to a PictureDeleteTask after half a second.
 * Share sends the file's uri through the system chooser.
 */
package flc.ast.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.FileUtils;
import com.bumptech.glide.Glide;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityPreviewPictureBinding;

import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.UriUtil;

import wczh.ypxj.inag.R;

public class PreviewPictureActivity extends BaseAc<ActivityPreviewPictureBinding> {

    public static String imgPath = "";

    @Override
    public int onCreate() {
        return R.layout.activity_preview_picture;
    }

    @Override
    public void initView() {
        mDataBinding.a.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Delete and share are handled in onClickCallback; back is handled directly above.
        mDataBinding.d.setOnClickListener(this);
        mDataBinding.b.setOnClickListener(this);
    }

    @Override
    public void initData() {
        if (TextUtils.isEmpty(imgPath)) return;

        Glide.with(this).load(imgPath).into(mDataBinding.c);
    }

    @Override
    public void onClickCallback(View v) {
        if (TextUtils.isEmpty(imgPath)) return;

        if (v.getId() == R.id.ivPreviewPictureDelete) {
            deletePicture();
        } else if (v.getId() == R.id.ivPreviewPictureShare) {
            sharePicture(imgPath);
        }
    }

    /**
     * 删除图片
     */
    private void deletePicture() {
        showDialog(getString(R.string.delete_ing));
        RxUtil.create(new RxUtil.Callback() {
            @Override
            public void doBackground(ObservableEmitter e) {
                // FileUtils.delete returns false when the file could not be removed, and that
                // value is the rc passed on below.
                e.onNext(FileUtils.delete(imgPath));
            }

            @Override
            public void accept(Object o) {
                Boolean rc = (Boolean) o;
                new Handler().postDelayed(new PictureDeleteTask(PreviewPictureActivity.this, rc), 500);
            }
        });
    }

    /**
     * 分享图片
     */
    private void sharePicture(String path) {
        Uri uri = UriUtil.path2Uri(mContext, path);
        Intent shareIntent = new Intent();
        shareIntent.setAction(Intent.ACTION_SEND);
        shareIntent.setType("image/*");
        shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
        startActivity(Intent.createChooser(shareIntent, "Share"));
    }
}
