/*
 * Shows an age-changed version of the photo at the static imgPath. initData starts a request at
 * age 70, and the switch button toggles between 5 and 70, each time copying the image to a
 * temporary PNG off the main thread and passing its URI and the age to the vision AI API's
 * ageGeneration call. While effects are on, holding h shows the source in d; turning effects off
 * leaves d showing and blocks saving. Saving writes myBitmap to a new temporary PNG in the
 * background and gives its path to SaveDoneRunnable after 500 ms.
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
import flc.ast.databinding.ActivityAgeChangeBinding;

import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.apis.ApiManager;
import stark.common.basic.utils.FileUtil;
import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.UriUtil;


import wczh.ypxj.inag.R;

public class AgeChangeActivity extends BaseAc<ActivityAgeChangeBinding> {

    /**
     * Must be set before the screen opens; when empty, initData returns before any animation or
     * request.
     */
    public static String imgPath = "";
    /**
     * Saving only runs when this is non-null, and nothing in this class assigns it, so it has to
     * be set from outside the class.
     */
    Bitmap myBitmap = null;
    /**
     * true hides d so the result shows; false keeps d visible and makes the save button return
     * early.
     */
    private boolean isEffects = true;
    /**
     * false means the current request used age 70; each switch click flips it first, so true
     * requests age 5.
     */
    private boolean isAge = false;
    private Dialog myTipDialog;
    /**
     * The loading animation of the latest request; it is cancelled when the next request starts
     * one and when the screen is destroyed.
     */
    private ObjectAnimator animator;

    @Override
    public int onCreate() {
        return R.layout.activity_age_change;
    }

    @Override
    public void initView() {
        mDataBinding.a.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                myTipDialog.show();
            }
        });
        mDataBinding.e.setOnClickListener(this);
        mDataBinding.f.setOnClickListener(this);
        mDataBinding.i.setOnClickListener(this);
        // Hold-to-compare: the original shows on press and hides on release or cancel. With effects
        // off, d stays visible and touches are swallowed.
        mDataBinding.h.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (!isEffects) return true;
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        mDataBinding.d.setVisibility(View.VISIBLE);
                        break;
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL:
                        mDataBinding.d.setVisibility(View.GONE);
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
        setAgeData(70);
    }

    @Override
    public void onBackPressed() {
        myTipDialog.show();
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.tvDialogTipRight:
                myTipDialog.dismiss();
                finish();
                break;
            // Every toggle starts a new request and a new loading animation through setAgeData.
            case R.id.ivAgeChangeSwitch:
                isAge = !isAge;
                mDataBinding.f.setImageResource(isAge ? R.drawable.aqiehuanlaonianms : R.drawable.aqiehuannianqms);
                setAgeData(isAge ? 5 : 70);
                break;
            case R.id.tvDialogTipCancel:
                myTipDialog.dismiss();
                break;
            case R.id.llAgeChangeEffects:
                isEffects = !isEffects;
                mDataBinding.d.setVisibility(isEffects ? View.GONE : View.VISIBLE);
                mDataBinding.b.setImageResource(isEffects ? R.drawable.dakaitx : R.drawable.aguanbitx);
                mDataBinding.k.setText(getString(isEffects ? R.string.effects_on : R.string.effects_off));
                break;
            case R.id.ivAgeChangeSave:
                // Saving is refused while the source image is showing instead of the result.
                if (!isEffects) return;
                if (myBitmap != null) saveImg();
                break;
        }
    }

    private void setAgeData(int age) {
        startAnima();
        // Reloading the source into d on each request keeps the compare view matched to the image
        // being processed.
        Glide.with(this).load(imgPath).into(mDataBinding.d);

        RxUtil.create(new RxUtil.Callback<String>() {
            @Override
            public void doBackground(ObservableEmitter<String> emitter) {
                // The request works on a copy at a newly generated path under /myTemp, not on
                // imgPath itself.
                String filePath = FileUtil.generateFilePath("/myTemp", ".png");
                FileUtils.copy(imgPath, filePath);
                emitter.onNext(filePath);
            }

            @Override
            public void accept(String dstPath) {
                // accept receives the copy's path from doBackground; age is the value passed to
                // setAgeData.
                ApiManager.visionAiApi().ageGeneration(AgeChangeActivity.this, UriUtil.path2Uri(mContext, dstPath), age, new AgeGenerationCallback(AgeChangeActivity.this));
            }
        });
    }

    private void saveImg() {
        showDialog(getString(R.string.save_ing));
        RxUtil.create(new RxUtil.Callback<String>() {
            @Override
            public void doBackground(ObservableEmitter<String> emitter) {
                String tmpFilePath = FileUtil.generateFilePath("/myTemp", ".png");
                ImageUtils.save(myBitmap, tmpFilePath, Bitmap.CompressFormat.PNG);
                emitter.onNext(tmpFilePath);
            }

            @Override
            public void accept(String path) {
                // SaveDoneRunnable gets the saved path after a 500 ms delay on a Handler created
                // on the thread running accept.
                new Handler().postDelayed(new SaveDoneRunnable(AgeChangeActivity.this,path),500);
            }
        });
    }

    private void startAnima() {
        // Cancelling first keeps an earlier endless animation from running on g alongside the new
        // one.
        if (animator != null) animator.cancel();
        // Five keyframes under a linear interpolator split each 1000 ms cycle into four 250 ms
        // legs: 100 px down, back, 100 px up, back, repeated forever.
        animator = ObjectAnimator.ofFloat(mDataBinding.g, "translationY", 0, 100, 0, -100, 0);
        animator.setInterpolator(new LinearInterpolator());
        animator.setDuration(1000);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.start();

        // j becomes visible here, and nothing in this class hides it again.
        mDataBinding.j.setVisibility(View.VISIBLE);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (animator != null) animator.cancel();
    }

    private void tipDialog() {
        myTipDialog = new Dialog(mContext, R.style.DialogStyle);
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.dialog_tip, null);
        myTipDialog.setContentView(inflate);
        Window window = myTipDialog.getWindow();
        window.setGravity(Gravity.CENTER);
        DisplayMetrics dm = getResources().getDisplayMetrics();
        WindowManager.LayoutParams params = window.getAttributes();
        // Multiplying by 1 keeps widthPixels unchanged, so the dialog spans the screen, e.g. 1080
        // px on a 1080 px-wide display.
        params.width = dm.widthPixels * 1;
        window.setAttributes(params);

        TextView tvTipRight = inflate.findViewById(R.id.tvDialogTipRight);
        TextView tvTipCancel = inflate.findViewById(R.id.tvDialogTipCancel);
        // Both dialog buttons route to onClickCallback, which tells them apart by id.
        tvTipRight.setOnClickListener(this);
        tvTipCancel.setOnClickListener(this);
    }
}
