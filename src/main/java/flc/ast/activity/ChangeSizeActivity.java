/*
 * Lets the user crop the image at imgPath to a chosen aspect ratio and save the crop as a PNG.
 * initView builds two horizontal lists of ratio presets and the exit-confirmation dialog. initData
 * loads the bitmap, fits it to the view, fills both lists and sets the crop box to the whole
 * displayed image. Tapping a preset resizes the crop box to that ratio over the image's on-screen
 * rectangle. Saving maps the crop box from view to bitmap coordinates on a background thread,
 * writes the PNG and posts a SaveDoneRunnable with its path.
 */
package flc.ast.activity;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.os.Handler;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ImageUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valtaza.imgedit.utils.Matrix3;
import com.valtaza.imgedit.view.imagezoom.ImageViewTouchBase;

import flc.ast.BaseAc;
import flc.ast.adapter.CropAdapter;
import flc.ast.bean.MyCropBean;
import flc.ast.databinding.ActivityChangeSizeBinding;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.FileUtil;
import stark.common.basic.utils.RxUtil;

import wczh.ypxj.inag.R;

public class ChangeSizeActivity extends BaseAc<ActivityChangeSizeBinding> {

    /**
     * Path of the image to crop, read once in initData, so it must be set before this activity
     * starts; an empty value leaves the screen with no image and no presets.
     */
    public static String imgPath = "";
    /**
     * Full-resolution bitmap shown in imageViewTouch; saveImg crops from it in its own pixel
     * coordinates.
     */
    private Bitmap mImgBitmap;
    private CropAdapter cropAdapter1;
    private CropAdapter cropAdapter2;
    private Dialog myTipDialog;

    /**
     * Index of the highlighted item in each list; both start at 0, matching the first size preset
     * that initData marks selected.
     */
    private int oldPosition1 = 0;
    private int oldPosition2 = 0;

    @Override
    public int onCreate() {
        return R.layout.activity_change_size;
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        if (adapter == cropAdapter1) {
            cropAdapter2.getItem(oldPosition2).selected = false;
            cropAdapter2.notifyItemChanged(oldPosition2);

            cropAdapter1.getItem(oldPosition1).selected = false;
            cropAdapter1.notifyItemChanged(oldPosition1);
            oldPosition1 = position;
            cropAdapter1.getItem(position).selected = true;
            cropAdapter1.notifyItemChanged(position);
        } else if (adapter == cropAdapter2) {
            cropAdapter1.getItem(oldPosition1).selected = false;
            cropAdapter1.notifyItemChanged(oldPosition1);

            cropAdapter2.getItem(oldPosition2).selected = false;
            cropAdapter2.notifyItemChanged(oldPosition2);
            oldPosition2 = position;
            cropAdapter2.getItem(position).selected = true;
            cropAdapter2.notifyItemChanged(position);
        }
        // The ratio is applied over the image's current on-screen rectangle, so the crop box stays
        // inside the displayed bitmap.
        MyCropBean cropBean = (MyCropBean) adapter.getItem(position);
        mDataBinding.cropImageView.setRatioCropRect(mDataBinding.imageViewTouch.getBitmapRect(), cropBean.ratio);
    }

    private void saveImg() {
        showDialog(getString(R.string.save_ing));
        RxUtil.create(new RxUtil.Callback<String>() {
            @Override
            public void doBackground(ObservableEmitter<String> emitter) {
                // The crop box is in view coordinates; inverting the image view's matrix and
                // mapping the rect through it converts the box to bitmap pixels. For example, with
                // the image drawn at scale 0.5 and shifted right by 100 px, a box edge at 300 maps
                // to (300 - 100) / 0.5 = 400.
                RectF cropRect = mDataBinding.cropImageView.getCropRect();
                Matrix imageViewMatrix = mDataBinding.imageViewTouch.getImageViewMatrix();
                float[] f = new float[9];
                imageViewMatrix.getValues(f);
                Matrix3 mMatrix = new Matrix3(f).inverseMatrix();
                Matrix cropMatrix = new Matrix();
                float[] cropF = mMatrix.getValues();
                cropMatrix.setValues(cropF);
                cropMatrix.mapRect(cropRect);
                // The mapped edges and sizes are truncated to int before cropping mImgBitmap.
                Bitmap bitmap = Bitmap.createBitmap(mImgBitmap, (int) cropRect.left, (int) cropRect.top, (int) cropRect.width(), (int) cropRect.height());
                String path = FileUtil.generateFilePath("/myTemp", ".png");
                ImageUtils.save(bitmap, path, Bitmap.CompressFormat.PNG);
                emitter.onNext(path);
            }

            @Override
            public void accept(String s) {
                // The saved path is handed to SaveDoneRunnable after a 500 ms delay.
                new Handler().postDelayed(new SaveDoneRunnable(ChangeSizeActivity.this, s), 500);
            }
        });
    }

    /**
     * Builds the exit-confirmation dialog once; only the back icon and the back key show it. Both
     * buttons route to onClickCallback, where cancel only dismisses and the right button dismisses
     * and finishes the activity.
     */
    private void tipDialog() {
        myTipDialog = new Dialog(mContext, R.style.DialogStyle);
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_tip, null);
        myTipDialog.setContentView(view);
        Window window = myTipDialog.getWindow();
        window.setGravity(Gravity.CENTER);
        DisplayMetrics dm = this.getResources().getDisplayMetrics();
        WindowManager.LayoutParams lp = window.getAttributes();
        // The dialog spans the full screen width.
        lp.width = dm.widthPixels * 1;
        window.setAttributes(lp);

        TextView tvDialogTipCancel = view.findViewById(R.id.tvDialogTipCancel);
        TextView tvDialogTipRight = view.findViewById(R.id.tvDialogTipRight);

        tvDialogTipRight.setOnClickListener(this);
        tvDialogTipCancel.setOnClickListener(this);
    }

    @Override
    public void initData() {
        if (TextUtils.isEmpty(imgPath)) return;
        mImgBitmap = ImageUtils.getBitmap(imgPath);
        mDataBinding.imageViewTouch.setImageBitmap(mImgBitmap);
        mDataBinding.imageViewTouch.setDisplayType(ImageViewTouchBase.DisplayType.FIT_TO_SCREEN);
        //初始该为不可缩放
        mDataBinding.imageViewTouch.setScaleEnabled(false);
        // getBitmapRect depends on the view having laid out the image, so reading it is deferred
        // with post; the first crop box then covers the whole displayed image.
        mDataBinding.imageViewTouch.post(new Runnable() {
            @Override
            public void run() {
                RectF bitmapRect = mDataBinding.imageViewTouch.getBitmapRect();
                mDataBinding.cropImageView.setCropRect(bitmapRect);  //设置初始裁剪框
            }
        });
        // The adapters filled here are created in initView, so initView must have run before
        // initData.
        List<MyCropBean> mDatas1 = new ArrayList<>();
        // Ratios are width over height, for example 3f / 4f = 0.75 for a portrait frame; each size
        // here is cropped to the ratio of its labelled pixel size. The size text is only a label.
        mDatas1.add(new MyCropBean(getString(R.string.crop_kind1), "25x35mm 295x413px", 295f / 413f, true));
        mDatas1.add(new MyCropBean(getString(R.string.crop_kind2), "35x49mm 413x579px", 413f / 579f, false));
        mDatas1.add(new MyCropBean(getString(R.string.crop_kind3), "22x32mm 260x378px", 260f / 378f, false));
        mDatas1.add(new MyCropBean(getString(R.string.crop_kind4), "35x45mm 413x531px", 413f / 531f, false));
        mDatas1.add(new MyCropBean(getString(R.string.crop_kind5), "35x53mm 413x626px", 413f / 626f, false));
        mDatas1.add(new MyCropBean(getString(R.string.crop_kind6), "55x84mm 649x991px", 649f / 991f, false));
        mDatas1.add(new MyCropBean(getString(R.string.crop_kind7), "76x102mm 898x1205px", 898f / 1205f, false));
        mDatas1.add(new MyCropBean(getString(R.string.crop_kind8), "89x127mm 1050x1499px", 1050f / 1499f, false));
        cropAdapter1.setList(mDatas1);

        List<MyCropBean> mDatas2 = new ArrayList<>();
        // This preset carries a ratio of -1, which is passed unchanged to setRatioCropRect like
        // the others.
        mDatas2.add(new MyCropBean(getString(R.string.crop_kind9), getString(R.string.crop_kind10), -1, false));
        // These ratios are also width over height, so 16:9 gives about 1.78 and 9:16 about 0.56;
        // the pixel text is only shown and does not set the output size.
        mDatas2.add(new MyCropBean("1:1", "600X600px", 1, false));
        mDatas2.add(new MyCropBean("4:3", "800x600px", 4f / 3f, false));
        mDatas2.add(new MyCropBean("3:4", "600x800px", 3f / 4f, false));
        mDatas2.add(new MyCropBean("16:9", "1280x720px", 16f / 9f, false));
        mDatas2.add(new MyCropBean("9:16", "720x1280px", 9f / 16f, false));
        cropAdapter2.setList(mDatas2);
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(ChangeSizeActivity.this, mDataBinding.container);
        mDataBinding.ivChangeSizeBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The back icon asks for confirmation instead of closing directly.
                myTipDialog.show();
            }
        });
        mDataBinding.ivChangeSizeSave.setOnClickListener(this);
        mDataBinding.tvChangeSizeKind1.setOnClickListener(this);
        mDataBinding.tvChangeSizeKind2.setOnClickListener(this);

        // Both lists scroll horizontally; onClickCallback shows one and removes the other from
        // layout when a tab label is tapped.
        mDataBinding.rvChangeSizeKind1.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        cropAdapter1 = new CropAdapter();
        mDataBinding.rvChangeSizeKind1.setAdapter(cropAdapter1);
        cropAdapter1.setOnItemClickListener(this);

        mDataBinding.rvChangeSizeKind2.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        cropAdapter2 = new CropAdapter();
        mDataBinding.rvChangeSizeKind2.setAdapter(cropAdapter2);
        cropAdapter2.setOnItemClickListener(this);

        // Built here because the back icon and onBackPressed call show on myTipDialog.
        tipDialog();
    }

    @Override
    public void onBackPressed() {
        // The back key only opens the dialog; the activity finishes through the dialog's right
        // button.
        myTipDialog.show();
    }

    @Override
    public void onClickCallback(View view) {
        // Also receives the dialog's button clicks, since tipDialog registers this activity as
        // their listener.
        switch (view.getId()) {
            case R.id.ivChangeSizeSave:
                saveImg();
                break;
            case R.id.tvChangeSizeKind1:
                // The tapped label gets the highlight background, the other is cleared, and its
                // preset list is shown while the other becomes GONE.
                mDataBinding.tvChangeSizeKind1.setBackgroundResource(R.drawable.shape_change_size_sel);
                mDataBinding.tvChangeSizeKind2.setBackground(null);
                mDataBinding.rvChangeSizeKind1.setVisibility(View.VISIBLE);
                mDataBinding.rvChangeSizeKind2.setVisibility(View.GONE);
                break;
            case R.id.tvChangeSizeKind2:
                mDataBinding.tvChangeSizeKind1.setBackground(null);
                mDataBinding.tvChangeSizeKind2.setBackgroundResource(R.drawable.shape_change_size_sel);
                mDataBinding.rvChangeSizeKind1.setVisibility(View.GONE);
                mDataBinding.rvChangeSizeKind2.setVisibility(View.VISIBLE);
                break;
            case R.id.tvDialogTipCancel:
                myTipDialog.dismiss();
                break;
            case R.id.tvDialogTipRight:
                myTipDialog.dismiss();
                finish();
                break;
        }
    }

}
