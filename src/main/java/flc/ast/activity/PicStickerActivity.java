/*
 * Shows the picture at sPicPath, lets the user place stickers on it, then saves the combined
 * image. Nine built-in sticker drawables fill a horizontal list, and tapping one decodes it and
 * adds it to stickerView over the picture. Saving hides stickerView's helper tools, captures
 * rlImage in a background RxUtil task and writes it to the album as PNG.
 */
package flc.ast.activity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.BaseAc;
import flc.ast.adapter.StickerAdapter;
import flc.ast.bean.StickerBean;
import flc.ast.databinding.ActivityPicStickerBinding;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.utils.RxUtil;

import wczh.ypxj.inag.R;

public class PicStickerActivity extends BaseAc<ActivityPicStickerBinding> {

    /**
     * Path of the picture to decorate, loaded by Glide in initData; it must be set before this
     * screen starts.
     */
    public static String sPicPath;
    private StickerAdapter mStickerAdapter;
    /**
     * Backing list for the sticker adapter, rebuilt by getStickerData.
     */
    private List<StickerBean> mStickerBeans;

    @Override
    public int onCreate() {
        return R.layout.activity_pic_sticker;
    }

    @Override
    public void initView() {
        mDataBinding.itemTopStyle.tvTitle.setText(R.string.sticker_font);
        mStickerAdapter = new StickerAdapter();
        mStickerBeans = new ArrayList<>();
        mDataBinding.itemTopStyle.tvTitle.setText(R.string.sticker_font);
        mDataBinding.rvSticker.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        mDataBinding.rvSticker.setAdapter(mStickerAdapter);
        mStickerAdapter.setOnItemClickListener(this);
        mDataBinding.itemTopStyle.ivSave.setOnClickListener(this);
        mDataBinding.itemTopStyle.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    @Override
    public void initData() {
        getStickerData();
        Glide.with(this).load(sPicPath).into(mDataBinding.ivImage);
    }

    private void getStickerData() {
        // Clearing first keeps a repeated call from listing stickers twice. The order of adding is
        // the order of adapter positions.
        mStickerBeans.clear();
        mStickerBeans.add(new StickerBean(R.drawable.sticker1));
        mStickerBeans.add(new StickerBean(R.drawable.sticker2));
        mStickerBeans.add(new StickerBean(R.drawable.sticker3));
        mStickerBeans.add(new StickerBean(R.drawable.sticker4));
        mStickerBeans.add(new StickerBean(R.drawable.sticker5));
        mStickerBeans.add(new StickerBean(R.drawable.sticker6));
        mStickerBeans.add(new StickerBean(R.drawable.sticker7));
        mStickerBeans.add(new StickerBean(R.drawable.sticker8));
        mStickerBeans.add(new StickerBean(R.drawable.sticker9));
        mStickerAdapter.setList(mStickerBeans);
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.ivSave:
                showDialog(getString(R.string.saving));
                // Helper tools are turned off before the capture so they are not drawn into the
                // saved image; nothing here turns them back on.
                mDataBinding.stickerView.setShowHelpToolFlag(false);
                RxUtil.create(new RxUtil.Callback<Bitmap>() {
                    @Override
                    public void accept(Bitmap bitmap) {
                        // Only a captured bitmap that save2Album stores counts as success, and the
                        // dialog closes either way.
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
                        // Captures rlImage as drawn, so the saved image is the picture plus
                        // stickers at the view's on-screen size.
                        Bitmap bitmap = ImageUtils.view2Bitmap(mDataBinding.rlImage);
                        emitter.onNext(bitmap);
                    }
                });
                break;
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Position indexes the adapter items in the order getStickerData added them. Each tap
        // decodes the drawable again and adds a new sticker, even for one already placed.
        Bitmap src = BitmapFactory.decodeResource(getResources(), mStickerAdapter.getItem(position).resId);
        mDataBinding.stickerView.addBitmap(src);
    }
}
