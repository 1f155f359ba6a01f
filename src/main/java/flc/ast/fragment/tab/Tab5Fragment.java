/*
 * Three entries open SelAlbumActivity with kinds 18, 19 and 20, and every one of them is gated.
 * Only a logged-in VIP user gets through. Anyone else sees the open-VIP dialog built once in
 * initView, whose button dismisses it and sends the user to the user center.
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
import flc.ast.databinding.FragmentTab5Binding;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.event.usersys.UserSysEventProxy;

import wczh.ypxj.inag.R;

public class Tab5Fragment extends BaseNoModelFragment<FragmentTab5Binding> {
    /**
     * Created by openVipDialog in initView and reused each time openVip refuses a click.
     */
    private Dialog myOpenVipDialog;

    @Override
    public int onCreate() {
        return R.layout.fragment_tab5;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        mDataBinding.rlTab5Kind1.setOnClickListener(this);
        mDataBinding.rlTab5Kind2.setOnClickListener(this);
        mDataBinding.rlTab5Kind3.setOnClickListener(this);
        openVipDialog();
    }

    @Override
    public int getPageType() {
        return 6;
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            // All three buttons go through openVip; none of them opens without the VIP check.
            case R.id.rlTab5Kind1:
                openVip(18);
                break;
            case R.id.rlTab5Kind2:
                openVip(19);
                break;
            case R.id.rlTab5Kind3:
                openVip(20);
                break;
            // Reached from the dialog's button, which openVipDialog wires to this fragment.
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
            // The static kind is set before startActivity so it is in place when the activity
            // launches.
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
        // Sets the width to the full screen width in pixels; for example, 1080 on a
        // 1080-pixel-wide screen.
        params.width = dm.widthPixels * 1;
        window.setAttributes(params);
        inflate.findViewById(R.id.tvDialogOpenVipStart).setOnClickListener(this);
    }
}
