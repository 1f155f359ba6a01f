/*
 * Shows the image named by the static imgPath under a drawing view and lets the user paint on it
 * with one PenBrush, which serves as both pen and eraser. Palette taps, the two width sliders and
 * the pen/eraser buttons all change that same brush. The save and confirm icons both go through
 * saveImg, which shows a progress dialog and posts a PictureGraffitiSaveTask one second later. The
 * callback of that task renders the layout to a file and navigates onward. The static isEdit flag
 * decides whether leaving needs the tip dialog and how a confirmed image is delivered. initData
 * uses colorAdapter, which is created in initView.
 */
package flc.ast.activity;

import android.app.Dialog;
import android.graphics.Color;
import android.os.Handler;
import android.text.TextUtils;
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

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.vilyever.drawingview.brush.drawing.PenBrush;

import flc.ast.BaseAc;
import flc.ast.adapter.ColorAdapter;
import flc.ast.bean.MyColorBean;
import flc.ast.databinding.ActivityPictureGraffitiBinding;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.event.EventStatProxy;

import wczh.ypxj.inag.R;

public class PictureGraffitiActivity extends BaseAc<ActivityPictureGraffitiBinding> {

    /**
     * Path of the image to draw on, set by the caller before launch. When it is empty, initData
     * returns early and sets up no image, palette or brush.
     */
    public static String imgPath = "";
    /**
     * When true, back navigation finishes at once, and a confirmed image is returned to the caller
     * instead of opening the edit screen.
     */
    public static boolean isEdit = false;
    private ColorAdapter colorAdapter;
    private Dialog myTipDialog;
    private PenBrush penBrush;
    /**
     * Index of the highlighted palette entry. It starts at 0 to match the black entry that
     * initData creates already selected.
     */
    private int oldColorPos = 0;
    /**
     * Stored pen and eraser widths. The value 12 is used only as the sliders' starting progress,
     * because the brush itself starts at size 20.
     */
    private int paintWidth = 12;
    private int eraserWidth = 12;

    @Override
    public int onCreate() {
        return R.layout.activity_picture_graffiti;
    }

    @Override
    public void onItemClickCallback(@NonNull final BaseQuickAdapter<?, ?> adapter, @NonNull final View view, final int position) {
        // The old highlight is cleared before the new one is set, so tapping the already selected
        // entry clears it and then reselects it, and it stays highlighted.
        colorAdapter.getItem(oldColorPos).selected = false;
        colorAdapter.notifyItemChanged(oldColorPos);
        oldColorPos = position;
        colorAdapter.getItem(position).selected = true;
        colorAdapter.notifyItemChanged(position);
        // Palette entries hold hex strings such as "#E12D2D", which are parsed here into the
        // colour int that the brush takes.
        penBrush.setColor(Color.parseColor(colorAdapter.getItem(position).getColor()));
    }

    private void saveImg(boolean isSave) {
        showDialog(getString(R.string.save_ing));
        // The Handler posts to the looper of the calling thread. The progress dialog stays up
        // until the callback's accept dismisses it.
        new Handler().postDelayed(new PictureGraffitiSaveTask(this, isSave), 1000);
    }

    /**
     * Builds the exit confirmation dialog once, and only the back handlers show it later. Both of
     * its buttons route to onClickCallback through this activity's listener.
     */
    private void tipDialog() {
        myTipDialog = new Dialog(mContext, R.style.DialogStyle);
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.dialog_tip, null);
        myTipDialog.setContentView(inflate);
        Window window = myTipDialog.getWindow();
        window.setGravity(Gravity.CENTER);
        DisplayMetrics dm = getResources().getDisplayMetrics();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = dm.widthPixels * 1;
        window.setAttributes(params);
        TextView tvRight = inflate.findViewById(R.id.tvDialogTipRight);
        TextView tvCancel = inflate.findViewById(R.id.tvDialogTipCancel);
        tvRight.setOnClickListener(this);
        tvCancel.setOnClickListener(this);
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.container);
        mDataBinding.ivPictureGraffitiBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Mirrors onBackPressed, so the on-screen back icon and the system back key behave
                // the same way.
                if (isEdit) {
                    finish();
                } else {
                    myTipDialog.show();
                }
            }
        });

        mDataBinding.ivPictureGraffitiSave.setOnClickListener(this);
        mDataBinding.ivPictureGraffitiRight.setOnClickListener(this);
        mDataBinding.ivPictureGraffitiBrush.setOnClickListener(this);
        mDataBinding.ivPictureGraffitiEraser.setOnClickListener(this);
        mDataBinding.rvPictureGraffitiColor.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        colorAdapter = new ColorAdapter();
        mDataBinding.rvPictureGraffitiColor.setAdapter(colorAdapter);
        colorAdapter.setOnItemClickListener(this);
        // Runs here so that myTipDialog exists before either back handler can show it.
        tipDialog();
    }

    @Override
    public void initData() {
        if (TextUtils.isEmpty(imgPath)) {
            return;
        }

        Glide.with(this).load(imgPath).into(mDataBinding.ivPictureGraffitiImg);

        // Sixteen fixed colours. Only the first, black, starts selected, which matches oldColorPos
        // 0 and the brush colour set below.
        List<MyColorBean> colorBeanList = new ArrayList<>();
        colorBeanList.add(new MyColorBean("#000000", true));
        colorBeanList.add(new MyColorBean("#FFFFFF", false));
        colorBeanList.add(new MyColorBean("#E12D2D", false));
        colorBeanList.add(new MyColorBean("#FFA8A8", false));
        colorBeanList.add(new MyColorBean("#FFB652", false));
        colorBeanList.add(new MyColorBean("#FFF62C", false));
        colorBeanList.add(new MyColorBean("#79BA56", false));
        colorBeanList.add(new MyColorBean("#35B9B0", false));
        colorBeanList.add(new MyColorBean("#3F68BC", false));
        colorBeanList.add(new MyColorBean("#9F45F1", false));
        colorBeanList.add(new MyColorBean("#E85C90", false));
        colorBeanList.add(new MyColorBean("#C0C0C0", false));
        colorBeanList.add(new MyColorBean("#CA58C9", false));
        colorBeanList.add(new MyColorBean("#8A72E1", false));
        colorBeanList.add(new MyColorBean("#46D5AF", false));
        colorBeanList.add(new MyColorBean("#5E8C4F", false));

        colorAdapter.setList(colorBeanList);

        PenBrush brush = PenBrush.defaultBrush();
        mDataBinding.drawingView.setBrush(brush);
        // Kept in a field because the palette, both sliders and the mode buttons all change this
        // same brush object.
        penBrush = brush;
        brush.setSize(20f);
        brush.setColor(Color.parseColor("#000000"));
        mDataBinding.sbPictureGraffitiBrush.setMax(50);//设置进度条最大值
        // The progress is set before the listener is attached, so onProgressChanged does not fire
        // here and the brush keeps size 20 until the user drags a slider.
        mDataBinding.sbPictureGraffitiBrush.setProgress(paintWidth);//设置当前进度
        mDataBinding.sbPictureGraffitiBrush.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Maps progress 0..50 to a width of 5..105. For example, progress 12 gives 5 + 12
                // * 2 = 29.
                paintWidth = 5 + (progress * 2);
                penBrush.setSize(paintWidth);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        mDataBinding.sbPictureGraffitiEraser.setMax(50);
        mDataBinding.sbPictureGraffitiEraser.setProgress(eraserWidth);
        mDataBinding.sbPictureGraffitiEraser.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                eraserWidth = 5 + (progress * 2);
                // Resizes the same PenBrush as the pen slider, so whichever slider moved last sets
                // the size for both modes.
                penBrush.setSize(eraserWidth);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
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
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.ivPictureGraffitiSave:
                // Save leads to the result screen. The confirm icon instead passes the image to
                // the edit screen or back to the caller, as decided in
                // PictureGraffitiSaveCallback.accept.
                saveImg(true);
                break;
            case R.id.ivPictureGraffitiRight:
                saveImg(false);
                break;
            case R.id.ivPictureGraffitiBrush:
                mDataBinding.ivPictureGraffitiBrush.setImageResource(R.drawable.ahuabxz);
                mDataBinding.ivPictureGraffitiEraser.setImageResource(R.drawable.axiangpica);
                mDataBinding.sbPictureGraffitiBrush.setVisibility(View.VISIBLE);
                mDataBinding.sbPictureGraffitiEraser.setVisibility(View.GONE);
                // Eraser mode is only a flag on the shared brush, and colour and size are left as
                // they are.
                penBrush.setIsEraser(false);
                break;
            case R.id.ivPictureGraffitiEraser:
                mDataBinding.ivPictureGraffitiBrush.setImageResource(R.drawable.ahuab2);
                mDataBinding.ivPictureGraffitiEraser.setImageResource(R.drawable.axiangpicaxz);
                mDataBinding.sbPictureGraffitiBrush.setVisibility(View.GONE);
                mDataBinding.sbPictureGraffitiEraser.setVisibility(View.VISIBLE);
                penBrush.setIsEraser(true);
                break;
            case R.id.tvDialogTipRight:
                myTipDialog.dismiss();
                // Confirming the dialog leaves the screen without saving the drawing.
                finish();
                break;
            case R.id.tvDialogTipCancel:
                myTipDialog.dismiss();
                break;
            default:
                break;
        }
    }
}
