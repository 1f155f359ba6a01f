/*
 * Six entries open SelAlbumActivity with kinds 12 to 17. Kinds 12 through 16 require a logged-in
 * VIP user, and kind 17 opens for anyone. A refused click shows one reusable dialog, built in
 * initView. That dialog's button dismisses it and opens the user center. Each kind is handed over
 * by writing SelAlbumActivity's static kind field before the activity starts.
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

import flc.ast.activity.SelAlbumActivity;
import flc.ast.databinding.FragmentTab4Binding;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.event.usersys.UserSysEventProxy;

import wczh.ypxj.inag.R;

public class Tab4Fragment extends BaseNoModelFragment<FragmentTab4Binding> {
    /**
     * Built once in initView; openVip and the dialog-button case both assume it is already set.
     */
    private Dialog myOpenVipDialog;

    @Override
    public int onCreate() {
        return R.layout.fragment_tab4;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        mDataBinding.rlTab4Kind1.setOnClickListener(this);
        mDataBinding.rlTab4Kind2.setOnClickListener(this);
        mDataBinding.rlTab4Kind3.setOnClickListener(this);
        mDataBinding.rlTab4Kind4.setOnClickListener(this);
        mDataBinding.rlTab4Kind5.setOnClickListener(this);
        mDataBinding.rlTab4Kind6.setOnClickListener(this);
        openVipDialog();
    }

    @Override
    public int getPageType() {
        return 6;
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            // The first five buttons go through openVip and the last through gotoSelPicture.
            // Moving a kind between the two methods changes whether it needs VIP.
            case R.id.rlTab4Kind1:
                openVip(12);
                break;
            case R.id.rlTab4Kind2:
                openVip(13);
                break;
            case R.id.rlTab4Kind3:
                openVip(14);
                break;
            case R.id.rlTab4Kind4:
                openVip(15);
                break;
            case R.id.rlTab4Kind5:
                openVip(16);
                break;
            case R.id.rlTab4Kind6:
                gotoSelPicture(17);
                break;
            // The dialog's own button lands here because openVipDialog registers the fragment as
            // its click listener.
            case R.id.tvDialogOpenVipStart:  //开通VIP
                myOpenVipDialog.dismiss();
                UserSysEventProxy.getInstance().goUserCenter(mActivity);
                break;
        }
    }

    private void gotoSelPicture(int kind) {
        // The field is static and shared, so it is written immediately before startActivity, and
        // the last write wins.
        SelAlbumActivity.kind = kind;
        startActivity(SelAlbumActivity.class);
    }

    private void openVip(int kind) {
        //判断用户是否登录并且判断用户是否是VIP
        boolean isVip = UserModule.userManager().isLogin() && UserModule.userManager().getUser().isVip();
        if (isVip) {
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
        // Sets the width to the full display width in pixels, for instance 1440 on a
        // 1440-pixel-wide screen; gravity keeps the dialog centered.
        params.width = dm.widthPixels * 1;
        window.setAttributes(params);
        inflate.findViewById(R.id.tvDialogOpenVipStart).setOnClickListener(this);
    }
}
