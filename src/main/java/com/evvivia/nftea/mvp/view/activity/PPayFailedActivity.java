/*
 * Screen that only gives the base activity its layout resource and adds no behaviour of its own.
 */
package com.evvivia.nftea.mvp.view.activity;

import com.evvivia.go.common.mvp.view.act.BaseActivity;
import com.evvivia.nftea.R;

public class PPayFailedActivity extends BaseActivity {


    @Override
    public int getLayoutResId() {
        return R.layout.activity_ppay_failed;
    }
}
