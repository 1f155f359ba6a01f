/*
 * Shows a picked image, sends a copy of it to ApiManager.visionAiApi().f3DGameCartoon while a
 * looping scan animation plays, and lets the user compare the result with the original, toggle the
 * effect and save. The caller sets the static imgPath before the screen opens. initData copies
 * that file to a temp PNG off the main thread and passes the copy's Uri to the API, whose result
 * goes to ThreeDCartoonCallback. Saving writes myBitmap to another temp PNG and hands that path to
 * ThreeDSaveRunnable. Both the back key and the back icon open a confirm dialog that initView
 * builds once.
 */
package flc.ast.activity;

import android.animation.ObjectAnimator;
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
import flc.ast.databinding.ActivityThreeDeffectBinding;

import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.apis.ApiManager;
import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.FileUtil;
import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.UriUtil;


import wczh.ypxj.inag.R;

public class ThreeDEffectActivity extends BaseAc<ActivityThreeDeffectBinding> {

    /**
     * Set by whoever opens this screen before starting it. An empty value makes initData return at
     * once, so no animation runs and no request is sent.
     */
    public static String imgPath;

    /**
     * Starts true and is flipped by the effects button. It gates both saving and the
     * press-to-compare handling.
     */
    private boolean isEffects = true;
    /**
     * Saving is skipped while this is null, so the save button does nothing until a result bitmap
     * has been set here.
     */
    Bitmap myBitmap = null;
    /**
     * Built by tipDialog at the end of initView. The back key and the back icon only show it, so
     * it must exist before either is used.
     */
    private Dialog myTipDialog;
    /**
     * The endless loading animation; it is cancelled when the screen is destroyed.
     */
    private ObjectAnimator animator;

    static {
        imgPath = "";
    }

    /**
     * Shows the saving dialog, then writes myBitmap as a PNG to a fresh path under /myTemp in the
     * background. On the result it schedules ThreeDSaveRunnable with that path 500 ms later.
     */
    private void saveImg() {
        showDialog(getString(R.string.save_ing));
        RxUtil.create(new RxUtil.Callback<String>() {
            @Override
            public void doBackground(ObservableEmitter<String> emitter) {
                String path = FileUtil.generateFilePath("/myTemp", ".png");
                ImageUtils.save(myBitmap, path, Bitmap.CompressFormat.PNG);
                emitter.onNext(path);
            }

            @Override
            public void accept(String o) {
                new Handler().postDelayed(new ThreeDSaveRunnable(ThreeDEffectActivity.this, o), 500);
            }
        });
    }

    /**
     * Moves the scan image 0 → 100 → 0 → -100 → 0 px over 1000 ms at linear speed, so each leg
     * takes 250 ms. It repeats until the screen is destroyed.
     */
    private void startAnima() {
        animator = ObjectAnimator.ofFloat(mDataBinding.ivThreeDEffectAnim, "translationY", 0f, 100f, 0f, -100f, 0f);
        animator.setInterpolator(new LinearInterpolator());
        animator.setDuration(1000);
        animator.setRepeatCount(ObjectAnimator.INFINITE);
        animator.start();

        mDataBinding.viewThreeDEffectLoading.setVisibility(View.VISIBLE);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // animator is still null when initData returned early because imgPath was empty.
        if (animator != null) animator.cancel();
    }

    private void tipDialog() {
        // The dialog is centred, and its width is set to the full screen width, widthPixels times
        // one.
        myTipDialog = new Dialog(mContext, R.style.DialogStyle);
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.dialog_tip, null);
        myTipDialog.setContentView(inflate);
        Window window = myTipDialog.getWindow();
        window.setGravity(Gravity.CENTER);
        DisplayMetrics d = this.getResources().getDisplayMetrics();
        WindowManager.LayoutParams p = window.getAttributes();
        p.width = d.widthPixels * 1;
        window.setAttributes(p);

        TextView tvDialogTipRight = inflate.findViewById(R.id.tvDialogTipRight);
        TextView tvDialogTipCancel = inflate.findViewById(R.id.tvDialogTipCancel);

        // Both buttons use the activity as their listener, so their ids are handled in
        // onClickCallback next to the screen's own buttons.
        tvDialogTipRight.setOnClickListener(this);
        tvDialogTipCancel.setOnClickListener(this);
    }

    @Override
    public int onCreate() {
        return R.layout.activity_three_deffect;
    }

    @Override
    public void initView() {

        EventStatProxy.getInstance().statEvent1(this, mDataBinding.event1Container);

        mDataBinding.ivThreeDEffectBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The back icon asks for confirmation instead of finishing directly.
                myTipDialog.show();
            }
        });

        mDataBinding.ivThreeDEffectSave.setOnClickListener(this);
        mDataBinding.llThreeDEffectSwitchImg.setOnClickListener(this);
        mDataBinding.llThreeDEffectEffects.setOnClickListener(this);

        // While effects are on, the original image is shown only as long as the view is pressed
        mDataBinding.ivThreeDEffectCompare.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                // When effects are off, the original is already shown by the toggle, so touches
                // change nothing. The listener still returns true in both branches and so consumes
                // every touch on this view.
                if (isEffects) {
                    switch (event.getAction()) {
                        case MotionEvent.ACTION_DOWN:
                            mDataBinding.ivThreeDEffectOriginal.setVisibility(View.VISIBLE);
                            break;
                        case MotionEvent.ACTION_UP:
                        case MotionEvent.ACTION_CANCEL:
                            mDataBinding.ivThreeDEffectOriginal.setVisibility(View.GONE);
                            break;
                    }
                    return true;
                }
                return true;
            }
        });

        // Built last, so the dialog exists before the user can press back or the back icon.
        tipDialog();
    }

    @Override
    public void onBackPressed() {
        myTipDialog.show();
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            // There is no break here. Confirming dismisses the dialog and then falls through to
            // finish, the same exit as the switch-image button.
            case R.id.tvDialogTipRight:
                myTipDialog.dismiss();
            case R.id.llThreeDEffectSwitchImg:
                finish();
                break;
            case R.id.tvDialogTipCancel:
                myTipDialog.dismiss();
                break;
            case R.id.ivThreeDEffectSave:
                // A tap is silently ignored unless effects are on and a result bitmap exists.
                if (isEffects && myBitmap != null) {
                    saveImg();
                }
                break;
            case R.id.llThreeDEffectEffects:
                // Turning effects off shows the original over the result, and turning them on
                // hides it again. The icon and label follow the new state.
                isEffects = !isEffects;

                mDataBinding.ivThreeDEffectOriginal.setVisibility(isEffects ? View.GONE : View.VISIBLE);
                mDataBinding.ivThreeDEffectEffects.setImageResource(isEffects ? R.drawable.dakaitx : R.drawable.aguanbitx);
                mDataBinding.tvThreeDEffectEffects.setText(isEffects ? getString(R.string.effects_on) : getString(R.string.effects_off));
                break;
        }
    }

    @Override
    public void initData() {
        // With no path there is nothing to process, so the screen stays idle.
        if (TextUtils.isEmpty(imgPath)) {
            return;
        }

        startAnima();

        // The original is loaded into the compare view, which stays hidden until it is pressed or
        // effects are turned off.
        Glide.with(this).load(imgPath).into(mDataBinding.ivThreeDEffectOriginal);

        RxUtil.create(new RxUtil.Callback<String>() {
            @Override
            public void doBackground(ObservableEmitter<String> emitter) {
                // The API is given a temp copy of the image rather than imgPath itself.
                String path = FileUtil.generateFilePath("/myTemp", ".png");
                FileUtils.copy(imgPath, path);
                emitter.onNext(path);
            }

            @Override
            public void accept(String o) {
                // The copy's file path is turned into a Uri for the call, and the outcome is
                // delivered to ThreeDCartoonCallback.
                ApiManager.visionAiApi().f3DGameCartoon(ThreeDEffectActivity.this,
                    UriUtil.path2Uri(mContext, o), new ThreeDCartoonCallback(ThreeDEffectActivity.this));
            }
        });
    }
}
