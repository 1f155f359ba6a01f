/*
 * Turns the image at the static imgPath into an ID-style photo with a chosen background color and
 * clothing stickers. initData starts a looping loading animation, copies the image to a temp PNG
 * on a background thread and hands that copy's Uri to the body segmentation API, with
 * BodySegCallback receiving the result. The same call fills the color palette, with white
 * selected, and the dress list, with nothing selected. Color taps repaint photoLayout and dress
 * taps add a decoded drawable to dressSticker. Saving turns off the sticker helper flags, waits,
 * renders photoLayout to a PNG and opens it through IdPhotoSavedImageOpener.
 */
package flc.ast.activity;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Handler;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.LinearInterpolator;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.BaseAc;
import flc.ast.adapter.ColorAdapter;
import flc.ast.adapter.DressAdapter;
import flc.ast.bean.MyColorBean;
import flc.ast.bean.MyDressBean;
import flc.ast.databinding.ActivityIdPhotoBinding;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.ArrayList;
import java.util.List;

import stark.common.apis.ApiManager;
import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.FileUtil;
import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.UriUtil;

import wczh.ypxj.inag.R;

public class IdPhotoActivity extends BaseAc<ActivityIdPhotoBinding> {
    /**
     * Set by the caller before this screen opens; an empty value makes initData return before any
     * loading or setup.
     */
    public static String imgPath = "";
    private Dialog myTipDialog;
    /**
     * 1 because white is the second palette entry and the only one initially marked selected.
     */
    private int oldColorPos = 1;
    private ColorAdapter colorAdapter;
    private DressAdapter dressAdapter;
    /**
     * Points at item 0 though no dress starts selected; the first tap just clears an already clear
     * flag there.
     */
    private int oldDressPos = 0;
    /**
     * The endless loading animation; it is cancelled when the screen is destroyed.
     */
    private ObjectAnimator objectAnimator;

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Moves the selection between two palette rows and paints photoLayout with the tapped
        // color, e.g. index 0 gives #000000.
        if (adapter == colorAdapter) {
            colorAdapter.getItem(oldColorPos).selected = false;
            colorAdapter.notifyItemChanged(oldColorPos);
            oldColorPos = position;
            colorAdapter.getItem(oldColorPos).selected = true;
            colorAdapter.notifyItemChanged(oldColorPos);
            mDataBinding.photoLayout.setBackgroundColor(Color.parseColor(colorAdapter.getItem(oldColorPos).getColor()));
        } else if (adapter == dressAdapter) {
            dressAdapter.getItem(oldDressPos).selected = false;
            dressAdapter.notifyItemChanged(oldDressPos);
            oldDressPos = position;
            dressAdapter.getItem(oldDressPos).selected = true;
            dressAdapter.notifyItemChanged(oldDressPos);
            // Decodes the tapped item's drawable resource; each tap calls addBitmap, adding the
            // dress to dressSticker.
            Bitmap bitmap = BitmapFactory.decodeResource(getResources(), dressAdapter.getItem(oldDressPos).getImg());
            mDataBinding.dressSticker.addBitmap(bitmap);
        }
    }

    private void saveImg() {
        // Turns the helper tool flag off on both sticker views before the capture that follows.
        mDataBinding.humanSticker.setShowHelpToolFlag(false);
        mDataBinding.dressSticker.setShowHelpToolFlag(false);
        showDialog(getString(R.string.save_ing));
        // Capture starts 500 ms later, after the flag change rather than in the same pass.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                RxUtil.create(new RxUtil.Callback<String>() {
                    @Override
                    public void doBackground(ObservableEmitter<String> emitter) {
                        // Renders photoLayout with its background color and both sticker layers
                        // into one bitmap.
                        Bitmap bitmap = ImageUtils.view2Bitmap(mDataBinding.photoLayout);
                        String imgPath = FileUtil.generateFilePath("/myTemp", ".png");
                        ImageUtils.save(bitmap, imgPath, Bitmap.CompressFormat.PNG);
                        emitter.onNext(imgPath);
                    }

                    @Override
                    public void accept(String imgPath) {
                        // Waits another 500 ms, then runs IdPhotoSavedImageOpener with this screen
                        // and the saved path.
                        new Handler().postDelayed(new IdPhotoSavedImageOpener(IdPhotoActivity.this, imgPath), 500);
                    }

                });
            }
        }, 500);
    }

    /**
     * Bounces animImage through 0, 100, 0, -100, 0 px once per second, repeating until the screen
     * is destroyed.
     */
    private void startAnima() {
        objectAnimator = ObjectAnimator.ofFloat(mDataBinding.animImage
                , "translationY", 0f, 100f, 0f, -100f, 0f);
        objectAnimator.setInterpolator(new LinearInterpolator());
        objectAnimator.setDuration(1000);
        objectAnimator.setRepeatCount(ValueAnimator.INFINITE);
        objectAnimator.start();
        // Shows loadLayout, which holds the animated image.
        mDataBinding.loadLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Null when initData returned early, since startAnima was then never called.
        if (objectAnimator != null) objectAnimator.cancel();
    }

    /**
     * Builds the leave-confirmation dialog from dialog_tip, centered and screen-wide; its buttons
     * route to onClickCallback.
     */
    private void tipDialog() {
        myTipDialog = new Dialog(mContext, R.style.DialogStyle);
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.dialog_tip, null);
        myTipDialog.setContentView(inflate);
        Window window = myTipDialog.getWindow();
        window.setGravity(Gravity.CENTER);
        DisplayMetrics d = getResources().getDisplayMetrics(); // 获取屏幕宽、高
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = d.widthPixels * 1;
        window.setAttributes(params);
        TextView rightTv = inflate.findViewById(R.id.tvDialogTipRight);
        TextView cancelTv = inflate.findViewById(R.id.tvDialogTipCancel);
        rightTv.setOnClickListener(this);
        cancelTv.setOnClickListener(this);
    }

    @Override
    public void initData() {
        // Without a path there is no animation, segmentation or picker content.
        if (TextUtils.isEmpty(imgPath)) return;
        startAnima();
        RxUtil.create(new RxUtil.Callback<String>() {
            @Override
            public void doBackground(ObservableEmitter<String> emitter) {
                // Works on a copy at a new /myTemp path rather than on the file at imgPath.
                String copyPath = FileUtil.generateFilePath("/myTemp", ".png");
                FileUtils.copy(imgPath, copyPath);
                emitter.onNext(copyPath);
            }

            @Override
            public void accept(String imgPath) {
                // This imgPath parameter is the copy's path, not the static field; it is turned
                // into a Uri and sent for body segmentation with BodySegCallback.
                ApiManager.humanApi().hmBodySegBmp(IdPhotoActivity.this, UriUtil.path2Uri(mContext, imgPath), new BodySegCallback(IdPhotoActivity.this));
            }
        });


        List<MyColorBean> list = new ArrayList<>();
        // Black comes first and white second, so the selected entry sits at index 1.
        list.add(new MyColorBean("#000000", false));
        list.add(new MyColorBean("#FFFFFF", true));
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

        // Five nan and five nv drawables, none selected, so no dress appears until one is tapped.
        List<MyDressBean> dressList = new ArrayList<>();
        dressList.add(new MyDressBean(R.drawable.iv_nan1, false));
        dressList.add(new MyDressBean(R.drawable.iv_nan2, false));
        dressList.add(new MyDressBean(R.drawable.iv_nan3, false));
        dressList.add(new MyDressBean(R.drawable.iv_nan4, false));
        dressList.add(new MyDressBean(R.drawable.iv_nan5, false));
        dressList.add(new MyDressBean(R.drawable.iv_nv1, false));
        dressList.add(new MyDressBean(R.drawable.iv_nv2, false));
        dressList.add(new MyDressBean(R.drawable.iv_nv3, false));
        dressList.add(new MyDressBean(R.drawable.iv_nv4, false));
        dressList.add(new MyDressBean(R.drawable.iv_nv5, false));
        dressAdapter.setList(dressList);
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
        mDataBinding.kind1Text.setOnClickListener(this);
        mDataBinding.kind2Text.setOnClickListener(this);

        // Both pickers scroll sideways and report taps to onItemClickCallback.
        mDataBinding.colorList.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        colorAdapter = new ColorAdapter();
        mDataBinding.colorList.setAdapter(colorAdapter);
        colorAdapter.setOnItemClickListener(this);

        mDataBinding.dressList.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        dressAdapter = new DressAdapter();
        mDataBinding.dressList.setAdapter(dressAdapter);
        dressAdapter.setOnItemClickListener(this);

        // Built here because both back handlers call myTipDialog.show() and need it to exist.
        tipDialog();
    }

    @Override
    public void onBackPressed() {
        // The system back key shows the dialog instead of calling super.
        myTipDialog.show();
    }

    @Override
    public void onClickCallback(@NonNull View v) {
        switch (v.getId()) {
            case R.id.ivIdPhotoSave:
                saveImg();
                break;
            // Second tab: highlights kind2 and swaps the color list for the dress list.
            case R.id.tvIdPhotoKind2:
                mDataBinding.kind1Text.setBackground(null);
                mDataBinding.kind2Text.setBackgroundResource(R.drawable.shape_change_size_sel);
                mDataBinding.colorList.setVisibility(View.GONE);
                mDataBinding.dressList.setVisibility(View.VISIBLE);
                break;
            // First tab: shows colors and hides dresses.
            case R.id.tvIdPhotoKind1:
                mDataBinding.kind1Text.setBackgroundResource(R.drawable.shape_change_size_sel);
                mDataBinding.kind2Text.setBackground(null);
                mDataBinding.colorList.setVisibility(View.VISIBLE);
                mDataBinding.dressList.setVisibility(View.GONE);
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
        return R.layout.activity_id_photo;
    }
}
