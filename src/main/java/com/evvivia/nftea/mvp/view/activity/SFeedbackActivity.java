/*
 * Feedback screen: the toolbar's right button reads the text field, rejects empty input with a
 * toast, then hides the keyboard, shows a loading indicator and sends the text through
 * SFeedbackPresenter. The presenter answers through feedbackSuccess, which closes the screen, or
 * failure, which shows the message; both dismiss the loading indicator started before the request.
 */
package com.evvivia.nftea.mvp.view.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;

import com.luck.picture.lib.entity.LocalMedia;
import com.evvivia.go.common.mvp.view.act.BaseMvpActivity;
import com.evvivia.go.common.widget.Toolbar;
import com.evvivia.nftea.R;
import com.evvivia.nftea.mvp.contract.SFeedbackContract;
import com.evvivia.nftea.mvp.presenter.SFeedbackPresenter;

/**
 * 意见反馈
 *
 */
public class SFeedbackActivity extends BaseMvpActivity<SFeedbackPresenter> implements SFeedbackContract.View {

    @BindView(R.id.tl_toolbar)
    Toolbar tlToolbar;
    @BindView(R.id.et_feedback)
    EditText etFeedback;

    @Override
    public SFeedbackPresenter createPresenter() {
        // Builds the presenter that handles this screen's requests and calls back into the view
        // methods below.
        return new SFeedbackPresenter();
    }

    @Override
    public void initListener() {
        super.initListener();
        this.tlToolbar.setOnLeftClickListener(new Toolbar.OnLeftClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        this.tlToolbar.setOnRightClickListener(new Toolbar.OnRightClickListener() {
            @Override
            public void onClick(View v) {
                String content = etFeedback.getText().toString();
                // Only an empty string is rejected; text made only of spaces passes and is sent.
                if (TextUtils.isEmpty(content)){
                    toast("请输入反馈意见");
                    return;
                }
                hideInputMethod();
                showLoading();
                // The second argument is null, so only the text is submitted with this request.
                mPresenter.feedback(content,null);
            }
        });
    }

    @Override
    public void getTokenSuccess(String token,LocalMedia localMedia) {

    }

    @Override
    public void feedbackSuccess() {
        // Pairs with the showLoading call made before the request.
        dismissLoading();
        toast("提交反馈意见成功");
        finish();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_sfeedback;
    }

    @Override
    public void failure(String message) {
        // Also pairs with showLoading, so the indicator is cleared whether the request succeeds or
        // fails.
        dismissLoading();
        toast(message);
    }

}
