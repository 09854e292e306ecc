/*
 * Screen with a toolbar back button and two buttons that all close it. The home button only
 * finishes this screen, while the view-order button first opens the order manager with argument 0
 * and then finishes. ButterKnife routes both buttons into onViewClicked, which tells them apart by
 * view id.
 */
package com.evvivia.nftea.mvp.view.activity;

import android.view.View;
import android.widget.Button;

import butterknife.BindView;
import butterknife.OnClick;

import com.evvivia.go.common.mvp.view.act.BaseActivity;
import com.evvivia.go.common.widget.Toolbar;
import com.evvivia.nftea.R;

public class PPaySuccessActivity extends BaseActivity {


    @BindView(R.id.tl_toolbar)
    Toolbar tlToolbar;
    @BindView(R.id.btn_view_order)
    Button btnViewOrder;
    @BindView(R.id.btn_goto_home)
    Button btnGotoHome;

    @Override
    public void initListener() {
        super.initListener();

        tlToolbar.setOnLeftClickListener(new Toolbar.OnLeftClickListener() {
            @Override
            public void onClick(View view) {
                PPaySuccessActivity.this.finish();
            }
        });
    }

    @OnClick({R.id.btn_goto_home, R.id.btn_view_order})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_goto_home:
                finish();
                break;
            case R.id.btn_view_order:
                // Finishing after the launch means Back from the order manager does not come back
                // to this screen.
                OOrderManagerActivity.toThisActivity(this, 0);
                finish();
                break;
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_ppay_success;
    }

}
