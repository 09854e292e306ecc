/*
 * Checks the account screens reached from the Me tab's header and settings: editing the nickname,
 * signature and avatar, changing the login password and mobile number, reading messages, sending
 * feedback and logging out. Each test logs in or registers a fresh number and walks the screens
 * with the AppTest helpers. It then checks the result on screen and, where it matters, on the test
 * server through pwdLogin, server.smsCode or server.feedback, or in the stored token. setting and
 * accountSafe chain from a loaded Me tab into the settings and account-safety screens. dialog
 * answers the dialog shown last, so it must run right after the tap that opens it.
 */
package com.evvivia.nftea.job;

import static com.evvivia.nftea.job.NftAccountTest.meLoaded;
import static com.evvivia.nftea.job.NftAccountTest.pwdLogin;
import static com.evvivia.nftea.job.NftAccountTest.register;
import static com.evvivia.nftea.job.NftAccountTest.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evvivia.go.common.utils.UserSP;
import com.evvivia.nftea.AppTest;
import com.evvivia.nftea.R;
import com.evvivia.nftea.mvp.view.activity.MMainActivity;
import com.evvivia.nftea.mvp.view.activity.shop.NFTAccountConfirmActivity;
import com.evvivia.nftea.mvp.view.activity.shop.NFTAccountSafeActivity;
import com.evvivia.nftea.mvp.view.activity.shop.NFTFeedbackActivity;
import com.evvivia.nftea.mvp.view.activity.shop.NFTMyInfoActivity;
import com.evvivia.nftea.mvp.view.activity.shop.NFTMyNewsActivity;
import com.evvivia.nftea.mvp.view.activity.shop.NFTPersonalInfoActivity;
import com.evvivia.nftea.mvp.view.activity.shop.NFTSettingActivity;
import com.evvivia.nftea.mvp.view.activity.shop.NFTUpdateMobileSubmitActivity;
import com.evvivia.nftea.mvp.view.activity.shop.NFTUpdatePhonenumberActivity;
import com.evvivia.nftea.mvp.view.activity.shop.NFTUpdatePsdActivity;

import java.io.File;
import java.io.IOException;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** Profile, login password, mobile number, messages, feedback, log out; all from the Me tab. */
public class NftProfileTest extends AppTest {

    private static NFTSettingActivity setting(MMainActivity main) {
        click(main, R.id.txt_setting);
        return next(main, NFTSettingActivity.class);
    }

    private static NFTAccountSafeActivity accountSafe() {
        // Starts from meLoaded, so the session must already be set when this is called.
        NFTSettingActivity setting = setting(meLoaded());
        click(setting, R.id.txt_account_safe);
        return next(setting, NFTAccountSafeActivity.class);
    }

    /** Types into the latest dialog's field (if any) and taps its button. */
    private static void dialog(String input, int button) {
        // getLatestDialog is the dialog shown most recently, so dialog must follow the tap that
        // opens it; callers pass null input for the photo chooser and the logout prompt.
        Dialog d = ShadowDialog.getLatestDialog();
        if (input != null) ((TextView) d.findViewById(R.id.edt_dialog_name)).setText(input);
        d.findViewById(button).performClick();
        settle();
    }

    @Test
    public void editProfile() throws IOException {
        nftLogin("13900022501");
        MMainActivity main = meLoaded();
        click(main, R.id.llyout_header);
        NFTMyInfoActivity info = next(main, NFTMyInfoActivity.class);
        click(info, R.id.rlyout_username);
        // An empty nickname is rejected with a toast before the real one is sent.
        dialog("", R.id.txt_dialog_confirm);
        assertEquals("昵称不能为空！", toast());
        dialog("新茶友", R.id.txt_dialog_confirm);
        click(info, R.id.rlyout_sign);
        dialog("一杯好茶", R.id.txt_dialog_confirm);
        // Waits on the signature, the later of the two edits, then checks the nickname both on
        // this screen and on a freshly loaded Me tab.
        until(() -> "一杯好茶".equals(shown(info, R.id.txt_sign)));
        assertEquals("新茶友", shown(info, R.id.txt_name));
        assertEquals("新茶友", shown(meLoaded(), R.id.txt_nickname));

        // main is still the Me screen from the start of the test, and the avatar screen is reached
        // from it.
        click(main, R.id.img_avatar);
        NFTPersonalInfoActivity avatar = next(main, NFTPersonalInfoActivity.class);
        click(avatar, R.id.rlyout_icon);
        dialog(null, R.id.btn_camera);
        // The camera is started for a result, and its output extra must be a content URI.
        Intent camera = shadowOf(avatar).getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        // the camera and the cropper are handed content URIs: a file URI throws on Android 7 and later
        assertEquals("content", ((Uri) camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT)).getScheme());
        // An empty hand.jpg is created in external storage before the camera's OK result (-1,
        // Activity.RESULT_OK) arrives with no data intent; the screen is then expected to start
        // the cropper with a content URI.
        File shot = new File(Environment.getExternalStorageDirectory(), "hand.jpg");
        shot.getParentFile().mkdirs();
        shot.createNewFile();
        shadowOf(avatar).receiveResult(camera, -1, null);
        assertEquals("content", shadowOf(avatar).getNextStartedActivityForResult().intent.getData().getScheme());
        dialog(null, R.id.btn_photo_album);
        Intent pick = shadowOf(avatar).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        // The album's result names an image by content URI, and the screen answers with a crop
        // request.
        shadowOf(avatar).receiveResult(pick, -1, new Intent().setData(Uri.parse("content://media/external/images/media/7")));
        Intent crop = shadowOf(avatar).getNextStartedActivityForResult().intent;
        assertEquals("com.android.camera.action.CROP", crop.getAction());
        Bitmap picked = Bitmap.createBitmap(150, 150, Bitmap.Config.ARGB_8888);
        shadowOf(avatar).receiveResult(crop, -1, new Intent().putExtra("data", picked));
        // assertSame checks that the screen shows the very bitmap the cropper returned in its data
        // extra, not another bitmap.
        assertSame(picked, ((BitmapDrawable) ((ImageView) avatar.findViewById(R.id.img_icon)).getDrawable()).getBitmap());
    }

    @Test
    public void changeLoginPassword() {
        register("13900022601", "old2601", "");
        NFTAccountSafeActivity safe = accountSafe();
        click(safe, R.id.rlyout_update_psd);
        NFTUpdatePsdActivity psd = next(safe, NFTUpdatePsdActivity.class);
        type(psd, R.id.edt_old_psd, "old2601");
        type(psd, R.id.edt_new_psd, "new2601");
        // The confirmation differs from the new password by one character, so the mismatch toast
        // must come first.
        type(psd, R.id.edt_new_psd_again, "new2602");
        click(psd, R.id.txt_commit);
        assertEquals("两次输入的密码不一致！", toast());
        type(psd, R.id.edt_new_psd_again, "new2601");
        click(psd, R.id.txt_commit);
        until(psd::isFinishing);
        assertEquals("密码修改成功！", toast());
        // The change is checked by logging in again: the old password must fail and the new one
        // must succeed.
        assertFalse(pwdLogin("13900022601", "old2601"));
        assertTrue(pwdLogin("13900022601", "new2601"));
    }

    @Test
    public void changeMobileNumber() {
        register("13900022701", "tea2701", "");
        NFTAccountSafeActivity safe = accountSafe();
        click(safe, R.id.rlyout_update_phonenumber);
        NFTUpdatePhonenumberActivity phone = next(safe, NFTUpdatePhonenumberActivity.class);
        // The screen shows the current number in full before confirmation.
        assertEquals("13900022701", shown(phone, R.id.txt_phonenumber));
        click(phone, R.id.txt_commit);
        NFTAccountConfirmActivity confirm = next(phone, NFTAccountConfirmActivity.class);
        click(confirm, R.id.txt_commit);
        // Committing without a code is refused; the code is then requested and read from the
        // server under the update_mobile scene for the old number.
        assertEquals("请输入手机验证码", toast());
        click(confirm, R.id.txt_get_code);
        until(() -> server.smsCode("13900022701", "update_mobile") != null);
        type(confirm, R.id.edt_code, server.smsCode("13900022701", "update_mobile"));
        click(confirm, R.id.txt_commit);
        NFTUpdateMobileSubmitActivity submit = next(confirm, NFTUpdateMobileSubmitActivity.class);
        click(submit, R.id.txt_get_code);
        // The submit screen asks for the new number before it sends a code; that code is filed
        // under update_mobile_new_mobile for the new number.
        assertEquals("请输入新手机号", toast());
        type(submit, R.id.new_mobile_edit, "13900022702");
        click(submit, R.id.txt_get_code);
        until(() -> server.smsCode("13900022702", "update_mobile_new_mobile") != null);
        type(submit, R.id.edt_code, server.smsCode("13900022702", "update_mobile_new_mobile"));
        click(submit, R.id.txt_commit);
        until(submit::isFinishing);
        assertEquals("修改成功", toast());
        // The password stays and the number moves: the old number no longer logs in, and the new
        // one does with tea2701.
        assertFalse(pwdLogin("13900022701", "tea2701"));
        assertTrue(pwdLogin("13900022702", "tea2701"));
    }

    @Test
    public void readMessages() {
        nftLogin("13900022801");
        MMainActivity main = meLoaded();
        click(main, R.id.txt_news);
        NFTMyNewsActivity news = next(main, NFTMyNewsActivity.class);
        RecyclerView rv = news.findViewById(R.id.rv_recycler_view);
        // Waits for the single welcome message a new account has.
        until(() -> rv.getAdapter().getItemCount() == 1);
        // A RecyclerView has no child views until it is measured and laid out, so it is given a
        // 1000 by 2000 box before getChildAt(0) is read.
        rv.measure(0, 0);
        rv.layout(0, 0, 1000, 2000);
        assertEquals("欢迎加入", text(rv.getChildAt(0), R.id.txt_item_type));
    }

    @Test
    public void sendFeedback() {
        nftLogin("13900022901");
        NFTSettingActivity setting = setting(meLoaded());
        click(setting, R.id.txt_feedback);
        NFTFeedbackActivity feedback = next(setting, NFTFeedbackActivity.class);
        click(feedback, R.id.txt_commit);
        assertEquals("请输入您的宝贵意见", toast());
        // The suffix ties the text to this test's account, so the server's feedback list can be
        // searched for it.
        type(feedback, R.id.edt_content, "希望多上白茶 2901");
        click(feedback, R.id.txt_commit);
        until(feedback::isFinishing);
        assertEquals("感谢您的反馈，我们会尽快处理", toast());
        assertTrue(server.feedback().contains("希望多上白茶 2901"));
    }

    @Test
    public void logOut() {
        nftLogin("13900023001");
        // Built through a controller, unlike me(), so the same screen can be paused and resumed
        // after logging out.
        ActivityController<MMainActivity> main = Robolectric.buildActivity(MMainActivity.class).setup();
        ((ViewGroup) main.get().findViewById(R.id.tab_bottom_nav)).getChildAt(2).performClick();
        // Tab 2 is the Me tab; the wait on the mobile's last four digits shows the profile has
        // loaded.
        until(() -> shown(main.get(), R.id.txt_mobile).endsWith("3001"));
        NFTSettingActivity setting = setting(main.get());
        click(setting, R.id.txt_logout);
        // go_btn_right confirms the logout prompt.
        dialog(null, R.id.go_btn_right);
        assertTrue(setting.isFinishing());
        assertEquals("退出登录成功", toast());
        assertTrue(UserSP.get().getToken().isEmpty());
        // Pausing and resuming makes the Me tab read the cleared session, so it shows the login
        // prompt again.
        main.pause().resume();
        assertEquals("点击登录", shown(main.get(), R.id.txt_nickname));
    }
}
