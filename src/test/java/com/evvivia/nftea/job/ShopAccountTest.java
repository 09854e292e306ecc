/*
 * Walks the older shop's account screens against the test server: registration across four
 * screens, password login with its input checks, WeChat and Sina sign-in followed by binding a
 * phone, resetting a forgotten password and logging out. register and logIn drive the screens.
 * opened waits for the screen started after a network reply, and await also launches it.
 * Registration and binding both need an invitation code, which inviteCode fetches once by logging
 * in an existing user and keeps in a static field for the rest of the JVM.
 */
package com.evvivia.nftea.job;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.CheckBox;


import com.evvivia.go.common.net.Http;
import com.evvivia.go.common.utils.UserSP;
import com.evvivia.nftea.AppTest;
import com.evvivia.nftea.R;
import com.evvivia.nftea.api.shop.IMineApi;
import com.evvivia.nftea.app.App;
import com.evvivia.nftea.mvp.view.activity.ABindAccountActivity;
import com.evvivia.nftea.mvp.view.activity.AForgotPwdActivity;
import com.evvivia.nftea.mvp.view.activity.ALoginActivity;
import com.evvivia.nftea.mvp.view.activity.ANewPwdActivity;
import com.evvivia.nftea.mvp.view.activity.ASettingActivity;
import com.evvivia.nftea.mvp.view.activity.ASettingPwdActivity;
import com.evvivia.nftea.mvp.view.activity.MMainActivity;
import com.evvivia.nftea.mvp.view.activity.register.ANewRegisterActivity;
import com.evvivia.nftea.mvp.view.activity.register.AegisterCodeActivity;
import com.evvivia.nftea.mvp.view.activity.register.AregisterInvitationCodeActivity;
import com.evvivia.nftea.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;


/** The older shop's login, sign-in, register, password reset and log out screens. */
public class ShopAccountTest extends AppTest {

    /**
     * The toolbar's right button submits the forms on the bind, forgot-password, new-password and
     * set-password screens.
     */
    private static final int RIGHT = R.id.go_toolbar_right;
    /**
     * Cached invitation code, filled by the first inviteCode call and shared by every test in this
     * JVM.
     */
    private static String inviteCode;

    @Test
    public void registerThenLogIn() {
        // register returns the login screen it started from, which stays open after the
        // registration screens finish.
        ALoginActivity login = register("13900050001", "abc123");
        assertFalse(login.isFinishing());
        logIn(login, "13900050001", "abc123");
        opened(login, MMainActivity.class);
    }

    @Test
    public void passwordLogIn() {
        register("13900050002", "abc123");
        ALoginActivity login = launch(ALoginActivity.class);
        // Each input rule is hit in turn: a ten-digit number, a five-character password, then a
        // wrong password that the server rejects.
        logIn(login, "1390005000", "abc123");
        assertEquals("请输入正确的手机号", toast());
        logIn(login, "13900050002", "abc12");
        assertEquals("请输入6-16位密码", toast());
        logIn(login, "13900050002", "abc124");
        until(() -> "手机号或密码错误".equals(toast()));
        // The password padded with spaces is expected to log in, so the screen must trim it.
        logIn(login, "13900050002", " abc123 ");
        opened(login, MMainActivity.class);
        assertTrue(login.isFinishing());
        assertFalse(UserSP.get().getToken().isEmpty());
        // The nickname ends with the phone's last four digits, here 0002.
        assertEquals("茶友0002", App.getInstance().getUserConfig().getUserInfo().getNickname());
    }

    /** WeChat answers the sign-in request with an auth code for a new WeChat user. */
    static void wechatAnswers(ALoginActivity login, int errCode) {
        // The response is written into a Bundle and sent to this app's package through the SDK,
        // which starts WXEntryActivity; the captured intent is then launched with the wx_token_key
        // extra added.
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = errCode;
        resp.code = "wx-50003";
        Bundle b = new Bundle();
        resp.toBundle(b);
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = login.getPackageName();
        args.bundle = b;
        MMessageActV2.send(login, args);
        launch(WXEntryActivity.class, started(login, WXEntryActivity.class).putExtra("wx_token_key", "com.tencent.mm.openapi.token"));
    }

    @Test
    public void thirdPartySignInThenBindPhone() {
        ALoginActivity login = launch(ALoginActivity.class);
        click(login, R.id.tv_wechat);
        // Tapping WeChat starts no screen; the reply is delivered by wechatAnswers instead.
        assertNull(shadowOf(login).getNextStartedActivity());
        wechatAnswers(login, BaseResp.ErrCode.ERR_USER_CANCEL);
        // A cancelled authorization shows the failure toast and opens no bind screen.
        assertEquals("授权失败！", toast());
        click(login, R.id.tv_sina);
        // The Sina sign-in ends with a null auth code, which the toast reports.
        until(() -> "授权失败authCode:null".equals(toast()));

        wechatAnswers(login, BaseResp.ErrCode.ERR_OK);
        ABindAccountActivity bind = launch(ABindAccountActivity.class, opened(login, ABindAccountActivity.class));
        // The bind screen gets the session token in its extra, the same token stored in UserSP.
        assertEquals(bind.getIntent().getStringExtra("token"), UserSP.get().getToken());
        // Bind checks run in order: phone, then a six-digit code (12345 has five), then the
        // invitation code, with one toast per failing submit.
        click(bind, RIGHT);
        assertEquals("请输入正确的手机号", toast());
        type(bind, R.id.cet_input_phone, "13900050003");
        click(bind, R.id.cdtv_send_code);
        until(() -> server.smsCode("13900050003", "BindNewPhone") != null);
        type(bind, R.id.cet_input_code, "12345");
        click(bind, RIGHT);
        assertEquals("请输入6位验证码", toast());
        type(bind, R.id.cet_input_code, server.smsCode("13900050003", "BindNewPhone"));
        click(bind, RIGHT);
        assertEquals("请输入邀请码", toast());
        type(bind, R.id.cet_input_invitation_code, inviteCode());
        click(bind, RIGHT);
        until(() -> "绑定成功！".equals(toast()));
        // After binding, the app goes on to the main screen.
        started(bind, MMainActivity.class);
    }

    @Test
    public void resetForgottenPassword() {
        register("13900050004", "abc123");
        ALoginActivity login = launch(ALoginActivity.class);
        click(login, R.id.tv_forgot);
        AForgotPwdActivity forgot = next(login, AForgotPwdActivity.class);
        // Sending a code with an empty phone is rejected before the number is typed.
        click(forgot, R.id.cdtv_send_code);
        assertEquals("请输入正确的手机号", toast());
        type(forgot, R.id.cet_input_phone, "13900050004");
        click(forgot, R.id.cdtv_send_code);
        until(() -> server.smsCode("13900050004", "ForgetPassword") != null);
        // Submitting before the code is typed gives the six-digit-code toast.
        click(forgot, RIGHT);
        assertEquals("请输入6位验证码", toast());
        type(forgot, R.id.cet_input_code, server.smsCode("13900050004", "ForgetPassword"));
        click(forgot, RIGHT);
        ANewPwdActivity pwd = await(forgot, ANewPwdActivity.class);
        // xyz78 has five characters, one short of the 6-16 range.
        type(pwd, R.id.cet_input_pwd, "xyz78");
        click(pwd, RIGHT);
        assertEquals("请输入6-16位密码", toast());
        type(pwd, R.id.cet_input_pwd, "xyz789");
        type(pwd, R.id.cet_input_again_pwd, "xyz788");
        click(pwd, RIGHT);
        assertEquals("两次输入的密码不一致", toast());
        type(pwd, R.id.cet_input_again_pwd, "xyz789");
        click(pwd, RIGHT);
        until(() -> "密码设置成功！".equals(toast()));
        // On success the login screen's phone field holds the number that was reset, read through
        // its decor view.
        assertEquals("13900050004", text(login.getWindow().getDecorView(), R.id.cet_input_phone));
        // The old password now fails and the new one logs in.
        logIn(login, "13900050004", "abc123");
        until(() -> "手机号或密码错误".equals(toast()));
        logIn(login, "13900050004", "xyz789");
        opened(login, MMainActivity.class);
    }

    @Test
    public void logOut() {
        register("13900050036", "abc123");
        ALoginActivity login = launch(ALoginActivity.class);
        logIn(login, "13900050036", "abc123");
        opened(login, MMainActivity.class);
        ASettingActivity setting = launch(ASettingActivity.class);
        click(setting, R.id.btn_logout);
        // The confirmation dialog's right button confirms the logout.
        ShadowDialog.getLatestDialog().findViewById(R.id.go_btn_right).performClick();
        assertEquals("退出登录成功", toast());
        // After logging out the token is the empty string, not null.
        assertEquals("", UserSP.get().getToken());
        // Logging out starts the login screen and finishes the settings screen.
        started(setting, ALoginActivity.class);
        assertTrue(setting.isFinishing());
    }

    /** Registers through the app's own flow from the login screen, checking each screen's rules; returns the login screen. */
    static ALoginActivity register(String phone, String pwd) {
        ALoginActivity login = launch(ALoginActivity.class);
        click(login, R.id.tv_go_register);
        ANewRegisterActivity reg = next(login, ANewRegisterActivity.class);
        // phone.substring(1) drops the leading 1, so 13900050001 gives 3900050001, ten digits,
        // which must fail; the agreement box is still unchecked here, and that is refused before
        // the number is looked at.
        type(reg, R.id.cet_input_phone, phone.substring(1));
        click(reg, R.id.btn_register);
        assertEquals("请同意服务和隐私条例", toast());
        ((CheckBox) reg.findViewById(R.id.cb_agree)).setChecked(true);
        click(reg, R.id.btn_register);
        assertEquals("请输入正确的手机号", toast());
        type(reg, R.id.cet_input_phone, phone);
        click(reg, R.id.btn_register);

        AegisterCodeActivity code = next(reg, AegisterCodeActivity.class);
        // The code is read from the server under the Register scene; the first tap comes before
        // typing, so it must be rejected.
        until(() -> server.smsCode(phone, "Register") != null);
        click(code, R.id.btn_register);
        assertEquals("请输入验证码", toast());
        type(code, R.id.cet_input_phone, server.smsCode(phone, "Register"));
        click(code, R.id.btn_register);

        // The invitation and password screens come after network replies, so they are awaited
        // rather than taken with next.
        AregisterInvitationCodeActivity invite = await(code, AregisterInvitationCodeActivity.class);
        click(invite, R.id.btn_register);
        assertEquals("请输入邀请码", toast());
        type(invite, R.id.cet_input_phone, inviteCode());
        click(invite, R.id.btn_register);

        ASettingPwdActivity set = await(invite, ASettingPwdActivity.class);
        // abc12 has five characters, and the confirmation pwd + x differs by one trailing
        // character.
        type(set, R.id.cet_input_pwd, "abc12");
        click(set, RIGHT);
        assertEquals("请输入6-16位密码", toast());
        type(set, R.id.cet_input_pwd, pwd);
        type(set, R.id.cet_input_again_pwd, pwd + "x");
        click(set, RIGHT);
        assertEquals("两次输入的密码不一致", toast());
        type(set, R.id.cet_input_again_pwd, pwd);
        click(set, RIGHT);
        until(() -> "注册成功".equals(toast()));
        // Every screen of the flow, registration, code, invitation and password, is finished on
        // success, leaving only login.
        for (Activity a : new Activity[]{reg, code, invite, set}) {
            assertTrue(a.isFinishing());
        }
        return login;
    }

    static void logIn(ALoginActivity login, String phone, String pwd) {
        // Both fields are replaced and login is tapped; callers read the outcome from a toast or
        // through opened.
        type(login, R.id.cet_input_phone, phone);
        type(login, R.id.cet_input_pwd, pwd);
        click(login, R.id.tv_login);
    }

    /** Waits until the screen has started the next one (after a network reply); returns its Intent. */
    static Intent opened(Activity from, Class<? extends Activity> cls) {
        // peekNextStartedActivity leaves the intent queued, so started still finds it after the
        // wait.
        until(() -> shadowOf(from).peekNextStartedActivity() != null);
        return started(from, cls);
    }

    static <T extends Activity> T await(Activity from, Class<T> cls) {
        // Launches the screen from the captured intent, so it receives the extras the app put
        // there.
        return launch(cls, opened(from, cls));
    }

    /** The invitation code of an existing user, which registering needs. */
    static String inviteCode() {
        // Only the first call logs in, as 13900050000; later calls return the cached code and
        // leave the session as it is.
        if (inviteCode == null) {
            nftLogin("13900050000");
            // blockingFirst waits on the profile request made with that login's session and takes
            // the invitation code from its data.
            inviteCode = Http.get().apiService(IMineApi.class).getUserInfo().blockingFirst().getData().getInvitationCode();
        }
        return inviteCode;
    }
}
