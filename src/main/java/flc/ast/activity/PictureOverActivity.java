/*
 * Composes up to three pictures as stacked layers held in three slots, whose paths are path1,
 * path2 and path3; an empty string marks an empty slot. The caller sets the static imgPath before
 * starting the screen, and initData puts it in slot 2, which the delete logic keeps filled. The
 * selected layer is tracked by selView and selPos, and only that layer's highlight and opacity bar
 * are shown; opacity changes and matting act on that view. Pictures added through SelAlbumActivity
 * fill slot 3 first, then slot 1. Matting renders the selected layer to a PNG and sends it to body
 * segmentation, while saving renders the whole composition and hands the file on after a delay.
 */
package flc.ast.activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Handler;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.Nullable;

import stark.common.apis.VisionAiCallback;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityPictureOverBinding;

import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.apis.ApiManager;
import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.FileUtil;
import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.UriUtil;

import wczh.ypxj.inag.R;

public class PictureOverActivity extends BaseAc<ActivityPictureOverBinding> {
    @Override
    public int onCreate() {
        return R.layout.activity_picture_over;
    }

    /**
     * When true, the back icon and the back button finish at once; when false they first show the
     * confirmation dialog built by tipDialog.
     */
    public static boolean isEdit = false;
    /**
     * Set by the launching code before start; an empty value makes initData skip all layer and bar
     * setup.
     */
    public static String imgPath = "";
    /**
     * Slot paths for layers 1 to 3; an empty string marks an empty slot, and slot 2 holds the
     * starting picture.
     */
    String path1 = "";
    String path2 = "";
    String path3 = "";

    /**
     * Image view of the selected layer; the opacity bars, matting and the matting answer all act
     * on it.
     */
    private ImageView selView;
    /**
     * Index of the selected layer, kept in step with selView: 0 for slot 1, 1 for slot 2, 2 for
     * slot 3.
     */
    int selPos = 1; // 0, 1, 2

    /**
     * SelAlbumActivity.kind as it was before Add set it to 7.
     */
    private int albumKind;

    /**
     * Maps a bar progress of 0 to 90 onto alpha 0.1 to 1.0, so a layer never becomes fully
     * invisible: progress 0 gives 10/100 = 0.1, 40 gives 0.5, and 90 gives 100/100 = 1.0.
     */
    private void setAlpha(float alpha) {
        float fAlpha = (alpha + 10) / 100;
        selView.setAlpha(fAlpha);
    }

    /**
     * Removes the slot 2 picture while keeping slot 2 filled: it pulls in slot 1's picture if
     * there is one, otherwise slot 3's, and empties the slot it took from. With both other slots
     * empty, the only picture stays and a toast says one must be kept. Slot 2 is reselected in
     * every case.
     */
    private void deleteImg2() {
        if (TextUtils.isEmpty(path1)) {
            if (TextUtils.isEmpty(path3)) {
                ToastUtils.showShort(R.string.please_mast_save_one_img);
            } else {
                path2 = path3;
                path3 = "";
                Glide.with(this).load(path2).into(mDataBinding.ivPictureOverImg2);
                Glide.with(this).load(path2).into(mDataBinding.ivPictureOverSelImg2);
                mDataBinding.pictureOverSelImg3Layout.setVisibility(View.GONE);
                mDataBinding.ivPictureOverImg3.setVisibility(View.GONE);
            }
        } else {
            path2 = path1;
            path1 = "";
            Glide.with(this).load(path2).into(mDataBinding.ivPictureOverImg2);
            Glide.with(this).load(path2).into(mDataBinding.ivPictureOverSelImg2);
            mDataBinding.ivPictureOverDel1.setVisibility(View.GONE);
            mDataBinding.ivPictureOverImg1.setVisibility(View.GONE);
            mDataBinding.ivPictureOverSelImg1.setVisibility(View.GONE);
        }
        setDef2();
    }

    @Override
    public void initData() {
        // Without a starting picture nothing below runs, so the bars get no listener and selView
        // is not set.
        if (TextUtils.isEmpty(imgPath)) return;
        path2 = imgPath;
        Glide.with(this).load(imgPath).into(mDataBinding.ivPictureOverImg2);
        Glide.with(this).load(imgPath).into(mDataBinding.ivPictureOverSelImg2);
        selView = mDataBinding.ivPictureOverImg2;

        // The starting layer is shown fully opaque, matching the bar's starting progress of 90.
        setAlpha(90);
        mDataBinding.sbPictureOver1.setMax(90);
        mDataBinding.sbPictureOver1.setProgress(90);
        // Opacity is applied only when the finger lifts, not while dragging. Each of the three
        // bars writes to selView, which is the layer whose bar is the visible one.
        mDataBinding.sbPictureOver1.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                setAlpha(seekBar.getProgress() * 1.0f);
            }
        });

        mDataBinding.sbPictureOver2.setMax(90);
        mDataBinding.sbPictureOver2.setProgress(90);
        mDataBinding.sbPictureOver2.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                setAlpha(seekBar.getProgress() * 1.0f);
            }
        });

        mDataBinding.sbPictureOver3.setMax(90);
        mDataBinding.sbPictureOver3.setProgress(90);
        mDataBinding.sbPictureOver3.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                setAlpha(seekBar.getProgress() * 1.0f);
            }
        });
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.container);

        // Same rule as onBackPressed: finish at once when editing, otherwise ask first.
        mDataBinding.ivPictureOverBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (PictureOverActivity.isEdit)
                    finish();
                else {
                    myTipDialog.show();
                }
            }
        });
        // These clicks, and the dialog's two buttons wired in tipDialog, all go to
        // onClickCallback.
        mDataBinding.ivPictureOverSave.setOnClickListener(this);
        mDataBinding.ivPictureOverRight.setOnClickListener(this);
        mDataBinding.ivPictureOverAdd.setOnClickListener(this);

        mDataBinding.ivPictureOverSelImg1.setOnClickListener(this);
        mDataBinding.ivPictureOverSelImg2.setOnClickListener(this);
        mDataBinding.ivPictureOverSelImg3.setOnClickListener(this);

        mDataBinding.ivPictureOverDel1.setOnClickListener(this);
        mDataBinding.ivPictureOverDel2.setOnClickListener(this);
        mDataBinding.ivPictureOverDel3.setOnClickListener(this);

        mDataBinding.tvPictureOverMatt.setOnClickListener(this);
        // The dialog is built once here so that the back icon and the back button can show it
        // later.
        tipDialog();
    }

    /**
     * Clears every selection highlight and opacity bar so the caller can show just one.
     */
    private void clearView() {
        mDataBinding.pictureOverSelBg1.setVisibility(View.GONE);
        mDataBinding.pictureOverSelBg2.setVisibility(View.GONE);
        mDataBinding.pictureOverSelBg3.setVisibility(View.GONE);
        mDataBinding.sbPictureOver1.setVisibility(View.GONE);
        mDataBinding.sbPictureOver2.setVisibility(View.GONE);
        mDataBinding.sbPictureOver3.setVisibility(View.GONE);
    }

    /**
     * Selects slot 2; used after each deletion because slot 2 is the slot kept filled.
     */
    private void setDef2() {
        clearView();
        mDataBinding.pictureOverSelBg2.setVisibility(View.VISIBLE);
        mDataBinding.sbPictureOver2.setVisibility(View.VISIBLE);
        selView = mDataBinding.ivPictureOverImg2;
        selPos = 1;
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            // The album is told to pick for this screen with kind 7; the previous kind is kept and
            // put back in onActivityResult for request 1002.
            case R.id.ivPictureOverAdd:
                albumKind = SelAlbumActivity.kind;
                SelAlbumActivity.kind = 7;
                startActivityForResult(new Intent(this, SelAlbumActivity.class), 1002);
                break;
            case R.id.ivPictureOverRight:
                saveImg(false);
                break;
            case R.id.ivPictureOverSave:
                saveImg(true);
                break;
            case R.id.tvDialogTipCancel:
                myTipDialog.dismiss();
                break;
            // Confirmed leaving without editing: the album kind is set to 6 before closing.
            case R.id.tvDialogTipRight:
                myTipDialog.dismiss();
                SelAlbumActivity.kind = 6;
                finish();
                break;
            // Slots 1 and 3 can be emptied directly; only slot 2 goes through deleteImg2.
            case R.id.ivPictureOverDel1:
                path1 = "";
                mDataBinding.ivPictureOverDel1.setVisibility(View.GONE);
                mDataBinding.ivPictureOverImg1.setVisibility(View.GONE);
                mDataBinding.ivPictureOverSelImg1.setVisibility(View.GONE);
                setDef2();
                break;
            case R.id.ivPictureOverDel2:
                deleteImg2();
                break;
            case R.id.ivPictureOverDel3:
                path3 = "";
                mDataBinding.pictureOverSelImg3Layout.setVisibility(View.GONE);
                mDataBinding.ivPictureOverImg3.setVisibility(View.GONE);
                setDef2();
                break;
            case R.id.ivPictureOverSelImg1:
                clearView();
                mDataBinding.pictureOverSelBg1.setVisibility(View.VISIBLE);
                mDataBinding.sbPictureOver1.setVisibility(View.VISIBLE);
                selView = mDataBinding.ivPictureOverImg1;
                selPos = 0;
                break;
            case R.id.ivPictureOverSelImg2:
                setDef2();
                break;
            case R.id.ivPictureOverSelImg3:
                clearView();
                mDataBinding.pictureOverSelBg3.setVisibility(View.VISIBLE);
                mDataBinding.sbPictureOver3.setVisibility(View.VISIBLE);
                selView = mDataBinding.ivPictureOverImg3;
                selPos = 2;
                break;
            case R.id.tvPictureOverMatt:
                distHuman();
                break;
        }

    }

    /**
     * Shows the in-progress tip, renders the selected layer to a temporary PNG in the background,
     * then passes its URI to body segmentation. BodySegCallback reads selView when the answer
     * arrives, so if the selection changes in between, the cut-out lands on the newly selected
     * layer.
     */
    private void distHuman() {
        mDataBinding.pictureOverTip.setText(R.string.matt_ing);
        mDataBinding.pictureOverTip.setVisibility(View.VISIBLE);

        RxUtil.create(new RxUtil.Callback<String>() {
            @Override
            public void doBackground(ObservableEmitter<String> emitter) throws Throwable {
                // The layer is captured as drawn in its view, not reloaded from its path.
                Bitmap bitmap = ImageUtils.view2Bitmap(selView);
                String outBmpPath = FileUtil.generateFilePath("/myTemp", ".png");
                ImageUtils.save(bitmap, outBmpPath, Bitmap.CompressFormat.PNG);
                emitter.onNext(outBmpPath);
            }

            @Override
            public void accept(String path) {
                ApiManager.humanApi().hmBodySegBmp(PictureOverActivity.this, UriUtil.path2Uri(mContext, path), new BodySegCallback(PictureOverActivity.this));
            }
        });

    }

    /**
     * Captures the whole composed container, not a single layer, into a temporary PNG. The file is
     * handed on after 1000 ms: to the result screen when isPublic, otherwise to the editor.
     */
    private void saveImg(boolean isPublic) {
        showDialog(getString(R.string.save_ing));
        RxUtil.create(new RxUtil.Callback<String>() {
            @Override
            public void doBackground(ObservableEmitter<String> emitter) throws Throwable {
                Bitmap bitmap = ImageUtils.view2Bitmap(mDataBinding.pictureOverContent);
                String outBmpPath = FileUtil.generateFilePath("/myTemp", ".png");
                ImageUtils.save(bitmap, outBmpPath, Bitmap.CompressFormat.PNG);
                emitter.onNext(outBmpPath);
            }

            @Override
            public void accept(String s) {
                // isEdit is read when the file is ready and passed along with the path.
                new Handler().postDelayed(new OpenSavedImageRunnable(PictureOverActivity.this, s, isPublic, isEdit), 1000);
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The album that opened this screen, if any, picks for its own kind again.
        if (requestCode == 1002) SelAlbumActivity.kind = albumKind;
        // A picked path fills slot 3 when it is empty, else slot 1, replacing any picture already
        // in slot 1. The selection does not move to the new layer.
        if (resultCode == RESULT_OK && requestCode == 1002) {
            String imgPath = data.getStringExtra("IMG_PATH");
            if (null == imgPath || TextUtils.isEmpty(imgPath)) return;
            SeekBar sel;
            if (TextUtils.isEmpty(path3)) {
                path3 = imgPath;
                Glide.with(this).load(path3).into(mDataBinding.ivPictureOverImg3);
                Glide.with(this).load(path3).into(mDataBinding.ivPictureOverSelImg3);
                // The new slot 3 starts without its selection highlight.
                mDataBinding.pictureOverSelBg3.setVisibility(View.GONE);
                mDataBinding.pictureOverSelImg3Layout.setVisibility(View.VISIBLE);
                mDataBinding.ivPictureOverImg3.setVisibility(View.VISIBLE);
                mDataBinding.ivPictureOverImg3.setAlpha(1f);
                sel = mDataBinding.sbPictureOver3;
            } else {
                path1 = imgPath;
                Glide.with(this).load(path1).into(mDataBinding.ivPictureOverImg1);
                Glide.with(this).load(path1).into(mDataBinding.ivPictureOverSelImg1);
                mDataBinding.ivPictureOverDel1.setVisibility(View.VISIBLE);
                mDataBinding.ivPictureOverImg1.setVisibility(View.VISIBLE);
                mDataBinding.ivPictureOverSelImg1.setVisibility(View.VISIBLE);
                mDataBinding.ivPictureOverImg1.setAlpha(1f);
                sel = mDataBinding.sbPictureOver1;
            }
            // The new picture starts fully opaque, and its bar is set to match. setProgress does
            // not call onStopTrackingTouch, so the alpha is set on the view above.
            sel.setProgress(90);
        }
    }

    @Override
    public void onBackPressed() {
        // Same rule as the back icon set up in initView.
        if (isEdit)
            finish();
        else {
            myTipDialog.show();
        }
    }

    private Dialog myTipDialog;

    /**
     * Builds the leave-confirmation dialog as wide as the screen (width multiplier 1); both
     * buttons route to onClickCallback with this activity as listener.
     */
    private void tipDialog() {
        myTipDialog = new Dialog(mContext, R.style.DialogStyle);
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.dialog_tip, null);
        myTipDialog.setContentView(inflate);

        Window window = myTipDialog.getWindow();
        window.setGravity(Gravity.CENTER);

        DisplayMetrics metrics = getResources().getDisplayMetrics();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = (int) (metrics.widthPixels * 1);
        window.setAttributes(params);

        TextView tvDialogTipRight = inflate.findViewById(R.id.tvDialogTipRight);
        TextView tvDialogTipCancel = inflate.findViewById(R.id.tvDialogTipCancel);

        tvDialogTipRight.setOnClickListener(this);
        tvDialogTipCancel.setOnClickListener(this);
    }

    /**
     * Answer of the body segmentation: the cut-out replaces the selected layer's picture, and the
     * tip tells how it went.
     */
    private static class BodySegCallback implements VisionAiCallback<Bitmap> {

        /**
         * Activity whose selected layer and tip the answer updates.
         */
        private final PictureOverActivity activity;

        BodySegCallback(PictureOverActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onResult(boolean success, String msg, Bitmap bitmap) {
            // A success flag with a null bitmap counts as failure.
            if (success && bitmap != null) {
                activity.selView.setImageBitmap(bitmap);
                activity.tipResult(activity.getString(R.string.matt_success));
            } else {
                activity.tipResult(activity.getString(R.string.matt_fail));
            }
        }
    }

    /**
     * Shows the matting outcome in the tip, then hides the tip 500 ms later.
     */
    final void tipResult(String str) {
        mDataBinding.pictureOverTip.setText(str);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                mDataBinding.pictureOverTip.setVisibility(View.GONE);
            }
        }, 500);
    }
}
