/*
 * Joins the images whose file paths a caller puts in the static listPath into one bitmap, stacked
 * top to bottom or side by side, shows it in a zoomable view and can save it as a PNG. doPinTu
 * runs on a background thread, where it decodes each file, turns it upright and folds it into the
 * running result with pintu or horizontalPintu. The main thread then shows the result and keeps it
 * in OriBitmap, which saveImg writes out. The switch button flips isOri and rebuilds everything
 * from the files.
 */
package flc.ast.activity;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.davemorrissey.labs.subscaleview.ImageSource;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityLongSplitBinding;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.FileUtil;
import stark.common.basic.utils.RxUtil;

import wczh.ypxj.inag.R;

public class LongSplitActivity extends BaseAc<ActivityLongSplitBinding> {

    /**
     * Source file paths in join order; the first one becomes the top or left edge of the result.
     */
    public static List<String> listPath = new ArrayList<>();
    private Bitmap OriBitmap;
    /**
     * Set on the worker thread when decoding or joining runs out of memory and read in accept to
     * warn the user; it is reset at the start of every build.
     */
    public boolean isPicTooLarge = false;
    /**
     * True joins top to bottom, false joins left to right; a build starts as top to bottom.
     */
    private boolean isOri = true;
    private Dialog myTipDialog;


    @Override
    public int onCreate() {
        return R.layout.activity_long_split;
    }

    @Override
    public void initView() {

        EventStatProxy.getInstance().statEvent1(this, mDataBinding.a);

        // The back arrow and the system back key both ask for confirmation through the dialog
        // before leaving.
        mDataBinding.b.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                myTipDialog.show();
            }
        });

        mDataBinding.c.setOnClickListener(this);
        mDataBinding.d.setOnClickListener(this);
        tipDialog();

    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.tvDialogTipCancel:
                myTipDialog.dismiss();
                break;
            case R.id.tvDialogTipRight:
                myTipDialog.dismiss();
                finish();
                break;
            case R.id.ivLongSplitSave:
                // Nothing can be saved until a build has produced a bitmap.
                if (OriBitmap == null)
                    return;
                saveImg();
                break;
            case R.id.llLongSplitSwitch:
                isOri = !isOri;
                mDataBinding.f.setText(getString(isOri ? R.string.split_switch_text1 : R.string.split_switch_text2));
                // Switching rebuilds the whole image from the files rather than rearranging the
                // current result; with no files, as in initData, there is nothing to build.
                if (listPath.size() == 0)
                    return;
                doPinTu(isOri);
                break;
        }
    }

    @Override
    public void initData() {
        if (listPath.size() == 0)
            return;
        doPinTu(isOri);

    }

    public void doPinTu(boolean isH) {
        showDialog(getString(R.string.handling));
        RxUtil.create(new RxUtil.Callback<Bitmap>() {
            @Override
            public void doBackground(ObservableEmitter<Bitmap> emitter) {
                isPicTooLarge = false;
                Bitmap t = null;
                try {
                    t = BitmapFactory.decodeFile(listPath.get(0));
                    // Each image is turned about its centre by the rotation degree read for its
                    // file, so sideways photos line up before joining.
                    t = ImageUtils.rotate(t, ImageUtils.getRotateDegree(listPath.get(0)), t.getWidth() / 2, t.getHeight() / 2, true);
                    for (int i = 1; i < listPath.size(); i++) {
                        Bitmap a = BitmapFactory.decodeFile(listPath.get(i));
                        a = ImageUtils.rotate(a, ImageUtils.getRotateDegree(listPath.get(i)), a.getWidth() / 2, a.getHeight() / 2, true);
                        // isH true picks pintu, top to bottom; each new image is joined to the
                        // result built so far.
                        if (!isH)
                            t = horizontalPintu(t, a);
                        else t = pintu(t, a);
                    }
                } catch (OutOfMemoryError e) {
                    // The loop stops here and t keeps the last join that finished, so a partial
                    // image is still shown with a warning. If the first file could not be decoded,
                    // t stays null.
                    isPicTooLarge = true;
                }

                emitter.onNext(t);
            }

            @Override
            public void accept(Bitmap t) {
                dismissDialog();
                if (isPicTooLarge) {
                    ToastUtils.showShort(R.string.pic_is_too_large);
                }
                if (t != null) {
                    mDataBinding.e.setImage(ImageSource.bitmap(t));
                }
                // Stored even when null, so a failed build also disables saving.
                OriBitmap = t;
            }
        });
    }

    //纵向拼图
    private Bitmap pintu(Bitmap topBitmap, Bitmap bottomBitmap) {


        //保证上图的大小小于 1024
        if (topBitmap.getWidth() > 1024) {
            // Example: a 2048x1000 top becomes 1024x500. After one join the result is at most 1024
            // wide, and every later image is scaled to that width.
            topBitmap = ImageUtils.scale(topBitmap, 1024, 1024 * topBitmap.getHeight() / topBitmap.getWidth(), true);
        }

        int topW = topBitmap.getWidth();
        int bottomW = bottomBitmap.getWidth();

        Bitmap result;
        if (bottomW != topW) {
            int w = topW;
            // The bottom is scaled to the top's width, keeping its shape. For example, a 1024x500
            // top and a 512x300 bottom give h = 1024*300/512 = 600, so the result is 1024x1100
            // with the bottom drawn from y = 500. Integer division drops any fraction.
            int h = topW * bottomBitmap.getHeight() / bottomW;
            result = Bitmap.createBitmap(w, topBitmap.getHeight() + h, Bitmap.Config.ARGB_8888);
            Canvas mCanvas = new Canvas(result);
            Bitmap b2 = ImageUtils.scale(bottomBitmap, w, h, true);
            mCanvas.drawBitmap(topBitmap, 0
                    , 0, null);
            mCanvas.drawBitmap(b2, 0, topBitmap.getHeight(), null);
        } else {
            //图片宽度一样
            result = Bitmap.createBitmap(topW, topBitmap.getHeight() + bottomBitmap.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas mCanvas = new Canvas(result);
            mCanvas.drawBitmap(topBitmap, 0, 0, null);
            mCanvas.drawBitmap(bottomBitmap, 0, topBitmap.getHeight(), null);
        }
        return result;
    }

    //横向拼图
    private Bitmap horizontalPintu(Bitmap leftBitmap, Bitmap rightBitmap) {

        //保证左图的大小小于 1024
        if (leftBitmap.getHeight() > 1024) {
            // Example: a 600x2000 left becomes 307x1024, since 1024*600/2000 = 307.2 is truncated.
            leftBitmap = ImageUtils.scale(leftBitmap, 1024 * leftBitmap.getWidth() / leftBitmap.getHeight(), 1024, true);
        }

        int leftH = leftBitmap.getHeight();
        int rightH = rightBitmap.getHeight();

        Bitmap result;
        if (rightH != leftH) {
            // The right image is scaled to the left's height, keeping its shape. For example, a
            // left height of 1024 and a 400x800 right give w = 1024*400/800 = 512, so the result
            // is 819x1024 with the right drawn from x = 307.
            int w = leftH * rightBitmap.getWidth() / rightH;
            int h = leftH;
            result = Bitmap.createBitmap(w + leftBitmap.getWidth(), h, Bitmap.Config.ARGB_8888);
            Canvas mCanvas = new Canvas(result);
            Bitmap b2 = ImageUtils.scale(rightBitmap, w, h, true);
            mCanvas.drawBitmap(leftBitmap, 0
                    , 0, null);
            mCanvas.drawBitmap(b2, leftBitmap.getWidth(), 0, null);
        } else {
            //图片高度一样
            result = Bitmap.createBitmap(rightBitmap.getWidth() + leftBitmap.getWidth(), leftH, Bitmap.Config.ARGB_8888);
            Canvas mCanvas = new Canvas(result);
            mCanvas.drawBitmap(leftBitmap, 0, 0, null);
            mCanvas.drawBitmap(rightBitmap, leftBitmap.getWidth(), 0, null);
        }
        return result;
    }

    private void saveImg() {
        showDialog(getString(R.string.save_ing));
        RxUtil.create(new RxUtil.Callback<String>() {
            @Override
            public void doBackground(ObservableEmitter<String> emitter) {
                String path = FileUtil.generateFilePath("/myTemp", ".png");
                // Writes OriBitmap as PNG to a new /myTemp path; 500 ms later the path goes to
                // SaveDoneRunnable along with this activity.
                ImageUtils.save(OriBitmap, path, Bitmap.CompressFormat.PNG);
                emitter.onNext(path);
            }

            @Override
            public void accept(String s) {
                new Handler().postDelayed(new SaveDoneRunnable(LongSplitActivity.this, s), 500);
            }
        });
    }

    @Override
    public void onBackPressed() {
        myTipDialog.show();
    }

    private void tipDialog() {
        myTipDialog = new Dialog(mContext, R.style.DialogStyle);
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_tip, null);
        myTipDialog.setContentView(view);
        Window window = myTipDialog.getWindow();
        window.setGravity(Gravity.CENTER);
        DisplayMetrics dm = getResources().getDisplayMetrics();
        WindowManager.LayoutParams lp = window.getAttributes();
        // The dialog fills the screen width, and both buttons report to onClickCallback. There,
        // confirm closes the screen and cancel only hides the dialog.
        lp.width = dm.widthPixels * 1;
        window.setAttributes(lp);

        TextView tvDialogTipRight = view.findViewById(R.id.tvDialogTipRight);
        TextView tvDialogTipCancel = view.findViewById(R.id.tvDialogTipCancel);
        tvDialogTipRight.setOnClickListener(this);
        tvDialogTipCancel.setOnClickListener(this);

    }
}
