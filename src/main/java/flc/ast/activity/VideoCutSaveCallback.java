/*
 * Receives the editor's events for one tailor call. It shows progress as a percentage in the
 * activity's dialog, hands success to VideoCutSaveTask in the background, and on failure closes
 * the dialog and shows a toast.
 */
package flc.ast.activity;

import com.blankj.utilcode.util.ToastUtils;

import stark.common.basic.utils.RxUtil;

import wczh.ypxj.inag.R;

import com.valtaza.ve.core.IEditorListener;

/**
 * Listens to the editor for one save. toResult decides which way VideoCutSaveTask leaves the
 * screen.
 */
public class VideoCutSaveCallback implements IEditorListener {
    /**
     * Package-private, so VideoCutSaveTask can read both fields through this callback.
     */
    final VideoCutActivity activity;
    final boolean toResult;

    public VideoCutSaveCallback(VideoCutActivity activity, boolean toResult) {
        this.activity = activity;
        this.toResult = toResult;
    }

    @Override
    public void onProgress(int progress) {
        // The saving text is followed by the percent; a progress of 42 shows the save_ing text
        // plus "42%".
        activity.showDialog(activity.getString(R.string.save_ing) + progress + "%");
    }

    @Override
    public void onSuccess(String path) {
        RxUtil.create(new VideoCutSaveTask(this, path));
    }

    @Override
    public void onFail(String error) {
        activity.dismissDialog();
        ToastUtils.showShort(R.string.save_def);
    }
}
