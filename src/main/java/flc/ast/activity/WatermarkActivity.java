/*
 * Shows the picture named by the static imgPath and lets the user place a repeating text watermark
 * over it. Each setting has its own input: the typed text, one of three angle buttons, a colour
 * row, an opacity slider and a size slider. Each one updates its field and then calls
 * setWaterMark, which builds a new WaterMarkDrawable from all the fields and sets it on the
 * overlay layer. Saving draws the container view into a PNG on a background task and hands the
 * file path to PictureResultActivity through that activity's static field. Leaving through the
 * back arrow or system back goes through a confirmation dialog that initView builds.
 */
package flc.ast.activity;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ImageUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.BaseAc;
import flc.ast.adapter.WaterColorAdapter;
import flc.ast.bean.MyColorBean;
import flc.ast.databinding.ActivityWatermarkBinding;
import flc.ast.view.WaterMarkDrawable;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.FileUtil;
import stark.common.basic.utils.RxUtil;

import wczh.ypxj.inag.R;

public class WatermarkActivity extends BaseAc<ActivityWatermarkBinding> {

    /**
     * Input passed in by the caller before this screen starts; when it is empty, initData returns
     * at once, so no picture loads, the colour row stays empty and no text or slider listeners are
     * attached.
     */
    public static String imgPath = "";
    private Dialog myTipDialog;

    /**
     * Index of the highlighted colour row; it starts at 0 because the first entry added in
     * initData is the one marked selected.
     */
    private int oldColorPos = 0;
    private WaterColorAdapter colorAdapter;

    /**
     * The four fields below are what setWaterMark passes to WaterMarkDrawable; waterColor may hold
     * either "#RRGGBB" or, after setAlpha, "#AARRGGBB".
     */
    private String waterText = "";
    private int waterAngle = 0;
    private String waterColor = "";
    private int waterSize = 0;


    /**
     * Clears the flag on the old row and sets it on the tapped row, refreshing only those two
     * rows. The new colour string has no alpha part, so the opacity slider is put back to 90 (full
     * opacity) to match it. setProgress from code does not call onStopTrackingTouch, so setAlpha
     * does not run here.
     */
    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        colorAdapter.getItem(oldColorPos).selected = false;
        colorAdapter.notifyItemChanged(oldColorPos);
        oldColorPos = position;
        colorAdapter.getItem(oldColorPos).selected = true;
        colorAdapter.notifyItemChanged(oldColorPos);
        mDataBinding.sbWaterMarkAlpha.setProgress(90);
        waterColor = colorAdapter.getItem(oldColorPos).getColor();
        setWaterMark();
    }


    @Override
    public int onCreate() {
        return R.layout.activity_watermark;
    }

    /**
     * Builds the exit confirmation dialog once and keeps it in myTipDialog; its width is set to
     * the full screen width. Both buttons send clicks to onClickCallback, where "right" closes the
     * screen and "cancel" only hides the dialog.
     */
    private void tipDialog() {
        myTipDialog = new Dialog(mContext, R.style.DialogStyle);
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.dialog_tip, null);
        myTipDialog.setContentView(inflate);
        Window window = myTipDialog.getWindow();
        window.setGravity(Gravity.CENTER);
        DisplayMetrics dm = getResources().getDisplayMetrics();
        WindowManager.LayoutParams wlp = window.getAttributes();
        wlp.width = dm.widthPixels * 1;
        window.setAttributes(wlp);
        TextView tvDialogTipRight = inflate.findViewById(R.id.tvDialogTipRight);
        TextView tvDialogTipCancel = inflate.findViewById(R.id.tvDialogTipCancel);

        tvDialogTipRight.setOnClickListener(this);
        tvDialogTipCancel.setOnClickListener(this);
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.event1Container);

        // The back arrow opens the confirmation instead of finishing directly.
        mDataBinding.ivWaterMarkBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                myTipDialog.show();
            }
        });

        mDataBinding.ivWaterMarkSave.setOnClickListener(this);
        mDataBinding.tvWaterMarkKind1.setOnClickListener(this);
        mDataBinding.tvWaterMarkKind2.setOnClickListener(this);
        mDataBinding.tvWaterMarkKind3.setOnClickListener(this);

        mDataBinding.rvWaterMarkColor.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
        colorAdapter = new WaterColorAdapter();
        mDataBinding.rvWaterMarkColor.setAdapter(colorAdapter);
        colorAdapter.setOnItemClickListener(this);

        // Must run before any back action, because the back arrow and onBackPressed both call
        // show() on this dialog.
        tipDialog();
    }


    /**
     * Does not call super, so system back never closes the screen without the dialog.
     */
    @Override
    public void onBackPressed() {
        myTipDialog.show();
    }


    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.tvDialogTipCancel:
                myTipDialog.dismiss();
                break;
            case R.id.tvDialogTipRight:
                myTipDialog.dismiss();
                finish();
                break;
            case R.id.ivWaterMarkSave:
                // With no watermark text, tapping save does nothing and shows no message.
                if (TextUtils.isEmpty(waterText)) {
                    return;
                }
                saveImg();
                break;

            case R.id.tvWaterMarkKind1:
                clearView();
                mDataBinding.tvWaterMarkKind1.setBackgroundResource(R.drawable.shape_water_mark_sel);
                mDataBinding.tvWaterMarkKind1.setTextColor(Color.parseColor("#FFFFFF"));
                // The three kind buttons differ only in the angle they pass on: -30, 0 or 30.
                waterAngle = -30;
                setWaterMark();
                break;
            case R.id.tvWaterMarkKind2:
                clearView();
                mDataBinding.tvWaterMarkKind2.setBackgroundResource(R.drawable.shape_water_mark_sel);
                mDataBinding.tvWaterMarkKind2.setTextColor(Color.parseColor("#FFFFFF"));
                waterAngle = 0;
                setWaterMark();
                break;
            case R.id.tvWaterMarkKind3:
                clearView();
                mDataBinding.tvWaterMarkKind3.setBackgroundResource(R.drawable.shape_water_mark_sel);
                mDataBinding.tvWaterMarkKind3.setTextColor(Color.parseColor("#FFFFFF"));
                waterAngle = 30;
                setWaterMark();
                break;
        }
    }

    /**
     * Puts all three angle buttons in the unselected style, so the caller can then highlight just
     * the one that was tapped.
     */
    private void clearView() {
        mDataBinding.tvWaterMarkKind1.setBackgroundResource(R.drawable.shape_water_mark_bg);
        mDataBinding.tvWaterMarkKind2.setBackgroundResource(R.drawable.shape_water_mark_bg);
        mDataBinding.tvWaterMarkKind3.setBackgroundResource(R.drawable.shape_water_mark_bg);

        mDataBinding.tvWaterMarkKind1.setTextColor(Color.parseColor("#8F8F8F"));
        mDataBinding.tvWaterMarkKind2.setTextColor(Color.parseColor("#8F8F8F"));
        mDataBinding.tvWaterMarkKind3.setTextColor(Color.parseColor("#8F8F8F"));
    }

    @Override
    public void initData() {
        // Everything below, including the listeners, depends on a picture path having been
        // supplied.
        if (TextUtils.isEmpty(imgPath)) {
            return;
        }
        Glide.with(this).load(imgPath).into(mDataBinding.ivWaterMarkImg);
        List<MyColorBean> list = new ArrayList<>();
        // The first colour is marked selected here to match oldColorPos = 0 and the default
        // waterColor below.
        list.add(new MyColorBean("#000000", true));
        list.add(new MyColorBean("#FFFFFF", false));
        list.add(new MyColorBean("#E12D2D", false));
        list.add(new MyColorBean("#FFA8A8", false));
        list.add(new MyColorBean("#FFB652", false));
        list.add(new MyColorBean("#FFF62C", false));
        list.add(new MyColorBean("#79BA56", false));
        list.add(new MyColorBean("#35B9B0", false));
        list.add(new MyColorBean("#3F68BC", false));
        list.add(new MyColorBean("#9F45F1", false));
        list.add(new MyColorBean("#E85C90", false));
        list.add(new MyColorBean("#C0C0C0", false));
        list.add(new MyColorBean("#CA58C9", false));
        list.add(new MyColorBean("#8A72E1", false));
        list.add(new MyColorBean("#46D5AF", false));
        list.add(new MyColorBean("#5E8C4F", false));

        colorAdapter.setList(list);

        waterAngle = -30;
        waterColor = "#000000";
        // 15 equals 10 plus the size slider's starting progress of 5, so the slider and the field
        // agree before the user moves it.
        waterSize = 15;

        mDataBinding.etWaterMarkText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every edit, including deleting all the text, rebuilds the drawable with the
                // current text.
                waterText = mDataBinding.etWaterMarkText.getText().toString();
                setWaterMark();
            }
        });

        // The slider range 0..90 becomes 10..100 percent opacity in setAlpha, so the watermark
        // never fully disappears.
        mDataBinding.sbWaterMarkAlpha.setMax(90);
        mDataBinding.sbWaterMarkAlpha.setProgress(90);
        mDataBinding.sbWaterMarkAlpha.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {


            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Opacity is applied only when the thumb is released, not while it is dragged.
                int progress = seekBar.getProgress();
                setAlpha(progress);

            }
        });

        // The range 0..20 becomes a waterSize of 10..30 in setFontSize.
        mDataBinding.sbWaterMarkSize.setMax(20);
        mDataBinding.sbWaterMarkSize.setProgress(5);
        mDataBinding.sbWaterMarkSize.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {


            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                int progress = seekBar.getProgress();
                setFontSize(progress);
            }
        });

    }

    // Puts the alpha, as two hex digits, in front of the last six colour digits; at full value the alpha part is dropped
    private void setAlpha(int progress) {
        // Example: progress 40 gives alpha 50 percent, 0x7F, so "#3F68BC" becomes "#7F3F68BC".
        // Keeping only the last six digits stops alpha prefixes from stacking. At progress 90,
        // alpha is 100 and plain "#3F68BC" is kept.
        int alpha = 10 + progress;
        String alphaColor = "";
        if (alpha < 100) {
            alphaColor = "#" + String.format("%02X", alpha * 255 / 100) + waterColor.substring(waterColor.length() - 6);
        } else {
            alphaColor = "#" + waterColor.substring(waterColor.length() - 6);
        }
        waterColor = alphaColor;
        setWaterMark();
    }

    /**
     * Example: progress 20 gives a waterSize of 30; progress 0 gives 10.
     */
    private void setFontSize(int progress) {
        waterSize = 10 + progress;
        setWaterMark();
    }

    /**
     * A new drawable is built on every call rather than updating the old one, so every field must
     * hold its final value before this runs.
     */
    private void setWaterMark() {
        WaterMarkDrawable waterMark = new WaterMarkDrawable(this, waterText, waterAngle, waterColor, waterSize);
        mDataBinding.waterMarkLayer.setBackgroundDrawable(waterMark);
    }

    /**
     * Shows a progress dialog, then captures waterMarkContainer as it currently looks into a
     * bitmap inside doBackground. The bitmap is saved as a PNG at a path generated under
     * "/myTemp", and that path is emitted to accept.
     */
    private void saveImg() {
        showDialog(getString(R.string.save_ing));
        RxUtil.create(new RxUtil.Callback<String>() {
            @Override
            public void doBackground(ObservableEmitter<String> emitter) {
                Bitmap bitmap = ImageUtils.view2Bitmap(mDataBinding.waterMarkContainer);
                String savePath = FileUtil.generateFilePath("/myTemp", ".png");
                ImageUtils.save(bitmap, savePath, Bitmap.CompressFormat.PNG);
                emitter.onNext(savePath);
            }

            @Override
            public void accept(String path) {
                // After 500 ms, passes the path to the result screen through its static field,
                // then closes the progress dialog and this screen.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        PictureResultActivity.imgPath = path;
                        startActivity(PictureResultActivity.class);
                        dismissDialog();
                        finish();
                    }
                }, 500);
            }
        });
    }
}
