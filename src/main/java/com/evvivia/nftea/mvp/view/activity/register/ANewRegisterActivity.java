/*
 * First registration screen: the user enters a phone number and must tick the agreement box. A
 * valid number then opens AegisterCodeActivity, with the number passed under the "phone" key.
 * onRegister neither calls the presenter nor shows loading; it only checks input and navigates.
 * Each presenter callback dismisses the loading indicator before it shows a toast or opens the
 * next screen. The protocol link opens a web page titled with the service and privacy terms.
 */
package com.evvivia.nftea.mvp.view.activity.register;

import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.evvivia.go.common.mvp.view.act.BaseMvpActivity;
import com.evvivia.go.common.utils.TextUtil;
import com.evvivia.go.common.widget.ClearEditText;
import com.evvivia.go.common.widget.Toolbar;
import com.evvivia.nftea.R;
import com.evvivia.nftea.app.Constants;
import com.evvivia.nftea.mvp.contract.ARegisterContract;
import com.evvivia.nftea.mvp.presenter.register.ANewRegisterPresenter;
import com.evvivia.nftea.mvp.view.activity.ASettingPwdActivity;
import com.evvivia.nftea.mvp.view.activity.AWebViewActivity;

//注册
public class ANewRegisterActivity extends BaseMvpActivity<ANewRegisterPresenter> implements ARegisterContract.View {

    @BindView(R.id.tl_toolbar)
    Toolbar tlToolbar;
    @BindView(R.id.cet_input_phone)
    ClearEditText cetPhone;

    @BindView(R.id.cb_agree)
    CheckBox cbAgree;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_newregister;
    }

    @Override
    public boolean isSetImmersionBar() {
        return false;
    }

    @Override
    public ANewRegisterPresenter createPresenter() {
        return new ANewRegisterPresenter();
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        // isSetImmersionBar returns false, and the bars are set up here instead: white status and
        // navigation bars with dark status-bar icons. fitsSystemWindows keeps the content clear of
        // the system bars.
        ImmersionBar.with(this).
                statusBarColor(R.color.white).
                navigationBarColor(R.color.white).
                statusBarDarkFont(true).
                fitsSystemWindows(true).init();

    }

    @Override
    public void initListener() {
        super.initListener();
        // The toolbar's left button closes this screen.
        tlToolbar.setOnLeftClickListener(new Toolbar.OnLeftClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @OnClick(R.id.btn_register)
    public void onRegister() {
        String phone = cetPhone.getText().toString();
        // The agreement check runs first, so with the box unticked the agreement toast appears
        // even when the number is invalid.
        if (!cbAgree.isChecked()){
            toast("请同意服务和隐私条例");
            return;
        }
        // Only a number that TextUtil.isMobileNO accepts moves on. The next screen reads it back
        // from the "phone" extra.
        if (TextUtil.isMobileNO(phone)) {
            Bundle bundle1 = new Bundle();
            bundle1.putString("phone", phone);
            startActivity(AegisterCodeActivity.class, bundle1);
        } else {
            toast(getResources().getString(R.string.please_ok_phone));
        }
    }

    //发送验证码成功
    @Override
    public void sendCodeSuccess() {
        dismissLoading();
        toast("验证码发送成功");
    }

    @Override
    public void registerSuccess(String phone) {
        dismissLoading();
        Bundle bundle = new Bundle();
        // The phone value is stored under the key "token", which is the key ASettingPwdActivity
        // receives.
        bundle.putString("token", phone);
        startActivity(ASettingPwdActivity.class, bundle);
    }

    @Override
    public void registerFailed(String msg) {
        dismissLoading();
        toast(msg);
    }

    @Override
    public void sendCodeFailed(String error) {
        dismissLoading();
        // Concatenating with an empty string gives toast a non-null string; a null error shows as
        // the text "null".
        toast("" + error);
    }

    @Override
    public void failure(String s) {
        dismissLoading();
        toast(s);
    }

    @OnClick(R.id.tv_user_protocol)
    public void onViewClicked(View view) {
        int viewId = view.getId();
        // The binding routes only tv_user_protocol here, so this branch is the one that runs.
        if (viewId == R.id.tv_user_protocol) {
            AWebViewActivity.toThisActivity(this, "服务和隐私条款", Constants.URL.SYSTEM_ARTICLE_USERPROTOCOL);
        }
    }
}
