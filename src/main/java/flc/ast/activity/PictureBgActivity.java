/*
 * Lets the user place the image at the static imgPath as a sticker over a background, then
 * captures the composed frame as a PNG. The background is either a solid colour with adjustable
 * opacity or a picture with adjustable alpha. The caller sets imgPath and isEdit before starting
 * it. initData fills both swatch lists, sets both seek bars and adds the bitmap, and item clicks
 * and seek bar releases repaint the two background views. Saving hides the sticker helper tools
 * and waits; SaveImgTask and SaveImgCallback then capture the frame and, by toResult and isEdit,
 * open the result screen, return the path to the caller, or open the edit screen.
 */
package flc.ast.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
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

import com.blankj.utilcode.util.ImageUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.BaseAc;
import flc.ast.adapter.BackgroundAdapter;
import flc.ast.bean.MyBackgroundBean;
import flc.ast.databinding.ActivityPictureBgBinding;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.FileUtil;
import stark.common.basic.utils.RxUtil;

import wczh.ypxj.inag.R;

public class PictureBgActivity extends BaseAc<ActivityPictureBgBinding> {

    /**
     * Path of the image to place, read in initData and again when the bitmap is added, so it must
     * be set before this activity starts. An empty value makes initData return before any setup.
     */
    public static String imgPath = "";

    /**
     * True when opened by the edit screen for a result: back finishes at once, and the next button
     * returns the saved path with RESULT_OK instead of opening a new edit screen. The edit screen
     * resets it to false when a result arrives.
     */
    public static boolean isEdit;

    /**
     * Leave-confirm dialog built by tipDialog in initView; the back button and the back key show
     * it only when isEdit is false.
     */
    private Dialog myTipDialog;

    private BackgroundAdapter colorAdapter;
    /**
     * Index of the colour swatch marked selected; it starts at 0 to match the first swatch, which
     * initData creates already selected.
     */
    private int oldColorPos = 0;
    /**
     * Six-digit #RRGGBB of the chosen swatch, the base that setColor combines with the opacity.
     */
    private String color = "";

    private BackgroundAdapter imageAdapter;
    /**
     * Index of the picture swatch last marked selected, cleared on the next pick.
     */
    private int oldImagePos = 0;

    @Override
    public int onCreate() {
        return R.layout.activity_picture_bg;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.event1Container);
        mDataBinding.ivPictureBgBack.setOnClickListener(v -> {
            if (isEdit) {
                // 从编辑页进入，直接返回
                finish();
            } else {
                // 否则弹出提示框
                myTipDialog.show();
            }
        });
        // Save and next both go through onClickCallback, which calls saveImg with true or false.
        mDataBinding.ivPictureBgSave.setOnClickListener(this);
        mDataBinding.ivPictureBgRight.setOnClickListener(this);
        mDataBinding.tvPictureBgKind1.setOnClickListener(this);
        mDataBinding.tvPictureBgKind2.setOnClickListener(this);
        // 颜色
        mDataBinding.rvPictureBgColor.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        colorAdapter = new BackgroundAdapter();
        mDataBinding.rvPictureBgColor.setAdapter(colorAdapter);
        colorAdapter.setOnItemClickListener(this);
        colorAdapter.imageMode = false;
        // 图片
        mDataBinding.rvPictureBgImage.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        imageAdapter = new BackgroundAdapter();
        mDataBinding.rvPictureBgImage.setAdapter(imageAdapter);
        imageAdapter.setOnItemClickListener(this);
        imageAdapter.imageMode = true;
        // Built here so that myTipDialog exists before either back path can show it.
        tipDialog();
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View v, int position) {
        // The two lists share this callback, so the adapter identity decides which background
        // changes. Each branch unmarks the old item, marks the new one and refreshes only those
        // two rows. It then resets that list's seek bar to 90, full opacity, and applies that
        // value.
        if (adapter == colorAdapter) {
            colorAdapter.getItem(oldColorPos).selected = false;
            colorAdapter.notifyItemChanged(oldColorPos);
            oldColorPos = position;
            colorAdapter.getItem(position).selected = true;
            colorAdapter.notifyItemChanged(position);
            color = colorAdapter.getItem(position).getColor();
            mDataBinding.sbPictureBgColor.setProgress(90);//透明度进度
            setColor(90);
        } else if (adapter == imageAdapter) {
            imageAdapter.getItem(oldImagePos).selected = false;
            imageAdapter.notifyItemChanged(oldImagePos);
            oldImagePos = position;
            imageAdapter.getItem(position).selected = true;
            imageAdapter.notifyItemChanged(position);
            // The swatch's index field holds the drawable resource id that is set as the
            // background.
            mDataBinding.viewPictureBgImage.setBackgroundResource(imageAdapter.getItem(position).index);
            mDataBinding.sbPictureBgImage.setProgress(90);//透明度进度
            setAlpha(90);
        }
    }

    /**
     * save true leads to the result screen after capture; false returns the path or opens the edit
     * screen, as SaveImgCallback decides.
     */
    private void saveImg(boolean save) {
        showDialog(getString(R.string.save_ing));
        // Hiding the sticker helper tools before the delayed capture keeps them out of the saved
        // image; SaveImgCallback shows them again afterwards.
        mDataBinding.stickerView.setShowHelpToolFlag(false);
        // The one-second delay gives the view time to redraw without the tools before view2Bitmap
        // reads it.
        new Handler().postDelayed(new SaveImgTask(this, save), 1000);
    }

    /**
     * Maps seek bar progress 0..90 to an alpha of 0.1..1.0 on the picture background; progress 40
     * gives (40 + 10) / 100 = 0.5, so the picture never fully vanishes.
     */
    private void setAlpha(float progress) {
        mDataBinding.viewPictureBgImage.setAlpha((progress + 10) / 100);
    }

    /**
     * 设置透明度
     *
     * @param progress 进度
     */
    private void setColor(int progress) {
        // The opacity (progress + 10) percent becomes the two hex alpha digits of #AARRGGBB. For
        // example, progress 40 on "#FFBE46" gives 50% of 255 = 0x7F, so "#7FFFBE46". At 90 the
        // sum is 100, so the plain opaque colour is kept. color must already hold a six-digit
        // value.
        String alpha = color;
        // At the maximum progress of 90 the colour passes through unchanged; the lowest progress,
        // 0, gives 10 * 255 / 100 = 25, which is alpha 0x19.
        if ((progress + 10) < 100)
            alpha = "#" + String.format("%02X", (progress + 10) * 255 / 100) + color.replace("#", "");
        mDataBinding.viewPictureBgColor.setBackgroundColor(Color.parseColor(alpha));
    }

    /**
     * Builds the leave-confirm dialog, centred and at full screen width. Its two buttons use the
     * activity as their click listener, so their ids reach onClickCallback: confirm closes the
     * dialog and the activity, and cancel only closes the dialog.
     */
    private void tipDialog() {
        myTipDialog = new Dialog(mContext, R.style.DialogStyle);
        View tipDialogView = LayoutInflater.from(mContext).inflate(R.layout.dialog_tip, null);
        myTipDialog.setContentView(tipDialogView);
        Window dialogWindow = myTipDialog.getWindow();
        dialogWindow.setGravity(Gravity.CENTER);
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        WindowManager.LayoutParams params = dialogWindow.getAttributes();
        params.width = (int) (metrics.widthPixels * 1);
        dialogWindow.setAttributes(params);

        TextView tvDialogTipRight = tipDialogView.findViewById(R.id.tvDialogTipRight);
        TextView tvDialogTipCancel = tipDialogView.findViewById(R.id.tvDialogTipCancel);
        tvDialogTipRight.setOnClickListener(this);
        tvDialogTipCancel.setOnClickListener(this);
    }

    @Override
    public void onBackPressed() {
        if (isEdit) {
            // 从编辑页进入，直接返回
            finish();
        } else {
            // 否则弹出提示框
            myTipDialog.show();
        }
    }

    @Override
    public void initData() {
        // Without a path nothing is set up: the lists stay empty, the seek bars keep their layout
        // values and no sticker is added.
        if (TextUtils.isEmpty(imgPath)) {
            return;
        }
        List<MyBackgroundBean> obtainColor = new ArrayList<>();
        // Only the first colour starts selected, matching oldColorPos 0 and the colour applied
        // below.
        obtainColor.add(new MyBackgroundBean("#FFFFFF", 0, true));
        obtainColor.add(new MyBackgroundBean("#D8D8D8", 0, false));
        obtainColor.add(new MyBackgroundBean("#2D2D2D", 0, false));
        obtainColor.add(new MyBackgroundBean("#FF8F8F", 0, false));
        obtainColor.add(new MyBackgroundBean("#FFBE46", 0, false));
        obtainColor.add(new MyBackgroundBean("#FFEB47", 0, false));
        obtainColor.add(new MyBackgroundBean("#9BDC3D", 0, false));
        obtainColor.add(new MyBackgroundBean("#45C965", 0, false));
        obtainColor.add(new MyBackgroundBean("#4FADB6", 0, false));
        obtainColor.add(new MyBackgroundBean("#3C49DD", 0, false));
        obtainColor.add(new MyBackgroundBean("#6140AA", 0, false));
        obtainColor.add(new MyBackgroundBean("#C050DE", 0, false));
        obtainColor.add(new MyBackgroundBean("#E74F8E", 0, false));
        obtainColor.add(new MyBackgroundBean("#C82222", 0, false));
        colorAdapter.setList(obtainColor);

        List<MyBackgroundBean> obtainList = new ArrayList<>();
        // Picture swatches carry no colour; the second argument is the drawable id, and none of
        // them starts selected.
        obtainList.add(new MyBackgroundBean("", R.drawable.bg1, false));
        obtainList.add(new MyBackgroundBean("", R.drawable.bg2, false));
        obtainList.add(new MyBackgroundBean("", R.drawable.bg3, false));
        obtainList.add(new MyBackgroundBean("", R.drawable.bg4, false));
        obtainList.add(new MyBackgroundBean("", R.drawable.bg5, false));
        obtainList.add(new MyBackgroundBean("", R.drawable.bg6, false));
        obtainList.add(new MyBackgroundBean("", R.drawable.bg7, false));
        obtainList.add(new MyBackgroundBean("", R.drawable.bg8, false));
        obtainList.add(new MyBackgroundBean("", R.drawable.bg9, false));
        obtainList.add(new MyBackgroundBean("", R.drawable.bg10, false));
        obtainList.add(new MyBackgroundBean("", R.drawable.bg11, false));
        obtainList.add(new MyBackgroundBean("", R.drawable.bg12, false));
        imageAdapter.setList(obtainList);
        // Seeds the starting colour and paints it at full opacity before the seek bar listener is
        // attached.
        color = obtainColor.get(0).getColor();
        setColor(90);
        // A maximum of 90 keeps progress + 10 within 10..100 percent for setColor.
        mDataBinding.sbPictureBgColor.setMax(90);//透明度最大值
        mDataBinding.sbPictureBgColor.setProgress(90);//透明度进度
        mDataBinding.sbPictureBgColor.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean b) {
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Only the release applies the new value, so dragging does not repaint on every
                // step.
                setColor(seekBar.getProgress());
            }
        });
        setAlpha(90);
        mDataBinding.sbPictureBgImage.setMax(90);//透明度最大值
        mDataBinding.sbPictureBgImage.setProgress(90);//透明度进度
        mDataBinding.sbPictureBgImage.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean b) {
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // The picture alpha is also applied only on release.
                setAlpha(seekBar.getProgress() * 1.0f);
            }
        });
        showDialog(getString(R.string.set_image_ing));
        // The sticker bitmap, decoded from imgPath by ImageUtils.getBitmap, is added half a second
        // after the progress dialog appears.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                dismissDialog();
                mDataBinding.stickerView.addBitmap(ImageUtils.getBitmap(imgPath));
            }
        }, 500);
    }

    @Override
    public void onClickCallback(View v) {
        // Handles the ids of every view given this activity as its click listener, including the
        // two tip dialog buttons. The two kind tabs swap which swatch list, which seek bar row and
        // which background view are visible, so only one background shows at a time; the hidden
        // one keeps its last setting.
        switch (v.getId()) {
            case R.id.tvPictureBgKind1://颜色
                mDataBinding.tvPictureBgKind1.setBackgroundResource(R.drawable.shape_works_sel);
                mDataBinding.tvPictureBgKind2.setBackground(null);
                mDataBinding.rvPictureBgColor.setVisibility(View.VISIBLE);
                mDataBinding.rvPictureBgImage.setVisibility(View.GONE);
                mDataBinding.llPictureBgColorAlpha.setVisibility(View.VISIBLE);
                mDataBinding.llPictureBgImageAlpha.setVisibility(View.GONE);
                mDataBinding.viewPictureBgColor.setVisibility(View.VISIBLE);
                mDataBinding.viewPictureBgImage.setVisibility(View.GONE);
                break;
            case R.id.tvPictureBgKind2://图片
                mDataBinding.tvPictureBgKind1.setBackground(null);
                mDataBinding.tvPictureBgKind2.setBackgroundResource(R.drawable.shape_works_sel);
                mDataBinding.rvPictureBgColor.setVisibility(View.GONE);
                mDataBinding.rvPictureBgImage.setVisibility(View.VISIBLE);
                mDataBinding.llPictureBgColorAlpha.setVisibility(View.GONE);
                mDataBinding.llPictureBgImageAlpha.setVisibility(View.VISIBLE);
                mDataBinding.viewPictureBgColor.setVisibility(View.GONE);
                mDataBinding.viewPictureBgImage.setVisibility(View.VISIBLE);
                break;
            case R.id.ivPictureBgSave:
                saveImg(true);
                break;
            case R.id.ivPictureBgRight:
                saveImg(false);
                break;
            case R.id.tvDialogTipRight:
                myTipDialog.dismiss();
                finish();
                break;
            case R.id.tvDialogTipCancel:
                myTipDialog.dismiss();
                break;
        }
    }

    /**
     * Runnable posted by saveImg. It holds the activity and the save flag, and starts the capture
     * through RxUtil when the delay ends.
     */
    private static class SaveImgTask implements Runnable {

        private final PictureBgActivity activity;
        private final boolean toResult;

        public SaveImgTask(PictureBgActivity activity, boolean toResult) {
            this.activity = activity;
            this.toResult = toResult;
        }

        @Override
        public void run() {
            RxUtil.create(new SaveImgCallback(this));
        }
    }

    /**
     * Links the capture to RxUtil: doBackground renders and writes the PNG and emits its path, and
     * accept then routes that path.
     */
    private static class SaveImgCallback implements RxUtil.Callback<String> {

        private final SaveImgTask task;

        public SaveImgCallback(SaveImgTask task) {
            this.task = task;
        }

        @Override
        public void doBackground(ObservableEmitter<String> emitter) {
            // Renders the flPictureBgImg view as currently drawn, with the chosen colour or
            // picture, the alpha and the sticker, into the bitmap that gets saved.
            Bitmap flImgBitmap = ImageUtils.view2Bitmap(task.activity.mDataBinding.flPictureBgImg);
            // Each save writes a new file under /myTemp, named by FileUtil.generateFilePath.
            String filePath = FileUtil.generateFilePath("/myTemp", ".png");
            ImageUtils.save(flImgBitmap, filePath, Bitmap.CompressFormat.PNG);
            emitter.onNext(filePath);
        }

        @Override
        public void accept(String filePath) {
            task.activity.dismissDialog();
            // The capture is made, so the sticker helper tools show again for a return here.
            task.activity.mDataBinding.stickerView.setShowHelpToolFlag(true);
            // toResult is true only when the save button started this capture.
            if (task.toResult) {
                PictureResultActivity.imgPath = filePath;
                task.activity.startActivity(PictureResultActivity.class);
            } else {
                // For the next button, isEdit chooses between two routes. One hands the path back
                // to the edit screen under IMG_PATH, which that screen reads in onActivityResult.
                // The other starts a new edit screen on the path.
                if (PictureBgActivity.isEdit) {
                    Intent intent = new Intent();
                    intent.putExtra("IMG_PATH", filePath);
                    task.activity.setResult(Activity.RESULT_OK, intent);
                    task.activity.finish();
                } else {
                    PictureEditActivity.imgPath = filePath;
                    task.activity.startActivity(PictureEditActivity.class);
                }
            }
        }
    }
}
