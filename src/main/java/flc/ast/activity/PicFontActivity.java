/*
 * Lets the user type a caption, pick its colour from a horizontal palette and show it as a sticker
 * over the image at sPicPath, then saves a snapshot of the whole container layout to the album.
 * The image reaches confirmView twice: once as a bitmap decoded in the background in initView and
 * once through Glide in initData. The text watcher only records the trimmed text, and the confirm
 * click is what copies it into the sticker and reveals it. Saving hides the help box and keyboard,
 * then waits about 550 ms in total before capturing the layout.
 */
package flc.ast.activity;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.BaseAc;
import flc.ast.adapter.ColorAdapter;
import flc.ast.bean.ColorBean;
import flc.ast.databinding.ActivityPicFontBinding;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import stark.common.basic.utils.RxUtil;

import wczh.ypxj.inag.R;

public class PicFontActivity extends BaseAc<ActivityPicFontBinding> {

    /**
     * Static path read in both initView and initData, so it must hold the image path before this
     * screen runs those steps.
     */
    public static String sPicPath;

    /**
     * Holds the background-decoded image; it is assigned only when decoding returns a non-null
     * bitmap.
     */
    private Bitmap tmpBitmap;
    private List<ColorBean> mColorBeanList;
    private ColorAdapter mColorAdapter;
    /**
     * Index of the selected palette entry; starts at 0 to match the white entry that
     * getTextColorData creates already selected.
     */
    private int mCurrent = 0;
    /**
     * Stays null until the first edit; the confirm handler treats null and blank alike.
     */
    private String text;

    /**
     * Clears before adding, so calling it again does not duplicate the ten entries; exactly one
     * entry, index 0, starts selected, which keeps it consistent with mCurrent.
     */
    private void getTextColorData() {
        mColorBeanList.clear();
        mColorBeanList.add(new ColorBean("#FFFFFF", true));
        mColorBeanList.add(new ColorBean("#333333", false));
        mColorBeanList.add(new ColorBean("#FF8787", false));
        mColorBeanList.add(new ColorBean("#F7CD62", false));
        mColorBeanList.add(new ColorBean("#FFEC4B", false));
        mColorBeanList.add(new ColorBean("#67DB9B", false));
        mColorBeanList.add(new ColorBean("#4DBAE0", false));
        mColorBeanList.add(new ColorBean("#543AD1", false));
        mColorBeanList.add(new ColorBean("#A261B9", false));
        mColorBeanList.add(new ColorBean("#A96C6F", false));
        mColorAdapter.setList(mColorBeanList);
    }


    @Override
    public int onCreate() {
        return R.layout.activity_pic_font;
    }

    @Override
    public void initView() {
        // The list and adapter must exist before getTextColorData runs, because it clears the list
        // and calls setList on the adapter.
        mColorBeanList = new ArrayList<>();
        mColorAdapter = new ColorAdapter();
        mDataBinding.topStyle.tvTitle.setText(R.string.font_titile);
        mDataBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        mDataBinding.recyclerView.setAdapter(mColorAdapter);
        // Decodes the file off the main thread; accept leaves the view untouched if decoding
        // yields null.
        RxUtil.create(new RxUtil.Callback<Bitmap>() {
            @Override
            public void doBackground(ObservableEmitter emitter) {
                Bitmap decode = ImageUtils.getBitmap(sPicPath);
                emitter.onNext(decode);
            }

            @Override
            public void accept(Bitmap bitmap) {
                if (bitmap != null) {
                    tmpBitmap = bitmap;
                    mDataBinding.confirmView.setImageBitmap(tmpBitmap);
                }
            }
        });
        // The sticker stays hidden until the first confirm gives it text.
        mDataBinding.stickerView.setVisibility(View.GONE);
        mDataBinding.editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only stores the text, so typing never changes the sticker until confirm is
                // pressed.
                text = s.toString().trim();
            }
        });
        mColorAdapter.setOnItemClickListener(this);
        mDataBinding.topStyle.ivSave.setOnClickListener(this);
        mDataBinding.topStyle.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        mDataBinding.imageView.setOnClickListener(this);
    }

    @Override
    public void initData() {
        getTextColorData();
        // Writes into the same confirmView as the background decode in initView, so whichever load
        // finishes last is what is shown.
        Glide.with(this).load(sPicPath).into(mDataBinding.confirmView);

    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.ivFontConfirm:
                // Blank or missing text is replaced by four spaces, so the sticker still receives
                // a non-empty string.
                if (text == null || text.trim().equals("")) {
                    mDataBinding.stickerView.setText("    ");
                } else {
                    mDataBinding.stickerView.setText(text);
                }
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                // Hides the soft keyboard using the clicked view's window token.
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
                mDataBinding.stickerView.setVisibility(View.VISIBLE);
                break;
            case R.id.ivSave:
                showDialog(getString(R.string.saving));
                // Turns the help box off first so its frame does not appear in the saved snapshot.
                mDataBinding.stickerView.setShowHelpBox(false);
                InputMethodManager imm1 = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm1.hideSoftInputFromWindow(view.getWindowToken(), 0);
                // The 50 ms post plus the 500 ms timer below delays the capture by about 550 ms
                // after the click.
                mDataBinding.stickerView.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        RxUtil.create(new RxUtil.Callback<Bitmap>() {
                            @Override
                            public void doBackground(ObservableEmitter emitter) {
                                // Wait for the help box and keyboard to disappear before capturing the layout
                                Timer timer = new Timer();
                                timer.schedule(new TimerTask() {
                                    @Override
                                    public void run() {
                                        // Runs on the Timer's own thread and emits from there,
                                        // capturing the container with the image and sticker
                                        // together.
                                        Bitmap bitmap = ImageUtils.view2Bitmap(mDataBinding.containerLayout);
                                        emitter.onNext(bitmap);
                                        // Cancelling after the single run lets the timer's thread
                                        // finish.
                                        timer.cancel();
                                    }
                                }, 500);
                            }

                            @Override
                            public void accept(Bitmap bitmap) {
                                // Counts as success only when both the capture and the album save
                                // return non-null; the dialog is dismissed in either branch.
                                if (null != bitmap && ImageUtils.save2Album(bitmap, Bitmap.CompressFormat.PNG) != null) {
                                    dismissDialog();
                                    ToastUtils.showShort(R.string.pic_save_success);
                                } else {
                                    dismissDialog();
                                    ToastUtils.showShort(R.string.pic_save_failure);
                                }
                            }
                        });
                    }
                }, 50);
                break;
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Parses the tapped entry's hex string, e.g. tapping position 2 sets the sticker text to
        // #FF8787.
        String strColor = mColorAdapter.getItem(position).color;
        mDataBinding.stickerView.setTextColor(Color.parseColor(strColor));
        // Clears the old flag before setting the new one, so tapping the current entry again
        // leaves it selected.
        mColorAdapter.getItem(mCurrent).selected = false;
        mColorAdapter.getItem(position).selected = true;
        mCurrent = position;
        mColorAdapter.notifyDataSetChanged();
    }


}
