/*
 * Three entries: the first opens ComicCameraActivity directly, and the other two open
 * SelAlbumActivity with kind 8 or 9, but only for a logged-in VIP user. Others get the shared
 * open-VIP dialog, whose button dismisses it and opens the user center. The dialog is built once
 * in initView, before any click can need it.
 */
package flc.ast.fragment.tab;

import android.app.Dialog;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.valtaza.usersys.lib.UserModule;

import flc.ast.activity.ComicCameraActivity;
import flc.ast.activity.SelAlbumActivity;
import flc.ast.databinding.FragmentTab2Binding;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.event.usersys.UserSysEventProxy;

import wczh.ypxj.inag.R;

public class Tab2Fragment extends BaseNoModelFragment<FragmentTab2Binding> {
    /**
     * Built in initView and reused; openVip shows it on every refusal instead of creating a new
     * one.
     */
    private Dialog myOpenVipDialog;

    @Override
    public int onCreate() {
        return R.layout.fragment_tab2;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        mDataBinding.ivTab2Kind1.setOnClickListener(this);
        mDataBinding.rlTab2Kind2.setOnClickListener(this);
        mDataBinding.rlTab2Kind3.setOnClickListener(this);
        openVipDialog();
    }

    @Override
    public int getPageType() {
        return 6;
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.ivTab2Kind1:
                // No kind is written on this path, so SelAlbumActivity.kind keeps whatever value
                // it had.
                startActivity(ComicCameraActivity.class);
                break;
            case R.id.rlTab2Kind2:
                openVip(8);
                break;
            case R.id.rlTab2Kind3:
                openVip(9);
                break;
            // Reached from the dialog button that openVipDialog wires to this fragment; the dialog
            // closes first, then the user center opens.
            case R.id.tvDialogOpenVipStart:  //开通VIP
                myOpenVipDialog.dismiss();
                UserSysEventProxy.getInstance().goUserCenter(mActivity);
                break;
        }
    }

    private void openVip(int kind) {
        //判断用户是否登录并且判断用户是否是VIP
        boolean isVip = UserModule.userManager().isLogin() && UserModule.userManager().getUser().isVip();
        if (isVip) {
            // kind is a static field, so it is written before startActivity launches the activity.
            SelAlbumActivity.kind = kind;
            startActivity(SelAlbumActivity.class);
        } else {
            myOpenVipDialog.show();
        }
    }

    private void openVipDialog() {
        myOpenVipDialog = new Dialog(mContext, R.style.DialogStyle);
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.dialog_open_vip, null);
        myOpenVipDialog.setContentView(inflate);
        Window window = myOpenVipDialog.getWindow();
        window.setGravity(Gravity.CENTER);
        DisplayMetrics dm = getResources().getDisplayMetrics();
        WindowManager.LayoutParams params = window.getAttributes();
        // Multiplying by 1 leaves the width equal to the screen's pixel width; the dialog spans
        // the full screen, centered.
        params.width = dm.widthPixels * 1;
        window.setAttributes(params);
        inflate.findViewById(R.id.tvDialogOpenVipStart).setOnClickListener(this);

    }
}
