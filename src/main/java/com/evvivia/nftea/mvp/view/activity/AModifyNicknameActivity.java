/*
 * Lets the user change their nickname: the toolbar's right button checks the typed text and asks
 * the presenter to save it, and the left button closes the screen. The presenter reports back
 * through editUserInfoSuccess or failure. A loading indicator is shown before the request and
 * dismissed in both callbacks. On success the screen sends a local USER_INFO_CHANGE broadcast and
 * finishes.
 */
package com.evvivia.nftea.mvp.view.activity;

import android.content.Intent;
import android.view.View;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import butterknife.BindView;

import com.evvivia.go.common.mvp.view.act.BaseMvpActivity;
import com.evvivia.go.common.utils.TextUtil;
import com.evvivia.go.common.widget.ClearEditText;
import com.evvivia.go.common.widget.Toolbar;
import com.evvivia.nftea.R;
import com.evvivia.nftea.mvp.contract.AModifyNicknameContract;
import com.evvivia.nftea.mvp.presenter.AModifyNicknamePresenter;

public class AModifyNicknameActivity extends BaseMvpActivity<AModifyNicknamePresenter>
        implements AModifyNicknameContract.View {

    @BindView(R.id.tl_toolbar)
    Toolbar tlToolbar;
    @BindView(R.id.et_nickname)
    ClearEditText etNickname;

    @Override
    public AModifyNicknamePresenter createPresenter() {
        return new AModifyNicknamePresenter();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_amodify_nickname;
    }

    @Override
    public void failure(String msg) {
        // Dismisses the loading indicator that the right-button handler showed before calling the
        // presenter.
        dismissLoading();
        toast(msg);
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
        tlToolbar.setOnRightClickListener(new Toolbar.OnRightClickListener() {
            @Override
            public void onClick(View v) {
                String nickname = etNickname.getText().toString();
                // Length must fall in the 2 to 16 range that TextUtil.isLengthRange checks; for
                // example, a one-character name fails and only gets the toast, with no request
                // sent.
                if (TextUtil.isLengthRange(nickname,2,16)) {
                    hideInputMethod();
                    showLoading();
                    // Only the third argument carries a value; the nickname is the one field this
                    // screen submits.
                    mPresenter.editUserInfo(null, null, nickname, null);
                } else {
                    toast("请输入长度位2-16的昵称(-_-)");
                }
            }
        });
    }

    @Override
    public void editUserInfoSuccess() {
        //通知用户信息变更
        LocalBroadcastManager.getInstance(AModifyNicknameActivity.this).sendBroadcast(new Intent("USER_INFO_CHANGE"));
        dismissLoading();
        toast("设置成功！");
        finish();
    }
}
