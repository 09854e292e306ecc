/*
 * Shows a user profile fetched through the presenter (avatar, nickname, sex, birthday and phone)
 * and lets the user edit it. Sex and birthday are sent straight to mPresenter.editUserInfo, while
 * the nickname, address, phone, password and bank card rows open other screens. Changing the
 * avatar runs as a chain of callbacks: bottom-sheet choice, permission check, the picker's
 * activity result, uploadImage, a presenter token request, getTokenSuccess, a Qiniu upload, and
 * finally editUserInfo with the uploaded URL. A successful edit broadcasts USER_INFO_CHANGE
 * locally and reruns initData. The receiver registered in initData refetches whenever that
 * broadcast arrives.
 */
package com.evvivia.nftea.mvp.view.activity;

import android.Manifest;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.evvivia.go.common.adapter.callback.OnItemClickListener;
import com.evvivia.go.common.dialog.BottomSheetListDialog;
import com.evvivia.go.common.dialog.SexChooseDialog;
import com.evvivia.go.common.mvp.view.act.BaseMvpActivity;
import com.evvivia.go.common.utils.Dimens;
import com.evvivia.go.common.utils.PermissionUtil;
import com.evvivia.go.common.utils.PictureUtils;
import com.evvivia.go.common.utils.image.GlideUtil;
import com.evvivia.go.common.utils.logs.Logger;
import com.evvivia.go.common.widget.Toolbar;
import com.evvivia.nftea.R;
import com.evvivia.nftea.entity.QiniuTokenResult;
import com.evvivia.nftea.entity.user.UserDetailInfoResult;
import com.evvivia.nftea.mvp.contract.AUserInfoContract;
import com.evvivia.nftea.mvp.presenter.AUserInfoPresenter;
import com.evvivia.nftea.util.Qiniu;
import com.evvivia.nftea.widget.UserInfoView;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

/**
 * 用户个人信息
 */
public class AUserInfoActivity extends BaseMvpActivity<AUserInfoPresenter> implements AUserInfoContract.View, EasyPermissions.PermissionCallbacks {

    /** 相机权限 */
    private static final String[] PERMISSION = {Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE};
    /**
     * Each of these serves as both the picker's activity request code and the permission request
     * code, so onPermissionsGranted and onActivityResult can tell the album from the camera.
     */
    private static final int ALBUM_REQUEST = 0x01;
    private static final int CAMERA_REQUEST = 0x02;
    @BindView(R.id.tl_toolbar)
    Toolbar tlToolbar;
    @BindView(R.id.uiv_sex)
    UserInfoView uivSexView;
    @BindView(R.id.uiv_birthday)
    UserInfoView uivBirthday;
    @BindView(R.id.civ_avatar)
    CircleImageView civAvatar;
    @BindView(R.id.rl_avatar_layout)
    RelativeLayout rlAvatarLayout;
    @BindView(R.id.uiv_nickname)
    UserInfoView uivNickname;
    @BindView(R.id.uiv_shipping_address)
    UserInfoView uivShippingAddress;
    @BindView(R.id.uiv_bind_phone)
    UserInfoView uivBindPhone;
    @BindView(R.id.uiv_modify_pwd)
    UserInfoView uivModifyPwd;
    @BindView(R.id.uiv_bank_card)
    UserInfoView uivBankCard;

    private LocalBroadcastManager localBroadcastManager;
    /**
     * Held so anonymous listeners can pass the activity where a plain this would refer to the
     * listener itself.
     */
    private AUserInfoActivity self = this;
    /**
     * Stays null until initReceiver runs; it doubles as the flag that stops a second registration
     * and tells onDestroy whether to unregister.
     */
    private UserInfoChangeReceiver userInfoChangeReceiver;

    @Override
    public AUserInfoPresenter createPresenter() {
        return new AUserInfoPresenter();
    }

    @Override
    public void failure(String msg) {
        // Clears the loading state that uploadImage may have shown, so a failed request does not
        // leave the spinner up.
        dismissLoading();
        toast(msg);
    }

    @Override
    public void complete() {

    }

    @Override
    public void initListener() {
        super.initListener();
        tlToolbar.setOnLeftClickListener(new Toolbar.OnLeftClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void initData() {
        super.initData();
        // initData runs again after every successful edit, and initReceiver returns early once a
        // receiver exists, so registration happens only once.
        initReceiver();
        mPresenter.getUserInfo();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_auser_info;
    }

    /**
     * 选择头像弹框
     */
    @OnClick(R.id.rl_avatar_layout)
    public void onChooseAvatarDialog() {
        BottomSheetListDialog avatarDialog = new BottomSheetListDialog(self);
        avatarDialog.setItem("拍照", "相册选择");
        avatarDialog.setItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, Object itemText, int position) {
                // Position 0 is the first item, "拍照", and opens the camera; every other position
                // opens the album.
                switch (position) {
                    case 0:
                        gotoCamera();
                        break;
                    default:
                        gotoAlbum();
                        break;
                }
                avatarDialog.dismiss();
            }
        });
        if (avatarDialog.isShowing()) {
            avatarDialog.dismiss();
        } else {
            avatarDialog.show();
        }
    }

    private void gotoAlbum() {
        // 相册权限判断
        if (PermissionUtil.checkPermission(self, PERMISSION)) {
            PictureUtils.openAlbumOneAndCrap(self, ALBUM_REQUEST);
        } else {
            // 没有相机权限 申请权限
            PermissionUtil.requestPermission(self, "需求使用相机权限", ALBUM_REQUEST, PERMISSION);
        }
    }

    private void gotoCamera() {
        // 相机权限判断
        if (PermissionUtil.checkPermission(self, PERMISSION)) {
            PictureUtils.openCameraAndCrap(self, CAMERA_REQUEST);
        } else {
            // 没有相机权限 申请权限
            PermissionUtil.requestPermission(self, "需求使用相机权限", CAMERA_REQUEST, PERMISSION);
        }
    }

    /**
     * 选择生日
     */
    @OnClick(R.id.uiv_birthday)
    public void onChooseBirthdayDialog() {
        Calendar selectedDate = Calendar.getInstance();
        TimePickerBuilder timePickerView = new TimePickerBuilder(self, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(date);
                int year = calendar.get(Calendar.YEAR);
                // Calendar.MONTH is zero-based, hence the +1 below; no zero padding is added, so 5
                // March 2001 becomes "2001-3-5".
                int month = calendar.get(Calendar.MONTH);
                int day = calendar.get(Calendar.DATE);
                String birthday = year + "-" + (month + 1) + "-" + day;
                // Only the birthday argument is set; the row is not updated here but on the
                // refetch that follows editUserInfoSuccess.
                mPresenter.editUserInfo(null, birthday, null, null);
            }
        });
        timePickerView.setCancelText("取消");
        timePickerView.setSubmitText("确定");
        timePickerView.setContentTextSize(Dimens.getSp(self, R.dimen.sp_18));
        timePickerView.setTitleSize(Dimens.getSp(self, R.dimen.sp_18));
        timePickerView.setTitleText("选择出生日期");
        timePickerView.setTitleColor(Color.BLACK);
        timePickerView.setSubmitColor(Color.BLACK);
        timePickerView.setCancelColor(Color.BLACK);
        // The upper bound is the moment the dialog opened, so no future date can be picked.
        timePickerView.setRangDate(null, selectedDate);
        TimePickerView pickerView = timePickerView.build();
        pickerView.show();
    }

    /**
     * 选择性别
     */
    @OnClick(R.id.uiv_sex)
    public void onChooseSexDialog() {
        SexChooseDialog sexChooseDialog = new SexChooseDialog(self);
        sexChooseDialog.setOnSexChooseListener(new SexChooseDialog.OnSexChooseListener() {

            @Override
            public void onChoose(SexChooseDialog baseDialog, int position) {
                // The row changes at once, before the server confirms. Position 0 maps to 男 and
                // "Man"; any other position maps to 女 and "Woman".
                uivSexView.setValue(position == 0 ? "男" : "女");
                mPresenter.editUserInfo(null, null, null, position == 0 ? "Man" : "Woman");
                sexChooseDialog.dismiss();
            }

            @Override
            public void onCancel(SexChooseDialog baseDialog) {
                baseDialog.dismiss();
            }
        });
        if (sexChooseDialog.isShowing()) {
            sexChooseDialog.dismiss();
        } else {
            sexChooseDialog.show();
        }
    }

    @OnClick(R.id.uiv_nickname)
    public void onModifyNickname() {
        startActivity(AModifyNicknameActivity.class);
    }

    @OnClick(R.id.uiv_shipping_address)
    public void gotoAddressView() {
        startActivity(AShippingAddressActivity.class);
    }

    /**
     * 绑定手机号
     */
    @OnClick(R.id.uiv_bind_phone)
    public void gotoModifyPhoneView() {
        startActivity(AModifyPhoneActivity.class);
    }

    @OnClick(R.id.uiv_modify_pwd)
    public void gotoModifyPwdView() {
        startActivity(AModifyPwdActivity.class);
    }

    @OnClick(R.id.uiv_bank_card)
    public void gotoBankCardListView() {
        startActivity(ABankCardListActivity.class);
    }
    
    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        // The request code chosen in gotoCamera or gotoAlbum decides which picker opens after the
        // grant; any code other than CAMERA_REQUEST opens the album.
        if (requestCode == CAMERA_REQUEST) {
            PictureUtils.openCameraAndCrap(self, CAMERA_REQUEST);
        } else {
            PictureUtils.openAlbumOneAndCrap(self, ALBUM_REQUEST);
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        // The settings dialog appears only when some permission was permanently denied; an
        // ordinary denial does nothing.
        if (EasyPermissions.somePermissionPermanentlyDenied(self, perms)) {
            new AppSettingsDialog.Builder(self)
                    .setRationale("没有该权限，此应用程序可能无法正常工作。")
                    .setTitle("必需权限").build().show();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picker results are ignored before uploadImage, so no loading indicator is
        // shown for them.
        if (Activity.RESULT_OK == resultCode) {
            switch (requestCode) {
                case ALBUM_REQUEST:
                case CAMERA_REQUEST:
                    uploadImage(data);
                    break;
            }
        }
    }

    /**
     * 上传头像
     */
    private void uploadImage(Intent data) {
        List<LocalMedia> mediaList = PictureSelector.obtainMultipleResult(data);
        // Only the first picked item is used; an empty or missing result returns before
        // showLoading, so no spinner is left hanging.
        if (mediaList == null || mediaList.isEmpty()) {
            return;
        }
        showLoading();
        // The token comes back in getTokenSuccess together with this same media item, which
        // carries the file path on to the upload.
        mPresenter.getToken(mediaList.get(0));
    }

    @Override
    public void editUserInfoSuccess() {
        // This activity's own receiver also hears this broadcast and calls getUserInfo, in
        // addition to the call from initData below.
        LocalBroadcastManager.getInstance(this).sendBroadcast(new Intent("USER_INFO_CHANGE"));
        dismissLoading();
        initData();
    }

    @Override
    public void getUserInfoSuccess(UserDetailInfoResult result) {
        if (result == null) {
            return;
        }
        // The avatar is loaded only when non-empty, so an empty value keeps whatever image
        // civAvatar already shows.
        if (result.getAvatar().length() > 0) {
            GlideUtil.load(this, result.getAvatar(), civAvatar);
        }
        uivNickname.setValue(result.getNickname());
        uivSexView.setValue(result.getSexDesc());
        uivBirthday.setValue(result.getBirthDate());
        uivBindPhone.setValue(result.getHidePhone());
    }

    @Override
    public void getTokenSuccess(QiniuTokenResult qiniuTokenResult, LocalMedia media) {
        // Uses the compressed file when the picker produced one, otherwise the original path.
        String upPath = media.isCompressed() ? media.getCompressPath() : media.getPath();
        upload(upPath, qiniuTokenResult, media);
    }

    private void upload(String upPath, final QiniuTokenResult qiniuTokenResult, LocalMedia media) {
        Qiniu.get().upload(upPath, qiniuTokenResult.getToken()).setUploadListener(new Qiniu.OnUploadListener() {
            @Override
            public void failed(String msg) {
                // On upload failure the message is only logged and loading is cleared; no toast
                // appears and the avatar stays as it was.
                Logger.get().e(msg);
                dismissLoading();
            }

            @Override
            public void success(String key) {
                // The saved URL is the token's domain with the returned key appended, e.g. domain
                // "D/" and key "k" give "D/k". It is shown at once and then stored through
                // editUserInfo.
                String avatar = qiniuTokenResult.getDomain() + key;
                GlideUtil.load(self, avatar, civAvatar);
                mPresenter.editUserInfo(avatar, null, null, null);
            }
        });
    }

    private void initReceiver() {
        // Guards against a second registration when initData runs again after an edit.
        if (userInfoChangeReceiver != null) {
            return;
        }
        localBroadcastManager = LocalBroadcastManager.getInstance(this);
        IntentFilter intentFilter = new IntentFilter("USER_INFO_CHANGE");
        userInfoChangeReceiver = new UserInfoChangeReceiver();
        localBroadcastManager.registerReceiver(userInfoChangeReceiver, intentFilter);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters only if initReceiver ran, because localBroadcastManager is assigned there.
        if (userInfoChangeReceiver != null) {
            // 注销广播
            localBroadcastManager.unregisterReceiver(userInfoChangeReceiver);
        }
    }

    /**
     * Any USER_INFO_CHANGE broadcast triggers a fresh getUserInfo, whose result lands in
     * getUserInfoSuccess.
     */
    private class UserInfoChangeReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            mPresenter.getUserInfo();
        }
    }
}
