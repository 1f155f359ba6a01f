/*
 * Lets the user place an image, given through the static imgPath, either inside one of twelve
 * drawable frames or on one of sixteen solid colours, then save the result as a PNG. Two tabs
 * switch modes, each showing one picker list and one preview view while hiding the other pair, and
 * isFrame records which mode is shown. Saving shows a dialog and posts a PictureFrameSaveTask for
 * one second later; that task runs a PictureFrameSaveCallback, which reads isFrame and the bound
 * views to render the image, writes it, and routes the saved path. initData fills lists whose
 * adapters initView creates, so initView must run first.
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
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.BaseAc;
import flc.ast.adapter.ColorAdapter;
import flc.ast.adapter.FrameAdapter;
import flc.ast.bean.MyColorBean;
import flc.ast.bean.MyFrameBean;
import flc.ast.databinding.ActivityPictureFrameBinding;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.event.EventStatProxy;

import wczh.ypxj.inag.R;

public class PictureFrameActivity extends BaseAc<ActivityPictureFrameBinding> {
    /**
     * When true, back finishes at once and the right-hand save returns the path to the caller with
     * RESULT_OK, as checked in PictureFrameSaveCallback; when false, leaving asks through the tip
     * dialog.
     */
    public static boolean isEdit = false;

    public static String imgPath = "";

    private ColorAdapter colorAdapter;
    /**
     * Selected swatch index; starts at 0 because the first colour is created selected.
     */
    private int oldColorPos = 0;

    private FrameAdapter frameAdapter;
    /**
     * Selected frame index; starts at 0 because bk1 is created selected and shown first.
     */
    private int oldFramePos = 0;

    /**
     * True for frame mode, false for colour mode; left package-visible because
     * PictureFrameSaveCallback reads it to choose which view to render.
     */
    boolean isFrame = true;
    private Dialog myTipDialog;

    @Override
    public int onCreate() {
        return R.layout.activity_picture_frame;
    }

    @Override
    public void initData() {
        // With no path the lists stay empty and nothing is loaded.
        if (TextUtils.isEmpty(imgPath)) {
            return;
        }

        // The same file is loaded into c here and into f's getTfImgView further down.
        Glide.with(this).load(imgPath).into(mDataBinding.c);

        List<MyColorBean> myColorBeanList = new ArrayList<>();
        myColorBeanList.add(new MyColorBean("#000000", true));
        myColorBeanList.add(new MyColorBean("#FFFFFF", false));
        myColorBeanList.add(new MyColorBean("#E12D2D", false));
        myColorBeanList.add(new MyColorBean("#FFA8A8", false));
        myColorBeanList.add(new MyColorBean("#FFB652", false));
        myColorBeanList.add(new MyColorBean("#FFF62C", false));
        myColorBeanList.add(new MyColorBean("#79BA56", false));
        myColorBeanList.add(new MyColorBean("#35B9B0", false));
        myColorBeanList.add(new MyColorBean("#3F68BC", false));
        myColorBeanList.add(new MyColorBean("#9F45F1", false));
        myColorBeanList.add(new MyColorBean("#E85C90", false));
        myColorBeanList.add(new MyColorBean("#C0C0C0", false));
        myColorBeanList.add(new MyColorBean("#CA58C9", false));
        myColorBeanList.add(new MyColorBean("#8A72E1", false));
        myColorBeanList.add(new MyColorBean("#46D5AF", false));
        myColorBeanList.add(new MyColorBean("#5E8C4F", false));
        // colorAdapter is created in initView, so this depends on initView having run first.
        colorAdapter.setList(myColorBeanList);
        // Applies the preselected first colour to g so the display agrees with the marked swatch
        // before any click.
        mDataBinding.g.setBackgroundColor(Color.parseColor(myColorBeanList.get(0).getColor()));

        List<MyFrameBean> myFrameBeanList = new ArrayList<>();
        myFrameBeanList.add(new MyFrameBean(R.drawable.bk1, true));
        myFrameBeanList.add(new MyFrameBean(R.drawable.bk2, false));
        myFrameBeanList.add(new MyFrameBean(R.drawable.bk3, false));
        myFrameBeanList.add(new MyFrameBean(R.drawable.bk4, false));
        myFrameBeanList.add(new MyFrameBean(R.drawable.bk5, false));
        myFrameBeanList.add(new MyFrameBean(R.drawable.bk6, false));
        myFrameBeanList.add(new MyFrameBean(R.drawable.bk7, false));
        myFrameBeanList.add(new MyFrameBean(R.drawable.bk8, false));
        myFrameBeanList.add(new MyFrameBean(R.drawable.bk9, false));
        myFrameBeanList.add(new MyFrameBean(R.drawable.bk10, false));
        myFrameBeanList.add(new MyFrameBean(R.drawable.bk11, false));
        myFrameBeanList.add(new MyFrameBean(R.drawable.bk12, false));
        frameAdapter.setList(myFrameBeanList);

        Glide.with(this).load(imgPath).into(mDataBinding.f.getTfImgView());
        // Shows bk1, the preselected first frame, so the preview and the list agree from the
        // start.
        mDataBinding.f.getModelImgView().setImageResource(R.drawable.bk1);
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.a);
        mDataBinding.b.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isEdit) {
                    finish();
                } else {
                    myTipDialog.show();
                }
            }
        });
        mDataBinding.e.setOnClickListener(this);
        mDataBinding.d.setOnClickListener(this);
        mDataBinding.j.setOnClickListener(this);
        mDataBinding.k.setOnClickListener(this);

        mDataBinding.h.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        colorAdapter = new ColorAdapter();
        mDataBinding.h.setAdapter(colorAdapter);
        colorAdapter.setOnItemClickListener(this);

        mDataBinding.i.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        frameAdapter = new FrameAdapter();
        mDataBinding.i.setAdapter(frameAdapter);
        frameAdapter.setOnItemClickListener(this);
        tipDialog();
    }

    private void saveImg(boolean isResult) {
        showDialog(getString(R.string.save_ing));
        // Rendering and saving wait a second: the task runs after the delay and only then starts
        // the save, so the saving dialog shows for at least that long.
        new Handler().postDelayed(new PictureFrameSaveTask(this, isResult), 1000);
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.ivPictureFrameSave:
                saveImg(true);
                break;
            case R.id.ivPictureFrameRight:
                saveImg(false);
                break;
            // Frame mode: highlights j, shows list i and f, hides h and g, and sets isFrame so a
            // save renders from f.
            case R.id.tvPictureFrameKind1:
                mDataBinding.j.setBackgroundResource(R.drawable.shape_works_sel);
                mDataBinding.k.setBackground(null);
                mDataBinding.h.setVisibility(View.GONE);
                mDataBinding.i.setVisibility(View.VISIBLE);
                mDataBinding.g.setVisibility(View.GONE);
                mDataBinding.f.setVisibility(View.VISIBLE);
                isFrame = true;
                break;
            // Colour mode mirrors frame mode: highlights k, shows h and g, hides i and f, and
            // clears isFrame so a save snapshots g.
            case R.id.tvPictureFrameKind2:
                mDataBinding.j.setBackground(null);
                mDataBinding.k.setBackgroundResource(R.drawable.shape_works_sel);
                mDataBinding.h.setVisibility(View.VISIBLE);
                mDataBinding.i.setVisibility(View.GONE);
                mDataBinding.g.setVisibility(View.VISIBLE);
                mDataBinding.f.setVisibility(View.GONE);
                isFrame = false;
                break;
            // The tip dialog's buttons reach here because tipDialog sets this activity as their
            // listener.
            case R.id.tvDialogTipCancel:
                myTipDialog.dismiss();
                break;
            case R.id.tvDialogTipRight:
                myTipDialog.dismiss();
                finish();
                break;
        }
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
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Both lists share this listener, so comparing the adapter reference decides which
        // selection moves.
        if (adapter == colorAdapter) {
            // Unmarks the old swatch and marks the new one so only one is highlighted; e.g.
            // oldColorPos 0 and a click on 2 unmarks 0, marks 2 and stores 2.
            MyColorBean myColorBean = colorAdapter.getItem(oldColorPos);
            myColorBean.selected = false;
            colorAdapter.notifyItemChanged(oldColorPos);
            oldColorPos = position;
            myColorBean = colorAdapter.getItem(position);
            myColorBean.selected = true;
            colorAdapter.notifyItemChanged(position);

            // The clicked item's colour string is parsed and applied to g, the view saved in
            // colour mode.
            mDataBinding.g.setBackgroundColor(Color.parseColor(colorAdapter.getItem(position).getColor()));
        } else if (adapter == frameAdapter) {
            MyFrameBean myFrameBean = frameAdapter.getItem(oldFramePos);
            myFrameBean.selected = false;
            frameAdapter.notifyItemChanged(oldFramePos);
            oldFramePos = position;
            myFrameBean = frameAdapter.getItem(position);
            myFrameBean.selected = true;
            frameAdapter.notifyItemChanged(position);

            // The chosen frame drawable replaces the one in f's getModelImgView, which the
            // frame-mode save renders.
            mDataBinding.f.getModelImgView().setImageResource(frameAdapter.getItem(position).getFrame());
        }
    }

    /**
     * Builds the confirm-exit dialog once, centred and screen-wide; the right button finishes the
     * activity and cancel only dismisses it.
     */
    private void tipDialog() {
        myTipDialog = new Dialog(mContext, R.style.DialogStyle);
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_tip, null);
        myTipDialog.setContentView(view);

        Window window = myTipDialog.getWindow();
        window.setGravity(Gravity.CENTER);
        DisplayMetrics d = getResources().getDisplayMetrics();
        WindowManager.LayoutParams p = window.getAttributes();
        p.width = (int) (d.widthPixels * 1);
        window.setAttributes(p);

        TextView tvRight = view.findViewById(R.id.tvDialogTipRight);
        TextView tvCancel = view.findViewById(R.id.tvDialogTipCancel);

        tvRight.setOnClickListener(this);
        tvCancel.setOnClickListener(this);
    }
}
