/*
 * Lets the user type feedback and submit it through the presenter. initView styles the status bar
 * and wires the submit button, and initListener wires the back row. submit rejects empty text with
 * a long toast; otherwise it shows a loading dialog and calls feedback with the text. On success
 * the presenter's message is shown, the dialog is dismissed and the screen closes. On failure the
 * message is shown and the screen stays open for another try.
 */
package com.evvivia.nftea.mvp.view.activity.shop;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.gyf.immersionbar.ImmersionBar;
import com.evvivia.go.common.mvp.view.act.BaseMvpActivity;
import com.evvivia.nftea.R;
import com.evvivia.nftea.mvp.contract.shop.NFTFeedbackContract;
import com.evvivia.nftea.mvp.presenter.shop.NFTFeedbackPresenter;
import com.evvivia.nftea.util.ToastUtils;

public class NFTFeedbackActivity extends BaseMvpActivity<NFTFeedbackPresenter> implements NFTFeedbackContract.View {


    @BindView(R.id.llyout_back)
    LinearLayout llyoutBack;
    @BindView(R.id.edt_content)
    EditText contentEditText;
    @BindView(R.id.txt_commit)
    TextView commitBtn;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_feedback;
    }

    @Override
    public void initData() {
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        ImmersionBar.with(this)
                .keyboardEnable(false)
                .statusBarDarkFont(true)
                .statusBarColor(R.color.white)
                .init();
        commitBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                submit();
            }
        });
    }

    @Override
    public void initListener() {
        llyoutBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void error(String msg) {

    }

    @Override
    public void complete() {

    }

    @Override
    public void failure(String t) {

    }
    @Override
    public NFTFeedbackPresenter createPresenter() {
        return new NFTFeedbackPresenter();
    }

    private void submit() {

        // TextUtils.isEmpty rejects only zero-length text, so text made only of spaces is still
        // sent.
        if (TextUtils.isEmpty(contentEditText.getText().toString())) {
            ToastUtils.showLong(this,"请输入您的宝贵意见");
            return;
        }
        showLoading();
        mPresenter.feedback(contentEditText.getText().toString());

    }

    @Override
    public void feedbackSuccess(String msg) {
        // The message shown comes from the presenter, not from a fixed string.
        toast(msg, 1000);
        dismissLoading();
        finish();
    }

    @Override
    public void feedbackFailed(String msg) {
        toast(msg);
        dismissLoading();
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {
    }

}
