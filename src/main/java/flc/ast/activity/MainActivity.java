/*
 * Both fragments are created once and kept for the screen's life. Each tab tap replaces the
 * container's content with one of these same two objects. The tab receiver is registered in
 * initView and unregistered in onDestroy, so the pair spans the screen's life.
 */
package flc.ast.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Build;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityMainBinding;
import flc.ast.fragment.HomeFragment2;
import flc.ast.fragment.WorksFragment;

import wczh.ypxj.inag.R;

/**
 * The start: Home and My works as two tabs. WorksFragment's "ACTION_MODE" broadcast hides the tabs
 * while works are being selected (TAB_DISMISS true) and shows them again (false).
 */
public class MainActivity extends BaseAc<ActivityMainBinding> {
    /**
     * Single instances, reused by every showTab call.
     */
    private final Fragment homeFragment = new HomeFragment2();
    private final Fragment worksFragment = new WorksFragment();

    private final BroadcastReceiver tabReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // A broadcast without the extra reads as false and shows the tabs.
            boolean dismiss = intent.getBooleanExtra("TAB_DISMISS", false);
            mDataBinding.llMainTab.setVisibility(dismiss ? View.GONE : View.VISIBLE);
        }
    };

    @Override
    public int onCreate() {
        return R.layout.activity_main;
    }

    @Override
    public void initView() {
        mDataBinding.tvMainHome.setOnClickListener(this);
        mDataBinding.tvMainWorks.setOnClickListener(this);
        IntentFilter filter = new IntentFilter("ACTION_MODE");
        // RECEIVER_NOT_EXPORTED exists from API 33 on. With it, only broadcasts from this app
        // reach the receiver.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(tabReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(tabReceiver, filter);
        }
    }

    @Override
    public void initData() {
        // Home is the tab shown first.
        showTab(mDataBinding.tvMainHome, homeFragment);
    }

    @Override
    public void onClickCallback(View v) {
        if (v.getId() == R.id.tvMainHome) {
            showTab(mDataBinding.tvMainHome, homeFragment);
        } else if (v.getId() == R.id.tvMainWorks) {
            showTab(mDataBinding.tvMainWorks, worksFragment);
        }
    }

    /**
     * Colours the chosen tab accent and the other black. For example, tapping Works gives Works
     * the accent colour, Home black, and puts worksFragment in flMainContainer.
     */
    private void showTab(View tab, Fragment fragment) {
        mDataBinding.tvMainHome.setTextColor(tab == mDataBinding.tvMainHome ? ContextCompat.getColor(this, R.color.accent) : Color.BLACK);
        mDataBinding.tvMainWorks.setTextColor(tab == mDataBinding.tvMainWorks ? ContextCompat.getColor(this, R.color.accent) : Color.BLACK);
        // replace leaves one fragment in the container. The transaction is not added to the back
        // stack, so back leaves the screen instead of switching tabs.
        getSupportFragmentManager().beginTransaction().replace(R.id.flMainContainer, fragment).commit();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the registration in initView.
        unregisterReceiver(tabReceiver);
    }
}
