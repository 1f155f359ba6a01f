/*
 * Sends a copy of the chosen picture to the vision AI emotion-edit service and shows the edited
 * face for one of four expression types, picked from a horizontal list, with the result savable as
 * a PNG. initData copies imgPath into a temp file in the background, turns it into imgUri and
 * requests the default ZHANG_ZUI_XIAO edit; each list tap sets selType and requests again through
 * setEmoji, whose successful result is kept in myBitmap for saveImg. View k is shown while a
 * request runs and hidden when its callback arrives.
 */
package flc.ast.activity;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Handler;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.LinearInterpolator;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;


import flc.ast.BaseAc;
import flc.ast.adapter.EmojiAdapter;
import flc.ast.bean.MyEmojiBean;
import flc.ast.databinding.ActivityEmojiEditBinding;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.ArrayList;
import java.util.List;

import stark.common.apis.ApiManager;
import stark.common.apis.VisionAiCallback;
import stark.common.apis.visionai.base.EmotionEditType;
import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.FileUtil;
import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.UriUtil;

import wczh.ypxj.inag.R;

public class EmojiEditActivity extends BaseAc<ActivityEmojiEditBinding> {

    /**
     * Read in initData; an empty value returns before the copy, the animation and the list are set
     * up, so the adapter stays empty.
     */
    public static String imgPath = "";
    /**
     * While true, saving is allowed and f shows only while h is held; while false, f stays shown,
     * touches on h are ignored and save does nothing.
     */
    private boolean isEffects = true;
    private Dialog myTipDialog;
    /**
     * Set only after the background copy finishes; setEmoji sends it to the API, so requests rely
     * on that copy having completed.
     */
    private Uri imgUri;
    /**
     * Latest successful edit result; null until a request succeeds, and save does nothing while it
     * is null.
     */
    private Bitmap myBitmap = null;
    private EmojiAdapter emojiAdapter;
    /**
     * Expression type sent with each request; starts as ZHANG_ZUI_XIAO, the type of the first list
     * entry.
     */
    private EmotionEditType selType;
    /**
     * Index of the selected list item; 0 matches the first bean being created with selected set to
     * true.
     */
    private int oldPosition = 0;
    /**
     * The endless loading animation; it is cancelled when the screen is destroyed.
     */
    private ObjectAnimator objectAnimator;

    @Override
    public int onCreate() {
        return R.layout.activity_emoji_edit;
    }

    @Override
    public void initData() {
        if (TextUtils.isEmpty(EmojiEditActivity.imgPath)) {
            return;
        }
        startAnima();
        Glide.with(this).load(EmojiEditActivity.imgPath).into(mDataBinding.f);
        // k stays visible until setEmoji's callback hides it.
        mDataBinding.k.setVisibility(View.VISIBLE);
        RxUtil.create(new RxUtil.Callback<String>() {
            @Override
            public void doBackground(ObservableEmitter<String> emitter) {
                // The API gets a copy in a new /myTemp PNG, never the file at imgPath itself.
                String path = FileUtil.generateFilePath("/myTemp", ".png");
                FileUtils.copy(imgPath, path);
                emitter.onNext(path);
            }

            @Override
            public void accept(String path) {
                // With an empty path no request is made, so k is not hidden.
                if (!TextUtils.isEmpty(path)) {
                    imgUri = UriUtil.path2Uri(mContext, path);
                    selType = EmotionEditType.ZHANG_ZUI_XIAO;
                    setEmoji();
                }
            }
        });

        // Four choices in display order, only the first selected. emojiAdapter is created in
        // initView, so initView must have run before this.
        List<MyEmojiBean> myEmojiBeans = new ArrayList<>();
        myEmojiBeans.add(new MyEmojiBean(R.drawable.aluyax, getString(R.string.emoji_kind1), EmotionEditType.ZHANG_ZUI_XIAO, true));
        myEmojiBeans.add(new MyEmojiBean(R.drawable.aduduz, getString(R.string.emoji_kind2), EmotionEditType.DU_DU_ZUI, false));
        myEmojiBeans.add(new MyEmojiBean(R.drawable.abugaox, getString(R.string.emoji_kind3), EmotionEditType.BU_GAO_XING, false));
        myEmojiBeans.add(new MyEmojiBean(R.drawable.abizuix, getString(R.string.emoji_kind4), EmotionEditType.BI_ZUI_XIAO, false));
        emojiAdapter.setList(myEmojiBeans);

    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.a);
        // Tapping c opens the tip dialog rather than leaving at once, the same as back.
        mDataBinding.c.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                myTipDialog.show();
            }
        });
        mDataBinding.g.setOnClickListener(this);
        mDataBinding.j.setOnClickListener(this);
        mDataBinding.i.setOnClickListener(this);
        // Horizontal list whose item taps arrive in onItemClickCallback.
        mDataBinding.l.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
        emojiAdapter = new EmojiAdapter();
        mDataBinding.l.setAdapter(emojiAdapter);
        emojiAdapter.setOnItemClickListener(this);

        // ACTION_DOWN shows f and UP or CANCEL hides it; returning true for DOWN keeps the rest of
        // the gesture coming here.
        mDataBinding.h.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (!isEffects) {
                    return true;
                }
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        mDataBinding.f.setVisibility(View.VISIBLE);
                        break;
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL:
                        mDataBinding.f.setVisibility(View.GONE);
                        break;
                }
                return true;
            }
        });
        tipDialog();
    }

    @Override
    public void onBackPressed() {
        // Back only opens the dialog; its confirm button or the switch-image button finishes the
        // screen.
        myTipDialog.show();
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.ivEmojiEditSave:
                if (!isEffects) {
                    return;
                }
                if (myBitmap != null) {
                    saveImg();
                }
                break;
            case R.id.tvDialogTipRight:
                myTipDialog.dismiss();
                // confirming the tip dialog also leaves the screen
            case R.id.llEmojiEditSwitchImg:
                finish();
                break;
            case R.id.llEmojiEditEffects:
                // Turning effects off shows f permanently; icon d and text m follow the flag.
                isEffects = !isEffects;
                mDataBinding.f.setVisibility(isEffects ? View.GONE : View.VISIBLE);
                mDataBinding.d.setImageResource(isEffects ? R.drawable.dakaitx : R.drawable.aguanbitx);
                mDataBinding.m.setText(getString(isEffects ? R.string.effects_on : R.string.effects_off));
                break;
            case R.id.tvDialogTipCancel:
                myTipDialog.dismiss();
                break;
        }
    }

    private void saveImg() {
        // Encodes myBitmap as PNG into a new /myTemp file in the background, then hands the path
        // to EmojiSaveRunnable 500 ms later on the looper of the thread running accept.
        showDialog(getString(R.string.save_ing));
        RxUtil.create(new RxUtil.Callback<String>() {
            @Override
            public void doBackground(ObservableEmitter<String> emitter) {
                String path = FileUtil.generateFilePath("/myTemp", ".png");
                ImageUtils.save(myBitmap, path, Bitmap.CompressFormat.PNG);
                emitter.onNext(path);
            }

            @Override
            public void accept(String path) {
                new Handler().postDelayed(new EmojiSaveRunnable(EmojiEditActivity.this, path), 500);

            }
        });
    }

    private void setEmoji() {
        // k is hidden on any result; myBitmap and e change only when success is true and data is
        // non-null, so a failed edit leaves the previous result showing.
        ApiManager.visionAiApi().emotionEdit(this, imgUri, selType, new VisionAiCallback<Bitmap>() {
            @Override
            public void onResult(boolean success, String msg, @Nullable Bitmap data) {
                mDataBinding.k.setVisibility(View.GONE);
                if (success && data != null) {
                    myBitmap = data;
                    mDataBinding.e.setImageBitmap(myBitmap);
                }
            }
        });
    }

    private void startAnima() {
        // Loops translationY of b through 0, 100, 0, -100, 0 every 1000 ms until onDestroy cancels
        // it.
        objectAnimator = ObjectAnimator.ofFloat(mDataBinding.b, "translationY", 0, 100, 0, -100, 0);
        objectAnimator.setInterpolator(new LinearInterpolator());
        objectAnimator.setDuration(1000);
        objectAnimator.setRepeatCount(ValueAnimator.INFINITE);
        objectAnimator.start();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (objectAnimator != null) objectAnimator.cancel();
    }

    private void tipDialog() {
        myTipDialog = new Dialog(mContext, R.style.DialogStyle);
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.dialog_tip, null);
        myTipDialog.setContentView(inflate);
        Window dialogWindow = myTipDialog.getWindow();
        dialogWindow.setGravity(Gravity.CENTER);
        DisplayMetrics d = getResources().getDisplayMetrics();
        WindowManager.LayoutParams p = dialogWindow.getAttributes();
        // Multiplying by 1 keeps the dialog exactly as wide as the display in pixels.
        p.width = d.widthPixels * 1;
        dialogWindow.setAttributes(p);
        TextView tvDialogTipRight = inflate.findViewById(R.id.tvDialogTipRight);
        TextView tvDialogTipCancel = inflate.findViewById(R.id.tvDialogTipCancel);
        tvDialogTipRight.setOnClickListener(this);
        tvDialogTipCancel.setOnClickListener(this);
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        emojiAdapter.getItem(oldPosition).selected = false;
        emojiAdapter.notifyItemChanged(oldPosition);
        oldPosition = position;
        emojiAdapter.getItem(position).selected = true;
        emojiAdapter.notifyItemChanged(position);
        mDataBinding.k.setVisibility(View.VISIBLE);
        selType = emojiAdapter.getItem(position).editType;
        setEmoji();
    }
}
