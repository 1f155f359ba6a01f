/*
 * Applies one of eleven filters, or none, to an image whose path is put in the static imgPath
 * before launch, then saves the chosen version as a PNG. initView sets up the filter list, its
 * click handling and the confirm-exit dialog; initData then loads the image and fills the list, so
 * it relies on filterAdapter already existing. Picking an item either restores the original or
 * runs PhotoProcessing on a fresh copy through RxUtil, and mFilterBitmap always holds the bitmap
 * currently chosen. The two save buttons write mFilterBitmap to a temp file, then open the result
 * screen or pass the path on for editing.
 */
package flc.ast.activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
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
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valtaza.imgedit.fliter.PhotoProcessing;

import flc.ast.BaseAc;
import flc.ast.adapter.FilterAdapter;
import flc.ast.bean.MyFilterBean;
import flc.ast.databinding.ActivityPictureFilterBinding;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.FileUtil;
import stark.common.basic.utils.RxUtil;

import wczh.ypxj.inag.R;

public class PictureFilterActivity extends BaseAc<ActivityPictureFilterBinding> {
    /**
     * When true, the back button and b finish at once, and the right-hand save returns the path to
     * the caller with RESULT_OK instead of opening the editor; when false, leaving goes through
     * the tip dialog first.
     */
    public static boolean isEdit = false;

    /**
     * Read once in initData; an empty path returns early, leaving no bitmap and an empty list.
     */
    public static String imgPath = "";
    /**
     * The decoded original; only copies of it reach the filter, so every filter starts from the
     * unmodified image and filters never stack.
     */
    private Bitmap mImgBitmap;

    private FilterAdapter filterAdapter;
    /**
     * Index of the item now marked selected; it starts at 0 to match the first item being created
     * with a true flag.
     */
    private int oldFilterPos = 0;

    private Dialog myTipDialog;

    /**
     * The bitmap saveImg writes; it starts as the original, so saving without picking a filter
     * saves the image unchanged.
     */
    private Bitmap mFilterBitmap;

    @Override
    public int onCreate() {
        return R.layout.activity_picture_filter;
    }

    @Override
    public void initData() {
        if (TextUtils.isEmpty(imgPath)) {
            return;
        }
        // Decoded here for filtering and saving, while the first preview comes from Glide loading
        // the same path.
        mImgBitmap = ImageUtils.getBitmap(imgPath);
        mFilterBitmap = mImgBitmap;
        Glide.with(this).load(imgPath).into(mDataBinding.c);

        // Order matters: the clicked position is passed to PhotoProcessing.applyFilter as the filter
        // index. Entry 0 is the preselected no-filter item, matching oldFilterPos = 0.
        List<MyFilterBean> myFilterBeanList = new ArrayList<>();
        myFilterBeanList.add(new MyFilterBean("#00000000", true));
        myFilterBeanList.add(new MyFilterBean("#50323333", false));
        myFilterBeanList.add(new MyFilterBean("#50C376F3", false));
        myFilterBeanList.add(new MyFilterBean("#506F7171", false));
        myFilterBeanList.add(new MyFilterBean("#50505151", false));
        myFilterBeanList.add(new MyFilterBean("#50999999", false));
        myFilterBeanList.add(new MyFilterBean("#50513232", false));
        myFilterBeanList.add(new MyFilterBean("#50787A7A", false));
        myFilterBeanList.add(new MyFilterBean("#2000FF00", false));
        myFilterBeanList.add(new MyFilterBean("#20FF00FF", false));
        myFilterBeanList.add(new MyFilterBean("#20FFFF00", false));
        myFilterBeanList.add(new MyFilterBean("#200000FF", false));
        // filterAdapter is created in initView, so this line depends on initView having run first.
        filterAdapter.setList(myFilterBeanList);

    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.a);
        mDataBinding.b.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same rule as onBackPressed: outside edit mode, leaving asks through the tip
                // dialog, whose right button finishes and whose cancel only dismisses.
                if (isEdit) {
                    finish();
                } else {
                    myTipDialog.show();
                }
            }
        });
        mDataBinding.e.setOnClickListener(this);
        mDataBinding.d.setOnClickListener(this);
        mDataBinding.f.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        filterAdapter = new FilterAdapter();
        mDataBinding.f.setAdapter(filterAdapter);
        filterAdapter.setOnItemClickListener(this);
        // Builds the dialog once; both back paths call show on it, so it must exist before any
        // back press.
        tipDialog();
    }

    /**
     * isResult true opens PictureResultActivity with the saved path; false either returns the path
     * as IMG_PATH when isEdit is set, or hands it to PictureEditActivity through its static
     * imgPath.
     */
    private void saveImg(boolean isResult) {
        showDialog(getString(R.string.save_ing));
        RxUtil.create(new RxUtil.Callback<String>() {
            @Override
            public void doBackground(ObservableEmitter e) {
                // Every save gets a new file path under /myTemp with a .png extension, so earlier
                // saves are not overwritten by this call.
                String destPath = FileUtil.generateFilePath("/myTemp", ".png");
                ImageUtils.save(mFilterBitmap, destPath, Bitmap.CompressFormat.PNG);
                e.onNext(destPath);
            }

            @Override
            public void accept(String destPath) {
                // The saving dialog stays up one more second after the file is written before the
                // next step runs.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        dismissDialog();
                        if (isResult) {
                            // Static handoff: the next screen reads its imgPath when it starts, so
                            // the path is set before startActivity.
                            PictureResultActivity.imgPath = destPath;
                            startActivity(PictureResultActivity.class);
                        } else {
                            if (isEdit) {
                                Intent intent = new Intent();
                                intent.putExtra("IMG_PATH", destPath);
                                setResult(RESULT_OK, intent);
                                finish();
                            } else {
                                PictureEditActivity.imgPath = destPath;
                                startActivity(PictureEditActivity.class);
                            }
                        }
                    }
                }, 1000);
            }
        });
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.ivPictureFilterSave:
                saveImg(true);
                break;
            case R.id.ivPictureFilterRight:
                saveImg(false);
                break;
            // The tip dialog's buttons land here because tipDialog registers this activity as
            // their click listener.
            case R.id.tvDialogTipCancel:
                myTipDialog.dismiss();
                break;
            case R.id.tvDialogTipRight:
                myTipDialog.dismiss();
                finish();
                break;
        }
    }

    @Override
    public void onBackPressed() {
        if (isEdit) {
            finish();
        } else {
            myTipDialog.show();
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Clears the old selection before marking the new one, so just one item shows as selected;
        // e.g. from 0, clicking 3 unmarks 0, marks 3, stores 3 and filters with index 3. Clicking
        // the current item unmarks and remarks it and runs its filter again.
        MyFilterBean myFilterBean1 = filterAdapter.getItem(oldFilterPos);
        myFilterBean1.selected = false;
        filterAdapter.notifyItemChanged(oldFilterPos);
        oldFilterPos = position;
        MyFilterBean myFilterBean = filterAdapter.getItem(position);
        myFilterBean.selected = true;
        filterAdapter.notifyItemChanged(position);
        // Position 0 shows and keeps the original directly, without a background pass.
        if (position == 0) {
            mFilterBitmap = mImgBitmap;
            mDataBinding.c.setImageBitmap(mImgBitmap);
        } else {
            setFilter(position);
        }
    }

    private void setFilter(int position) {
        showDialog(getString(R.string.set_filter_ing));
        RxUtil.create(new RxUtil.Callback<Bitmap>() {
            @Override
            public void doBackground(ObservableEmitter e) {
                // Mutable ARGB_8888 copy of the original; the filter works on a bitmap made from
                // this copy, so mImgBitmap itself is left as it was.
                Bitmap copyBp = mImgBitmap.copy(Bitmap.Config.ARGB_8888, true);
                Bitmap bitmap = Bitmap.createBitmap(copyBp);
                // The list position doubles as the filter index, which ties each filter to its
                // place in the list.
                PhotoProcessing.applyFilter(bitmap, position);
                e.onNext(bitmap);
            }

            @Override
            public void accept(Bitmap bitmap) {
                dismissDialog();
                // The dialog closes either way, but only a non-null bitmap replaces the current
                // one; otherwise the previous choice stays shown and saved.
                if (bitmap != null) {
                    mFilterBitmap = bitmap;
                    mDataBinding.c.setImageBitmap(mFilterBitmap);
                }
            }
        });
    }

    /**
     * Builds the confirm-exit dialog from dialog_tip, centred and as wide as the screen, with both
     * buttons routed to onClickCallback.
     */
    private void tipDialog() {
        myTipDialog = new Dialog(mContext, R.style.DialogStyle);
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_tip, null);
        myTipDialog.setContentView(view);

        Window window = myTipDialog.getWindow();
        window.setGravity(Gravity.CENTER);
        DisplayMetrics d = getResources().getDisplayMetrics();
        WindowManager.LayoutParams p = window.getAttributes();
        p.width = (int) (d.widthPixels * 1);
        window.setAttributes(p);

        TextView tvRight = view.findViewById(R.id.tvDialogTipRight);
        TextView tvCancel = view.findViewById(R.id.tvDialogTipCancel);

        tvRight.setOnClickListener(this);
        tvCancel.setOnClickListener(this);
    }
}
