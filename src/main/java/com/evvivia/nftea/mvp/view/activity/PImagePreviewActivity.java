/*
 * Preview screen that only gives the base MVP activity its presenter and layout; failure hides the
 * loading indicator before showing the error text as a toast, so the indicator does not stay up
 * behind the message.
 */
package com.evvivia.nftea.mvp.view.activity;

import com.evvivia.go.common.mvp.view.act.BaseMvpActivity;
import com.evvivia.nftea.R;
import com.evvivia.nftea.mvp.contract.PImagePreviewContract;
import com.evvivia.nftea.mvp.presenter.PImagePreviewPresenter;

public class PImagePreviewActivity extends BaseMvpActivity<PImagePreviewPresenter>
        implements PImagePreviewContract.View {

    @Override
    public PImagePreviewPresenter createPresenter() {
        return new PImagePreviewPresenter();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_pimage_preview;
    }

    @Override
    public void failure(String desc) {
        dismissLoading();
        toast(desc);
    }
}
