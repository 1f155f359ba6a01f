/*
 * Shows a picture whose path a caller puts in the static imgPath, converts a copy of it with the
 * vision AI style conversion, and shows the returned bitmap, which can then be saved as a PNG.
 * initData copies the source file in the background and turns the copy into the Uri kept in
 * imgUri. Only then does it ask for the jzcartoon style; the two kind buttons later ask again with
 * the same Uri. Each successful result replaces myBitmap, which saveImg writes out. isEffects is
 * shared by the touch listener, the effects toggle and the save button, and decides when the
 * original, loaded into view e, is visible.
 */
package flc.ast.activity;

import android.animation.ObjectAnimator;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Handler;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.bumptech.glide.Glide;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityImageStyleBinding;

import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.apis.ApiManager;
import stark.common.apis.VisionAiCallback;
import stark.common.apis.visionai.base.ImgStyleType;
import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.FileUtil;
import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.UriUtil;

import wczh.ypxj.inag.R;

public class ImageStyleActivity extends BaseAc<ActivityImageStyleBinding> {

    //传图片以修图片
    public static String imgPath = "";
    /**
     * Last successful conversion result; it stays null until one arrives, and saving does nothing
     * while it is null.
     */
    private Bitmap myBitmap = null;
    /**
     * While true, e is hidden except while a finger is held on h, and saving works; while false, e
     * stays visible and saving is blocked.
     */
    private boolean isEffects = true;
    private Dialog myTipDialog;
    private Uri imgUri;
    /**
     * The endless loading animation; it is cancelled when the screen is destroyed.
     */
    private ObjectAnimator animator;


    @Override
    public int onCreate() {
        return R.layout.activity_image_style;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.a);

        // The back arrow and the system back key both open the leave-confirmation dialog instead
        // of closing at once.
        mDataBinding.c.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                myTipDialog.show();
            }
        });
        mDataBinding.f.setOnClickListener(this);
        mDataBinding.j.setOnClickListener(this);
        mDataBinding.k.setOnClickListener(this);
        mDataBinding.i.setOnClickListener(this);
        // With effects on, touching h shows e and lifting or cancelling hides it again, a
        // before/after compare. With effects off the touch is still consumed, but e is left as it
        // is.
        mDataBinding.h.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (!isEffects) {
                    return true;
                }
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        mDataBinding.e.setVisibility(View.VISIBLE);
                        break;
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL:
                        mDataBinding.e.setVisibility(View.GONE);
                        break;
                }
                return true;
            }
        });
        // The dialog is built here so it exists before any back press or click can show it.
        tipDialog();
    }

    @Override
    public void onClickCallback(View view) {
        // Dialog buttons and bound views share this switch: confirm closes the screen, and cancel
        // only hides the dialog.
        switch (view.getId()) {
            case R.id.tvDialogTipCancel:
                myTipDialog.dismiss();
                break;
            case R.id.tvDialogTipRight:
                myTipDialog.dismiss();
                finish();
                break;
            case R.id.ivImageStyleSave:
                if (isEffects && myBitmap != null) {
                    saveImg();
                }
                break;
            // Each kind button shows one of n and o and hides the other, then shows the loading
            // view l. It requests a new conversion of the same imgUri, and the old result stays
            // until the new one arrives.
            case R.id.llImageStyleKind1:
                mDataBinding.n.setVisibility(View.VISIBLE);
                mDataBinding.o.setVisibility(View.GONE);
                mDataBinding.l.setVisibility(View.VISIBLE);
                setImageStyle(ImgStyleType.jzcartoon);
                break;
            case R.id.llImageStyleKind2:
                mDataBinding.n.setVisibility(View.GONE);
                mDataBinding.o.setVisibility(View.VISIBLE);
                mDataBinding.l.setVisibility(View.VISIBLE);
                setImageStyle(ImgStyleType.watercolor_cartoon);
                break;
            case R.id.llImageStyleEffects:
                // Turning effects off leaves the original permanently visible, swaps the icon and
                // label, and stops both saving and the touch compare.
                isEffects = !isEffects;
                mDataBinding.e.setVisibility(isEffects ? View.GONE : View.VISIBLE);
                mDataBinding.d.setImageResource(isEffects ? R.drawable.dakaitx : R.drawable.aguanbitx);
                mDataBinding.m.setText(isEffects ? getString(R.string.effects_on) : getString(R.string.effects_off));
                break;
        }
    }

    @Override
    public void initData() {
        // With no path set there is nothing to convert, so neither the animation nor the request
        // starts.
        if (TextUtils.isEmpty(imgPath))
            return;
        startAnima();
        Glide.with(this).load(imgPath).into(mDataBinding.e);
        mDataBinding.l.setVisibility(View.VISIBLE);

        RxUtil.create(new RxUtil.Callback<String>() {
            @Override
            public void doBackground(ObservableEmitter<String> emitter) {
                // The request uses a copy under /myTemp, not imgPath itself. The copy's Uri is
                // made on the main thread once copying ends, and only then is the first conversion
                // started.
                String path = FileUtil.generateFilePath("/myTemp", ".png");
                FileUtils.copy(imgPath, path);
                emitter.onNext(path);
            }

            @Override
            public void accept(String s) {
                imgUri = UriUtil.path2Uri(mContext, s);
                setImageStyle(ImgStyleType.jzcartoon);
            }
        });
    }

    private void saveImg() {
        showDialog(getString(R.string.save_ing));
        RxUtil.create(new RxUtil.Callback<String>() {
            @Override
            public void doBackground(ObservableEmitter<String> emitter) {
                // Writes myBitmap as PNG to a new /myTemp path; 500 ms later the path goes to
                // SaveDoneRunnable along with this activity.
                String path = FileUtil.generateFilePath("/myTemp", ".png");
                ImageUtils.save(myBitmap, path, Bitmap.CompressFormat.PNG);
                emitter.onNext(path);
            }

            @Override
            public void accept(String s) {

                new Handler().postDelayed(new SaveDoneRunnable(ImageStyleActivity.this, s), 500);
            }
        });
    }

    private void setImageStyle(ImgStyleType imgStyleType) {
        ApiManager.visionAiApi().imgStyleConversion(this, imgUri, imgStyleType,
                new VisionAiCallback() {
                    @Override
                    public void onResult(boolean isSucceed, String errorMsg, @Nullable Object data) {
                        // The loading view is hidden on every result. On failure or a null bitmap,
                        // myBitmap and the shown image keep their previous values, and errorMsg is
                        // not used.
                        Bitmap bitmap = (Bitmap) data;
                        mDataBinding.l.setVisibility(View.GONE);
                        if (isSucceed && bitmap != null) {
                            myBitmap = bitmap;
                            mDataBinding.g.setImageBitmap(myBitmap);
                        }
                    }
                });
    }

    private void startAnima() {
        // Offset path 0 → 100 → 0 → -100 → 0 px, one cycle per second, repeated until the screen is
        // destroyed.
        animator = ObjectAnimator.ofFloat(mDataBinding.b, "translationY", 0, 100, 0, -100, 0);
        animator.setInterpolator(new LinearInterpolator());
        animator.setDuration(1000);
        animator.setRepeatCount(Animation.INFINITE);
        animator.start();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (animator != null) animator.cancel();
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
        // Makes the dialog as wide as the screen; both of its buttons report to onClickCallback.
        lp.width = dm.widthPixels * 1;
        window.setAttributes(lp);

        TextView tvDialogTipRight = view.findViewById(R.id.tvDialogTipRight);
        TextView tvDialogTipCancel = view.findViewById(R.id.tvDialogTipCancel);
        tvDialogTipRight.setOnClickListener(this);
        tvDialogTipCancel.setOnClickListener(this);
    }
}
