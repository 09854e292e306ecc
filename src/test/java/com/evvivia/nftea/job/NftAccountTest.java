/*
 * Drives the login, sign-up and verification screens end to end against the local test server,
 * reading the server's recorded SMS codes in place of a phone. The helpers share state through
 * UserSP's token and the App's cached user info. An empty token stands for logged out, so tests
 * clear it when they need a logged-out start. Each test uses its own phone numbers, so accounts
 * made by one test do not collide with another's on the server the test classes share.
 */
package com.evvivia.nftea.job;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.evvivia.go.common.utils.UserSP;
import com.evvivia.nftea.AppTest;
import com.evvivia.nftea.R;
import com.evvivia.nftea.app.App;
import com.evvivia.nftea.mvp.view.activity.MMainActivity;
import com.evvivia.nftea.mvp.view.activity.shop.NFTCompanyIdentificationActivity;
import com.evvivia.nftea.mvp.view.activity.shop.NFTIdentificationCenterActivity;
import com.evvivia.nftea.mvp.view.activity.shop.NFTIdentificationSuccessActivity;
import com.evvivia.nftea.mvp.view.activity.shop.NFTLoginActivity;
import com.evvivia.nftea.mvp.view.activity.shop.NFTPersonalCertificateActivity;
import com.evvivia.nftea.mvp.view.activity.shop.NFTProductDetailActivity;
import com.evvivia.nftea.mvp.view.activity.shop.NFTRegisterActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Scanner;

/** NFT log in by password and by SMS code, register with an invitation code, real-name and company verification. */
public class NftAccountTest extends AppTest {

    /**
     * Reads a TextView's text from anywhere in the activity's window, the same lookup as
     * AppTest.txt.
     */
    static String shown(Activity a, int id) {
        return text(a.getWindow().getDecorView(), id);
    }

    /** Signs up through login's "注册" screen; returns the login screen after the result came back. */
    static NFTLoginActivity register(String phone, String pwd, String incode) {
        NFTLoginActivity login = launch(NFTLoginActivity.class);
        click(login, R.id.txt_register);
        // next opens the activity the login screen started, passing along that intent's extras.
        NFTRegisterActivity reg = next(login, NFTRegisterActivity.class);
        type(reg, R.id.edt_username, phone);
        click(reg, R.id.txt_get_code);
        // Waits because the code request runs off the main thread; the server records each code by
        // phone and purpose.
        until(() -> server.smsCode(phone, "register") != null);
        type(reg, R.id.edt_code, server.smsCode(phone, "register"));
        type(reg, R.id.edt_psd, pwd);
        type(reg, R.id.edt_invite_code, incode);
        click(reg, R.id.txt_register);
        // The register screen finishes itself when sign-up succeeds; if it never finishes, until
        // fails the test after its ten-second limit.
        until(reg::isFinishing);
        // Activities launched on their own controllers get no results from each other, so the
        // register screen's result code is handed to login by hand, with an intent naming the
        // register screen so Robolectric can match it to login's request.
        shadowOf(login).receiveResult(new Intent(login, NFTRegisterActivity.class), shadowOf(reg).getResultCode(), null);
        return login;
    }

    /** Logs in by password from a logged-out state; true when the server took it. */
    static boolean pwdLogin(String phone, String pwd) {
        // Resetting toasts lets the wait below tell a new toast apart from one left by an earlier
        // step.
        UserSP.get().setToken("");
        ShadowToast.reset();
        NFTLoginActivity login = launch(NFTLoginActivity.class);
        type(login, R.id.edt_username, phone);
        type(login, R.id.edt_psd, pwd);
        click(login, R.id.txt_login);
        // Either outcome ends the wait: success finishes the screen, and rejection shows a toast.
        until(() -> login.isFinishing() || toast() != null);
        return login.isFinishing();
    }

    /** The main screen on the Me tab, once the signed-in user's info is cached. */
    static MMainActivity meLoaded() {
        MMainActivity main = me();
        // The Me tab fills the cached user info asynchronously; callers then read the invitation
        // code and verification state from it.
        until(() -> App.getInstance().getUserConfig().getUserInfoResult() != null);
        return main;
    }

    @Test
    public void logInByPassword() {
        register("13900020901", "tea901", "");
        UserSP.get().setToken("");
        NFTLoginActivity login = launch(NFTLoginActivity.class);
        // Ten digits, one short of the eleven used elsewhere; the assert right after the click
        // expects the phone-format toast.
        type(login, R.id.edt_username, "1390002090");
        type(login, R.id.edt_psd, "tea901");
        click(login, R.id.txt_login);
        assertEquals("请输入正确的手机号！", toast());
        assertFalse(pwdLogin("13900020901", "wrong901"));
        assertEquals("手机号或密码错误", toast());
        // A rejected login must leave the token that pwdLogin cleared still empty.
        assertTrue(UserSP.get().getToken().isEmpty());

        login = launch(NFTLoginActivity.class);
        type(login, R.id.edt_username, "13900020901");
        type(login, R.id.edt_psd, "tea901");
        click(login, R.id.txt_login);
        until(login::isFinishing);
        assertFalse(UserSP.get().getToken().isEmpty());
        // started also checks that the login screen's next intent targets MMainActivity, and
        // throws otherwise.
        started(login, MMainActivity.class);
    }

    @Test
    public void logInByCode() {
        NFTLoginActivity login = launch(NFTLoginActivity.class);
        click(login, R.id.txt_code_login);
        click(login, R.id.txt_get_code);
        // Asking for a code while the phone field is empty is refused with a toast.
        assertEquals("手机号不能为空！", toast());
        type(login, R.id.edt_username, "13900021001");
        click(login, R.id.txt_get_code);
        until(() -> "验证码发送成功！".equals(toast()));
        // The countdown label starts at 60s; 59s is also accepted, allowing one tick to pass
        // during the settle.
        assertTrue(shown(login, R.id.txt_get_code).matches("(60|59)s"));
        String code = server.smsCode("13900021001", "login");
        // Picks a code sure to differ from the real one: 000000, or 111111 when the real code
        // happens to be 000000.
        type(login, R.id.edt_code, code.equals("000000") ? "111111" : "000000");
        click(login, R.id.txt_login);
        until(() -> "验证码错误或已过期".equals(toast()));
        type(login, R.id.edt_code, code);
        click(login, R.id.txt_login);
        until(login::isFinishing);
        assertFalse(UserSP.get().getToken().isEmpty());
        started(login, MMainActivity.class);
    }

    @Test
    public void registerWithInvitationCode() throws Exception {
        nftLogin("13900021101");
        meLoaded();
        // Keeps the first user's own invitation code and token, so the second account can be
        // invited with it and the inviter's records queried afterwards.
        String incode = App.getInstance().getUserConfig().getUserInfoResult().getInvitationCode();
        String inviter = UserSP.get().getToken();
        UserSP.get().setToken("");

        NFTLoginActivity login = register("13900021102", "tea1102", incode);
        assertEquals("注册成功", toast());
        assertTrue(login.isFinishing());
        // Queries the server directly, sending the inviter's token in the authentication header;
        // the invitee appears with the middle four digits masked.
        HttpURLConnection c = (HttpURLConnection) new URL(server.url() + "api/user/my_invite_records?pageNumber=1&pageSize=10").openConnection();
        c.setRequestProperty("authentication", inviter);
        try (InputStream in = c.getInputStream()) {
            // The \\A delimiter makes next() return the whole response body.
            assertTrue(new Scanner(in, "UTF-8").useDelimiter("\\A").next().contains("139****1102"));
        }
        assertTrue(pwdLogin("13900021102", "tea1102"));
    }

    @Test
    public void verifyRealName() {
        nftLogin("13900021201");
        MMainActivity main = launch(MMainActivity.class);
        RecyclerView rv = main.findViewById(R.id.rv_recycler_view);
        until(() -> rv.getAdapter().getItemCount() > 0 && App.getInstance().getUserConfig().getUserInfoResult() != null);
        // Lays the list out by hand so that row views exist to click; measure(0, 0) passes
        // UNSPECIFIED specs.
        rv.measure(0, 0);
        rv.layout(0, 0, 1000, 2000);
        rv.getChildAt(0).performClick();
        // Built on its own controller rather than through launch, so the test can pause and resume
        // it later to see the refreshed auth row.
        ActivityController<NFTProductDetailActivity> detail = Robolectric.buildActivity(NFTProductDetailActivity.class,
                started(main, NFTProductDetailActivity.class)).setup();
        settle();
        click(detail.get(), R.id.llayout_auth);
        NFTPersonalCertificateActivity cert = next(detail.get(), NFTPersonalCertificateActivity.class);
        // The first attempt fills only the ID number, so the empty-name check fires.
        type(cert, R.id.edt_idcard_number, "11010119900101123X");
        click(cert, R.id.txt_commit);
        assertEquals("姓名不能为空！", toast());
        type(cert, R.id.edt_name, "王茶");
        // Seventeen characters inside spaces, one short of the eighteen used next, fails the ID
        // format check.
        type(cert, R.id.edt_idcard_number, " 11010119900101123 ");
        click(cert, R.id.txt_commit);
        assertEquals("请输入正确的身份证号码！", toast());
        type(cert, R.id.edt_idcard_number, "11010119900101123X");
        click(cert, R.id.txt_commit);
        until(cert::isFinishing);
        assertEquals("认证成功！", toast());
        NFTIdentificationSuccessActivity ok = next(cert, NFTIdentificationSuccessActivity.class);
        until(() -> !shown(ok, R.id.real_name).isEmpty());
        assertEquals("王茶", shown(ok, R.id.real_name));
        // Eighteen characters shown as the first four and the last four, with the ten between them
        // as asterisks.
        assertEquals("1101**********123X", shown(ok, R.id.id_card));

        // Pausing and resuming lets the detail screen refresh; after real-name verification its
        // auth row is gone.
        detail.pause().resume();
        assertEquals(View.GONE, detail.get().findViewById(R.id.llayout_auth).getVisibility());
        main = meLoaded();
        click(main, R.id.txt_identification);
        NFTIdentificationCenterActivity center = next(main, NFTIdentificationCenterActivity.class);
        click(center, R.id.rlyout_personal);
        // Once verified, the personal entry leads to the success screen instead of the certificate
        // form checked in the next test.
        started(center, NFTIdentificationSuccessActivity.class);
    }

    @Test
    public void companyVerificationTakesFields() {
        nftLogin("13900021301");
        MMainActivity main = meLoaded();
        click(main, R.id.txt_identification);
        NFTIdentificationCenterActivity center = next(main, NFTIdentificationCenterActivity.class);
        click(center, R.id.rlyout_personal);
        started(center, NFTPersonalCertificateActivity.class);
        // Submitting with only two fields filled must keep the form open with the typed text still
        // in place.
        click(center, R.id.rlyout_company);
        NFTCompanyIdentificationActivity company = next(center, NFTCompanyIdentificationActivity.class);
        type(company, R.id.edt_name, "某某茶业有限公司");
        type(company, R.id.edt_registration_authority, "市场监督管理局");
        click(company, R.id.txt_commit);
        assertEquals("市场监督管理局", shown(company, R.id.edt_registration_authority));
        assertFalse(company.isFinishing());
    }
}
