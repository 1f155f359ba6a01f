/*
 * Lets the user type text over an image, pick its colour from a fixed palette and its typeface
 * from bundled fonts, then save the result. The image path and the edit mode are read from the
 * static fields imgPath and isEdit. initView wires the clicks and the two horizontal pickers, and
 * initData fills both pickers and copies the typed text into l as it changes. onItemClickCallback
 * keeps one item selected in each picker by remembering the previous index. saveImg posts a
 * PictureTextSaveTask whose callback picks the next screen, and leaving without saving asks for
 * confirmation unless isEdit is set.
 */
package flc.ast.activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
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
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.BaseAc;
import flc.ast.adapter.ColorAdapter;
import flc.ast.adapter.FontAdapter;
import flc.ast.bean.MyColorBean;
import flc.ast.bean.MyFontBean;
import flc.ast.databinding.ActivityPictureTextBinding;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.event.EventStatProxy;

import wczh.ypxj.inag.R;

public class PictureTextActivity extends BaseAc<ActivityPictureTextBinding> {

    /**
     * When true, leaving skips the discard prompt, and a save through the right icon returns the
     * new path to the caller instead of opening the editor; PictureTextSaveCallback reads it too.
     */
    public static boolean isEdit = false;

    /**
     * Path of the image to annotate; when it is empty, initData returns at once, so the image is
     * not loaded and both pickers stay empty.
     */
    public static String imgPath = "";

    /**
     * Confirmation prompt built once in tipDialog; its two buttons are handled in onClickCallback.
     */
    private Dialog myTipDialog;

    private ColorAdapter colorAdapter;
    /**
     * Index of the selected colour; it starts at 1 because initData preselects the second palette
     * entry, so the first tap clears the right item.
     */
    private int oldColorPos = 1;
    private FontAdapter fontAdapter;
    /**
     * Index of the selected font; it starts at 0 because the first font is preselected.
     */
    private int oldFontPos = 0;

    @Override
    public int onCreate() {
        return R.layout.activity_picture_text;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.a);

        // The back button uses the same rule as onBackPressed: leave at once in edit mode,
        // otherwise show the prompt.
        mDataBinding.c.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isEdit) {
                    finish();
                } else {
                    myTipDialog.show();
                }
            }
        });

        // These four clicks go to onClickCallback, which tells them apart by view id.
        mDataBinding.f.setOnClickListener(this);
        mDataBinding.e.setOnClickListener(this);
        mDataBinding.j.setOnClickListener(this);
        mDataBinding.k.setOnClickListener(this);

        // Both pickers scroll horizontally, and the two kind tabs switch which one is visible.
        mDataBinding.h.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        colorAdapter = new ColorAdapter();
        mDataBinding.h.setAdapter(colorAdapter);
        colorAdapter.setOnItemClickListener(this);

        mDataBinding.i.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        fontAdapter = new FontAdapter();
        mDataBinding.i.setAdapter(fontAdapter);
        fontAdapter.setOnItemClickListener(this);

        // Built here so that myTipDialog already exists before any back press tries to show it.
        tipDialog();
    }

    @Override
    public void initData() {
        if (TextUtils.isEmpty(imgPath)) return;

        Glide.with(this).load(imgPath).into(mDataBinding.d);

        // Sixteen colours, with only the second preselected, matching oldColorPos = 1. A colour's
        // index in this list is the position that onItemClickCallback receives.
        List<MyColorBean> colorBeanList = new ArrayList<>();
        colorBeanList.add(new MyColorBean("#000000", false));
        colorBeanList.add(new MyColorBean("#FFFFFF", true));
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

        List<MyFontBean> fontBeanList = new ArrayList<>();
        // Six fonts loaded from resources. The first is preselected and is applied to l below, so
        // the preview matches the highlighted item before any tap.
        fontBeanList.add(new MyFontBean(getString(R.string.font_name1), ResourcesCompat.getFont(this, R.font.ziti), true));
        fontBeanList.add(new MyFontBean(getString(R.string.font_name2), ResourcesCompat.getFont(this, R.font.hyhpt), false));
        fontBeanList.add(new MyFontBean(getString(R.string.font_name3), ResourcesCompat.getFont(this, R.font.hylbt), false));
        fontBeanList.add(new MyFontBean(getString(R.string.font_name4), ResourcesCompat.getFont(this, R.font.mkwxt), false));
        fontBeanList.add(new MyFontBean(getString(R.string.font_name5), ResourcesCompat.getFont(this, R.font.ssggt), false));
        fontBeanList.add(new MyFontBean(getString(R.string.font_name6), ResourcesCompat.getFont(this, R.font.smt), false));
        fontAdapter.setList(fontBeanList);

        mDataBinding.l.setTypeface(fontBeanList.get(0).typeface);

        // Only afterTextChanged does any work: every edit copies the whole text of b into l, so
        // clearing b clears l as well.
        mDataBinding.b.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String name = mDataBinding.b.getText().toString();
                mDataBinding.l.setText(name);
            }
        });
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Both adapters share this callback, so they are told apart by identity. The old index is
        // cleared before the new one is set. For example, with colour 1 selected, tapping 5 clears
        // 1, stores 5 and marks 5. Tapping the item that is already selected clears it and then
        // sets it again, so it stays selected. Only the two affected rows are refreshed.
        if (adapter == colorAdapter) {
            colorAdapter.getItem(oldColorPos).selected = false;
            colorAdapter.notifyItemChanged(oldColorPos);
            oldColorPos = position;
            colorAdapter.getItem(position).selected = true;
            colorAdapter.notifyItemChanged(position);
            // Color.parseColor reads the #RRGGBB strings from the palette list.
            mDataBinding.l.setTextColor(Color.parseColor(colorAdapter.getItem(position).getColor()));
        } else if (adapter == fontAdapter) {
            fontAdapter.getItem(oldFontPos).selected = false;
            fontAdapter.notifyItemChanged(oldFontPos);
            oldFontPos = position;
            fontAdapter.getItem(position).selected = true;
            fontAdapter.notifyItemChanged(position);
            mDataBinding.l.setTypeface(fontAdapter.getItem(position).typeface);
        }
    }

    @Override
    public void onClickCallback(View v) {
        // The save icon sends the result to the result screen (save true). The right icon saves
        // for the editor, or returns to the caller in edit mode (save false).
        if (v.getId() == R.id.ivPictureTextSave) {
            saveImg(true);
        } else if (v.getId() == R.id.ivPictureTextRight) {
            saveImg(false);
        } else if (v.getId() == R.id.tvPictureTextKind1) {
            // Tab one highlights itself and shows the colour list; tab two does the same for the
            // font list.
            mDataBinding.j.setBackgroundResource(R.drawable.shape_works_sel);
            mDataBinding.k.setBackgroundResource(R.drawable.shape_works_bg);
            mDataBinding.h.setVisibility(View.VISIBLE);
            mDataBinding.i.setVisibility(View.GONE);
        } else if (v.getId() == R.id.tvPictureTextKind2) {
            mDataBinding.j.setBackgroundResource(R.drawable.shape_works_bg);
            mDataBinding.k.setBackgroundResource(R.drawable.shape_works_sel);
            mDataBinding.h.setVisibility(View.GONE);
            mDataBinding.i.setVisibility(View.VISIBLE);
        } else if (v.getId() == R.id.tvDialogTipRight) {
            myTipDialog.dismiss();
            finish();
        } else if (v.getId() == R.id.tvDialogTipCancel) {
            myTipDialog.dismiss();
        }
    }

    /**
     * Refuses empty text with a toast. Otherwise it shows a progress dialog, hides the help box on
     * l, and runs the save task after one second, which gives the view time to redraw without the
     * box before g is captured. The flag is passed to PictureTextSaveCallback, which uses it to
     * choose the destination screen.
     */
    private void saveImg(boolean save) {
        if (TextUtils.isEmpty(mDataBinding.b.getText().toString())) {
            ToastUtils.showShort(R.string.please_input_text);
            return;
        }

        showDialog(getString(R.string.save_ing));
        mDataBinding.l.setShowHelpBox(false);

        new Handler().postDelayed(new PictureTextSaveTask(this, save), 1000);
    }

    private void tipDialog() {
        // The layout is inflated with a null parent, so its root layout params are ignored, and
        // the width is set on the window below instead.
        myTipDialog = new Dialog(mContext, R.style.DialogStyle);
        LayoutInflater inflate = LayoutInflater.from(mContext);
        @SuppressLint("InflateParams") View inflateView = inflate.inflate(R.layout.dialog_tip, null);
        myTipDialog.setContentView(inflateView);
        //对话框宽度为全屏
        Window dialogWindow = myTipDialog.getWindow();
        dialogWindow.setGravity(Gravity.CENTER);
        DisplayMetrics d = getResources().getDisplayMetrics(); // 获取屏幕尺寸
        WindowManager.LayoutParams p = dialogWindow.getAttributes(); // 获取对话框当前的参数值
        p.width = (int) (d.widthPixels * 1); // 宽度设置为全屏的1
        dialogWindow.setAttributes(p);

        TextView tvRight = inflateView.findViewById(R.id.tvDialogTipRight);
        TextView tvCancel = inflateView.findViewById(R.id.tvDialogTipCancel);

        tvRight.setOnClickListener(this);
        tvCancel.setOnClickListener(this);
    }

    @Override
    public void onBackPressed() {
        // Same choice as the back button in initView.
        if (isEdit) {
            finish();
        } else {
            myTipDialog.show();
        }
    }
}
