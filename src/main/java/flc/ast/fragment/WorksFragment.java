/*
 * Lists the files saved under the app's internal myWorks folder in two tabs, images in one list
 * and every other file in the other, and lets the user select and delete them. onResume reloads
 * whichever tab isVideo names, and the tab buttons flip isVideo and reload. Both adapters report
 * their selection through onClickFeedback, which fills listSel and turns edit mode on or off.
 * deleteWorks removes the paths in listSel. When edit mode ends or a tab turns out empty, an
 * ACTION_MODE broadcast with TAB_DISMISS false is sent through the context.
 */
package flc.ast.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.PathUtils;

import flc.ast.adapter.WorksAdapter;
import flc.ast.databinding.FragmentWorksBinding;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.RxUtil;

import wczh.ypxj.inag.R;

/**
 * Both adapters share listSel and report to this fragment. Switching tabs is refused while isEdit
 * is true, which keeps a non-empty selection tied to the tab it came from.
 */
public class WorksFragment extends BaseNoModelFragment<FragmentWorksBinding> implements WorksAdapter.WorksSelectionListener {
    /**
     * Also picks which adapter cancelEdit resets and which filter getData runs; the fragment
     * starts on the picture tab.
     */
    private boolean isVideo = false; //false-图片 true-视频
    /**
     * Set by onClickFeedback and by the empty-folder branches of the two loaders; while true, both
     * tab buttons return early.
     */
    private boolean isEdit = false;  //当前是否可以编辑

    /**
     * Holds a copy of the paths from the adapter's last feedback. The delete button ignores clicks
     * while this list is empty.
     */
    private List<String> listSel = new ArrayList<>();
    private WorksAdapter pictureAdapter;
    private WorksAdapter videoAdapter;

    @Override
    public int onCreate() {
        return R.layout.fragment_works;
    }

    @Override
    public void onResume() {
        // Reloads on every resume so files added or removed while the fragment was away show up.
        // The current tab is the one reloaded.
        super.onResume();
        getData();
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(mActivity, mDataBinding.a);
        mDataBinding.g.setOnClickListener(this);
        mDataBinding.h.setOnClickListener(this);
        mDataBinding.b.setOnClickListener(this);
        mDataBinding.c.setOnClickListener(this);

        // e holds pictureAdapter and f holds videoAdapter. The fragment is set as feedbackListener
        // on each adapter after it is constructed, so selection changes in either list reach
        // onClickFeedback.
        mDataBinding.e.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        pictureAdapter = new WorksAdapter();
        mDataBinding.e.setAdapter(pictureAdapter);
        pictureAdapter.feedbackListener = this;

        mDataBinding.f.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        videoAdapter = new WorksAdapter();
        mDataBinding.f.setAdapter(videoAdapter);
        videoAdapter.feedbackListener = this;
    }

    @Override
    public int getPageType() {
        return 3;
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.tvWorksKind1:  //图集按钮
                // Only f is hidden here; e becomes visible only if getPictureData finds at least
                // one image, otherwise i is shown. For example, picking this tab gives g white
                // text and the shape_works_sel_c1 background, and h black text with no background.
                if (isEdit || !isVideo) return;
                isVideo = false;
                mDataBinding.g.setTextColor(Color.parseColor("#FFFFFF"));
                mDataBinding.h.setTextColor(Color.parseColor("#000000"));
                mDataBinding.g.setBackgroundResource(R.drawable.shape_works_sel_c1);
                mDataBinding.h.setBackground(null);
                mDataBinding.f.setVisibility(View.GONE);
                getPictureData();
                break;
            case R.id.tvWorksKind2:  //视频按钮
                // Mirror of the picture case: e is hidden, and f appears only if getVideoData
                // finds a file.
                if (isEdit || isVideo) return;
                isVideo = true;
                mDataBinding.g.setTextColor(Color.parseColor("#000000"));
                mDataBinding.h.setTextColor(Color.parseColor("#FFFFFF"));
                mDataBinding.g.setBackground(null);
                mDataBinding.h.setBackgroundResource(R.drawable.shape_works_sel_c1);
                mDataBinding.e.setVisibility(View.GONE);
                getVideoData();
                break;
            case R.id.llWorksCancel:   //取消
                cancelEdit();
                break;
            case R.id.llWorksDelete:   //删除
                // With an empty selection, no dialog is shown and no background work starts.
                if (listSel.size() == 0) return;
                deleteWorks();
                break;
        }
    }

    /**
     * Only the visible tab's adapter is flagged and redrawn. This method itself does not clear
     * listSel or isEdit.
     */
    final void cancelEdit() {
        if (isVideo) {
            videoAdapter.needRestoreSelection = true;
            videoAdapter.notifyDataSetChanged();
        } else {
            pictureAdapter.needRestoreSelection = true;
            pictureAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Shows the delete_ing dialog, deletes each path in listSel inside doBackground, then emits
     * one value so accept runs once. accept does not touch the lists; it schedules DeleteDoneTask
     * with this fragment after 500 ms.
     */
    private void deleteWorks() {
        showDialog(getString(R.string.delete_ing));
        RxUtil.create(new RxUtil.Callback<String>() {
            @Override
            public void doBackground(ObservableEmitter<String> emitter) {
                for (String path : listSel) {
                    // The boolean from FileUtils.delete is not checked, so a path that cannot be
                    // removed does not stop the loop.
                    FileUtils.delete(path);
                }
                // The empty string carries no data; it only signals that the loop has finished.
                emitter.onNext("");
            }

            @Override
            public void accept(String s) {
                new Handler().postDelayed(new DeleteDoneTask(WorksFragment.this), 500L);
            }
        });
    }

    final void getData() {
        if (isVideo) {
            getVideoData();
        } else {
            getPictureData();
        }
    }

    /**
     * Files that ImageUtils.isImage accepts go here and the rest go to the video tab, so the two
     * lists never overlap and together cover the folder.
     */
    private void getPictureData() {
        List<String> list = new ArrayList<>();
        // Both loaders scan the same folder. With a.jpg and b.mp4 in it, this list gets a.jpg and
        // getVideoData gets b.mp4.
        List<File> files = FileUtils.listFilesInDir(PathUtils.getInternalAppFilesPath() + "/myWorks");
        if (files.size() > 0) {
            for (File f : files) {
                if (ImageUtils.isImage(f)) list.add(f.getPath());
            }
        }
        if (list.size() > 0) {
            pictureAdapter.setList(WorksGrouper.toWorksBeans(list));
            mDataBinding.e.setVisibility(View.VISIBLE);
            mDataBinding.i.setVisibility(View.GONE);
        } else {
            // No images: hide the list, show i, and end edit mode the same way onClickFeedback
            // does for an empty selection, so a tab emptied by deletion leaves no old selection or
            // visible d.
            mDataBinding.e.setVisibility(View.GONE);
            mDataBinding.i.setVisibility(View.VISIBLE);
            listSel.clear();
            isEdit = false;
            Intent intent = new Intent("ACTION_MODE");
            intent.putExtra("TAB_DISMISS", false);
            mContext.sendBroadcast(intent);
            mDataBinding.d.setVisibility(View.GONE);
        }
    }

    private void getVideoData() {
        List<String> list = new ArrayList<>();
        List<File> files = FileUtils.listFilesInDir(PathUtils.getInternalAppFilesPath() + "/myWorks");
        if (files.size() > 0) {
            for (File f : files) {
                // The filter is the inverse of getPictureData's, so any file isImage rejects lands
                // here, not only video files.
                if (!ImageUtils.isImage(f)) list.add(f.getPath());
            }
        }
        if (list.size() > 0) {
            videoAdapter.setList(WorksGrouper.toWorksBeans(list));
            mDataBinding.f.setVisibility(View.VISIBLE);
            mDataBinding.i.setVisibility(View.GONE);
        } else {
            mDataBinding.f.setVisibility(View.GONE);
            mDataBinding.i.setVisibility(View.VISIBLE);
            listSel.clear();
            isEdit = false;
            Intent intent = new Intent("ACTION_MODE");
            intent.putExtra("TAB_DISMISS", false);
            mContext.sendBroadcast(intent);
            mDataBinding.d.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClickFeedback(List<String> listSelect) {
        // Copies the adapter's list rather than keeping it, so later changes to that list do not
        // alter listSel. A non-empty list turns editing on and shows d; an empty one turns it off,
        // hides d and sends ACTION_MODE.
        listSel.clear();
        listSel.addAll(listSelect);
        if (listSelect.size() > 0) {
            isEdit = true;
            mDataBinding.d.setVisibility(View.VISIBLE);
        } else {
            isEdit = false;
            Intent intent = new Intent("ACTION_MODE");
            intent.putExtra("TAB_DISMISS", false);
            mContext.sendBroadcast(intent);
            mDataBinding.d.setVisibility(View.GONE);
        }
    }
}
