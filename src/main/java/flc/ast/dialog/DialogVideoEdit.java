/*
 * Offers a bottom-anchored picker of video editing tools and opens ChooseAlbumActivity for the
 * tapped tool once the media permission is granted. onClick maps each tool view's id to a video
 * enter type from 9 to 16 and hands it to enterChooseVideo. That method writes the mode into
 * static fields on ChooseAlbumActivity before starting it, so those writes have to come first.
 */
package flc.ast.dialog;

import android.content.Context;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;

import flc.ast.activity.ChooseAlbumActivity;
import flc.ast.databinding.DialogEditVideoShotStyleBinding;

import stark.common.basic.base.BaseSmartDialog;
import stark.common.basic.utils.StkPermissionHelper;

import wczh.ypxj.inag.R;

public class DialogVideoEdit extends BaseSmartDialog<DialogEditVideoShotStyleBinding> implements View.OnClickListener {
    public DialogVideoEdit(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_edit_video_shot_style;
    }

    @Override
    public int getGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    public void initView(View v) {
        // The order of registration does not matter, because onClick dispatches by view id.
        mDataBinding.h.setOnClickListener(this);
        mDataBinding.c.setOnClickListener(this);
        mDataBinding.d.setOnClickListener(this);
        mDataBinding.a.setOnClickListener(this);
        mDataBinding.e.setOnClickListener(this);
        mDataBinding.f.setOnClickListener(this);
        mDataBinding.g.setOnClickListener(this);
        mDataBinding.i.setOnClickListener(this);
        mDataBinding.b.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // The enter types do not follow the case order: text is 10, speed is 11, split is 15
            // and rotate is 16, so match by id when you change a mapping.
            case R.id.ivTailor:
                enterChooseVideo(9);
                break;
            case R.id.ivSpeed:
                enterChooseVideo(11);
                break;
            case R.id.ivText:
                enterChooseVideo(10);
                break;
            case R.id.ivBackPlay:
                enterChooseVideo(12);
                break;
            case R.id.ivFilter:
                enterChooseVideo(13);
                break;
            case R.id.ivSticker:
                enterChooseVideo(14);
                break;
            case R.id.ivRotate:
                enterChooseVideo(16);
                break;
            case R.id.ivSplit:
                enterChooseVideo(15);
                break;
            // Close only dismisses the dialog and leaves ChooseAlbumActivity's static fields
            // untouched.
            case R.id.ivClose:
                dismiss();
                break;
        }
    }

    /**
     * Works like enterChoosePhoto except that sHasPhotoType is false, and because only onGranted
     * is handled, a denial leaves the dialog showing and the fields unchanged.
     */
    private void enterChooseVideo(int enterType) {
        StkPermissionHelper.permission("stark.permission.ACCESS_IMAGE_VIDEO")
            .reqPermissionDesc(getContext().getString(R.string.video_edit_req_tips))
            .callback(new StkPermissionHelper.ACallback() {
                @Override
                public void onGranted() {
                    ChooseAlbumActivity.hasPermission = true;
                    ChooseAlbumActivity.sEnterType = enterType;
                    ChooseAlbumActivity.sHasPhotoType = false;
                    // sHasAgain is reset to false on every launch from this dialog, so an earlier
                    // value does not carry over.
                    ChooseAlbumActivity.sHasAgain = false;
                    getContext().startActivity(new Intent(getContext(), ChooseAlbumActivity.class));
                    dismiss();
                }
            }).request();
    }
}
