/*
 * Seven entry buttons each open SelAlbumActivity after writing a kind number to its static kind
 * field. Kinds 0, 1, 3 and 4 open directly. Kinds 2, 5 and 6 open only for a logged-in VIP user.
 * Anyone else sees a centered, full-width dialog whose single button closes it and opens the user
 * center. The dialog is built once in initView and reused for every refused click.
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
import flc.ast.databinding.FragmentTab1Binding;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.event.usersys.UserSysEventProxy;

import wczh.ypxj.inag.R;

public class Tab1Fragment extends BaseNoModelFragment<FragmentTab1Binding> {
    /**
     * Created in initView by openVipDialog. openVip and the dialog-button case rely on it already
     * existing.
     */
    private Dialog myOpenVipDialog;

    @Override
    public int onCreate() {
        return R.layout.fragment_tab1;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        mDataBinding.ivTab1Kind1.setOnClickListener(this);
        mDataBinding.ivTab1Kind2.setOnClickListener(this);
        mDataBinding.ivTab1Kind3.setOnClickListener(this);
        mDataBinding.ivTab1Kind4.setOnClickListener(this);
        mDataBinding.ivTab1Kind5.setOnClickListener(this);
        mDataBinding.ivTab1Kind6.setOnClickListener(this);
        mDataBinding.ivTab1Kind7.setOnClickListener(this);
        // The dialog is built last, after the buttons are wired, and is not shown until a gated
        // kind is refused.
        openVipDialog();
    }

    @Override
    public int getPageType() {
        return 6;
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            // Cases that call gotoSelPicture skip the VIP check; cases that call openVip go
            // through it.
            case R.id.ivTab1Kind1:
                gotoSelPicture(0);
                break;
            case R.id.ivTab1Kind2:
                gotoSelPicture(1);
                break;
            case R.id.ivTab1Kind3:
                openVip(2);
                break;
            case R.id.ivTab1Kind4:
                gotoSelPicture(3);
                break;
            case R.id.ivTab1Kind5:
                gotoSelPicture(4);
                break;
            case R.id.ivTab1Kind6:
                openVip(5);
                break;
            case R.id.ivTab1Kind7:
                openVip(6);
                break;
            // This click comes from the dialog's own button, since openVipDialog registers the
            // fragment as its listener. The dialog is dismissed before the user center opens.
            case R.id.tvDialogOpenVipStart:  //开通VIP
                myOpenVipDialog.dismiss();
                UserSysEventProxy.getInstance().goUserCenter(mActivity);
                break;
        }
    }

    private void gotoSelPicture(int kind) {
        // The kind travels in a static field rather than the Intent, so it must be written before
        // startActivity, and the last write wins.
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
        // Sets the dialog to the full screen width in pixels; on a 1080-pixel-wide screen,
        // params.width becomes 1080.
        params.width = dm.widthPixels * 1;
        window.setAttributes(params);
        inflate.findViewById(R.id.tvDialogOpenVipStart).setOnClickListener(this);
    }
}
