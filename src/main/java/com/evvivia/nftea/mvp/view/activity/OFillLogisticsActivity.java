/*
 * Screen for editing logistics information, drawn from the layout returned by getLayoutResId,
 * whose toolbar's left button closes the activity. The base activity calls createPresenter,
 * initView and initListener. A request failure reported by the presenter hides the loading
 * indicator and shows the message as a toast.
 */
package com.evvivia.nftea.mvp.view.activity;

import android.os.Bundle;
import android.view.View;

import butterknife.BindView;

import com.evvivia.go.common.mvp.view.act.BaseMvpActivity;
import com.evvivia.go.common.widget.Toolbar;
import com.evvivia.nftea.R;
import com.evvivia.nftea.mvp.contract.OFillLogisticsContract;
import com.evvivia.nftea.mvp.presenter.OFillLogisticsPresenter;

/**
 * @描述：编辑物流信息界面
 **/
public class OFillLogisticsActivity extends BaseMvpActivity<OFillLogisticsPresenter>
        implements OFillLogisticsContract.View {

    /**
     * Filled in by OFillLogisticsActivity_ViewBinding before initListener runs; the listener setup
     * below dereferences it.
     */
    @BindView(R.id.tl_toolbar)
    Toolbar tlToobar;

    @Override
    public OFillLogisticsPresenter createPresenter() {
        return new OFillLogisticsPresenter();
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
    }

    @Override
    public void initListener() {
        super.initListener();

        tlToobar.setOnLeftClickListener(new Toolbar.OnLeftClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    @Override
    public void failure(String message) {
        // Loading is dismissed first so the toast is not left behind a visible loading indicator.
        dismissLoading();
        toast(message);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_ofill_logistics;
    }

}
