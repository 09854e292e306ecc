/*
 * Runs a two-step password change. The user first enters the current password and taps the right
 * toolbar action, which sends it to the presenter with an empty new password; once validPwdSuccess
 * is called, the screen swaps to the new-password layout. The toolbar's right text serves as the
 * step flag: the "next" string means the verification step, and any other value means the
 * new-password step. The back press and the toolbar's left button both return from step two to
 * step one instead of leaving. A successful change clears the stored token, finishes the
 * activities held by AppManager and opens login.
 */
package com.evvivia.nftea.mvp.view.activity;

import android.os.Bundle;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.gyf.immersionbar.ImmersionBar;
import com.evvivia.go.common.mvp.view.act.BaseMvpActivity;
import com.evvivia.go.common.utils.AppManager;
import com.evvivia.go.common.utils.TextUtil;
import com.evvivia.go.common.utils.UserSP;
import com.evvivia.go.common.widget.ClearEditText;
import com.evvivia.go.common.widget.Toolbar;
import com.evvivia.nftea.R;
import com.evvivia.nftea.mvp.contract.AModifyPwdContract;
import com.evvivia.nftea.mvp.presenter.AModifyPwdPresenter;

public class AModifyPwdActivity extends BaseMvpActivity<AModifyPwdPresenter> implements AModifyPwdContract.View {

    @BindView(R.id.tl_toolbar)
    Toolbar tlToolbar;
    @BindView(R.id.et_original_pwd)
    ClearEditText etOriginalPwd;
    @BindView(R.id.cb_is_show_pwd_original)
    CheckBox cbShowPwdOriginal;
    @BindView(R.id.et_new_pwd)
    ClearEditText etNewPwd;
    @BindView(R.id.et_new_pwd_again)
    ClearEditText etNewPwdAgain;
    @BindView(R.id.cb_is_show_pwd_new_again)
    CheckBox cbShowPwdNewAgain;
    @BindView(R.id.cb_is_show_pwd_new)
    CheckBox cbShowPwdNew;
    @BindView(R.id.ll_new_layout)
    LinearLayout llNewLayout;
    @BindView(R.id.ll_original_layout)
    LinearLayout llOriginalLayout;

    @Override
    public AModifyPwdPresenter createPresenter() {
        return new AModifyPwdPresenter();
    }

    /**
     * Hides the loading indicator before showing the presenter's error message, so a failed
     * request does not leave the loading state up.
     */
    @Override
    public void failure(String errorMessage) {
        dismissLoading();
        toast(errorMessage);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);

        // Styles this screen's bars here: white status and navigation bars, dark status-bar icons,
        // and fitsSystemWindows so the content is laid out below the status bar.
        ImmersionBar.with(this).statusBarColor(R.color.white).navigationBarColor(R.color.white).statusBarDarkFont(true).fitsSystemWindows(true).init();
    }

    @Override
    public void initListener() {
        super.initListener();

        tlToolbar.setOnLeftClickListener(new Toolbar.OnLeftClickListener() {
            @Override
            public void onClick(View v) {
                // Right text equal to "next" means step one is showing, so the left button leaves
                // the screen; otherwise it restores step one and wipes both new-password fields,
                // keeping the original password as entered.
                if (tlToolbar.getRightText().equals(getResources().getString(R.string.next))) {
                    finish();
                } else {
                    tlToolbar.setTitle(getResources().getString(R.string.verification_original_pwd));
                    tlToolbar.setRightText(getResources().getString(R.string.next));
                    llNewLayout.setVisibility(View.GONE);
                    llOriginalLayout.setVisibility(View.VISIBLE);
                    etNewPwd.setText("");
                    etNewPwdAgain.setText("");
                }
            }
        });

        tlToolbar.setOnRightClickListener(new Toolbar.OnRightClickListener() {
            @Override
            public void onClick(View v) {
                // In step one only the original password is length-checked (6 to 16 characters via
                // TextUtil) and sent with an empty new password; in step two the new password is
                // checked for the same range and must equal the confirmation, and then both
                // passwords are sent.
                if (tlToolbar.getRightText().equals(getResources().getString(R.string.next))) {
                    String originalPwd = etOriginalPwd.getText().toString();

                    if (!TextUtil.isLengthRange(originalPwd, 6, 16)) {
                        toast("请输入6-16位密码");
                    } else {
                        hideInputMethod();
                        mPresenter.modifyPwd(originalPwd, "");
                    }
                } else {
                    String newPwd = etNewPwd.getText().toString();
                    String newPwdAgain = etNewPwdAgain.getText().toString();

                    if (!TextUtil.isLengthRange(newPwd, 6, 16)) {
                        toast("请输入6-16位密码");
                    } else if (!newPwdAgain.equals(newPwd)) {
                        toast("两次密码输入不同");
                    } else {
                        hideInputMethod();

                        // The original password is read again from its field, which keeps its text
                        // while step two is shown, so this request carries both values.
                        mPresenter.modifyPwd(etOriginalPwd.getText().toString(), newPwd);
                    }
                }
            }
        });

        cbShowPwdOriginal.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                showOrHidePwd(isChecked, etOriginalPwd);
            }
        });

        cbShowPwdNew.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                showOrHidePwd(isChecked, etNewPwd);
            }
        });

        cbShowPwdNewAgain.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                showOrHidePwd(isChecked, etNewPwdAgain);
            }
        });
    }

    /**
     * A true flag applies the password mask and false shows plain text; the cursor is then moved
     * to the end of the current text after the swap.
     */
    private void showOrHidePwd(Boolean isShow, EditText et) {
        et.setTransformationMethod(isShow ? PasswordTransformationMethod.getInstance() : HideReturnsTransformationMethod.getInstance());
        et.setSelection(et.length());
    }

    @Override
    public void onBackPressed() {
        // Mirrors the toolbar's left button: the activity closes only from step one; otherwise it
        // steps back and clears the new-password fields.
        if (tlToolbar.getRightText().equals(getResources().getString(R.string.next))) {
            super.onBackPressed();
        } else {
            tlToolbar.setTitle(getResources().getString(R.string.verification_original_pwd));
            tlToolbar.setRightText(getResources().getString(R.string.next));
            llNewLayout.setVisibility(View.GONE);
            llOriginalLayout.setVisibility(View.VISIBLE);
            etNewPwd.setText("");
            etNewPwdAgain.setText("");
        }

    }

    @Override
    public void validPwdSuccess() {
        // Switches to step two: the right action becomes "complete", which sends the next right
        // tap into the new-password branch, and the original-password layout is hidden.
        tlToolbar.setRightText(getResources().getString(R.string.complete));
        tlToolbar.setTitle(getResources().getString(R.string.verification_original_pwd));
        llOriginalLayout.setVisibility(View.GONE);
        llNewLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void modifySuccess() {
        toast("密码修改成功");

        //销毁所有页面 重新登录
        AppManager.get().finishAll();
        // The token is emptied after the other activities are finished and before the login screen
        // starts, so login opens without a stored session.
        UserSP.get().setToken("");

        startActivity(ALoginActivity.class);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_amodify_pwd;
    }

    @Override
    public boolean isSetImmersionBar() {
        return false;
    }
}
