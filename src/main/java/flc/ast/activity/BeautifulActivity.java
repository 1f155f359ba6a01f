/*
 * Shows a beautified version of the photo at the static imgPath. initData loads the source into f,
 * starts the loading animation, then copies the image to a temporary PNG off the main thread and
 * passes its URI to the vision AI API's facePretty call with a FacePrettyCallback. The effects
 * button switches between the result and f, and saving writes myBitmap to a new temporary PNG in
 * the background before handing the path to SaveDoneRunnable after 500 ms. Back and the c button
 * open a confirmation dialog whose confirm button finishes the screen.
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
import flc.ast.databinding.ActivityBeautifulBinding;

import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.apis.ApiManager;
import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.FileUtil;
import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.UriUtil;


import wczh.ypxj.inag.R;

public class BeautifulActivity extends BaseAc<ActivityBeautifulBinding> {

    /**
     * Must be set before the screen opens; when empty, initData returns before any loading,
     * animation or request.
     */
    public static String imgPath = "";
    /**
     * Checked before saving and never assigned in this class, so until it is set from outside, the
     * save button does nothing.
     */
    Bitmap myBitmap = null;
    /**
     * true hides f so the result shows; false keeps f visible and makes the save button return
     * early.
     */
    private boolean isEffects = true;
    private Dialog myTipDialog;
    /**
     * The endless loading animation; it is cancelled when the screen is destroyed.
     */
    private ObjectAnimator animator;

    @Override
    public int onCreate() {
        return R.layout.activity_beautiful;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this,mDataBinding.a);
        mDataBinding.c.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                myTipDialog.show();
            }
        });
        mDataBinding.g.setOnClickListener(this);
        mDataBinding.j.setOnClickListener(this);
        mDataBinding.i.setOnClickListener(this);
        // While effects are on, pressing h reveals the original in f, and releasing (or a cancelled
        // gesture) hides it again.
        mDataBinding.h.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (!isEffects) return true;
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        mDataBinding.f.setVisibility(View.VISIBLE);
                        break;
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL:
                        mDataBinding.f.setVisibility(View.GONE);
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
        // Glide fills f with the source before the request starts, so the compare view is ready
        // while the result is pending.
        Glide.with(this).load(imgPath).into(mDataBinding.f);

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
                // accept receives the copy's path from doBackground and turns it into a URI for
                // facePretty.
                ApiManager.visionAiApi().facePretty(BeautifulActivity.this, UriUtil.path2Uri(mContext, dstPath), new FacePrettyCallback(BeautifulActivity.this));
            }
        });
    }

    @Override
    public void onBackPressed() {
        myTipDialog.show();
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.tvDialogTipRight:
                // There is no break here, so after dismissing the dialog control falls into the
                // next case and finishes the screen, as llBeautifulSwitchImg does.
                myTipDialog.dismiss();
            case R.id.llBeautifulSwitchImg:
                finish();
                break;
            case R.id.tvDialogTipCancel:
                myTipDialog.dismiss();
                break;
            case R.id.llBeautifulEffects:
                isEffects = !isEffects;
                mDataBinding.f.setVisibility(isEffects ? View.GONE : View.VISIBLE);
                mDataBinding.d.setImageResource(isEffects ? R.drawable.dakaitx : R.drawable.aguanbitx);
                mDataBinding.l.setText(getString(isEffects ? R.string.effects_on : R.string.effects_off));
                break;
            case R.id.ivBeautifulSave:
                // Saving is refused while the source image is showing instead of the result.
                if (!isEffects) return;
                if (myBitmap != null) saveImg();
                break;
        }
    }

    private void saveImg() {
        showDialog(getString(R.string.save_ing));
        RxUtil.create(new RxUtil.Callback<String>() {
            @Override
            public void doBackground(ObservableEmitter<String> emitter) {
                // Each save uses a freshly generated path, so earlier saved files are not
                // overwritten.
                String tmpFilePath = FileUtil.generateFilePath("/myTemp", ".png");
                ImageUtils.save(myBitmap, tmpFilePath, Bitmap.CompressFormat.PNG);
                emitter.onNext(tmpFilePath);
            }

            @Override
            public void accept(String path) {
                // SaveDoneRunnable gets the saved path after a 500 ms delay on a Handler created
                // on the thread running accept.
                new Handler().postDelayed(new SaveDoneRunnable(BeautifulActivity.this,path),500);
            }
        });
    }


    private void startAnima() {
        // Bounces b 100 px down and 100 px up every second, until the screen is destroyed.
        animator = ObjectAnimator.ofFloat(mDataBinding.b, "translationY", 0, 100, 0, -100, 0);
        // The five keyframes split each 1000 ms cycle into four equal 250 ms legs, so b moves at a
        // steady 0.4 px per ms.
        animator.setInterpolator(new LinearInterpolator());
        animator.setDuration(1000);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.start();

        // k becomes visible here and is not hidden anywhere in this class.
        mDataBinding.k.setVisibility(View.VISIBLE);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling stops the infinite repeat so the animator does not keep running after the
        // screen is gone.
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
        // Both dialog buttons route to onClickCallback, where the ids are told apart.
        tvTipRight.setOnClickListener(this);
        tvTipCancel.setOnClickListener(this);
    }
}
