/*
 * Receives WeChat SDK callbacks for login and message sharing. The launching intent and any later
 * one go to the IWXAPI from WxPayUtil.registerWX, which calls back onResp. A login result is sent
 * as a local broadcast to receivers using ALoginActivity.INTENT_FILTER, and the activity finishes
 * after any auth or send-message response.
 */
package com.evvivia.nftea.wxapi;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.evvivia.nftea.R;
import com.evvivia.nftea.mvp.view.activity.ALoginActivity;
import com.evvivia.nftea.util.wxpay.WxPayUtil;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

public class WXEntryActivity extends AppCompatActivity implements IWXAPIEventHandler {

    private IWXAPI wxapi;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wxentry);
        wxapi = WxPayUtil.registerWX(this);
        wxapi.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent in line with the newest intent when the activity is reused.
        setIntent(intent);
        wxapi.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {

    }

    @Override
    public void onResp(BaseResp resp) {
        // Response types other than 1 and 2 match neither switch and leave the activity open.
        if (resp.errCode == BaseResp.ErrCode.ERR_OK) {//成功
            switch (resp.getType()) {
                case 1: // auth
                    SendAuth.Resp respAuth = (SendAuth.Resp) resp;
                    String code = respAuth.code;
                    // On success the receiver gets action weixin_login, the error code, the
                    // authorization code and isSuccess true.
                    LocalBroadcastManager.getInstance(this)
                            .sendBroadcast(new Intent(ALoginActivity.INTENT_FILTER)
                                    .putExtra("action", "weixin_login")
                                    .putExtra("errCode", respAuth.errCode)
                                    .putExtra("code", code)
                                    .putExtra("isSuccess", true));
                    finish();
                    break;
                case 2: // send message
                    finish();
                    break;
            }

        } else {
            switch (resp.getType()) {
                case 1: // auth
                    // On failure only the action and isSuccess false are sent, with no code or
                    // error code.
                    LocalBroadcastManager.getInstance(this)
                            .sendBroadcast(new Intent(ALoginActivity.INTENT_FILTER)
                                    .putExtra("action", "weixin_login")
                                    .putExtra("isSuccess", false));
                    finish();
                    break;
                case 2: // send message
                    finish();
                    break;
            }
        }
    }
}
