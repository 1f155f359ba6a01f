/*
 * Places up to nine pictures, whose paths are set in the static listPath before this screen opens,
 * on sticker views inside splitCanvas. The user picks a solid or picture background and a size
 * preset, then saves the canvas as a PNG. initView builds the three horizontal option lists and
 * the exit dialog. initData fills the lists, then after 500 ms places the pictures and records the
 * canvas size that the presets are measured from. Saving hides the sticker helper frames, waits,
 * renders the canvas on a background thread and opens PictureResultActivity with the file path.
 */
package flc.ast.activity;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ImageUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valtaza.imgedit.view.StickerView;

import flc.ast.BaseAc;
import flc.ast.adapter.BackgroundAdapter;
import flc.ast.adapter.RatioAdapter;
import flc.ast.bean.MyBackgroundBean;
import flc.ast.bean.MyRatioBean;
import flc.ast.databinding.ActivityFreeSplitBinding;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.FileUtil;
import stark.common.basic.utils.RxUtil;

import wczh.ypxj.inag.R;

public class FreeSplitActivity extends BaseAc<ActivityFreeSplitBinding> {

    /**
     * Because the list is static, the caller's paths are read in initData. An empty list makes
     * initData return before any option list is filled or any picture is placed.
     */
    public static List<String> listPath = new ArrayList<>();

    private BackgroundAdapter colorAdapter;
    private BackgroundAdapter imageAdapter;
    private RatioAdapter ratioAdapter;

    private Dialog myTipDialog;

    /**
     * Index of the item currently marked selected in each list. The color index starts at 0 to
     * match the white entry, which is created selected. The image and ratio lists start with
     * nothing selected, so their first deselect only clears a flag that is already false.
     */
    private int oldColorPos = 0;
    private int oldImagePos = 0;
    private int oldRatioPos = 0;

    /**
     * Canvas size read once, in the delayed run started by initData. setRatio always adds its
     * offsets to these stored values, so switching presets never compounds.
     */
    private int viewHeight = 0;
    private int viewWidth = 0;

    @Override
    public int onCreate() {
        return R.layout.activity_free_split;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.container);
        mDataBinding.ivFreeSplitBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                myTipDialog.show();
            }
        });
        mDataBinding.ivFreeSplitSave.setOnClickListener(this);
        mDataBinding.tvFreeSplitKind1.setOnClickListener(this);
        mDataBinding.tvFreeSplitKind2.setOnClickListener(this);
        mDataBinding.tvFreeSplitKind3.setOnClickListener(this);
        mDataBinding.tvFreeSplitKind2Kind1.setOnClickListener(this);
        mDataBinding.tvFreeSplitKind2Kind2.setOnClickListener(this);
        mDataBinding.ivFreeSplitRight1.setOnClickListener(this);
        mDataBinding.ivFreeSplitRight2.setOnClickListener(this);
        mDataBinding.rvFreeSplitColor.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
        // The color and picture lists share BackgroundAdapter and differ only in the imageMode
        // flag set on each.
        colorAdapter = new BackgroundAdapter();
        mDataBinding.rvFreeSplitColor.setAdapter(colorAdapter);
        colorAdapter.setOnItemClickListener(this);
        colorAdapter.imageMode = false;

        mDataBinding.rvFreeSplitImage.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
        imageAdapter = new BackgroundAdapter();
        mDataBinding.rvFreeSplitImage.setAdapter(imageAdapter);
        imageAdapter.setOnItemClickListener(this);
        imageAdapter.imageMode = true;

        mDataBinding.rvFreeSplitRatio.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
        ratioAdapter = new RatioAdapter();
        mDataBinding.rvFreeSplitRatio.setAdapter(ratioAdapter);
        ratioAdapter.setOnItemClickListener(this);
        tipDialog();
    }

    @Override
    public void initData() {
        if (listPath.size() == 0) return;
        List<MyBackgroundBean> listColor = new ArrayList<>();
        // Fourteen color strings, with only the first created selected. Each string is later
        // passed to Color.parseColor, so new entries must use a form it accepts, such as #RRGGBB.
        listColor.add(new MyBackgroundBean("#FFFFFF", 0, true));
        listColor.add(new MyBackgroundBean("#D8D8D8", 0, false));
        listColor.add(new MyBackgroundBean("#2D2D2D", 0, false));
        listColor.add(new MyBackgroundBean("#FF8F8F", 0, false));
        listColor.add(new MyBackgroundBean("#FFBE46", 0, false));
        listColor.add(new MyBackgroundBean("#FFEB47", 0, false));
        listColor.add(new MyBackgroundBean("#9BDC3D", 0, false));
        listColor.add(new MyBackgroundBean("#45C965", 0, false));
        listColor.add(new MyBackgroundBean("#4FADB6", 0, false));
        listColor.add(new MyBackgroundBean("#3C49DD", 0, false));
        listColor.add(new MyBackgroundBean("#6140AA", 0, false));
        listColor.add(new MyBackgroundBean("#C050DE", 0, false));
        listColor.add(new MyBackgroundBean("#E74F8E", 0, false));
        listColor.add(new MyBackgroundBean("#C82222", 0, false));
        colorAdapter.setList(listColor);

        List<MyBackgroundBean> listImage = new ArrayList<>();
        // Picture backgrounds with no color string. A click applies the item's index field through
        // setBackgroundResource.
        listImage.add(new MyBackgroundBean("", R.drawable.bg1, false));
        listImage.add(new MyBackgroundBean("", R.drawable.bg2, false));
        listImage.add(new MyBackgroundBean("", R.drawable.bg3, false));
        listImage.add(new MyBackgroundBean("", R.drawable.bg4, false));
        listImage.add(new MyBackgroundBean("", R.drawable.bg5, false));
        listImage.add(new MyBackgroundBean("", R.drawable.bg6, false));
        listImage.add(new MyBackgroundBean("", R.drawable.bg7, false));
        listImage.add(new MyBackgroundBean("", R.drawable.bg8, false));
        listImage.add(new MyBackgroundBean("", R.drawable.bg9, false));
        listImage.add(new MyBackgroundBean("", R.drawable.bg10, false));
        listImage.add(new MyBackgroundBean("", R.drawable.bg11, false));
        listImage.add(new MyBackgroundBean("", R.drawable.bg12, false));
        imageAdapter.setList(listImage);

        List<MyRatioBean> listRatio = new ArrayList<>();
        // Each preset carries two pixel offsets that setRatio adds to the measured canvas size.
        // For example, with a measured height of 1000 and a heightOffset of -200, the height
        // becomes 800; choosing another preset starts again from 1000.
        listRatio.add(new MyRatioBean(0, -200, "1:1", R.drawable.shape_ratio_11_bg, R.drawable.shape_ratio_11_sel, false));
        listRatio.add(new MyRatioBean(0, -350, "4:3", R.drawable.shape_ratio_43_bg, R.drawable.shape_ratio_43_sel, false));
        listRatio.add(new MyRatioBean(0, 100, "3:4", R.drawable.shape_ratio_34_bg, R.drawable.shape_ratio_34_sel, false));
        listRatio.add(new MyRatioBean(0, -500, "16:9", R.drawable.shape_ratio_169_bg, R.drawable.shape_ratio_169_sel, false));
        listRatio.add(new MyRatioBean(-200, 0, "9:16", R.drawable.shape_ratio_916_bg, R.drawable.shape_ratio_916_sel, false));
        ratioAdapter.setList(listRatio);
        // The delay lets splitCanvas be laid out before its height and width are read and the
        // pictures are added to the sticker views.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                setSticker();
                viewHeight = mDataBinding.splitCanvas.getHeight();
                viewWidth = mDataBinding.splitCanvas.getWidth();
            }
        }, 500);
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Color and picture backgrounds exclude each other: picking one clears the other list's
        // last mark. The other list keeps its old position, so switching back later clears that
        // same index again, which has no further effect.
        if (adapter == colorAdapter) {
            imageAdapter.getItem(oldImagePos).selected = false;
            imageAdapter.notifyItemChanged(oldImagePos);

            // The previous mark is cleared before the new one is set, so tapping the item that is
            // already selected leaves it selected.
            colorAdapter.getItem(oldColorPos).selected = false;
            colorAdapter.notifyItemChanged(oldColorPos);
            oldColorPos = position;
            colorAdapter.getItem(position).selected = true;
            colorAdapter.notifyItemChanged(position);
            mDataBinding.splitCanvas.setBackgroundColor(Color.parseColor(colorAdapter.getItem(position).getColor()));
        } else if (adapter == imageAdapter) {
            colorAdapter.getItem(oldColorPos).selected = false;
            colorAdapter.notifyItemChanged(oldColorPos);

            imageAdapter.getItem(oldImagePos).selected = false;
            imageAdapter.notifyItemChanged(oldImagePos);
            oldImagePos = position;
            imageAdapter.getItem(position).selected = true;
            imageAdapter.notifyItemChanged(position);
            mDataBinding.splitCanvas.setBackgroundResource(imageAdapter.getItem(position).index);
        } else if (adapter == ratioAdapter) {
            // The ratio choice is tracked on its own and does not touch either background list.
            ratioAdapter.getItem(oldRatioPos).selected = false;
            ratioAdapter.notifyItemChanged(oldRatioPos);
            oldRatioPos = position;
            ratioAdapter.getItem(position).selected = true;
            ratioAdapter.notifyItemChanged(position);
            // The offsets are passed in setRatio's order, height first and width second.
            setRatio(ratioAdapter.getItem(position).heightOffset, ratioAdapter.getItem(position).getWidthOffset());
        }
    }

    /**
     * Runs the save sequence: helper frames off, a one-second wait, then capture and write on a
     * background thread.
     */
    private void saveImg() {
        showDialog(getString(R.string.save_ing));
        //保存前隐藏所有 StickerView 的辅助框
        mDataBinding.stickerView1.setShowHelpToolFlag(false);
        mDataBinding.stickerView2.setShowHelpToolFlag(false);
        mDataBinding.stickerView3.setShowHelpToolFlag(false);
        mDataBinding.stickerView4.setShowHelpToolFlag(false);
        mDataBinding.stickerView5.setShowHelpToolFlag(false);
        mDataBinding.stickerView6.setShowHelpToolFlag(false);
        mDataBinding.stickerView7.setShowHelpToolFlag(false);
        mDataBinding.stickerView8.setShowHelpToolFlag(false);
        mDataBinding.stickerView9.setShowHelpToolFlag(false);
        // The one-second delay lets the sticker views redraw without their helper frames before
        // the canvas is captured. The frames are not switched back on here.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                RxUtil.create(new RxUtil.Callback<String>() {
                    @Override
                    public void doBackground(ObservableEmitter<String> emitter) {
                        // The capture uses the canvas's current background and size, so the chosen
                        // background and ratio preset are part of the saved PNG.
                        Bitmap bitmap = ImageUtils.view2Bitmap(mDataBinding.splitCanvas);
                        String path = FileUtil.generateFilePath("/myTemp", ".png");
                        ImageUtils.save(bitmap, path, Bitmap.CompressFormat.PNG);
                        emitter.onNext(path);
                    }

                    @Override
                    public void accept(String path) {
                        dismissDialog();
                        // The result screen reads the path from its static imgPath, so the path
                        // must be set before startActivity.
                        PictureResultActivity.imgPath = path;
                        startActivity(PictureResultActivity.class);
                    }
                });
            }
        }, 1000);
    }

    /**
     * Sets explicit pixel dimensions on splitCanvas, replacing whatever size the layout gave it.
     * The result depends on viewHeight and viewWidth having been captured first.
     */
    private void setRatio(int heightOffset, int widthOffset) {
        ViewGroup.LayoutParams layoutParams = mDataBinding.splitCanvas.getLayoutParams();
        layoutParams.height = viewHeight + heightOffset;
        layoutParams.width = viewWidth + widthOffset;
        mDataBinding.splitCanvas.setLayoutParams(layoutParams);
    }

    private void setSticker() {
        // The paths are placed in list order on stickerView1 to stickerView9, one picture each.
        StickerView[] stickerViews = {mDataBinding.stickerView1, mDataBinding.stickerView2, mDataBinding.stickerView3,
                mDataBinding.stickerView4, mDataBinding.stickerView5, mDataBinding.stickerView6,
                mDataBinding.stickerView7, mDataBinding.stickerView8, mDataBinding.stickerView9};
        // Stops when either the paths or the views run out. With 12 paths only the first nine are
        // placed; with 3 paths, stickerView4 to stickerView9 stay empty.
        for (int i = 0; i < listPath.size() && i < stickerViews.length; i++) {
            stickerViews[i].addBitmap(ImageUtils.getBitmap(listPath.get(i)));
        }
    }

    /**
     * Creates the centered, full-width exit confirmation dialog. Its buttons report to
     * onClickCallback, and it is built in initView before the back paths can show it.
     */
    private void tipDialog() {
        myTipDialog = new Dialog(mContext, R.style.DialogStyle);
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.dialog_tip, null);
        myTipDialog.setContentView(inflate);
        Window dialogWindow = myTipDialog.getWindow();
        dialogWindow.setGravity(Gravity.CENTER);
        DisplayMetrics d = getResources().getDisplayMetrics();
        WindowManager.LayoutParams p = dialogWindow.getAttributes();
        // Multiplying by 1 keeps the dialog exactly as wide as the screen in pixels.
        p.width = d.widthPixels * 1;
        dialogWindow.setAttributes(p);
        TextView tvDialogTipRight = inflate.findViewById(R.id.tvDialogTipRight);
        TextView tvDialogTipCancel = inflate.findViewById(R.id.tvDialogTipCancel);
        tvDialogTipRight.setOnClickListener(this);
        tvDialogTipCancel.setOnClickListener(this);
    }

    @Override
    public void onBackPressed() {
        myTipDialog.show();
    }

    @Override
    public void onClickCallback(View v) {
        // The tvDialogTipRight case has no break: after dismissing the dialog it falls into the
        // tvFreeSplitKind3 case and finishes.
        switch (v.getId()) {
            case R.id.tvDialogTipCancel:
                myTipDialog.dismiss();
                break;
            case R.id.tvDialogTipRight:
                myTipDialog.dismiss();
            case R.id.tvFreeSplitKind3:
                finish();
                break;
            case R.id.ivFreeSplitSave:
                saveImg();
                break;
            // Kind1 and Kind2 replace the main menu with their own panel; the Right1 and Right2
            // arrows reverse that.
            case R.id.tvFreeSplitKind2:
                mDataBinding.freeSplitMenu.setVisibility(View.GONE);
                mDataBinding.llFreeSplitKind2.setVisibility(View.VISIBLE);
                break;
            case R.id.tvFreeSplitKind1:
                mDataBinding.freeSplitMenu.setVisibility(View.GONE);
                mDataBinding.llFreeSplitKind1.setVisibility(View.VISIBLE);
                break;
            case R.id.ivFreeSplitRight1:
                mDataBinding.freeSplitMenu.setVisibility(View.VISIBLE);
                mDataBinding.llFreeSplitKind1.setVisibility(View.GONE);
                break;
            case R.id.ivFreeSplitRight2:
                mDataBinding.freeSplitMenu.setVisibility(View.VISIBLE);
                mDataBinding.llFreeSplitKind2.setVisibility(View.GONE);
                break;
            // Tabs inside the background panel: the first shows the color list and the second the
            // picture list, and the highlight moves with the choice. The current background
            // selection is left unchanged.
            case R.id.tvFreeSplitKind2Kind1:
                mDataBinding.tvFreeSplitKind2Kind1.setBackgroundResource(R.drawable.shape_change_size_sel);
                mDataBinding.tvFreeSplitKind2Kind2.setBackground(null);
                mDataBinding.rvFreeSplitColor.setVisibility(View.VISIBLE);
                mDataBinding.rvFreeSplitImage.setVisibility(View.GONE);
                break;
            case R.id.tvFreeSplitKind2Kind2:
                mDataBinding.tvFreeSplitKind2Kind1.setBackground(null);
                mDataBinding.tvFreeSplitKind2Kind2.setBackgroundResource(R.drawable.shape_change_size_sel);
                mDataBinding.rvFreeSplitColor.setVisibility(View.GONE);
                mDataBinding.rvFreeSplitImage.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }
    }
}
