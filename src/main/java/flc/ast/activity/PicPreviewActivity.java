/*
 * Shows the bitmap placed in sBitmap, saves it to the album as PNG when ivSave is tapped, and
 * recycles it when the screen is destroyed. The top bar's own save icon is hidden, so only the
 * ivSave in the layout saves.
 */
package flc.ast.activity;

import android.graphics.Bitmap;
import android.view.View;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.ToastUtils;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityPicPreviewBinding;

import stark.common.basic.utils.BitmapUtil;

import wczh.ypxj.inag.R;

public class PicPreviewActivity extends BaseAc<ActivityPicPreviewBinding> {

    /**
     * Must be set before this screen starts. Once onDestroy has recycled it, it can no longer be
     * drawn and has to be replaced before the screen opens again.
     */
    public static Bitmap sBitmap;

    @Override
    public int onCreate() {
        return R.layout.activity_pic_preview;
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.container);
        mDataBinding.itemTopStyle.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        mDataBinding.itemTopStyle.tvTitle.setText(R.string.finish_title);
        mDataBinding.ivSave.setOnClickListener(this);
        mDataBinding.itemTopStyle.ivSave.setVisibility(View.GONE);
    }

    @Override
    public void initData() {
        mDataBinding.ivImage.setImageBitmap(sBitmap);
    }

    @Override
    public void onClickCallback(View view) {
        if (view.getId() == R.id.ivSave) {
            // There is no null check here: save2Album answers null for a null sBitmap, as for any
            // failed save, and the failure is shown.
            ToastUtils.showShort(ImageUtils.save2Album(sBitmap, Bitmap.CompressFormat.PNG) != null
                    ? R.string.save_success : R.string.save_failure);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        BitmapUtil.recycle(sBitmap);
    }
}
