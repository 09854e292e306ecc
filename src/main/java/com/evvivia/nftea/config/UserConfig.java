/*
 * Keeps the logged-in user's id, phone, session token, nickname, pay-password flag and login
 * response in memory and mirrors them to EasySP preferences. The constructor loads everything from
 * preferences, and each setter writes its field and then the matching key. saveUserInfo stores the
 * whole login response as Gson JSON under USER_JSON and also updates the id, token and nickname.
 * bindPhone and userInfoResult live only in memory and are lost when a new instance is created.
 */
package com.evvivia.nftea.config;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.evvivia.nftea.entity.response.UserLoginResponse;
import com.evvivia.nftea.entity.shop.NFTUserInfoBean;
import com.white.easysp.EasySP;

public class UserConfig {

    private Context mContext;

    public UserConfig(Context mContext) {
        this.mContext = mContext;
        readUserConfig();
    }

    // 用户ID
    private int userId = 0;
    // 用户电话号码
    private String userPhone = "";
    // 会话凭证
    private String authentication;
    // 用户名昵称
    private String nickname;
    // 用户信息
    private UserLoginResponse userInfo;
    // 用户信息
    private NFTUserInfoBean userInfoResult;

    // 是否绑定了手机号
    private int bindPhone;

    // 用户是否设置了支付密码
    private boolean isPayHavePassword;

    public void readUserConfig() {
        // Each cast assumes the value stored under that key has the type of the given default, for
        // example an int for USER_ID. The session token is kept under the key sessionId.
        this.userId = (int) EasySP.init(mContext).get("USER_ID", 0);
        this.userPhone = (String) EasySP.init(mContext).get("USER_PHONE", "");
        this.authentication = (String) EasySP.init(mContext).get("sessionId", "");
        this.nickname = (String) EasySP.init(mContext).get("NICKNAME", "");
        isPayHavePassword = (boolean) EasySP.init(mContext).get("IS_HAVE_PAY_PASSWORD", false);
        readUserInfo();
    }

    /**
     * A null argument changes nothing. The phone number is not taken from the response, so
     * USER_PHONE keeps its previous value.
     */
    public void saveUserInfo(UserLoginResponse userInfo) {
        if (userInfo != null) {
            this.userInfo = userInfo;
            setUserId(userInfo.getId());
            setAuthentication(userInfo.getAuthentication());
            setNickname(userInfo.getNickname());

            Gson gson = new Gson();
            String jsonString = gson.toJson(userInfo);
            EasySP.init(mContext).putString("USER_JSON", jsonString);// 使用Gson转换成字符串

        }

    }

    public void readUserInfo() {
        String jsonString = (String) EasySP.init(mContext).get("USER_JSON", "");
        // When USER_JSON is missing or empty, an empty UserLoginResponse is created, so an empty
        // store still yields a non-null userInfo.
        if (!TextUtils.isEmpty(jsonString)) {

            Gson gson = new Gson();
            userInfo = gson.fromJson(jsonString, UserLoginResponse.class);// 使用Gson字符串转换成bean
        }else {
            userInfo=new UserLoginResponse();
        }
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
        EasySP.init(mContext).putInt("USER_ID", this.userId);
    }

    public String getUserPhone() {
        return userPhone;
    }

    public void setUserPhone(String userPhone) {
        this.userPhone = userPhone;
        EasySP.init(mContext).putString("USER_PHONE", this.userPhone);
    }

    public String getAuthentication() {
        return authentication;
    }

    public void setAuthentication(String authentication) {
        this.authentication = authentication;
        EasySP.init(mContext).putString("sessionId", this.authentication);
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
        EasySP.init(mContext).putString("NICKNAME", this.nickname);
    }

    public UserLoginResponse getUserInfo() {
        return userInfo;
    }

    public boolean isPayHavePassword() {
        return isPayHavePassword;
    }

    public void setIsHavePayPassword(boolean isHavePayPassword) {
        isPayHavePassword = isHavePayPassword;
        EasySP.init(mContext).putBoolean("IS_HAVE_PAY_PASSWORD", this.isPayHavePassword);
    }

    public int getBindPhone() {
        return bindPhone;
    }

    /**
     * Not written to preferences, unlike the setters above it.
     */
    public void setBindPhone(int bindPhone) {
        this.bindPhone = bindPhone;
    }

    public NFTUserInfoBean getUserInfoResult() {
        return userInfoResult;
    }

    public void setUserInfoResult(NFTUserInfoBean userInfoResult) {
        this.userInfoResult = userInfoResult;
    }

    /**
     * Assigns the field before saving, so passing null clears the in-memory response while
     * USER_JSON and the other stored keys keep their old values.
     */
    public void setUserInfo(UserLoginResponse userInfo) {
        this.userInfo = userInfo;
        saveUserInfo(userInfo);
    }


}
