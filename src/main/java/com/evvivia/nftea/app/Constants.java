/*
 * Holds app-wide constants: server result codes, preference keys, a local broadcast action, H5
 * page addresses built on BaseApi.BASE_API, and integer or enum codes for banners, sex, SMS
 * purposes, validity, promotion status, card type and third-party login. Its one method,
 * getStorageDir, picks a download directory from the storage state and the Android version and
 * returns it with a trailing separator. The nested URL class resolves all of its strings once,
 * when it is first loaded.
 */
package com.evvivia.nftea.app;

import android.content.Context;
import android.os.Build;
import android.os.Environment;
import android.util.Log;

import com.evvivia.go.common.app.BaseApi;

import java.io.File;

/**
 * 项目名称：NFTEA
 * 类描述：全局常量
 */
public class Constants {

    /**
     * request成功result
     */
    public static final String HTTP_RESULT_SUCCESS = "1";

    /**
     * token过期错误码
     */
    public static final String HTTP_TOKEN_EXPIRED = "1001";

    /**
     * 第一次进入app
     */
    public static final String SP_IS_FIRST_START_UP = "is_first_start_up";
    /**
     * 极光推别名
     */
    public static final String SP_JPUSH_ALIAS = "jpush_alias";

    /**
     * 本地存储 - 未读消息数量
     */
    public static final String LOCAL_UNREAD_MSG_COUNT = "unread_msg";

    /**
     * 本地广播接收器 - 未读消息数量
     */
    public static final String LOCAL_UNREAD_MSG_COUNT_RECEIVER = "com.evvivia.nftea.unread.msg.count";

    //产品已失效错误码
    public static final int PRODUCT_INVALID = 2001;


    /**
     * Chooses where files go. With external storage mounted, Android Q (API 29) and later use the
     * app-specific Downloads folder on external storage, while older versions use the shared
     * public Downloads folder. Otherwise the internal files directory is used. For example, if the
     * chosen directory is /a/files the result is /a/files/, so a name such as CACHE_RECORDING_PATH
     * can be appended directly.
     */
    public static String getStorageDir(Context context) {

        // 1.判断手机的存储状态是否可用
        File path;
        // If external storage is not mounted, the app's internal files directory is used instead
        // of the Downloads folder.
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {

            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q){
                path = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
                // getExternalFilesDir can return null when that storage is unavailable, so the
                // internal files directory is used instead of failing later on path.getPath().
                if (path == null) {
                    Log.e("NFTEA Storage", "path to pending downloads are not accessible");
                    path = context.getFilesDir();
                }
            }else {
                path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
            }

        } else {
            // 如果外部存储卡不可用, 才使用手机自带存储空间(手机内部存储空间)
            path = context.getFilesDir();
        }
        return path.getPath() + File.separator;

    }

    public static final String CACHE_RECORDING_PATH = "recording";

    public static final String CACHE_RECORDING_REPLY_PATH = "reply";

    /**
     * Every field is a static final string resolved when this class is first used. QR_HOST reads
     * the nftea.qr system property at that moment, so setting the property later has no effect.
     * Fields ending in = expect an id appended; for example, GOODS_DETAIL + 42 ends with
     * goodsId=42.
     */
    public static class URL {

        /* 二维码生成服务（设置 nftea.qr 可改指他处） */
        public static final String QR_HOST = System.getProperty("nftea.qr", "http://qr.liantu.com/");

        /* 商品详情H5 */
        public static final String GOODS_DETAIL = BaseApi.BASE_API + "goods/h5Detail.jhtml?goodsId=";
        // 轮播图跳转详情
        public static final String BANNER_DETAIL = BaseApi.BASE_API + "common/adDetail.jhtml?id=";
        // 隐私政策
        public static final String SYSTEM_ARTICLE_PRIVACYPOLICY = BaseApi.BASE_API + "article/viewSystemArticle.jhtml?systemArticle=PrivacyPolicy";
        // 关于我们
        public static final String SYSTEM_ARTICLE_ABOUTUS = BaseApi.BASE_API + "article/viewSystemArticle.jhtml?systemArticle=AboutUs";
        // 用户协议
        public static final String SYSTEM_ARTICLE_USERPROTOCOL = BaseApi.BASE_API + "article/viewSystemArticle.jhtml?systemArticle=UserProtocol";
        /**
         * Profit-rule page from the same system-article endpoint; only the systemArticle value
         * differs among these article addresses.
         */
        public static final String SYSTEM_ARTICLE_PROFITRULE = BaseApi.BASE_API + "article/viewSystemArticle.jhtml?systemArticle=ProfitRule";
        // 充值帮助
        public static final String SYSTEM_ARTICLE_RECHARGE = BaseApi.BASE_API + "article/viewSystemArticle.jhtml?systemArticle=ReCharge";
        // 提现帮助
        public static final String SYSTEM_ARTICLE_WITHDRAW = BaseApi.BASE_API + "article/viewSystemArticle.jhtml?systemArticle=Withdraw";
        // 收益说明
        public static final String SYSTEM_ARTICLE_PROFIT = BaseApi.BASE_API + "article/viewSystemArticle.jhtml?systemArticle=Profit";
        // 文章详情-共享
        public static final String SYSTEM_ARTICLE_DETAILS = BaseApi.BASE_API + "article/viewArticle.jhtml?id=";
        // 客服
        public static final String USER_MAG = BaseApi.BASE_API + "app_user/viewMsg.jhtml?id=";
        // 邀請好友
        public static final String SYSTEM_ARTICLE_PROFITs = BaseApi.BASE_API + "article/viewSystemArticle.jhtml?systemArticle=InviteCode";
        // 共享登錄禮金
        public static final String USER_SHARE = "http://www.baidu.com";
    }

    /**
     * 首页轮播图跳转类型
     */
    public static class HOME_BANNER_TYPE {


        // 跳转外链
        public static final int TYPE_LINK = 1;

        // 跳转详情
        public static final int TYPE_DETAIL = 2;

        // 跳转商品详情
        public static final int TYPE_GOODS = 3;
    }

    /**
     * 本地广播
     */
    public static class LOCAL_RECEIVER {

    }

    // 性别
    public static class SEX {
        public static final int OTHER = 0; // 0-保密
        public static final int MAN = 1; // 1-男
        public static final int WOMAN = 2; // 2-女
    }

    // 注册登陆短信类型
    public enum REGISTER_TYPE {
        // 注册类型 1:注册 2:重置密码',
        REGISTER(1), FORGOT_PASSWORD(2);

        /**
         * Numeric code passed to the constructor: 1 for REGISTER and 2 for FORGOT_PASSWORD. Only
         * the constructor sets it.
         */
        private int type;

        REGISTER_TYPE(int type) {
            this.type = type;
        }

        public int getType() {
            return type;
        }
    }

    /**
     * String keys for SMS purposes; they are separate from, and differ from, the strings returned
     * by MsgTypeEnum.getMsgType.
     */
    public static class SEND_MSG_TYPE {

        public static final String REGISTER = "Register";
        public static final String FORGET_PASSWORD = "ForgetPassword";
        public static final String LOGIN = "Login";
        public static final String BIND_NEW_PHONE = "BindNewPhone";
        public static final String VALID_OLD_PHONE = "ValidOldPhone";
    }

    /**
     * 有效期类型：永久、按天、按时间段
     */
    public enum ValidityType {
        /**
         * Constant names are case-sensitive as written; renaming one changes what name() returns
         * and what valueOf accepts. The same holds for PromotionActionStatus and CardType.
         */
        forever,
        perdiem,
        period
    }

    /**
     * 促销（新人专享等）活动状态
     */
    public enum PromotionActionStatus {
        notStart,
        ongoing,
        stop,
        ended
    }

    /**
     * 卡类型
     */
    public enum CardType {
        FCCard, SCCard, TCCard
    }

    /**
     * 第三方登陆 支付微信、QQ、抖音
     */
    public static class THIRD_PART_LOGIN_TYPE {
        /**
         * Plain int codes 1 to 3 rather than an enum, so nothing restricts a value to these three.
         */
        public static final int WX = 1;
        public static final int QQ = 2;
        public static final int TIK = 3;
    }

}
