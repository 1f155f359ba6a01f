/*
 * Builds a collage from the image paths in the static listPath and lets the user pick a grid
 * layout and a background color before saving it as a PNG. initData fills the color and layout
 * pickers, shows a first layout chosen by image count, and calls setPic, which decodes every path
 * on a background thread into mBmpList. Tapping a layout rebuilds the puzzle with the same kind
 * and theme and re-adds whatever bitmaps mBmpList holds at that moment. initData relies on the
 * adapters and the confirm dialog that initView creates. Back, the back arrow and the dialog's
 * confirm button all lead through onClickCallback.
 */
package flc.ast.activity;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ImageUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valtaza.jigsaw.puzzle.PuzzleLayout;
import com.valtaza.jigsaw.puzzle.PuzzleUtils;
import com.valtaza.jigsaw.puzzle.template.slant.NumberSlantLayout;
import com.valtaza.jigsaw.puzzle.template.straight.NumberStraightLayout;

import flc.ast.BaseAc;
import flc.ast.adapter.ColorAdapter;
import flc.ast.adapter.SplitAdapter;
import flc.ast.bean.MyColorBean;
import flc.ast.databinding.ActivityGridSplitBinding;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutionException;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.DensityUtil;
import stark.common.basic.utils.FileUtil;
import stark.common.basic.utils.RxUtil;

import wczh.ypxj.inag.R;

public class GridSplitActivity extends BaseAc<ActivityGridSplitBinding> {
    /**
     * Filled by setPic on a background thread while a layout tap may read it on the main thread,
     * so a read sees a snapshot of the bitmaps added so far.
     */
    List<Bitmap> mBmpList = new CopyOnWriteArrayList<>();

    /**
     * Set by the caller before this screen opens; its size decides which layouts are offered and
     * how many pieces each holds, and an empty list makes initData return with the pickers left
     * empty.
     */
    public static List<String> listPath = new ArrayList<>();
    private SplitAdapter splitAdapter;
    private Dialog myTipDialog;
    private ColorAdapter colorAdapter;
    /**
     * Starts at 0 because initData marks the first palette entry, white, as selected.
     */
    private int oldColorPos = 0;

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Moves the color selection by clearing the old item and marking the tapped one, redrawing
        // only those two rows; e.g. going from 0 to 2 deselects white and paints splitLayout
        // #E12D2D.
        if (adapter == colorAdapter) {
            colorAdapter.getItem(oldColorPos).selected = false;
            colorAdapter.notifyItemChanged(oldColorPos);
            oldColorPos = position;
            colorAdapter.getItem(oldColorPos).selected = true;
            colorAdapter.notifyItemChanged(oldColorPos);
            mDataBinding.splitLayout.setBackgroundColor(Color.parseColor(colorAdapter.getItem(oldColorPos).getColor()));
        } else if (adapter == splitAdapter) {
            // The previously selected layout is not remembered, so every row is redrawn to move
            // the highlight.
            splitAdapter.selectedPosition = position;
            splitAdapter.notifyDataSetChanged();

            PuzzleLayout puzzleLayout = splitAdapter.getItem(position);
            // Stays 0, like type, when the item is neither layout class handled below.
            int theme = 0;
            //0-slant（斜线）1-straight（直线）
            int type = 0;
            // Type follows the 0 = slant, 1 = straight convention that PuzzleUtils.getPuzzleLayout
            // takes.
            if (puzzleLayout instanceof NumberSlantLayout) {
                type = 0;
                NumberSlantLayout numberSlantLayout = (NumberSlantLayout) puzzleLayout;
                theme = numberSlantLayout.getTheme();
            } else if (puzzleLayout instanceof NumberStraightLayout) {
                type = 1;
                NumberStraightLayout numberStraightLayout = (NumberStraightLayout) puzzleLayout;
                theme = numberStraightLayout.getTheme();

            }
            // Rather than showing the adapter item, a new layout of the same kind and theme is
            // built for listPath.size() pieces.
            PuzzleLayout newLayout = PuzzleUtils.getPuzzleLayout(type, listPath.size(), theme);
            mDataBinding.puzzleView.setPuzzleLayout(newLayout);
            // Re-adds the bitmaps; if setPic is still running, only those decoded so far are
            // added.
            mDataBinding.puzzleView.addPieces(mBmpList);
        }
    }

    /**
     * Blocks on Glide until the bitmap is ready, so it is only called from doBackground. If Glide
     * yields nothing, the file is decoded in full and stretched to exactly dstWidth x dstHeight;
     * a file that cannot be decoded either gives null.
     */
    private Bitmap getScaleBitmap(String filePath, int dstWidth, int dstHeight) {
        Bitmap bitmap = null;
        try {
            // submit(dstWidth, dstHeight).get() waits for Glide's load and scales the result
            // toward those bounds.
            bitmap = Glide.with(this).asBitmap().load(filePath).submit(dstWidth, dstHeight).get();
        } catch (ExecutionException e) {
            e.printStackTrace();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        if (bitmap == null) {
            BitmapFactory.Options ops = new BitmapFactory.Options();
            // Decodes the whole image, not only its bounds, so the result can be scaled directly.
            ops.inJustDecodeBounds = false;
            Bitmap mBitmap = BitmapFactory.decodeFile(filePath, ops);
            if (mBitmap != null) bitmap = Bitmap.createScaledBitmap(mBitmap, dstWidth, dstHeight, true);
        }
        return bitmap;
    }

    /**
     * Shows the saving dialog, renders splitLayout into a bitmap and writes it as a PNG under a
     * new /myTemp path on the background callback, then passes that path on.
     */
    private void saveImg() {
        showDialog(getString(R.string.save_ing));
        RxUtil.create(new RxUtil.Callback<String>() {
            @Override
            public void doBackground(ObservableEmitter<String> emitter) {
                // Captures the view as it is drawn, so the chosen background color and the current
                // puzzle end up in the file.
                Bitmap bitmap = ImageUtils.view2Bitmap(mDataBinding.splitLayout);
                String imgPath = FileUtil.generateFilePath("/myTemp", ".png");
                ImageUtils.save(bitmap, imgPath, Bitmap.CompressFormat.PNG);
                emitter.onNext(imgPath);
            }

            @Override
            public void accept(String imgPath) {
                // Waits 500 ms, then runs SavedImageOpener with this screen and the saved path.
                new Handler().postDelayed(new SavedImageOpener(GridSplitActivity.this, imgPath), 500);
            }

        });
    }

    /**
     * Decodes every path in listPath into mBmpList and, once all are done, dismisses the dialog
     * and posts a refresh.
     */
    private void setPic() {
        RxUtil.create(new RxUtil.Callback<Boolean>() {
            @Override
            public void doBackground(ObservableEmitter<Boolean> emitter) {
                // Each piece is decoded at half the screen size; a 1080 x 1920 screen gives 540 x
                // 960.
                int dstWidth = DensityUtil.getWith(mContext) / 2;
                int dstHeight = DensityUtil.getHeight(mContext) / 2;
                for (String filePath : listPath) {
                    Bitmap bitmap = getScaleBitmap(filePath, dstWidth, dstHeight);
                    // Appends in listPath order, one entry per path, including a null when neither
                    // decoder could read the file.
                    mBmpList.add(bitmap);
                }
                // Emitted once, after the loop has handled every path.
                emitter.onNext(true);
            }

            @Override
            public void accept(Boolean isSucceed) {
                dismissDialog();
                // Posted onto puzzleView's message queue, so PieceRefreshTask runs after any
                // pending work on that view.
                mDataBinding.puzzleView.post(new PieceRefreshTask(GridSplitActivity.this));
            }
        });
    }

    /**
     * Builds the leave-confirmation dialog from dialog_tip, centered and as wide as the screen;
     * both of its buttons route to onClickCallback.
     */
    private void tipDialog() {
        myTipDialog = new Dialog(mContext, R.style.DialogStyle);
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.dialog_tip, null);
        myTipDialog.setContentView(inflate);
        Window window = myTipDialog.getWindow();
        window.setGravity(Gravity.CENTER);
        DisplayMetrics d = getResources().getDisplayMetrics(); // 获取屏幕宽、高
        WindowManager.LayoutParams params = window.getAttributes();
        // Sets the dialog width to the full screen width in pixels.
        params.width = d.widthPixels * 1;
        window.setAttributes(params);
        TextView rightTv = inflate.findViewById(R.id.tvDialogTipRight);
        TextView cancelTv = inflate.findViewById(R.id.tvDialogTipCancel);
        rightTv.setOnClickListener(this);
        cancelTv.setOnClickListener(this);
    }

    @Override
    public void initData() {
        // Nothing to show without images, so the pickers, loading and layout setup are all
        // skipped.
        if (listPath.size() == 0) return;
        List<MyColorBean> list = new ArrayList<>();
        // White is the only entry marked selected, matching oldColorPos = 0.
        list.add(new MyColorBean("#FFFFFF", true));
        list.add(new MyColorBean("#000000", false));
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

        // Offers only the layouts PuzzleUtils has for this number of images.
        splitAdapter.setList(PuzzleUtils.getPuzzleLayouts(listPath.size()));
        // Decoding runs in the background while the first layout is set below straight away, still
        // without pieces.
        setPic();
        int layoutType = 0;
        // Two or three images start on a slant layout, any other count on a straight one; e.g. 4
        // images give getPuzzleLayout(1, 4, 0).
        if (listPath.size() == 2 || listPath.size() == 3) {
            layoutType = 0;
        } else {
            layoutType = 1;
        }
        //0-slant（斜线）1-straight（直线）
        PuzzleLayout puzzleLayout = PuzzleUtils.getPuzzleLayout(layoutType, listPath.size(), 0);
        mDataBinding.puzzleView.setPuzzleLayout(puzzleLayout);
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.container);

        // The back arrow asks for confirmation instead of closing.
        mDataBinding.backImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                myTipDialog.show();
            }
        });

        // These taps reach onClickCallback, which tells them apart by view id.
        mDataBinding.saveImage.setOnClickListener(this);
        mDataBinding.addText.setOnClickListener(this);
        mDataBinding.kind1Text.setOnClickListener(this);
        mDataBinding.kind2Text.setOnClickListener(this);

        // Both pickers scroll sideways.
        mDataBinding.splitList.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        splitAdapter = new SplitAdapter();
        mDataBinding.splitList.setAdapter(splitAdapter);
        splitAdapter.setOnItemClickListener(this);

        mDataBinding.colorList.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        colorAdapter = new ColorAdapter();
        mDataBinding.colorList.setAdapter(colorAdapter);
        colorAdapter.setOnItemClickListener(this);

        // Built here because both back handlers call myTipDialog.show() and need it to exist.
        tipDialog();
    }

    @Override
    public void onBackPressed() {
        // The system back key shows the confirmation dialog instead of calling super, so the
        // screen closes only via the confirm button.
        myTipDialog.show();
    }

    @Override
    public void onClickCallback(@NonNull View v) {
        switch (v.getId()) {
            case R.id.ivGridSplitSave:
                saveImg();
                break;
            // Second tab: highlights kind2 and swaps the layout list for the color list.
            case R.id.tvGridSplitKind2:
                mDataBinding.kind1Text.setBackground(null);
                mDataBinding.kind2Text.setBackgroundResource(R.drawable.shape_change_size_sel);
                mDataBinding.splitList.setVisibility(View.GONE);
                mDataBinding.colorList.setVisibility(View.VISIBLE);
                break;
            // First tab: the reverse swap, showing layouts and hiding colors.
            case R.id.tvGridSplitKind1:
                mDataBinding.kind1Text.setBackgroundResource(R.drawable.shape_change_size_sel);
                mDataBinding.kind2Text.setBackground(null);
                mDataBinding.splitList.setVisibility(View.VISIBLE);
                mDataBinding.colorList.setVisibility(View.GONE);
                break;
            // Closes this screen and returns to the previous one.
            case R.id.tvGridSplitAdd:
                finish();
                break;
            case R.id.tvDialogTipCancel:
                myTipDialog.dismiss();
                break;
            // Dismissed before finish so the dialog does not outlive the screen.
            case R.id.tvDialogTipRight:
                myTipDialog.dismiss();
                finish();
                break;
        }
    }

    @Override
    public int onCreate() {
        return R.layout.activity_grid_split;
    }
}
