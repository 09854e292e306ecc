/*
 * Shows a full-screen, three-page image guide with a dot indicator. The start button appears only
 * on the last page; tapping it stores a boolean preference, opens MMainActivity and closes this
 * screen. During view setup a non-cancelable PersonInfoDialog is shown first, and only its OK
 * callback runs checkedP. checkedP asks for storage and camera permissions, and offers to open the
 * app's settings page when notifications are off. Permission results are passed to
 * EasyPermissions, which calls back onPermissionsGranted or onPermissionsDenied. A permanent
 * denial of this screen's request leads to an app-settings dialog.
 */
package com.evvivia.nftea.mvp.view.activity;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.evvivia.go.common.dialog.PersonInfoDialog;
import com.evvivia.go.common.mvp.view.act.BaseActivity;
import com.evvivia.go.common.utils.NotificationUtil;
import com.evvivia.go.common.utils.PermissionUtil;
import com.evvivia.nftea.R;
import com.evvivia.nftea.mvp.view.fragment.LGuideFragment;
import com.white.easysp.EasySP;

import java.util.ArrayList;
import java.util.List;

import me.relex.circleindicator.CircleIndicator;

import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

public class LGuideActivity extends BaseActivity implements EasyPermissions.PermissionCallbacks {
    @BindView(R.id.vp_guide_page)
    ViewPager vpGuidePage;
    @BindView(R.id.ci_indicator)
    CircleIndicator ciIndicator;
    @BindView(R.id.btn_start_up)
    Button btnStartUp;

    /**
     * Guide pages in display order. onPageSelected compares the selected position with the last
     * index of this list, so the start button follows whichever fragment is last.
     */
    private List<Fragment> fragments;
    private GuideAdapter mGuideAdapter;

    /**
     * Request code passed to PermissionUtil.requestPermission. onPermissionsDenied reacts only to
     * results that carry this code.
     */
    private static final int PERMISSION_REQUEST = 1;
    /**
     * The three permissions are checked as one set, and a failed check leads to a single request
     * for all of them.
     */
    private static final String[] PERMISSION = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA
    };

    @Override
    public int getLayoutResId() {
        // Android requires requestWindowFeature to be called before the content view is set, or it
        // throws. These window settings therefore sit in the method that supplies the layout id.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN
        );
        return R.layout.activity_guide;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        fragments = new ArrayList<>();
        fragments.add(LGuideFragment.newInstance(R.mipmap.bg_guide_1));
        fragments.add(LGuideFragment.newInstance(R.mipmap.bg_guide_2));
        fragments.add(LGuideFragment.newInstance(R.mipmap.bg_guide_3));

        mGuideAdapter = new GuideAdapter(getSupportFragmentManager(), fragments);
        vpGuidePage.setAdapter(mGuideAdapter);
        // With three pages the limit is 2, so every page stays created while swiping instead of
        // being destroyed off-screen.
        vpGuidePage.setOffscreenPageLimit(fragments.size() - 1);
        ciIndicator.setViewPager(vpGuidePage);

        // 用户确认后再检查权限
        PersonInfoDialog mPersonInfoDialog = new PersonInfoDialog(this, this);
        // Back presses and outside taps cannot dismiss the dialog, so permissions are not checked
        // before the user presses OK.
        mPersonInfoDialog.setCancelable(false);
        mPersonInfoDialog.setOnOkClickListener(new PersonInfoDialog.OnOkClickListener() {
            @Override
            public void onOkClick() {
                checkedP();
            }
        });
        mPersonInfoDialog.show();
    }


    /**
     * Runs only from the dialog's OK callback. The permission request and the notification check
     * run one after the other, and the second does not wait for the permission result.
     */
    private void checkedP() {
        if (!PermissionUtil.checkPermission(this, PERMISSION)) {
            PermissionUtil.requestPermission(this, getResources().getString(R.string.no_permission_prompt), PERMISSION_REQUEST, PERMISSION);
        }
        // The positive button opens the system app-details page for this package, where
        // notifications can be switched on. The negative button only dismisses the dialog.
        if (!NotificationUtil.isNotificationEnable(getApplicationContext())) {
            new android.app.AlertDialog.Builder(this).setMessage("检测到您没有打开通知权限，是否去打开")
                    .setPositiveButton(getResources().getString(R.string.determine),
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.cancel();
                                    Intent intent = new Intent();
                                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                    // A "package" URI holding this app's package name tells
                                    // ACTION_APPLICATION_DETAILS_SETTINGS which app's page to
                                    // open.
                                    Uri uri = Uri.fromParts("package", getPackageName(), null);
                                    intent.setData(uri);
                                    startActivity(intent);
                                }
                            })
                    .setNegativeButton(getResources().getString(R.string.cancel),
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            }).show();
        }
    }

    @Override
    public void initData() {
        super.initData();
    }

    @Override
    public void initListener() {
        super.initListener();

        vpGuidePage.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // With three fragments, position 2 shows the button and positions 0 and 1 hide it.
                // INVISIBLE keeps the button's layout space, so nothing shifts. ViewPager does not
                // call onPageSelected for the initial page, so the button's starting visibility
                // comes from the layout.
                if (position == fragments.size() - 1) {
                    btnStartUp.setVisibility(View.VISIBLE);
                } else {
                    btnStartUp.setVisibility(View.INVISIBLE);
                }

            }

            @Override
            public void onPageScrollStateChanged(int state) {
                Log.i("onPageScrolled", "onPageScrollStateChanged+" + state);
            }
        });
    }

    @OnClick(R.id.btn_start_up)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_start_up:
                // LSplashActivity reads this key. Storing true sends later launches straight to
                // MMainActivity instead of this guide.
                EasySP.init(this).putBoolean("is_first_start_up", true);
                startActivity(MMainActivity.class);
                // Finishing removes the guide from the back stack, so pressing back on the main
                // screen does not return here.
                finish();
                break;
        }
    }

    /**
     * 请求权限结果，对结果进行分析
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // This hand-off to EasyPermissions is what triggers onPermissionsGranted or
        // onPermissionsDenied on this activity.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    /**
     * 成功回调
     */
    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {

    }

    /**
     * 失败回调，如果有权限被永久拒绝，则弹窗提醒用户打开权限
     */
    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        // Results under any other request code are ignored.
        if (requestCode == PERMISSION_REQUEST) {
            // The settings dialog appears only when at least one permission was denied with "don't
            // ask again". An ordinary denial shows nothing here.
            if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
                new AppSettingsDialog.Builder(this)
                        .setRationale(getResources().getString(R.string.no_permission_prompt))
                        .setTitle(getResources().getString(R.string.necessary_permission))
                        .build().show();
            }
        }
    }


    /**
     * Pager adapter that serves pages from the list by position. It holds the same list instance
     * as the activity, so the page count tracks that list.
     */
    private class GuideAdapter extends FragmentPagerAdapter {
        private List<Fragment> fragments;

        public GuideAdapter(FragmentManager fm, List<Fragment> fragments) {
            super(fm);
            this.fragments = fragments;
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            // A null list yields zero pages instead of throwing.
            return fragments == null ? 0 : fragments.size();
        }
    }
}
