/*
 * Runs a home screen where a banner of six feature images decides which of six feature panels is
 * visible, along with a shared icon and title, and where 24 tiles start features. Most tiles store
 * a kind number in the static SelAlbumActivity.kind and open SelAlbumActivity. Several tiles first
 * pass a gate that needs a logged-in VIP user; otherwise the gate shows a dialog instead. Every
 * click, including the dialog's start button, comes back to onClickCallback, which dispatches by
 * view id. The dialog field is filled in initView and then read by openVip and by the start-button
 * case.
 */
package flc.ast.fragment;

import android.app.Dialog;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.PathUtils;
import com.valtaza.usersys.lib.UserModule;
import com.youth.banner.listener.OnPageChangeListener;

import flc.ast.activity.ComicCameraActivity;
import flc.ast.activity.SelAlbumActivity;
import flc.ast.adapter.MyBannerAdapter;
import flc.ast.databinding.FragmentHome2Binding;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.event.EventStatProxy;
import stark.common.basic.event.usersys.UserSysEventProxy;
import stark.common.basic.utils.StatusBarUtils;

import wczh.ypxj.inag.R;

public class HomeFragment2 extends BaseNoModelFragment<FragmentHome2Binding> {

    /**
     * Built once by openVipDialog and null until then, so openVip and the start-button case depend
     * on initView having run first.
     */
    private Dialog myOpenVipDialog;


    @Override
    public void initData() {
        // Makes sure a myTemp folder exists under the app's internal files directory; a folder
        // that already exists is left as it is.
        FileUtils.createOrExistsDir(FileUtils.getFileByPath(PathUtils.getInternalAppFilesPath() + "/myTemp"));
        setBanner();
    }

    /**
     * Hides all six feature panels so that setKindView can reveal exactly one; the shared icon and
     * title are not reset here because every switch case overwrites them.
     */
    private void clearView() {
        mDataBinding.layoutPictureEdit.setVisibility(View.GONE);
        mDataBinding.layoutComicMake.setVisibility(View.GONE);
        mDataBinding.layoutFixPhotos.setVisibility(View.GONE);
        mDataBinding.layoutPictureEffects.setVisibility(View.GONE);
        mDataBinding.layoutWaterColor.setVisibility(View.GONE);
        mDataBinding.layoutOnePuzzle.setVisibility(View.GONE);
    }

    /**
     * The kind travels through a static field rather than an intent extra, so it must be assigned
     * before startActivity, and each call overwrites the value left by the previous call.
     */
    private void gotoSelPicture(int kind) {
        SelAlbumActivity.kind = kind;
        startActivity(SelAlbumActivity.class);

    }

    /**
     * Opens the picture picker only for a user who is both logged in and VIP. The &&
     * short-circuits, so getUser is never reached while the user is logged out. Example: a
     * logged-in user without VIP who taps tile 3 sees the dialog, and kind 2 is never stored.
     */
    private void openVip(int kind) {
        if (UserModule.userManager().isLogin() && UserModule.userManager().getUser().isVip()) {
            gotoSelPicture(kind);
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
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        WindowManager.LayoutParams params = window.getAttributes();
        // Sets the width to the full screen width in pixels; the factor of 1 leaves it unchanged,
        // so 1080 stays 1080, and the height keeps the window's existing value.
        params.width = displayMetrics.widthPixels * 1;
        window.setAttributes(params);
        // The fragment itself is the listener, so a tap on the start button is handled by the
        // tvDialogOpenVipStart case in onClickCallback.
        inflate.findViewById(R.id.tvDialogOpenVipStart).setOnClickListener(this);
    }

    private void setBanner() {
        // The position of each drawable in this list is the page index later passed to
        // setKindView, so this order must match switch cases 0 to 5 there.
        List<Integer> bannerImages = new ArrayList<>();
        bannerImages.add(R.drawable.atupbjbanner_c1);
        bannerImages.add(R.drawable.amanhuaxiangjbanner_c1);
        bannerImages.add(R.drawable.azhaopxiufubanner_c1);
        bannerImages.add(R.drawable.atuptxbanner_c1);
        bannerImages.add(R.drawable.ashuiyinbanner_c1);
        bannerImages.add(R.drawable.apintubanner_c1);

        mDataBinding.bannerView.setAdapter(new MyBannerAdapter(bannerImages, mContext));
        mDataBinding.bannerView.setBannerGalleryEffect(50, 50, 15, 0.8f);
        mDataBinding.bannerView.addOnPageChangeListener(new OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Each newly selected page switches the visible panel, icon and title to that
                // page's index.
                setKindView(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Automatic paging is off, so pages, and with them the panels, change only when the user
        // swipes.
        mDataBinding.bannerView.isAutoLoop(false);
        mDataBinding.bannerView.start();
    }

    /**
     * Shows the panel, icon and title for one banner index after clearView has hidden everything;
     * an index outside 0 to 5 leaves every panel hidden. Example: index 4 shows layoutWaterColor
     * with the asuiyzjxz_c1 icon and the water_id title.
     */
    private void setKindView(int index) {
        clearView();
        switch (index) {
            case 0://图片编辑
                mDataBinding.layoutPictureEdit.setVisibility(View.VISIBLE);
                mDataBinding.imageKind.setImageResource(R.drawable.atupianbianj_c1);
                mDataBinding.titleText.setText(R.string.picture_edit);
                break;
            case 1://漫画制作
                mDataBinding.layoutComicMake.setVisibility(View.VISIBLE);
                mDataBinding.imageKind.setImageResource(R.drawable.amanhuazhiz_c1);
                mDataBinding.titleText.setText(R.string.comic_make);
                break;
            case 2://图像修复
                mDataBinding.layoutFixPhotos.setVisibility(View.VISIBLE);
                mDataBinding.imageKind.setImageResource(R.drawable.atuxiangxff_c1);
                mDataBinding.titleText.setText(R.string.fix_photos);
                break;
            case 3://图片特效
                mDataBinding.layoutPictureEffects.setVisibility(View.VISIBLE);
                mDataBinding.imageKind.setImageResource(R.drawable.atptx_c1);
                mDataBinding.titleText.setText(R.string.picture_effects);
                break;
            case 4:
                mDataBinding.layoutWaterColor.setVisibility(View.VISIBLE);
                mDataBinding.imageKind.setImageResource(R.drawable.asuiyzjxz_c1);
                mDataBinding.titleText.setText(R.string.water_id);
                break;
            case 5://一键拼图
                mDataBinding.layoutOnePuzzle.setVisibility(View.VISIBLE);
                mDataBinding.imageKind.setImageResource(R.drawable.ayijianpintu_c1);
                mDataBinding.titleText.setText(R.string.one_puzzle);
                break;
        }
    }

    @Override
    public void initView() {
        // Makes the status bar translucent and asks for dark status icons suited to a light
        // background.
        StatusBarUtils.setStatusBarTranslate(mActivity, View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        EventStatProxy.getInstance().statEvent1(mActivity, mDataBinding.statView1);
        EventStatProxy.getInstance().statEvent5(mActivity, mDataBinding.statView5);

        // All 24 tiles share the fragment as their listener, and onClickCallback tells them apart
        // by view id.
        mDataBinding.ivHome2Kind1.setOnClickListener(this);
        mDataBinding.ivHome2Kind2.setOnClickListener(this);
        mDataBinding.ivHome2Kind3.setOnClickListener(this);
        mDataBinding.ivHome2Kind4.setOnClickListener(this);
        mDataBinding.ivHome2Kind5.setOnClickListener(this);
        mDataBinding.ivHome2Kind6.setOnClickListener(this);
        mDataBinding.ivHome2Kind7.setOnClickListener(this);
        mDataBinding.ivHome2Kind8.setOnClickListener(this);
        mDataBinding.ivHome2Kind9.setOnClickListener(this);

        mDataBinding.ivHome2Kind10.setOnClickListener(this);
        mDataBinding.ivHome2Kind11.setOnClickListener(this);
        mDataBinding.ivHome2Kind12.setOnClickListener(this);
        mDataBinding.ivHome2Kind13.setOnClickListener(this);
        mDataBinding.ivHome2Kind14.setOnClickListener(this);
        mDataBinding.ivHome2Kind15.setOnClickListener(this);
        mDataBinding.ivHome2Kind16.setOnClickListener(this);
        mDataBinding.ivHome2Kind17.setOnClickListener(this);
        mDataBinding.ivHome2Kind18.setOnClickListener(this);
        mDataBinding.ivHome2Kind19.setOnClickListener(this);

        mDataBinding.ivHome2Kind20.setOnClickListener(this);
        mDataBinding.ivHome2Kind21.setOnClickListener(this);
        mDataBinding.ivHome2Kind22.setOnClickListener(this);
        mDataBinding.ivHome2Kind23.setOnClickListener(this);
        mDataBinding.ivHome2Kind24.setOnClickListener(this);
        // The dialog is built last here; openVip calls show on it, so it must exist before any
        // gated tile is tapped.
        openVipDialog();
    }

    @Override
    public int onCreate() {
        // Supplies the fragment_home2 layout id, the layout that FragmentHome2Binding is generated
        // from.
        return R.layout.fragment_home2;
    }

    @Override
    public void onClickCallback(View v) {
        // Tile N passes kind N minus 1. Tiles 1, 2, 4, 5, 12 and 18 go straight to the picker.
        // Tile 8 opens ComicCameraActivity and sets no kind, so kind 7 is never used. Every other
        // tile goes through the VIP gate in openVip.
        switch (v.getId()) {
            case R.id.ivHome2Kind1:
                gotoSelPicture(0);
                break;
            case R.id.ivHome2Kind2:
                gotoSelPicture(1);
                break;
            case R.id.ivHome2Kind3:
                openVip(2);
                break;
            case R.id.ivHome2Kind4:
                gotoSelPicture(3);
                break;
            case R.id.ivHome2Kind5:
                gotoSelPicture(4);
                break;
            case R.id.ivHome2Kind6:
                openVip(5);
                break;
            case R.id.ivHome2Kind7:
                openVip(6);
                break;
            case R.id.ivHome2Kind8:
                startActivity(ComicCameraActivity.class);
                break;
            case R.id.ivHome2Kind9:
                openVip(8);
                break;
            case R.id.ivHome2Kind10:
                openVip(9);
                break;
            case R.id.ivHome2Kind11:
                openVip(10);
                break;
            case R.id.ivHome2Kind12:
                gotoSelPicture(11);
                break;
            case R.id.ivHome2Kind13:
                openVip(12);
                break;
            case R.id.ivHome2Kind14:
                openVip(13);
                break;
            case R.id.ivHome2Kind15:
                openVip(14);
                break;
            case R.id.ivHome2Kind16:
                openVip(15);
                break;
            case R.id.ivHome2Kind17:
                openVip(16);
                break;
            case R.id.ivHome2Kind18:
                gotoSelPicture(17);
                break;
            case R.id.ivHome2Kind19:
                openVip(18);
                break;
            case R.id.ivHome2Kind20:
                openVip(19);
                break;
            case R.id.ivHome2Kind21:
                openVip(20);
                break;
            case R.id.ivHome2Kind22:
                openVip(21);
                break;
            case R.id.ivHome2Kind23:
                openVip(22);
                break;
            case R.id.ivHome2Kind24:
                openVip(23);
                break;
            case R.id.tvDialogOpenVipStart:
                // The dialog is dismissed before the user center opens; the next tap on a gated
                // tile checks login and VIP status again.
                myOpenVipDialog.dismiss();
                UserSysEventProxy.getInstance().goUserCenter(mActivity);
                break;
        }
    }
}
