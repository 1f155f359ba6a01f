/*
 * Two entries open SelAlbumActivity: kind 10 only for a logged-in VIP user, and kind 11 for
 * anyone. A refused click shows the open-VIP dialog built once in initView. That dialog's button
 * dismisses it and opens the user center.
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
import flc.ast.databinding.FragmentTab3Binding;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.event.usersys.UserSysEventProxy;

import wczh.ypxj.inag.R;

public class Tab3Fragment extends BaseNoModelFragment<FragmentTab3Binding> {
    /**
     * Created once by openVipDialog during initView; every refused click shows this same instance.
     */
    private Dialog myOpenVipDialog;

    @Override
    public int onCreate() {
        return R.layout.fragment_tab3;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        mDataBinding.llTab3Kind1.setOnClickListener(this);
        mDataBinding.llTab3Kind2.setOnClickListener(this);
        openVipDialog();
    }

    @Override
    public int getPageType() {
        return 6;
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.llTab3Kind1:
                // Kind 10 is gated; kind 11 below skips the check.
                openVip(10);
                break;
            case R.id.llTab3Kind2:
                gotoSelPicture(11);
                break;
            // Routed here because openVipDialog sets this fragment as the button's listener.
            case R.id.tvDialogOpenVipStart:  //开通VIP
                myOpenVipDialog.dismiss();
                UserSysEventProxy.getInstance().goUserCenter(mActivity);
                break;
        }
    }

    private void gotoSelPicture(int kind) {
        // The kind is passed through a static field, so it must be assigned before startActivity,
        // and any later write replaces it.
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
        // The width equals the display's pixel width, for example 720 on a 720-pixel-wide screen,
        // with the dialog centered.
        params.width = dm.widthPixels * 1;
        window.setAttributes(params);
        inflate.findViewById(R.id.tvDialogOpenVipStart).setOnClickListener(this);
    }
}
