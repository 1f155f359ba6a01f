/*
 * Lets the user draw with a pen brush over the image at sPaintUrl, choosing stroke size with a
 * seek bar, colour from a 16-entry grid of 8 columns, and an eraser toggle, then saves a snapshot
 * of the image layout to the album. One PenBrush object is shared by the drawing view, the seek
 * bar, the palette and the eraser handler. mPenPos and mEraserOff hold the palette and eraser
 * state that the click handlers read and update. Picking any colour also switches the eraser off,
 * so colour choice and eraser mode never stay active together.
 */
package flc.ast.activity;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.View;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.vilyever.drawingview.brush.drawing.PenBrush;

import flc.ast.BaseAc;
import flc.ast.adapter.PenColorAdapter;
import flc.ast.bean.PenColorBean;
import flc.ast.databinding.ActivityPicPaintBinding;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.utils.RxUtil;

import wczh.ypxj.inag.R;

public class PicPaintActivity extends BaseAc<ActivityPicPaintBinding> {

    /**
     * Static path read in initData to load the background image, so it must be set before this
     * screen starts.
     */
    public static String sPaintUrl;

    private PenBrush mPenBrush;
    /**
     * The size 30 is applied to the brush in initView; mPenPos 1 matches the second palette entry,
     * which getPenColorData creates already selected.
     */
    private int mPenSize = 30, mPenPos = 1;
    private PenColorAdapter mPenColorAdapter;
    private List<PenColorBean> mColorBeans;
    /**
     * True while the eraser is off. Clicking the eraser flips it to false and puts the brush into
     * eraser mode.
     */
    private boolean mEraserOff;

    /**
     * Uses mPenBrush at the end, so it must run after initView has created the brush; it clears
     * first so repeated calls do not duplicate the sixteen entries.
     */
    private void getPenColorData() {
        mColorBeans.clear();
        mColorBeans.add(new PenColorBean(Color.parseColor("#FFFFFF"), false));
        mColorBeans.add(new PenColorBean(Color.parseColor("#333333"), true));
        mColorBeans.add(new PenColorBean(Color.parseColor("#FF6565"), false));
        mColorBeans.add(new PenColorBean(Color.parseColor("#FFE25E"), false));
        mColorBeans.add(new PenColorBean(Color.parseColor("#71E099"), false));
        mColorBeans.add(new PenColorBean(Color.parseColor("#4E51E9"), false));
        mColorBeans.add(new PenColorBean(Color.parseColor("#E854CB"), false));
        mColorBeans.add(new PenColorBean(Color.parseColor("#CF4C4C"), false));
        mColorBeans.add(new PenColorBean(Color.parseColor("#60CFC0"), false));
        mColorBeans.add(new PenColorBean(Color.parseColor("#2633A6"), false));
        mColorBeans.add(new PenColorBean(Color.parseColor("#FCD58E"), false));
        mColorBeans.add(new PenColorBean(Color.parseColor("#94C0E2"), false));
        mColorBeans.add(new PenColorBean(Color.parseColor("#D9C66D"), false));
        mColorBeans.add(new PenColorBean(Color.parseColor("#8B5917"), false));
        mColorBeans.add(new PenColorBean(Color.parseColor("#406E7E"), false));
        mColorBeans.add(new PenColorBean(Color.parseColor("#957D7D"), false));
        mPenColorAdapter.setList(mColorBeans);
        // The hard-coded index 1 has to agree with mPenPos and with the entry created as selected,
        // so drawing starts in the highlighted colour.
        mPenBrush.setColor(mPenColorAdapter.getItem(1).color);
    }

    @Override
    public int onCreate() {
        return R.layout.activity_pic_paint;
    }

    @Override
    public void initView() {
        mDataBinding.topStyle.tvTitle.setText(R.string.paint_font);
        mEraserOff = true;
        mColorBeans = new ArrayList<>();
        mPenColorAdapter = new PenColorAdapter();
        // Eight columns lay the sixteen colours out in two rows.
        mDataBinding.penColorList.setLayoutManager(new GridLayoutManager(this, 8));
        mDataBinding.penColorList.setAdapter(mPenColorAdapter);

        mPenBrush = PenBrush.defaultBrush();
        mDataBinding.drawingView.setBrush(mPenBrush);
        mPenBrush.setSize(mPenSize);

        mDataBinding.sizeBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // The seek bar's progress value is used directly as the brush size.
                mPenBrush.setSize(progress);
                mPenSize = progress;
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        mPenColorAdapter.setOnItemClickListener(this);
        mDataBinding.eraserView.setOnClickListener(this);
        mDataBinding.topStyle.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        mDataBinding.topStyle.ivSave.setOnClickListener(this);
    }

    @Override
    public void initData() {
        Glide.with(this).load(sPaintUrl).into(mDataBinding.paintImage);
        getPenColorData();
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.ivEraser:
                // Flips between pen and eraser and mirrors the state in the button's selected
                // look.
                if (mEraserOff) {
                    mEraserOff = false;
                    mPenBrush.setIsEraser(true);
                    mDataBinding.eraserView.setSelected(true);
                } else {
                    mEraserOff = true;
                    mPenBrush.setIsEraser(false);
                    mDataBinding.eraserView.setSelected(false);
                }
                break;

            case R.id.ivSave:
                showDialog(getString(R.string.saving));
                RxUtil.create(new RxUtil.Callback<Bitmap>() {
                    @Override
                    public void doBackground(ObservableEmitter emitter) {
                        // Captures the imageLayout view and what is drawn inside it as one bitmap.
                        Bitmap bitmap = ImageUtils.view2Bitmap(mDataBinding.imageLayout);
                        emitter.onNext(bitmap);
                    }

                    @Override
                    public void accept(Bitmap bitmap) {
                        // Success needs both a captured bitmap and a non-null result from the
                        // album save; the dialog is dismissed in both branches.
                        if (bitmap != null && ImageUtils.save2Album(bitmap, Bitmap.CompressFormat.PNG) != null) {
                            ToastUtils.showShort(R.string.save_success);
                            dismissDialog();
                        } else {
                            dismissDialog();
                            ToastUtils.showShort(R.string.save_failure);
                        }
                    }
                });
                break;
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Choosing a colour leaves eraser mode so the next stroke draws in that colour instead of
        // erasing.
        mEraserOff = true;
        mPenBrush.setIsEraser(false);
        mDataBinding.eraserView.setSelected(false);
        // Clears the old flag before setting the new one, so tapping the current colour again
        // keeps it selected.
        mPenColorAdapter.getItem(mPenPos).selected = false;
        mPenColorAdapter.getItem(position).selected = true;
        mPenPos = position;
        mPenColorAdapter.notifyDataSetChanged();
        mPenBrush.setColor(mPenColorAdapter.getItem(position).color);
    }

}
