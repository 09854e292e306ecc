/*
 * Shows an invitation poster with a QR code and the user's invitation code, and lets the user save
 * the whole share panel as a PNG image. initData asks the presenter for the invite list, and
 * getInvitesSuccess uses only the first entry. It loads that entry's image with rounded corners
 * and encodes its link into a QR bitmap, with the invitation code added as an incode query
 * parameter. The invitation code comes from the application-wide user config, both for the text
 * view and for the QR link. The two share buttons only show a toast that points the user to saving
 * the image.
 */
package com.evvivia.nftea.mvp.view.activity.shop;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.gyf.immersionbar.ImmersionBar;
import com.evvivia.go.common.dialog.PromptDialog;
import com.evvivia.go.common.mvp.view.act.BaseMvpActivity;
import com.evvivia.nftea.R;
import com.evvivia.nftea.app.App;
import com.evvivia.nftea.entity.shop.NFTInviteBean;
import com.evvivia.nftea.entity.shop.NFTInviteRecordBean;
import com.evvivia.nftea.mvp.contract.shop.NFTInviteContract;
import com.evvivia.nftea.mvp.presenter.shop.NFTInvitePresenter;
import com.evvivia.nftea.util.BaseUtils;
import com.evvivia.nftea.util.PhotoUtils;
import com.evvivia.nftea.util.QrcodeUtils;

import java.io.IOException;
import java.util.List;

/**
 * 邀请分享
 */

public class NFTInviteActivity extends BaseMvpActivity<NFTInvitePresenter> implements NFTInviteContract.View {


    @BindView(R.id.llayout_share_view)
    LinearLayout llayoutShareView;
    @BindView(R.id.iv_invite_poster)
    ImageView ivInvitePoster;
    @BindView(R.id.iv_qrcode)
    ImageView ivQrcode;
    @BindView(R.id.tv_invite_code)
    TextView tvInviteCode;
    @BindView(R.id.llyout_wx)
    LinearLayout llyoutWx;
    @BindView(R.id.llyout_friend)
    LinearLayout llyoutFriend;
    @BindView(R.id.llyout_save_img)
    LinearLayout llyoutSaveImg;
    @BindView(R.id.tv_view_invite_records)
    TextView viewInviteRecords;

    @BindView(R.id.llyout_back)
    LinearLayout llyoutBack;

    @Override
    public NFTInvitePresenter createPresenter() {
        return new NFTInvitePresenter();
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        ImmersionBar.with(this).keyboardEnable(false)
                .statusBarDarkFont(true)
                .statusBarColor(R.color.white)
                .init();
    }

    @Override
    public void initData() {
        showLoading();
        mPresenter.getInvites();
        // Read from the cached user info rather than from the presenter result, so it appears
        // before the request returns; the call chain requires user info to be loaded already.
        tvInviteCode.setText(App.getInstance().getUserConfig().getUserInfoResult().getInvitationCode());
    }

    @Override
    public void initListener() {
        llyoutBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        llyoutWx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toast("请使用保存图片功能进行分享");
            }
        });
        llyoutFriend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toast("请使用保存图片功能进行分享");
            }
        });
        llyoutSaveImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The app's label, read through the package manager, names both the saved file and
                // the permission message.
                ApplicationInfo appInfo = null;
                try {
                    appInfo = getPackageManager()
                            .getApplicationInfo(getPackageName(),
                                    PackageManager.GET_META_DATA);
                    try {
                        // For an app labelled X, the file is saved as X followed by this suffix
                        // and ".png".
                        String msg = String.valueOf(appInfo.loadLabel(getPackageManager())) + "的分享邀请";
                        // The share panel is drawn into a bitmap before it is saved. Any
                        // IOException from saving is reported as a missing storage permission in
                        // the dialog below.
                        PhotoUtils.saveFile(getApplicationContext(), BaseUtils.createBitmap(llayoutShareView), msg + ".png");
                        toast("保存成功");

                    } catch(IOException e){

                            PromptDialog dialog = new PromptDialog(NFTInviteActivity.this);
                            dialog.setTitle("温馨提示");
                            dialog.setRightText("知道了");
                            dialog.setMessage(appInfo.loadLabel(getPackageManager()) + "没有获取到你的存储权限，请到应用管理中开启");
                            // Both buttons only dismiss the dialog.
                            dialog.setOnPromptListener(new PromptDialog.OnPromptListener() {
                                @Override
                                public void onLeftClick(View v) {
                                    dialog.dismiss();
                                }

                                @Override
                                public void onRightClick(View v) {
                                    dialog.dismiss();
                                }
                            });

                            dialog.show();
                            e.printStackTrace();
                    }
                } catch(PackageManager.NameNotFoundException e){
                    // The lookup is for this app's own package; if it fails, the checked exception
                    // leaves the click handler without being wrapped.
                    throw rethrow(e);
                }
            }

            // Rethrows a checked exception unchanged from a method that cannot declare it
            @SuppressWarnings("unchecked")
            private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
                // The cast to T is unchecked and erased, so the same exception object is thrown.
                // The RuntimeException return type exists only so that callers can write "throw
                // rethrow(e)".
                throw (T) thrown;
            }
        });

        viewInviteRecords.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the paged invitation record screen.
                startActivity(NFTInviteRecordActivity.class);
            }
        });
    }

    @Override
    public void failure(String msg) {
        toast(msg);
        dismissLoading();
    }

    @Override
    public void complete() {

    }

    @Override
    public void getInvitesSuccess(List<NFTInviteBean> result) {
        dismissLoading();
        // A null or empty list leaves the poster and QR code blank; entries after the first are
        // ignored.
        if(result!=null && result.size()>0){
            NFTInviteBean inviteBean = result.get(0);
            Glide.with(this)
                    .load(inviteBean.getImage())
                    .apply(RequestOptions.bitmapTransform(new RoundedCorners(30)))
                    .into(ivInvitePoster);

            String linkUrl = inviteBean.getLink();
            // The separator depends on whether the link already has a query: "p?x=1" becomes
            // "p?x=1&incode=C", and "p" becomes "p?incode=C".
            if(inviteBean.getLink().indexOf("?")>-1){
                linkUrl = linkUrl+"&incode="+App.getInstance().getUserConfig().getUserInfoResult().getInvitationCode();
            }else{
                linkUrl = linkUrl+"?incode="+App.getInstance().getUserConfig().getUserInfoResult().getInvitationCode();
            }

            // 100 dp converted to pixels, used for both the width and the height.
            int qrSize = BaseUtils.dp2px(this,100);
            // The full link, including the incode parameter, is encoded as UTF-8 and drawn black
            // on white.
            Bitmap bt = QrcodeUtils.createQRCodeBitmap(linkUrl,qrSize,qrSize,
                    "UTF-8", "H", "1",
                    Color.BLACK, Color.WHITE, null, 0, null);
            ivQrcode.setImageBitmap(bt);
        }
    }

    @Override
    public void getInvitesFailed(String msg) {
        // A failed invite load shows the message and clears the loading indicator, leaving the
        // poster area empty.
        toast(msg);
        dismissLoading();
    }

    /**
     * These record callbacks come from the shared contract; this screen never requests records, so
     * they stay empty.
     */
    @Override
    public void getInviteRecordsSuccess(List<NFTInviteRecordBean> result) {
    }

    @Override
    public void getInviteRecordsFailed(String msg) {
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_invite;
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {
    }
}
