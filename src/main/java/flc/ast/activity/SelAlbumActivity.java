/*
 * Lists the device's media once storage permission is granted and sends the user's pick to the
 * screen chosen by the static kind. Most kinds open their screen on a single tap. Kinds 21 to 23
 * instead collect paths in listPath in pick order, mirror them in a horizontal strip where a tap
 * removes one, and open the puzzle screen from the next click, but only once two or more are
 * picked. Kind 7 hands the picked path back to its caller as IMG_PATH, either from the grid or
 * from the camera through request 1002. editorOf maps each kind to its screen and writes that
 * screen's static inputs before launch.
 */
package flc.ast.activity;

import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valtaza.picselect.entity.SelectMediaEntity;
import com.valtaza.picselect.utils.MediaLoader;

import flc.ast.BaseAc;
import flc.ast.adapter.AlbumAdapter;
import flc.ast.adapter.SelAlbumAdapter;
import flc.ast.bean.AlbumItem;
import flc.ast.databinding.ActivitySelAlbumBinding;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.StkPermissionHelper;

import wczh.ypxj.inag.R;

public class SelAlbumActivity extends BaseAc<ActivitySelAlbumBinding> {

    /**
     * Must be set before this screen starts; it picks the media loaded, single or multi-select,
     * the camera mode and the target screen.
     */
    public static int kind;

    private AlbumAdapter albumAdapter;
    private SelAlbumAdapter selAdapter;
    /**
     * Holds paths in pick order; editorOf passes this same list object to the puzzle screens.
     */
    private List<String> listPath = new ArrayList<>();

    @Override
    public int onCreate() {
        return R.layout.activity_sel_album;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.a);// 界面自定义统计

        mDataBinding.b.setOnClickListener(v -> finish());
        mDataBinding.d.setOnClickListener(this);
        mDataBinding.c.setOnClickListener(this);
        // The album grid uses three columns.
        mDataBinding.f.setLayoutManager(new GridLayoutManager(mContext, 3));
        albumAdapter = new AlbumAdapter();
        mDataBinding.f.setAdapter(albumAdapter);
        albumAdapter.setOnItemClickListener(this);
        // The selected strip scrolls horizontally.
        mDataBinding.g.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
        selAdapter = new SelAlbumAdapter();
        mDataBinding.g.setAdapter(selAdapter);
        selAdapter.setOnItemClickListener(this);
    }

    @Override
    public void initData() {
        // Kinds 21 to 23 select several images at once
        if (kind == 21 || kind == 22 || kind == 23) {
            mDataBinding.c.setVisibility(View.VISIBLE);
            mDataBinding.d.setVisibility(View.GONE);
            mDataBinding.g.setVisibility(View.VISIBLE);
            // The count text starts at zero before any pick.
            mDataBinding.i.setText(getString(R.string.sel_album_text1) + "0" + getString(R.string.sel_album_text2));
        } else {
            mDataBinding.c.setVisibility(View.GONE);
            mDataBinding.d.setVisibility(View.VISIBLE);
            mDataBinding.g.setVisibility(View.GONE);
        }
        // The grid loads only after permission is granted, from the callback.
        getPermission();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 1002 is the request sent by the shoot button for kind 7; the camera's path is passed on
        // to this screen's caller after 500 ms.
        if (resultCode == RESULT_OK && requestCode == 1002) {
            String path = data.getStringExtra("IMG_PATH");
            // An empty or missing path leaves this screen open with no result set.
            if (path == null || TextUtils.isEmpty(path)) return;
            showDialog(getString(R.string.ready_img_ing));
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    Intent intent = new Intent();
                    intent.putExtra("IMG_PATH", path);
                    setResult(RESULT_OK, intent);
                    finish();
                }
            }, 500);
        }
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.ivSelAlbumNext:
                // The empty path matters only for single-pick kinds; kinds 21 to 23 read listPath
                // in editorOf instead.
                gotoEdit("");
                break;
            case R.id.ivSelAlbumShoot:
                // Kind 7 waits for the shot so it can return it; other kinds start the camera
                // without waiting for a result.
                if (kind == 7) {
                    CameraActivity.kind = kind;
                    CameraActivity.isVideo = false;
                    startActivityForResult(new Intent(this, CameraActivity.class), 1002);
                } else {
                    CameraActivity.kind = kind;
                    // Only kind 25 opens the camera in video mode.
                    if (kind == 25) CameraActivity.isVideo = true;
                    else CameraActivity.isVideo = false;
                    startActivity(CameraActivity.class);
                }
                break;
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        if (adapter == albumAdapter) {
            // Multi-select kinds allow up to nine images
            if (kind == 21 || kind == 22 || kind == 23) {
                // Tapping a picked item unpicks it and drops its path from listPath.
                if (albumAdapter.getItem(position).selected) {
                    albumAdapter.getItem(position).selected = false;
                    listPath.remove(albumAdapter.getItem(position).path);
                } else {
                    // A tenth pick is ignored and returns before setPosition, so nothing on screen
                    // changes.
                    if (listPath.size() == 9) return;
                    albumAdapter.getItem(position).selected = true;
                    listPath.add(albumAdapter.getItem(position).path);
                }
            } else {
                // Single-pick kinds open their target as soon as an image is tapped.
                gotoEdit(albumAdapter.getItem(position).path);
            }
        } else if (adapter == selAdapter) {
            // Clears the grid flag of the item matching the tapped strip path so the grid and the
            // strip stay in step.
            for (AlbumItem albumItem : albumAdapter.getValidData()) {
                if (albumItem.path.equals(selAdapter.getItem(position))) {
                    albumItem.selected = false;
                }
            }
            listPath.remove(selAdapter.getItem(position));
            selAdapter.setList(listPath);
        }
        // Runs after every branch except the capped return, refreshing indices, the strip and the
        // count.
        setPosition();
    }

    /**
     * Writes each selected item's zero-based position in listPath into its index. For example,
     * after picking A, B and C and then removing A, B gets 0 and C gets 1. Unselected items keep
     * their old index. With an empty list, e is hidden and the strip emptied.
     */
    private void setPosition() {
        for (int i = 0; i < albumAdapter.getValidData().size(); i++) {
            for (int j = 0; j < listPath.size(); j++) {
                if (albumAdapter.getItem(i).path.equals(listPath.get(j))) {
                    albumAdapter.getItem(i).index = j;
                }
            }
        }
        // The whole grid is redrawn so every selected item's index badge updates after any change.
        albumAdapter.notifyDataSetChanged();
        selAdapter.setList(listPath);
        if (listPath.size() > 0) {
            mDataBinding.e.setVisibility(View.VISIBLE);
            mDataBinding.i.setText(getString(R.string.sel_album_text1) + listPath.size() + getString(R.string.sel_album_text2));
        } else {
            mDataBinding.e.setVisibility(View.GONE);
        }
    }

    private void getData() {
        RxUtil.create(new RxUtil.Callback<List<AlbumItem>>() {
            @Override
            public void doBackground(ObservableEmitter emitter) {
                List<AlbumItem> listM = new ArrayList<>();
                int kindPath = 1;
                // Kind 25 passes 2 to loadMedia and every other kind passes 1.
                if (kind == 25) kindPath = 2;
                List<SelectMediaEntity> mediaEntities = MediaLoader.loadMedia(mContext, kindPath);
                if (mediaEntities.size() > 0) {
                    for (SelectMediaEntity entity : mediaEntities) {
                        // Each loaded item starts unselected with index 0.
                        listM.add(new AlbumItem(entity.getPath(), 0, false));
                    }
                }
                emitter.onNext(listM);
            }

            @Override
            public void accept(List<AlbumItem> list) {
                // An empty list hides the grid and shows h in its place.
                if (list.size() > 0) {
                    albumAdapter.setList(list);
                    mDataBinding.f.setVisibility(View.VISIBLE);
                    mDataBinding.h.setVisibility(View.GONE);
                } else {
                    mDataBinding.f.setVisibility(View.GONE);
                    mDataBinding.h.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    private void getPermission() {
        // Only a grant is handled; on denial the grid is never loaded.
        StkPermissionHelper.permission("stark.permission.ACCESS_IMAGE_VIDEO").reqPermissionDesc(getString(R.string.get_storage_permission)).callback(new StkPermissionHelper.ACallback() {
            @Override
            public void onGranted() {
                getData();
            }
        }).request();
    }

    private void gotoEdit(String path) {
        // Kind 7 returns the path to its caller instead of opening an editor.
        if (kind == 7) {
            Intent intent = new Intent();
            intent.putExtra("IMG_PATH", path);
            setResult(RESULT_OK, intent);
            finish();
            return;
        }
        Class<?> cls = editorOf(kind, path, listPath);
        // A null class means nothing opens, for example a puzzle kind with only one image picked.
        if (cls != null) startActivity(cls);
    }

    /**
     * Sets the static inputs of kind's screen to path (listPath for the puzzles) and returns that
     * screen, or null when nothing opens. CameraActivity routes its shot through it too.
     */
    static Class<?> editorOf(int kind, String path, List<String> listPath) {
        Class<?> cls = null;
        switch (kind) {
            // Kinds 0 to 6 also set isEdit to false on their screen before passing the path.
            case 0:
                PictureBgActivity.isEdit = false;
                PictureBgActivity.imgPath = path;
                cls = PictureBgActivity.class;
                break;
            case 1:
                PictureTextActivity.isEdit = false;
                PictureTextActivity.imgPath = path;
                cls = PictureTextActivity.class;
                break;
            case 2:
                PictureFrameActivity.isEdit = false;
                PictureFrameActivity.imgPath = path;
                cls = PictureFrameActivity.class;
                break;
            case 3:
                PictureGraffitiActivity.isEdit = false;
                PictureGraffitiActivity.imgPath = path;
                cls = PictureGraffitiActivity.class;
                break;
            case 4:
                PictureFilterActivity.isEdit = false;
                PictureFilterActivity.imgPath = path;
                cls = PictureFilterActivity.class;
                break;
            case 5:
                PictureAdjustActivity.isEdit = false;
                PictureAdjustActivity.imgPath = path;
                cls = PictureAdjustActivity.class;
                break;
            case 6:
                PictureOverActivity.isEdit = false;
                PictureOverActivity.imgPath = path;
                cls = PictureOverActivity.class;
                break;
            // Kinds 8 and 9 open the same screen and differ only in isModel, just as 10 and 11 do.
            case 8:
                ComicFaceActivity.isModel = false;
                ComicFaceActivity.imgPath = path;
                cls = ComicFaceActivity.class;
                break;
            case 9:
                ComicFaceActivity.isModel = true;
                ComicFaceActivity.imgPath = path;
                cls = ComicFaceActivity.class;
                break;
            case 10:
                RepairEnhanceActivity.isModel = false;
                RepairEnhanceActivity.imgPath = path;
                cls = RepairEnhanceActivity.class;
                break;
            case 11:
                RepairEnhanceActivity.isModel = true;
                RepairEnhanceActivity.imgPath = path;
                cls = RepairEnhanceActivity.class;
                break;
            case 12:
                AgeChangeActivity.imgPath = path;
                cls = AgeChangeActivity.class;
                break;
            case 13:
                EyesChangeActivity.imgPath = path;
                cls = EyesChangeActivity.class;
                break;
            case 14:
                ThreeDEffectActivity.imgPath = path;
                cls = ThreeDEffectActivity.class;
                break;
            case 15:
                BeautifulActivity.imgPath = path;
                cls = BeautifulActivity.class;
                break;
            case 16:
                EmojiEditActivity.imgPath = path;
                cls = EmojiEditActivity.class;
                break;
            case 17:
                ImageStyleActivity.imgPath = path;
                cls = ImageStyleActivity.class;
                break;
            case 18:
                WatermarkActivity.imgPath = path;
                cls = WatermarkActivity.class;
                break;
            case 19:
                ChangeSizeActivity.imgPath = path;
                cls = ChangeSizeActivity.class;
                break;
            case 20:
                IdPhotoActivity.imgPath = path;
                cls = IdPhotoActivity.class;
                break;
            case 21:
                // With zero or one picked image it returns null before touching the puzzle
                // screen's list, so the click does nothing.
                if (listPath.size() < 2) return null;
                FreeSplitActivity.listPath = listPath;
                cls = FreeSplitActivity.class;
                break;
            case 22:
                if (listPath.size() < 2) return null;
                LongSplitActivity.listPath = listPath;
                cls = LongSplitActivity.class;
                break;
            case 23:
                if (listPath.size() < 2) return null;
                GridSplitActivity.listPath = listPath;
                cls = GridSplitActivity.class;
                break;
            case 24:
                PictureEditActivity.imgPath = path;
                cls = PictureEditActivity.class;
                break;
            case 25:
                // Kind 25 passes a video path, matching the media loaded and the camera mode for
                // that kind.
                VideoEditActivity.videoPath = path;
                cls = VideoEditActivity.class;
                break;
            // Kind 7 and any other unlisted value open nothing.
            default:
                return null;
        }
        return cls;
    }
}
