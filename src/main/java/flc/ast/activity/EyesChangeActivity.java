/*
 * Shows a picture whose path is set in the static imgPath before this screen opens, sends a copy
 * of it to the vision AI eye-close-to-open call, and lets the user compare, save or leave.
 * initData loads the original into ivEyesChangeOriginal, starts the scan-line animation, and
 * copies the file to a temp PNG path on a background thread. Once the copy is done, it passes that
 * file's Uri to the API with an EyeCloseCallback. Saving reads myBitmap, so the save button does
 * nothing while that field is null. The touch handler, the save button and the effects toggle all
 * read isEffects; the back arrow and the back key both go through the tip dialog built in
 * tipDialog.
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
import flc.ast.databinding.ActivityEyesChangeBinding;

import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.apis.ApiManager;
import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.FileUtil;
import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.UriUtil;

import wczh.ypxj.inag.R;

public class EyesChangeActivity extends BaseAc<ActivityEyesChangeBinding> {

    /**
     * An empty string means there is no picture, and initData then returns before the animation or
     * the API call starts. Because the field is static, it keeps its last value across instances
     * until it is reassigned.
     */
    public static String imgPath = "";
    /**
     * True while the processed result is shown. When false, the original covers the result, touch
     * comparison is ignored and saving is blocked.
     */
    private boolean isEffects = true;
    private Dialog myTipDialog;

    /**
     * Bitmap written by saveImg. Nothing in this class assigns it, and the save button ignores
     * clicks while it is null.
     */
    Bitmap myBitmap = null;
    /**
     * The endless loading animation; it is cancelled when the screen is destroyed.
     */
    private ObjectAnimator animator;

    @Override
    public int onCreate() {
        return R.layout.activity_eyes_change;
    }

    /**
     * Shows the saving dialog and writes myBitmap as a PNG to a new path under /myTemp on a
     * background thread. On the result side, it posts SaveImgRunnable with that path after 500 ms.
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
            public void accept(String path) {
                new Handler().postDelayed(new SaveImgRunnable(EyesChangeActivity.this, path), 500);
            }
        });
    }

    /**
     * Within each 1000 ms cycle the scan line moves 100 px down, back, 100 px up and back to the
     * start at constant speed. It repeats until onDestroy cancels it, and scanLayout is made
     * visible only after the animator has started.
     */
    private void startAnima() {
        animator = ObjectAnimator.ofFloat(mDataBinding.scanLine, "translationY", 0, 100, 0, -100, 0);
        animator.setInterpolator(new LinearInterpolator());
        animator.setDuration(1000);
        animator.setRepeatCount(ObjectAnimator.INFINITE);// 设置动画重复次数：这里-1代表无限
        animator.start();
        mDataBinding.scanLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (animator != null) animator.cancel();
    }

    /**
     * Builds the exit confirmation dialog once, centered and as wide as the screen. Both of its
     * buttons use the activity as listener, and onClickCallback switches on their ids. It must run
     * before any back action, because the back arrow and onBackPressed both call
     * myTipDialog.show() without a null check.
     */
    private void tipDialog() {
        myTipDialog = new Dialog(mContext, R.style.DialogStyle);
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.dialog_tip, null);
        myTipDialog.setContentView(inflate);
        Window dialogWindow = myTipDialog.getWindow();
        dialogWindow.setGravity(Gravity.CENTER);
        DisplayMetrics d = getResources().getDisplayMetrics();
        WindowManager.LayoutParams p = dialogWindow.getAttributes();
        p.width = d.widthPixels * 1;
        dialogWindow.setAttributes(p);
        TextView tvDialogTipRight = inflate.findViewById(R.id.tvDialogTipRight);
        TextView tvDialogTipCancel = inflate.findViewById(R.id.tvDialogTipCancel);
        tvDialogTipRight.setOnClickListener(this);
        tvDialogTipCancel.setOnClickListener(this);
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.container);
        mDataBinding.ivEyesChangeBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                myTipDialog.show();
            }
        });
        mDataBinding.ivEyesChangeSave.setOnClickListener(this);
        mDataBinding.llEyesChangeSwitchImg.setOnClickListener(this);
        mDataBinding.llEyesChangeEffects.setOnClickListener(this);
        // Every branch returns true, so the whole gesture is consumed and ACTION_UP or
        // ACTION_CANCEL still arrives after the press. When effects are off, the original is
        // already visible and stays as it is.
        mDataBinding.compareView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (!isEffects) {
                    return true;
                }
                switch (event.getAction()) {
                    // Pressing shows the original over the result; lifting the finger, or a
                    // cancelled gesture, hides it again.
                    case MotionEvent.ACTION_DOWN:
                        mDataBinding.ivEyesChangeOriginal.setVisibility(View.VISIBLE);
                        break;
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL:
                        mDataBinding.ivEyesChangeOriginal.setVisibility(View.GONE);
                        break;
                }
                return true;
            }
        });
        tipDialog();
    }

    @Override
    public void initData() {
        if (TextUtils.isEmpty(imgPath)) return;
        startAnima();
        Glide.with(this).load(imgPath).into(mDataBinding.ivEyesChangeOriginal);
        // The API receives a Uri for a fresh copy under /myTemp rather than the original file. The
        // Uri is built in accept only after the copy has finished.
        RxUtil.create(new RxUtil.Callback<String>() {
            @Override
            public void doBackground(ObservableEmitter<String> emitter) {
                String path = FileUtil.generateFilePath("/myTemp", ".png");
                FileUtils.copy(imgPath, path);
                emitter.onNext(path);
            }

            @Override
            public void accept(String path) {
                ApiManager.visionAiApi().eyeClose2Open(
                    EyesChangeActivity.this, UriUtil.path2Uri(mContext, path), new EyeCloseCallback(EyesChangeActivity.this));
            }
        });
    }

    @Override
    public void onBackPressed() {
        myTipDialog.show();
    }

    @Override
    public void onClickCallback(View v) {
        // The tvDialogTipRight case has no break: after dismissing the dialog it falls into the
        // next case and finishes, just like llEyesChangeSwitchImg.
        switch (v.getId()) {
            case R.id.tvDialogTipCancel:
                myTipDialog.dismiss();
                break;
            case R.id.tvDialogTipRight:
                myTipDialog.dismiss();
            case R.id.llEyesChangeSwitchImg:
                finish();
                break;
            case R.id.ivEyesChangeSave:
                // Saving is allowed only while the result is shown and a bitmap exists; otherwise
                // the click is silently ignored.
                if (isEffects && myBitmap != null) {
                    saveImg();
                }
                break;
            case R.id.llEyesChangeEffects:
                //特效开关
                isEffects = !isEffects;
                // Turning effects off shows the original over the result, and turning them on
                // hides it again. The icon and the label follow the new state.
                mDataBinding.ivEyesChangeOriginal.setVisibility(isEffects ? View.GONE : View.VISIBLE);
                mDataBinding.ivEyesChangeEffects.setImageResource(isEffects ? R.drawable.dakaitx : R.drawable.aguanbitx);
                mDataBinding.tvEyesChangeEffects.setText(getString(isEffects ? R.string.effects_on : R.string.effects_off));
                break;
        }
    }
}
