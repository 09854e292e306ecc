/*
 * Shows and edits the signed-in user's profile. initView copies the nickname, signature,
 * invitation code and avatar from the app-wide user info into the views and into the name and sign
 * fields. Tapping the name or signature row opens a dialog. On confirm, the dialog stores the new
 * pair in name and sign and sends both to the presenter, together with a fixed "unknown" and an
 * empty string. updateUserInfoSuccess then copies name and sign into the text views, so those
 * fields carry the pending values from request to response.
 */
package com.evvivia.nftea.mvp.view.activity.shop;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.gyf.immersionbar.ImmersionBar;
import com.evvivia.go.common.mvp.view.act.BaseMvpActivity;
import com.evvivia.go.common.net.HttpResult;
import com.evvivia.nftea.R;
import com.evvivia.nftea.app.App;
import com.evvivia.nftea.entity.shop.NFTUserInfoBean;
import com.evvivia.nftea.mvp.contract.shop.NFTPersonalInfoContract;
import com.evvivia.nftea.mvp.presenter.shop.NFTPersonalInfoPresenter;
import com.evvivia.nftea.widget.CustomDialog;

import de.hdodenhof.circleimageview.CircleImageView;

public class NFTMyInfoActivity extends BaseMvpActivity<NFTPersonalInfoPresenter> implements NFTPersonalInfoContract.View {
    @BindView(R.id.llyout_back)
    LinearLayout llyoutBack;
    @BindView(R.id.rlyout_username)
    RelativeLayout rlyoutUsername;
    @BindView(R.id.rlyout_sign)
    RelativeLayout rlyoutSign;
    @BindView(R.id.img_icon)
    CircleImageView imgIcon;
    @BindView(R.id.txt_name)
    TextView txtName;
    @BindView(R.id.txt_sign)
    TextView txtSign;
    @BindView(R.id.txt_invite_code)
    TextView txtInviteCode;

    /**
     * Read once in initView from the app's user config; its getters are called directly, so it has
     * to be non-null there.
     */
    private NFTUserInfoBean userInfoBean;
    /**
     * Values to show once an update succeeds. Each confirm overwrites both: one from the dialog,
     * the other from the current text view.
     */
    private String name, sign;

    @Override
    public NFTPersonalInfoPresenter createPresenter() {
        return new NFTPersonalInfoPresenter();
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        ImmersionBar.with(this)
                .keyboardEnable(false)
                .statusBarDarkFont(true)
                .statusBarColor(R.color.white)
                .init();

        userInfoBean = App.getInstance().getUserConfig().getUserInfoResult();
        txtName.setText(userInfoBean.getNickname());
        txtSign.setText(userInfoBean.getAutograph());
        txtInviteCode.setText(userInfoBean.getInvitationCode());
        name = userInfoBean.getNickname();
        sign = userInfoBean.getAutograph();
        Glide.with(this)
                .load(userInfoBean.getAvatar())
                .into(imgIcon);
    }

    @Override
    public void initListener() {
        llyoutBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        rlyoutUsername.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showUsernameDialog();
            }
        });

        rlyoutSign.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showSignDialog();
            }
        });
    }

    @Override
    public void initData() {
    }

    /**
     * Errors routed here are dropped, with no message shown.
     */
    @Override
    public void failure(String msg) {
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_my_info;
    }

    //修改昵称弹框
    private void showUsernameDialog() {
        // A new dialog is built on each tap and prefilled from userInfoBean, not from txtName.
        // Nothing here updates userInfoBean, so after a successful change the dialog still opens
        // with the nickname loaded at startup.
        CustomDialog builder = new CustomDialog(this, R.layout.dialog_update_name, R.style.mobcommon_DialogStyle, Gravity.CENTER);
        TextView txtDialogCancel = builder.findViewById(R.id.txt_dialog_cancel);
        TextView txtDialogConfirm = builder.findViewById(R.id.txt_dialog_confirm);
        EditText edtDialogName = builder.findViewById(R.id.edt_dialog_name);
        edtDialogName.setText(userInfoBean.getNickname());

        txtDialogCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                builder.dismiss();
            }
        });

        txtDialogConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only an exactly empty string is rejected, and the dialog stays open; a name of
                // just spaces is sent.
                if (edtDialogName.getText().toString().isEmpty()) {
                    toast("昵称不能为空！");
                    return;
                }
                name = edtDialogName.getText().toString();
                // The request sends nickname and signature together, so the signature is taken
                // from the text view to resend the one now shown.
                sign = txtSign.getText().toString();
                // The arguments go in the order nickname, "unknown", empty string, signature; the
                // signature dialog uses the same order.
                mPresenter.updateUserInfo(
                        edtDialogName.getText().toString(),
                        "unknown", "", txtSign.getText().toString());
                // The dialog closes as soon as the request is sent; the views change only when
                // updateUserInfoSuccess arrives.
                builder.dismiss();
            }
        });

        builder.show();
    }

    //修改个性签名弹框
    private void showSignDialog() {
        CustomDialog builder = new CustomDialog(this, R.layout.dialog_update_sign, R.style.mobcommon_DialogStyle, Gravity.CENTER);
        TextView txtDialogCancel = builder.findViewById(R.id.txt_dialog_cancel);
        TextView txtDialogConfirm = builder.findViewById(R.id.txt_dialog_confirm);
        EditText edtDialogName = builder.findViewById(R.id.edt_dialog_name);
        // Prefilled from userInfoBean's autograph, so like the name dialog it shows the value
        // loaded at startup.
        edtDialogName.setText(userInfoBean.getAutograph());

        txtDialogCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                builder.dismiss();
            }
        });

        txtDialogConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (edtDialogName.getText().toString().isEmpty()) {
                    toast("个性签名不能为空！");
                    return;
                }
                sign = edtDialogName.getText().toString();
                // The mirror of the name dialog: the nickname is taken from the text view so that
                // both fields are sent.
                name = txtName.getText().toString();
                mPresenter.updateUserInfo(
                        txtName.getText().toString(),
                        "unknown", "", edtDialogName.getText().toString());
                builder.dismiss();
            }
        });

        builder.show();
    }

    @Override
    public void updateUserInfoSuccess(HttpResult result) {
        // Shows the pair stored by the most recent confirm. If two saves overlap, both responses
        // show what the later confirm stored.
        txtSign.setText(sign);
        txtName.setText(name);
    }

    @Override
    public void updateUserInfoFailed(String msg) {
        // The server message is replaced by a fixed text. name and sign keep the unsaved values
        // until the next confirm overwrites them.
        toast("修改信息失败！");
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {
    }

}
