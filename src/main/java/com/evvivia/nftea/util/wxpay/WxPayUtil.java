/*
 * Wraps the WeChat open SDK for payment, login and sharing, and every request goes through one
 * lazily registered IWXAPI. Payment copies the order fields and signature from a WXPayBean into a
 * PayReq. Shares build a media message and choose the chat or timeline scene.
 */
package com.evvivia.nftea.util.wxpay;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;

import com.evvivia.nftea.app.App;
import com.evvivia.nftea.entity.PayInfo;
import com.evvivia.nftea.wxapi.WXPayBean;
import com.google.gson.Gson;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXTextObject;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * 微信支付、登录、分享
 */
public class WxPayUtil {

    public static final String APP_ID = "YOUR_WX_APP_ID";

    private static final int THUMB_SIZE = 150;

    /**
     * Created on first use and reused by every later call, so the app is registered with the SDK
     * once per process.
     */
    private static IWXAPI api;

    public static IWXAPI registerWX(Context context) {
        if (api == null) {
            // The application context is used so the long-lived API object holds no Activity.
            api = WXAPIFactory.createWXAPI(context.getApplicationContext(), APP_ID, true);
            api.registerApp(APP_ID);
        }
        return api;
    }

    /**
     * extData carries the PayInfo as JSON; WXPayEntryActivity reads it back.
     */
    public static void pay(Activity activity, WXPayBean bean, PayInfo payInfo) {
        PayReq req = new PayReq();
        req.appId = bean.getAppid();
        req.partnerId = bean.getPartnerid();
        req.prepayId = bean.getPrepayid();
        req.packageValue = bean.getPackageValue();
        req.nonceStr = bean.getNoncestr();
        req.timeStamp = bean.getTimestamp();
        req.sign = bean.getSign();
        // Gson serializes the whole PayInfo into extData, which the SDK returns with the payment
        // response.
        req.extData = new Gson().toJson(payInfo);
        registerWX(activity).sendReq(req);
    }

    public static void loginToWX(Context context) {
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = "login";
        registerWX(context).sendReq(req);
    }

    /**
     * @param scene 0 会话, 1 朋友圈
     */
    public static void shareText(String text, int scene) {
        WXMediaMessage msg = new WXMediaMessage(new WXTextObject(text));
        msg.description = text;
        send("text", msg, scene);
    }

    public static void shareWeb(String url, String title, String description, Bitmap thumb, int scene) {
        WXMediaMessage msg = new WXMediaMessage(new WXWebpageObject(url));
        msg.title = title;
        msg.description = description;
        if (thumb != null) {
            // The thumbnail is forced to 150 x 150, so a non-square image is stretched rather than
            // cropped.
            msg.setThumbImage(Bitmap.createScaledBitmap(thumb, THUMB_SIZE, THUMB_SIZE, true));
        }
        send("webpage", msg, scene);
    }

    private static void send(String type, WXMediaMessage msg, int scene) {
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // Type plus the current millis gives each request its own transaction tag, such as
        // "webpage" followed by the timestamp.
        req.transaction = type + System.currentTimeMillis();
        req.message = msg;
        // Only scene 1 selects the timeline; any other value, not just 0, sends to a chat session.
        req.scene = scene == 1 ? SendMessageToWX.Req.WXSceneTimeline : SendMessageToWX.Req.WXSceneSession;
        // Using App.getContext() lets the share helpers be called without a context.
        registerWX(App.getContext()).sendReq(req);
    }
}
