/*
 * Offers a bottom-anchored picker of photo editing tools and opens ChooseAlbumActivity for the
 * tapped tool once the media permission is granted. Each tool view routes to onClick, which maps
 * its id to a photo enter type from 1 to 8 and passes that type to enterChoosePhoto. The mode
 * reaches ChooseAlbumActivity through its static fields rather than Intent extras, so those fields
 * are written before the activity is started.
 */
package flc.ast.dialog;

import android.content.Context;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;

import flc.ast.activity.ChooseAlbumActivity;
import flc.ast.databinding.DialogEditPicShotStyleBinding;

import stark.common.basic.base.BaseSmartDialog;
import stark.common.basic.utils.StkPermissionHelper;

import wczh.ypxj.inag.R;

public class DialogPicEdit extends BaseSmartDialog<DialogEditPicShotStyleBinding> implements View.OnClickListener {
    public DialogPicEdit(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_edit_pic_shot_style;
    }

    @Override
    public int getGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    public void initView(View v) {
        // All nine binding views send their clicks to this dialog's onClick, and a view left
        // unregistered here never reaches its case.
        mDataBinding.h.setOnClickListener(this);
        mDataBinding.b.setOnClickListener(this);
        mDataBinding.c.setOnClickListener(this);
        mDataBinding.d.setOnClickListener(this);
        mDataBinding.e.setOnClickListener(this);
        mDataBinding.f.setOnClickListener(this);
        mDataBinding.g.setOnClickListener(this);
        mDataBinding.i.setOnClickListener(this);
        mDataBinding.a.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Closing only dismisses the dialog, without requesting permission or touching
            // ChooseAlbumActivity's static fields.
            case R.id.ivClose:
                dismiss();
                break;
            case R.id.ivTailor:
                enterChoosePhoto(1);
                break;
            case R.id.ivText:
                enterChoosePhoto(2);
                break;
            case R.id.ivSticker:
                enterChoosePhoto(3);
                break;
            case R.id.ivPaint:
                enterChoosePhoto(4);
                break;
            case R.id.ivFilter:
                enterChoosePhoto(5);
                break;
            case R.id.ivParameter:
                enterChoosePhoto(6);
                break;
            case R.id.ivSplit:
                enterChoosePhoto(7);
                break;
            case R.id.ivNine:
                enterChoosePhoto(8);
                break;
        }
    }


    /**
     * Only onGranted is overridden, so a denied request sets nothing and leaves the dialog open
     * for another choice.
     */
    private void enterChoosePhoto(int enterType) {
        StkPermissionHelper.permission("stark.permission.ACCESS_IMAGE_VIDEO")
            .reqPermissionDesc(getContext().getString(R.string.video_edit_req_tips))
            .callback(new StkPermissionHelper.ACallback() {
                @Override
                public void onGranted() {
                    ChooseAlbumActivity.hasPermission = true;
                    ChooseAlbumActivity.sEnterType = enterType;
                    // True marks photo mode, while DialogVideoEdit sets false and uses enter types
                    // 9 to 16, so the two ranges never overlap.
                    ChooseAlbumActivity.sHasPhotoType = true;
                    ChooseAlbumActivity.sHasAgain = false;
                    getContext().startActivity(new Intent(getContext(), ChooseAlbumActivity.class));
                    dismiss();
                }
            }).request();
    }
}
