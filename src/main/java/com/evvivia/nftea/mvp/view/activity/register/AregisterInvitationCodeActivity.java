/*
 * Third registration step: initView reads a token from the "token" extra. The user types an
 * invitation code, and onRegister rejects an empty one. Otherwise it shows loading and sends the
 * code and token to the presenter's inviteCode. On success the returned text is shown as a toast,
 * and ASettingPwdActivity opens with the same token. The "sss" view opens a help page about
 * getting an invitation code.
 */
package com.evvivia.nftea.mvp.view.activity.register;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.evvivia.go.common.mvp.view.act.BaseMvpActivity;
import com.evvivia.go.common.widget.ClearEditText;
import com.evvivia.go.common.widget.Toolbar;
import com.evvivia.nftea.R;
import com.evvivia.nftea.app.Constants;
import com.evvivia.nftea.mvp.contract.register.ANewRegisterInviteCodeContract;
import com.evvivia.nftea.mvp.presenter.register.ARegisterInviteCodePresenter;
import com.evvivia.nftea.mvp.view.activity.ASettingPwdActivity;
import com.evvivia.nftea.mvp.view.activity.AWebViewActivity;

//填写 邀请码
public class AregisterInvitationCodeActivity extends BaseMvpActivity<ARegisterInviteCodePresenter> implements ANewRegisterInviteCodeContract.View {

    @BindView(R.id.tl_toolbar)
    Toolbar tlToolbar;
    @BindView(R.id.cet_input_phone)
    ClearEditText cetPhone;

    /**
     * Read in initView and used both for the request and for the next screen, so one token value
     * passes through this whole step.
     */
    private String token;
    private String phoneStr;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_invitationcode;
    }

    @Override
    public boolean isSetImmersionBar() {
        return false;
    }

    @Override
    public ARegisterInviteCodePresenter createPresenter() {
        return new ARegisterInviteCodePresenter();
    }


    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        ImmersionBar.with(this).
                statusBarColor(R.color.white).
                navigationBarColor(R.color.white).
                statusBarDarkFont(true).
                fitsSystemWindows(true).init();
        // The activity needs extras holding "token"; if there are no extras, getExtras() is null
        // and this throws.
        token = getIntent().getExtras().getString("token");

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

    @OnClick(R.id.btn_register)
    public void onRegister() {
        // The cetPhone field holds the invitation code on this screen.
        String invitationStr = cetPhone.getText().toString();
        if (TextUtils.isEmpty(invitationStr)) {
            toast(getResources().getString(R.string.please_input_invitation_code));
            return;
        }
        showLoading();
        mPresenter.inviteCode(invitationStr, token);
    }

    @Override
    public void codeSuccess(String data) {
        dismissLoading();
        // data + "" makes a null result show as "null" instead of passing null to toast.
        toast(data + "");
        Bundle bundle1 = new Bundle();
        // The token passed on is the one received in initView, not the response data.
        bundle1 .putString("token", token);

        startActivity(ASettingPwdActivity.class, bundle1);
    }

    @Override
    public void codeFailed(String msg) {
        dismissLoading();
        toast(msg + "");
    }

    @Override
    public void failure(String s) {
        dismissLoading();
        toast(s);
    }



    @OnClick(R.id.sss)
    public void onViewClicked(View view) {
        int viewId = view.getId();
        // Only R.id.sss is routed here by the binding, so this check matches on every click.
        if (viewId == R.id.sss) {
            //如何获取邀请码
             AWebViewActivity.toThisActivity(AregisterInvitationCodeActivity.this, "如何获取邀请码", Constants.URL.SYSTEM_ARTICLE_PROFITs);
        }
    }

}
