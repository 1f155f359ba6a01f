/*
 * Shows a chosen picture either as a cartoon-styled image or as a line drawing with adjustable
 * line width, and saves the result as a PNG. The static imgPath and isModel are read in initData
 * to pick the mode: line-art mode gives the bitmap and a LineSizeFilter to d, with seek bar o
 * setting the width, while cartoon mode sizes c to the bitmap and runs CartoonsController on it.
 * The effects toggle, the hold listener on j and the save button share the isEffects flag, and
 * every exit goes through one tip dialog built in initView.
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
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.LinearInterpolator;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ImageUtils;
import com.bumptech.glide.Glide;
import com.valtaza.cartoonutil.lib.BaseController;
import com.valtaza.cartoonutil.lib.CartoonsController;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityComicFaceBinding;

import io.reactivex.rxjava3.core.ObservableEmitter;

import filter.LineSizeFilter;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.FileUtil;
import stark.common.basic.utils.RxUtil;

import wczh.ypxj.inag.R;

public class ComicFaceActivity extends BaseAc<ActivityComicFaceBinding> {

    /**
     * Read in initData; an empty value makes it return before any image, animation or controller
     * is set up, so cartoonsController stays null.
     */
    public static String imgPath = "";
    /**
     * True selects the line-art path (setModel, saveLineArt), false the cartoon path
     * (CartoonsController, saveCartoon); it also decides which of m and a is shown.
     */
    public static boolean isModel;
    /**
     * Created only in cartoon mode, so it is null in line-art mode; onDestroy checks for that
     * before releasing it.
     */
    private CartoonsController cartoonsController;
    /**
     * Built by tipDialog from initView; back press, f and both dialog buttons use this one
     * instance, so it must exist before any of them fires.
     */
    private Dialog myTipDialog;
    /**
     * While true, saving is allowed and h is hidden except while j is held; while false, h stays
     * shown, touches on j are ignored and the save button does nothing.
     */
    private boolean isEffects = true;
    /**
     * The endless loading animation; it is cancelled when the screen is destroyed.
     */
    private ObjectAnimator objectAnimator;

    @Override
    public int onCreate() {
        return R.layout.activity_comic_face;
    }

    @Override
    public void initData() {
        if (TextUtils.isEmpty(ComicFaceActivity.imgPath)) {
            return;
        }
        // n is shown before either branch; setModel hides it at once, while cartoon mode hides it
        // only when applyCartoonsModel calls back.
        startAnima();
        Glide.with(this).load(ComicFaceActivity.imgPath).into(mDataBinding.h);
        mDataBinding.m.setVisibility(isModel ? View.VISIBLE : View.INVISIBLE);
        mDataBinding.a.setVisibility(isModel ? View.GONE : View.VISIBLE);
        if (isModel) {
            setModel();
        } else {
            cartoonsController = new CartoonsController(this, mDataBinding.c);
            Bitmap bitmap = ImageUtils.getBitmap(imgPath);
            // c is resized to the bitmap's pixel size, e.g. a 1080x1440 photo gives 1080x1440
            // layout params; saveCartoon later divides c's width by its height.
            ViewGroup.LayoutParams params = mDataBinding.c.getLayoutParams();
            params.width = bitmap.getWidth();
            params.height = bitmap.getHeight();
            mDataBinding.c.setLayoutParams(params);
            // c receives a copy of the decoded bitmap rather than the instance used for sizing.
            mDataBinding.c.setImageSrc(bitmap.copy(bitmap.getConfig(), bitmap.isMutable()), true);
            // The result is not checked: success and failure both just hide n.
            cartoonsController.applyCartoonsModel(new BaseController.b() {
                @Override
                public void onResult(boolean success, @Nullable String msg, @Nullable Object data) {
                    hideLoadingView();
                }
            });
        }
    }

    /**
     * Maps seek-bar progress 0..100 linearly onto a line size of 0..5, e.g. progress 40 gives 5 *
     * 40 / 100 = 2.0 and 100 gives 5.0; the float multiply comes first, so no integer division
     * truncates.
     */
    private float calLineSize(int progress) {
        float min = 0f;
        float max = 5f;
        return (max - min) * progress / 100 + min;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.b);
        // Tapping f opens the tip dialog instead of leaving directly, the same as the back key.
        mDataBinding.f.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                myTipDialog.show();
            }
        });
        mDataBinding.i.setOnClickListener(this);
        mDataBinding.l.setOnClickListener(this);
        mDataBinding.k.setOnClickListener(this);

        // ACTION_DOWN shows h and UP or CANCEL hides it again. Returning true for every event,
        // DOWN included, keeps the rest of the gesture coming to this listener; with effects off
        // the events are swallowed and h stays as it is.
        mDataBinding.j.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (!isEffects) {
                    return true;
                }
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        mDataBinding.h.setVisibility(View.VISIBLE);
                        break;
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL:
                        mDataBinding.h.setVisibility(View.GONE);
                        break;
                }
                return true;
            }
        });
        // Must run in initView because the listeners above and onBackPressed call
        // myTipDialog.show().
        tipDialog();
    }

    @Override
    public void onBackPressed() {
        // Back does not close the screen; only the dialog's confirm button or the switch-image
        // button calls finish().
        myTipDialog.show();
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.ivComicFaceSave:
                if (!isEffects) {
                    return;
                }
                if (isModel) {
                    saveLineArt();
                } else {
                    saveCartoon();
                }
                break;
            case R.id.tvDialogTipRight:
                myTipDialog.dismiss();
                // confirming the tip dialog also leaves the screen
            case R.id.llComicFaceSwitchImg:
                finish();
                break;
            case R.id.llComicFaceEffects:
                // Turning effects off shows h permanently; turning them on hides it and leaves it
                // to the touch listener. Icon g and text p follow the flag.
                isEffects = !isEffects;
                mDataBinding.h.setVisibility(isEffects ? View.GONE : View.VISIBLE);
                mDataBinding.g.setImageResource(isEffects ? R.drawable.dakaitx : R.drawable.aguanbitx);
                mDataBinding.p.setText(getString(isEffects ? R.string.effects_on : R.string.effects_off));
                break;
            case R.id.tvDialogTipCancel:
                myTipDialog.dismiss();
                break;
        }
    }

    private void hideLoadingView() {
        // Posting through runOnUiThread lets this be called from the controller's callback
        // whatever thread it runs on.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mDataBinding.n.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Line-art setup is synchronous, so n is hidden right away. Each seek-bar move casts d's
     * filter back to LineSizeFilter, so no other filter type may be set on d, then asks d to
     * render again with the new size.
     */
    private void setModel() {
        mDataBinding.d.setImage(ImageUtils.getBitmap(imgPath));
        mDataBinding.d.setFilter(new LineSizeFilter());
        mDataBinding.o.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                ((LineSizeFilter) mDataBinding.d.getFilter()).setLineSize(calLineSize(i));
                mDataBinding.d.requestRender();
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        mDataBinding.n.setVisibility(View.GONE);
    }

    private void startAnima() {
        // Keyframes 0, 100, 0, -100, 0 over 1000 ms give four 250 ms legs; an INFINITE repeat
        // loops until onDestroy cancels it.
        objectAnimator = ObjectAnimator.ofFloat(mDataBinding.e, "translationY", 0, 100, 0, -100, 0);
        objectAnimator.setInterpolator(new LinearInterpolator());
        objectAnimator.setDuration(1000);
        objectAnimator.setRepeatCount(ValueAnimator.INFINITE);
        objectAnimator.start();
        mDataBinding.n.setVisibility(View.VISIBLE);
    }

    private void tipDialog() {
        // Centred dialog inflated from dialog_tip whose width equals the display width in pixels.
        // Both buttons use this activity as click listener, so their ids are handled in
        // onClickCallback.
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

    private void saveCartoon() {
        showDialog(getString(R.string.save_ing));

        // Width over height of c as laid out, e.g. 1080 by 1440 gives 0.75; the controller gets
        // this ratio with a fresh PNG path under /myTemp.
        float ar = mDataBinding.c.getWidth() * 1f / mDataBinding.c.getHeight();
        String outputPath = FileUtil.generateFilePath("/myTemp", ".png");
        cartoonsController.save(ar, outputPath, new BaseController.c() {
            @Override
            public void onTaskResult(boolean success, @Nullable String msg, @Nullable String outputPath) {
                // On success ComicSaveRunnable gets the path reported back by the controller,
                // which shadows the local one; on failure the toast and dismissing the save dialog
                // are posted to the UI thread.
                if (success) {
                  runOnUiThread(new ComicSaveRunnable(ComicFaceActivity.this, outputPath));
                } else {
                    runOnUiThread(() -> {
                        toast(R.string.save_fail);
                        dismissDialog();
                    });
                }
            }
        });
    }

    private void saveLineArt() {
        showDialog(getString(R.string.save_ing));
        RxUtil.create(new RxUtil.Callback<String>() {
            @Override
            public void doBackground(ObservableEmitter<String> emitter) {
                // If capture is interrupted, path stays empty and that empty string is still
                // emitted and passed on.
                String path = "";
                try {
                    Bitmap bitmap = mDataBinding.d.capture();
                    path = FileUtil.generateFilePath("/myTemp", ".png");
                    ImageUtils.save(bitmap, path, Bitmap.CompressFormat.PNG);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                emitter.onNext(path);
            }

            @Override
            public void accept(String path) {
                // new Handler() binds to the looper of the thread running accept; the runnable
                // fires 500 ms later.
                new Handler().postDelayed(new ComicSaveRunnable(ComicFaceActivity.this, path), 500);

            }
        });
    }

    @Override
    public void onDestroy() {
        // The controller is released once and then nulled. Cancelling is needed because the
        // INFINITE animator would otherwise keep running.
        super.onDestroy();
        if (cartoonsController != null) {
            cartoonsController.release();
            cartoonsController = null;
        }
        if (objectAnimator != null) objectAnimator.cancel();
    }
}
