/*
 * Runs one AI photo job on a picture and lets the user compare and save the result. initData shows
 * a looping animation, loads the input picture into a view, copies the input file to a new PNG
 * path in the background, then hands that copy's URI to enhancePhoto when isModel is true or to
 * repairOldPhoto otherwise. While effects are on, pressing and holding shows the input picture;
 * toggling effects off shows it steadily. Saving needs myBitmap to be set already, and both the
 * back key and the close button go through a confirm dialog before the screen closes.
 */
package flc.ast.activity;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.os.Handler;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.LinearInterpolator;
import android.widget.TextView;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.bumptech.glide.Glide;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityRepairEnhanceBinding;

import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.apis.ApiManager;
import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.FileUtil;
import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.UriUtil;

import wczh.ypxj.inag.R;

/**
 * Inputs arrive through the static fields imgPath and isModel, which must be set before this
 * activity starts. A saved result opens on PictureResultActivity.
 */
public class RepairEnhanceActivity extends BaseAc<ActivityRepairEnhanceBinding> {

    /**
     * An empty path makes initData return early, so no animation starts and no API call is made.
     */
    public static String imgPath = "";
    /**
     * True picks enhancePhoto and false picks repairOldPhoto.
     */
    public static boolean isModel;

    /**
     * Starts true and is flipped by the effects toggle; it gates both saving and hold-to-compare.
     */
    private boolean isEffects = true;

    /**
     * Built once by tipDialog during initView, which must run before the close button or the back
     * key can show it.
     */
    private Dialog myTipDialog;

    /**
     * Nothing in this class assigns it; the save click is ignored while it is still null.
     */
    Bitmap myBitmap = null;
    /**
     * The endless loading animation; it is cancelled when the screen is destroyed.
     */
    private ObjectAnimator objectAnimator;

    @Override
    public int onCreate() {
        return R.layout.activity_repair_enhance;
    }

    /**
     * Writes myBitmap as a PNG on a background thread. After another 500 ms on the main thread, it
     * opens the new picture on the result screen.
     */
    private void saveImg() {
        // The progress dialog is shown before the background write starts.
        showDialog(getString(R.string.save_ing));
        RxUtil.create(new RxUtil.Callback<String>() {
            @Override
            public void doBackground(ObservableEmitter emitter) {
                String filePath = FileUtil.generateFilePath("/myTemp", ".png");
                ImageUtils.save(myBitmap, filePath, Bitmap.CompressFormat.PNG);
                // The new file's path is passed on to accept, which schedules the handoff.
                emitter.onNext(filePath);
            }

            @Override
            public void accept(String s) {
                new Handler().postDelayed(new SaveDoneRunnable(RepairEnhanceActivity.this, s), 500);
            }
        });
    }

    private void startAnima() {
        // The keyframes 0, 100, 0, -100, 0 over 1000 ms with linear timing give 250 ms per leg.
        // That is 100 px down, back, 100 px up, back, repeating until the screen is destroyed.
        objectAnimator = ObjectAnimator.ofFloat(mDataBinding.b, "translationY", 0, 100,
            0, -100, 0);
        objectAnimator.setInterpolator(new LinearInterpolator());
        objectAnimator.setDuration(1000);
        objectAnimator.setRepeatCount(ValueAnimator.INFINITE);
        objectAnimator.start();
        mDataBinding.k.setVisibility(View.VISIBLE);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // objectAnimator stays null when initData returned early on an empty imgPath, so the check
        // is needed.
        if (objectAnimator != null) objectAnimator.cancel();
    }

    private void tipDialog() {
        myTipDialog = new Dialog(mContext, R.style.DialogStyle);
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.dialog_tip, null);
        myTipDialog.setContentView(inflate);
        Window window = myTipDialog.getWindow();
        window.setGravity(Gravity.CENTER);
        DisplayMetrics d = getResources().getDisplayMetrics();
        WindowManager.LayoutParams lp = window.getAttributes();
        // Multiplying by 1 keeps the full screen width, so a 1080 px wide screen gives a 1080 px
        // dialog.
        lp.width = d.widthPixels * 1;
        window.setAttributes(lp);

        TextView tvDialogTipRight = inflate.findViewById(R.id.tvDialogTipRight);
        TextView tvDialogTipCancel = inflate.findViewById(R.id.tvDialogTipCancel);
        // Both buttons route to onClickCallback, which dismisses the dialog and, for the right
        // button only, finishes.
        tvDialogTipRight.setOnClickListener(this);
        tvDialogTipCancel.setOnClickListener(this);
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.a);// 界面自定义统计

        // Closing asks for confirmation instead of finishing at once.
        mDataBinding.c.setOnClickListener(v -> {
            myTipDialog.show();
        });
        mDataBinding.g.setOnClickListener(this);
        mDataBinding.j.setOnClickListener(this);
        mDataBinding.i.setOnClickListener(this);
        // While effects are on, holding the view shows the original image
        mDataBinding.h.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                // With effects off the input view is already shown by the toggle, so touches are
                // consumed without changing it.
                if (!isEffects) {
                    return true;
                }
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        mDataBinding.f.setVisibility(View.VISIBLE);
                        break;
                    // Hiding on cancel as well as on up keeps the input from staying visible when
                    // a gesture is interrupted.
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL:
                        mDataBinding.f.setVisibility(View.GONE);
                        break;
                }
                return true;
            }
        });
        // Runs last so the dialog exists before any click or back press can reach
        // myTipDialog.show.
        tipDialog();
    }

    @Override
    public void initData() {
        if (TextUtils.isEmpty(imgPath)) return;

        // The animation starts before the copy so it covers the whole job.
        startAnima();
        Glide.with(this).load(imgPath).into(mDataBinding.f);

        RxUtil.create(new RxUtil.Callback<String>() {
            @Override
            public void doBackground(ObservableEmitter emitter) {
                String filePath = FileUtil.generateFilePath("/myTemp", ".png");
                // The service gets a URI of the copy, and the file at imgPath is only read.
                FileUtils.copy(imgPath, filePath);
                emitter.onNext(filePath);
            }

            @Override
            public void accept(String s) {
                if (isModel) {
                    ApiManager.visionAiApi().enhancePhoto(RepairEnhanceActivity.this, UriUtil.path2Uri(mContext, s), new EnhanceCallback(RepairEnhanceActivity.this));
                } else {
                    ApiManager.visionAiApi().repairOldPhoto(RepairEnhanceActivity.this, UriUtil.path2Uri(mContext, s), new RepairCallback(RepairEnhanceActivity.this));
                }
            }
        });
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.llRepairEnhanceSwitchImg:
                // Leaves this screen without the confirm dialog.
                finish();
                break;
            case R.id.ivRepairEnhanceSave:
                // A click with effects off or with no result yet does nothing.
                if (isEffects && myBitmap != null) saveImg();
                break;
            case R.id.llRepairEnhanceEffects:
                isEffects = !isEffects;
                // Effects on hides the input view and effects off shows it; the icon and label
                // follow the same flag.
                mDataBinding.f.setVisibility(isEffects ? View.GONE : View.VISIBLE);
                mDataBinding.d.setImageResource(isEffects ? R.drawable.dakaitx : R.drawable.aguanbitx);
                mDataBinding.l.setText(getString(isEffects ? R.string.effects_on : R.string.effects_off));
                break;
            case R.id.tvDialogTipRight:
                myTipDialog.dismiss();
                finish();
                break;
            case R.id.tvDialogTipCancel:
                myTipDialog.dismiss();
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // No super call is made, so the back key only opens the confirm dialog and leaving needs
        // its right button.
        myTipDialog.show();
    }
}
