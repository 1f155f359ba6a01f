/*
 * Lets the user pick a picture or video from the device gallery in a three-column grid, then
 * passes the chosen path to the editing screen that the static sEnterType selects. Callers set the
 * static fields sEnterType, sHasPhotoType, sHasAgain and hasPermission before opening it. initData
 * loads images or videos off the main thread and fills the grid only when hasPermission is true.
 * Taps keep a single selection in mChoosePos and mChoosePath, or, for enter type 7, a list of up
 * to nine picks. Confirm writes the path into the target screen's static field and starts it.
 */
package flc.ast.activity;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valtaza.picselect.entity.SelectMediaEntity;
import com.valtaza.picselect.utils.MediaLoader;

import flc.ast.BaseAc;
import flc.ast.adapter.PhoneAlbumAdapter;
import flc.ast.bean.SelectVideoBean;
import flc.ast.databinding.ActivityChooseAlbumBinding;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.utils.MediaUtil;
import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.TimeUtil;

import wczh.ypxj.inag.R;

public class ChooseAlbumActivity extends BaseAc<ActivityChooseAlbumBinding> {

    /**
     * Read on every confirm tap and on every grid tap, so it must be set before this screen is
     * shown; 7 switches the grid to multi-selection, and values without a case do nothing.
     */
    public static int sEnterType;
    /**
     * Chooses what initData loads and which title is shown: true lists images, false lists videos.
     */
    public static boolean sHasPhotoType;
    /**
     * Only used for enter type 15. When true, confirm returns the picked video to the caller; when
     * false, confirm opens the merge screen. The merge screen's successful return under request
     * code 300 sets it back to false.
     */
    public static boolean sHasAgain;

    /**
     * Starts at 0, so the first single-selection tap unchecks item 0 before checking the tapped
     * one; with an empty grid no tap can reach that call.
     */
    private Integer mChoosePos = 0;
    /**
     * Stays null until a single-selection tap, so confirm with nothing picked shows a hint
     * instead. In type 7 it is never set, so confirm goes to the multi-selection branch.
     */
    private String mChoosePath;
    private PhoneAlbumAdapter phoneAlbumAdapter;

    /**
     * Multi-selection picks in tap order; confirm needs at least two, and taps refuse to add more
     * than nine.
     */
    private final List<SelectVideoBean> selectVideoBeans = new ArrayList<>();
    /**
     * The same list instance is handed to the adapter, so adapter items and this field hold the
     * same entries.
     */
    private final List<SelectMediaEntity> selectMediaEntityList = new ArrayList<>();

    /**
     * Checked only once loading has finished. When false, the no-permission view replaces both the
     * grid and the empty view, even though media were still queried.
     */
    public static boolean hasPermission;

    @Override
    public int onCreate() {
        return R.layout.activity_choose_album;
    }

    @Override
    public void initView() {
        // Three columns per row.
        mDataBinding.rvPhoneAlbum.setLayoutManager(new GridLayoutManager(mContext, 3));
        phoneAlbumAdapter = new PhoneAlbumAdapter();
        mDataBinding.rvPhoneAlbum.setAdapter(phoneAlbumAdapter);
        // The activity itself handles grid taps and the confirm button.
        phoneAlbumAdapter.setOnItemClickListener(this);
        mDataBinding.ivPhoneConfirm.setOnClickListener(this);
        mDataBinding.ivPhoneBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    @Override
    public void initData() {
        // doBackground runs the media query away from the main thread and emits one list, which
        // accept then applies to the views.
        RxUtil.create(new RxUtil.Callback<List<SelectMediaEntity>>() {
            @Override
            public void doBackground(ObservableEmitter<List<SelectMediaEntity>> emitter) {
                List<SelectMediaEntity> mediaEntityList;
                // media type 1 loads images, 2 loads videos
                if (sHasPhotoType) {
                    mediaEntityList = MediaLoader.loadMedia(mContext, 1);
                } else {
                    mediaEntityList = MediaLoader.loadMedia(mContext, 2);
                }
                emitter.onNext(mediaEntityList);
            }

            @Override
            public void accept(List<SelectMediaEntity> mediaEntities) {
                // The title names the media type; views are only touched here, on the main thread.
                mDataBinding.tvPhoneTitle.setText(sHasPhotoType ? R.string.album_add : R.string.video_add);
                if (hasPermission) {
                    mDataBinding.noPermissionView.setVisibility(View.GONE);
                    // An empty result shows the no-data view instead of an empty grid.
                    if (mediaEntities.size() != 0) {
                        mDataBinding.rvPhoneAlbum.setVisibility(View.VISIBLE);
                        mDataBinding.noDataView.setVisibility(View.GONE);
                        // The loaded entries are appended to the field list before it is given to
                        // the adapter, so later taps index into the same data.
                        selectMediaEntityList.addAll(mediaEntities);
                        phoneAlbumAdapter.setNewInstance(selectMediaEntityList);
                    } else {
                        mDataBinding.rvPhoneAlbum.setVisibility(View.GONE);
                        mDataBinding.noDataView.setVisibility(View.VISIBLE);
                    }
                } else {
                    mDataBinding.noDataView.setVisibility(View.GONE);
                    mDataBinding.rvPhoneAlbum.setVisibility(View.GONE);
                    mDataBinding.noPermissionView.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * Only a successful return from the merge screen, request code 300, has an effect. Any other
     * result leaves sHasAgain as it was.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == 300) {
                sHasAgain = false;
            }
        }
    }

    @Override
    public void onClickCallback(View v) {
        if (v.getId() == R.id.ivPhoneConfirm) {
            // A single selection takes priority; type 7 never fills mChoosePath, so it always
            // falls through to the multi-selection branch.
            if (mChoosePath != null) {
                // Each case stores the path in a static field of the target screen before starting
                // it, so the target reads it on creation rather than from the intent.
                switch (sEnterType) {
                    case 1:
                        PicClipsActivity.sTailorPath = mChoosePath;
                        startActivity(PicClipsActivity.class);
                        break;
                    case 3:
                        PicStickerActivity.sPicPath = mChoosePath;
                        startActivity(PicStickerActivity.class);
                        break;
                    case 2:
                        PicFontActivity.sPicPath = mChoosePath;
                        startActivity(PicFontActivity.class);
                        break;
                    case 4:
                        PicPaintActivity.sPaintUrl = mChoosePath;
                        startActivity(PicPaintActivity.class);
                        break;
                    case 5:
                        PicFilterActivity.sEnhancePath = mChoosePath;
                        startActivity(PicFilterActivity.class);
                        break;
                    case 6:
                        PicParameterActivity.sEnhancePath = mChoosePath;
                        startActivity(PicParameterActivity.class);
                        break;
                    case 8:
                        PicNineActivity.sNinePath = mChoosePath;
                        startActivity(PicNineActivity.class);
                        break;
                    case 9:
                        VideoClipsActivity.sVideoPath = mChoosePath;
                        startActivity(VideoClipsActivity.class);
                        break;
                    case 14:
                        VideoStickerActivity.sVideoPath = mChoosePath;
                        startActivity(VideoStickerActivity.class);
                        break;
                    case 16:
                        VideoRotateActivity.sVideoPath = mChoosePath;
                        startActivity(VideoRotateActivity.class);
                        break;
                    case 13:
                        VideoFilterActivity.sVideoPath = mChoosePath;
                        startActivity(VideoFilterActivity.class);
                        break;
                    case 15:
                        // In this mode the screen works as a picker: it hands the path and
                        // formatted duration back instead of opening another editor.
                        if (sHasAgain) {
                            Intent intent = new Intent();
                            intent.putExtra("selectVideoPath", mChoosePath);
                            // Duration is formatted as minutes and seconds, e.g. 95000 ms gives
                            // "01:35".
                            String time = TimeUtil.getMmss(MediaUtil.getDuration(mChoosePath));
                            intent.putExtra("selectVideoTime", time);
                            // The result is set before going back so it is delivered with this
                            // screen's finish.
                            setResult(RESULT_OK, intent);
                            onBackPressed();
                        } else {
                            VideoMergeActivity.sVideoPath = mChoosePath;
                            // Started for a result with code 300, which onActivityResult uses to
                            // clear sHasAgain.
                            startActivityForResult(new Intent(mContext, VideoMergeActivity.class), 300);
                        }
                        break;
                    case 11:
                        VideoSpeedActivity.sVideoPath = mChoosePath;
                        startActivity(VideoSpeedActivity.class);
                        break;
                    case 12:
                        VideoBackPlayActivity.sVideoPath = mChoosePath;
                        startActivity(VideoBackPlayActivity.class);
                        break;
                    case 10:
                        VideoSubtitleActivity.sVideoPath = mChoosePath;
                        startActivity(VideoSubtitleActivity.class);
                        break;
                    default:
                        break;
                }
            } else {
                if (sEnterType == 7) {
                    // Needs two or more picks; for example, one pick shows the minimum-of-two
                    // toast and starts nothing.
                    if (selectVideoBeans != null && selectVideoBeans.size() >= 2) {
                        ArrayList<String> paths = new ArrayList<>();
                        for (int i = 0; i < selectVideoBeans.size(); i++) {
                            // Paths are gathered in the order they were tapped.
                            paths.add(selectVideoBeans.get(i).getRealPath());
                        }
                        PicSplitActivity.picSplitList = paths;
                        startActivity(PicSplitActivity.class);
                    } else {
                        ToastUtils.showShort(R.string.choose_num_min_two);
                    }
                } else {
                    ToastUtils.showShort(R.string.choose_hint);
                }
            }
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        if (adapter instanceof PhoneAlbumAdapter) {
            if (sEnterType == 7) {
                // Tapping a checked item unchecks it and drops every stored pick whose real path
                // equals the item's path.
                if (phoneAlbumAdapter.getItem(position).isChecked()) {
                    phoneAlbumAdapter.getItem(position).setChecked(false);
                    for (int j = 0; j < selectVideoBeans.size(); j++) {
                        if (phoneAlbumAdapter.getItem(position).getPath().equals(selectVideoBeans.get(j).getRealPath())) {
                            selectVideoBeans.remove(j);
                        }
                    }
                    phoneAlbumAdapter.notifyDataSetChanged();
                } else {
                    // A size above 8 means nine are already chosen. With 9 picks the tenth tap
                    // only shows a toast; with 8 picks the tap is added, giving 9.
                    if (selectVideoBeans.size() > 8) {
                        Toast.makeText(mContext, R.string.nine_video, Toast.LENGTH_SHORT).show();
                    } else {
                        phoneAlbumAdapter.getItem(position).setChecked(true);
                        // The pick records the media name, path, a true flag, the current time
                        // formatted as "yyyy-MM-dd HH:mm:ss", and the media duration.
                        selectVideoBeans.add(new SelectVideoBean(phoneAlbumAdapter.getItem(position).getMediaName(),
                            phoneAlbumAdapter.getItem(position).getPath(), true, TimeUtils.millis2String(System.currentTimeMillis(), "yyyy-MM-dd HH:mm:ss"), phoneAlbumAdapter.getItem(position).getDuration()));
                        phoneAlbumAdapter.notifyDataSetChanged();
                    }
                }
            } else {
                // Single selection: uncheck the previous item, check the tapped one and remember
                // its index and path. Tapping the same item again leaves it checked.
                phoneAlbumAdapter.getItem(mChoosePos).setChecked(false);
                phoneAlbumAdapter.getItem(position).setChecked(true);
                mChoosePos = position;
                mChoosePath = phoneAlbumAdapter.getItem(position).getPath();
                phoneAlbumAdapter.notifyDataSetChanged();
            }
        }
    }
}
