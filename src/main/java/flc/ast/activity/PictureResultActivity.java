/*
 * Shows the picture whose path the caller puts in the static imgPath and offers to save it.
 * onClickCallback starts saveImg for a view with id tvPictureResultSave. saveImg copies the
 * picture to a new PNG path under /myWorks and to public storage in the background, then posts
 * PublicSaveRunnable after 1000 ms.
 */
package flc.ast.activity;

import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.FileUtils;
import com.bumptech.glide.Glide;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityPictureResultBinding;

import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.basic.utils.FileP2pUtil;
import stark.common.basic.utils.FileUtil;
import stark.common.basic.utils.RxUtil;

import wczh.ypxj.inag.R;

public class PictureResultActivity extends BaseAc<ActivityPictureResultBinding> {
    @Override
    public int onCreate() {
        return R.layout.activity_picture_result;
    }

    /**
     * Set before start; when it is empty, initData loads nothing.
     */
    public static String imgPath = "";

    @Override
    public void initData() {
        if (TextUtils.isEmpty(imgPath)) return;
        Glide.with(this).load(imgPath).into(mDataBinding.image);
    }

    @Override
    public void initView() {
        mDataBinding.backImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mDataBinding.saveText.setOnClickListener(this);
    }

    @Override
    public void onClickCallback(View view) {
        if (view.getId() == R.id.tvPictureResultSave) {
            saveImg();
        }
    }

    /**
     * Makes two copies of the same source file: one at a fresh /myWorks path and one in public
     * storage.
     */
    private void saveImg() {
        showDialog(getString(R.string.save_ing));

        RxUtil.create(new RxUtil.Callback<String>() {
            @Override
            public void doBackground(ObservableEmitter<String> emitter) throws Throwable {
                String outputPic = FileUtil.generateFilePath("/myWorks", ".png");
                FileUtils.copy(imgPath, outputPic);
                FileP2pUtil.copyPrivateImgToPublic(mContext, imgPath);
                emitter.onNext(outputPic);
            }

            @Override
            public void accept(String outPath) {
                // The /myWorks path is not passed on; the runnable receives only the activity.
                new Handler().postDelayed(new PublicSaveRunnable(PictureResultActivity.this), 1000);
            }
        });
    }
}
