/*
 * Receives WeChat Pay results: the response's extData JSON becomes a PayInfo, is marked as success
 * or failure, and is handed to PayResultActivity before this activity closes.
 */
package com.evvivia.nftea.wxapi;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.Gson;
import com.evvivia.nftea.R;
import com.evvivia.nftea.entity.PayInfo;
import com.evvivia.nftea.mvp.view.activity.PayResultActivity;
import com.evvivia.nftea.util.wxpay.WxPayUtil;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

public class WXPayEntryActivity extends AppCompatActivity implements IWXAPIEventHandler {

    private IWXAPI wxapi;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wxpay_entry);
        wxapi = WxPayUtil.registerWX(this);
        // handleIntent delivers the launching intent's payment response to onResp.
        wxapi.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        wxapi.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq baseReq) {
    }

    @Override
    public void onResp(BaseResp baseResp) {
        // Every response here is cast to PayResp; its extData is read as the PayInfo JSON.
        String payInfoJson = ((PayResp) baseResp).extData;
        PayInfo payInfo = new PayInfo();
        // Empty or null extData keeps a default PayInfo, so the result screen still opens.
        if (!TextUtils.isEmpty(payInfoJson))
            payInfo = new Gson().fromJson(payInfoJson, PayInfo.class);
        // errCode 0 maps to result 1, any other code to 0.
        payInfo.setPayResult(baseResp.errCode == 0 ? 1 : 0);

        PayResultActivity.toThisActivity(this, payInfo);
        finish();
    }

}
