/*
 * Tests the older shop's account settings screens, covering profile fields, bound phone, login
 * password, shipping addresses and payment password. Each test registers and logs in a fresh phone
 * number through account and opens the profile screen from there. Checks read the screens and also
 * call the user API directly, blocking on the result, so that they confirm what the server stored.
 * Server work is asynchronous, so most checks poll with until. Results between activities are
 * passed back by hand through Robolectric's shadow receiveResult, the way Android would deliver
 * them on return.
 */
package com.evvivia.nftea.job;

import static com.evvivia.nftea.job.ShopAccountTest.await;
import static com.evvivia.nftea.job.ShopAccountTest.logIn;
import static com.evvivia.nftea.job.ShopAccountTest.opened;
import static com.evvivia.nftea.job.ShopAccountTest.register;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evvivia.go.common.net.Http;
import com.evvivia.go.common.utils.UserSP;
import com.evvivia.nftea.AppTest;
import com.evvivia.nftea.R;
import com.evvivia.nftea.api.IUserApi;
import com.evvivia.nftea.entity.response.UserAddressResponse;
import com.evvivia.nftea.entity.user.UserDetailInfoResult;
import com.evvivia.nftea.mvp.view.activity.AAddShippingAddressActivity;
import com.evvivia.nftea.mvp.view.activity.ABalanceActivity;
import com.evvivia.nftea.mvp.view.activity.ALoginActivity;
import com.evvivia.nftea.mvp.view.activity.AModifyNicknameActivity;
import com.evvivia.nftea.mvp.view.activity.AModifyPhoneActivity;
import com.evvivia.nftea.mvp.view.activity.AModifyPwdActivity;
import com.evvivia.nftea.mvp.view.activity.APayPwdActivity;
import com.evvivia.nftea.mvp.view.activity.AShippingAddressActivity;
import com.evvivia.nftea.mvp.view.activity.AUserInfoActivity;
import com.evvivia.nftea.mvp.view.activity.AddressSelectorActivity;
import com.evvivia.nftea.mvp.view.activity.MMainActivity;
import com.evvivia.nftea.mvp.view.activity.pwd.AModifyPwdOneActivity;
import com.evvivia.nftea.mvp.view.activity.pwd.ANewPayPwdActivity;
import com.evvivia.nftea.widget.UserInfoView;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

/** The older shop's profile, phone, password, addresses and payment password screens. */
public class ShopProfileTest extends AppTest {

    /**
     * Most of these screens submit with the toolbar's right-hand action, so it is used as their
     * save button.
     */
    private static final int RIGHT = R.id.go_toolbar_right;

    @Test
    public void editProfile() throws Exception {
        AUserInfoActivity info = account("13900050005");
        // A new account's nickname starts as 茶友 plus the phone's last four digits, here 0005.
        until(() -> "茶友0005".equals(value(info, R.id.uiv_nickname)));
        click(info, R.id.uiv_nickname);
        AModifyNicknameActivity nick = next(info, AModifyNicknameActivity.class);
        // A single character fails the 2-16 length rule and is rejected with a toast before any
        // request is sent.
        type(nick, R.id.et_nickname, "茶");
        click(nick, RIGHT);
        assertEquals("请输入长度位2-16的昵称(-_-)", toast());
        type(nick, R.id.et_nickname, "老茶客");
        click(nick, RIGHT);
        until(() -> "设置成功！".equals(toast()) && "老茶客".equals(value(info, R.id.uiv_nickname)));

        click(info, R.id.uiv_birthday);
        View picker = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        int[] date = {1990, 1, 1};
        // The date dialog's NumberPickers are found depth-first and taken in year, month, day
        // order; the chosen date then shows unpadded as 1990-1-1.
        for (int i = 0; i < 3; i++) {
            views(picker, NumberPicker.class).get(i).setValue(date[i]);
        }
        byText(picker, "确定").performClick();
        until(() -> "1990-1-1".equals(value(info, R.id.uiv_birthday)));

        click(info, R.id.uiv_sex);
        ShadowDialog.getLatestDialog().findViewById(R.id.go_tv_female).performClick();
        until(() -> "女".equals(profile().getSexDesc()));

        shadowOf(info.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE);
        click(info, R.id.rl_avatar_layout);
        byText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "拍照").performClick();
        Intent camera = shadowOf(info).getNextStartedActivityForResult().intent;
        shadowOf(info).receiveResult(camera, Activity.RESULT_OK,
                new Intent().putExtra("data", Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888)));
        // The avatar counts as uploaded once its URL points under the test server's files path,
        // and reading the first byte from that URL shows the file was stored.
        until(() -> profile().getAvatar().startsWith(server.url() + "files/"));
        try (InputStream in = new URL(profile().getAvatar()).openStream()) {
            assertTrue(in.read() >= 0);
        }
    }

    @Test
    public void changeBoundPhone() {
        AUserInfoActivity info = account("13900050006");
        click(info, R.id.uiv_bind_phone);
        AModifyPhoneActivity phone = next(info, AModifyPhoneActivity.class);
        // Asking for a code with the phone field empty is refused with a toast.
        click(phone, R.id.cdtv_original_code);
        assertEquals("请输入正确的手机号", toast());
        type(phone, R.id.et_original_phone, "13900050006");
        click(phone, R.id.cdtv_original_code);
        until(() -> server.smsCode("13900050006", "ValidOldPhone") != null);
        click(phone, RIGHT);
        assertEquals("请输入6位验证码", toast());
        type(phone, R.id.et_original_code, server.smsCode("13900050006", "ValidOldPhone"));
        click(phone, RIGHT);
        // The new-phone section appears only after the old phone's code has been verified by the
        // server.
        until(() -> phone.findViewById(R.id.ll_new_layout).getVisibility() == View.VISIBLE);
        type(phone, R.id.et_new_phone, "13900050060");
        click(phone, R.id.cdtv_new_code);
        until(() -> server.smsCode("13900050060", "BindNewPhone") != null);
        type(phone, R.id.et_new_code, server.smsCode("13900050060", "BindNewPhone"));
        click(phone, RIGHT);
        // A new phone and code are not enough; the invite code field must also be filled.
        assertEquals("请输入邀请码", toast());
        type(phone, R.id.et_yaoqing_code, "A1");
        click(phone, RIGHT);
        // On success the change screen finishes and the profile shows the new number masked as
        // 139****0060; the login below then proves the account answers to the new phone with its
        // old password.
        until(() -> phone.isFinishing() && "139****0060".equals(value(info, R.id.uiv_bind_phone)));
        ALoginActivity login = launch(ALoginActivity.class);
        logIn(login, "13900050060", "abc123");
        opened(login, MMainActivity.class);
    }

    @Test
    public void changeLoginPassword() {
        AUserInfoActivity info = account("13900050007");
        click(info, R.id.uiv_modify_pwd);
        AModifyPwdActivity pwd = next(info, AModifyPwdActivity.class);
        // abc12 has five characters, below the 6-16 range; abc124 passes the length check but is
        // refused by the server as the wrong original password.
        type(pwd, R.id.et_original_pwd, "abc12");
        click(pwd, RIGHT);
        assertEquals("请输入6-16位密码", toast());
        type(pwd, R.id.et_original_pwd, "abc124");
        click(pwd, RIGHT);
        until(() -> "原密码错误".equals(toast()));
        type(pwd, R.id.et_original_pwd, "abc123");
        click(pwd, RIGHT);
        until(() -> pwd.findViewById(R.id.ll_new_layout).getVisibility() == View.VISIBLE);
        type(pwd, R.id.et_new_pwd, "new456");
        type(pwd, R.id.et_new_pwd_again, "new457");
        click(pwd, RIGHT);
        assertEquals("两次密码输入不同", toast());
        type(pwd, R.id.et_new_pwd_again, "new456");
        click(pwd, RIGHT);
        until(() -> "密码修改成功".equals(toast()));
        // Changing the password logs the user out: both screens finish, the saved token becomes
        // empty and the login screen opens, where the old password no longer works.
        assertTrue(info.isFinishing() && pwd.isFinishing());
        assertEquals("", UserSP.get().getToken());
        ALoginActivity login = next(pwd, ALoginActivity.class);
        logIn(login, "13900050007", "abc123");
        until(() -> "手机号或密码错误".equals(toast()));
        logIn(login, "13900050007", "new456");
        opened(login, MMainActivity.class);
    }

    @Test
    public void shippingAddresses() {
        AUserInfoActivity info = account("13900050008");
        click(info, R.id.uiv_shipping_address);
        AShippingAddressActivity list = next(info, AShippingAddressActivity.class);
        AAddShippingAddressActivity add = child(list, R.id.ll_add_address, AAddShippingAddressActivity.class);
        // Each press of save shows the next validation toast in order: contact, area, phone,
        // detail address, then the 5-120 character length (文三路 is 3 characters, 文三路100号 is 7).
        click(add, RIGHT);
        assertEquals("请填写联系人", toast());
        type(add, R.id.et_recipient, "张三");
        click(add, RIGHT);
        assertEquals("请选择地区", toast());
        pickArea(add, "浙江省", "杭州市", "西湖区");
        assertEquals("浙江省杭州市西湖区", text(add.getWindow().getDecorView(), R.id.tv_area));
        click(add, RIGHT);
        assertEquals("请填写正确手机号码", toast());
        type(add, R.id.et_phone, "13900050008");
        click(add, RIGHT);
        assertEquals("请填写详细地址", toast());
        type(add, R.id.et_details_address, "文三路");
        click(add, RIGHT);
        assertEquals("请输入5-120个字", toast());
        type(add, R.id.et_details_address, "文三路100号");
        done(list, add);
        // The first address gets the label shown on row 0.
        until(() -> rows(list) == 1 && row(list, 0, R.id.tv_label).getVisibility() == View.VISIBLE);

        add = child(list, R.id.ll_add_address, AAddShippingAddressActivity.class);
        type(add, R.id.et_recipient, "李四");
        type(add, R.id.et_phone, "13900050080");
        pickArea(add, "福建省", "宁德市", "福鼎市");
        type(add, R.id.et_details_address, "太姥山路8号");
        done(list, add);
        until(() -> rows(list) == 2);

        // The edit icon on row 0 opens the same add screen with that address filled in; changing
        // the detail line must show at the end of row 0's address.
        AAddShippingAddressActivity edit = child(list, 0, R.id.iv_edit);
        type(edit, R.id.et_details_address, "文三路200号");
        done(list, edit);
        until(() -> text(row(list, 0, R.id.tv_address), R.id.tv_address).endsWith("文三路200号"));

        row(list, 1, R.id.tv_default).performClick();
        // Setting row 1 as default shows up on the server. Deleting that default leaves one
        // address, and row 0's label is visible again.
        until(() -> addresses().get(1).getIsDefault() == 1);
        row(list, 1, R.id.tv_delete).performClick();
        until(() -> addresses().size() == 1 && rows(list) == 1 && row(list, 0, R.id.tv_label).getVisibility() == View.VISIBLE);

        AShippingAddressActivity.toThisActivity(info, AShippingAddressActivity.SELECT);
        AShippingAddressActivity select = next(info, AShippingAddressActivity.class);
        until(() -> rows(select) == 1);
        row(select, 0, 0).performClick();
        // In select mode a row tap finishes with result code 100 and hands the chosen address back
        // as a parcelable under select_address.
        assertEquals(100, shadowOf(select).getResultCode());
        UserAddressResponse picked = shadowOf(select).getResultIntent().getParcelableExtra("select_address");
        assertEquals("张三", picked.getName());

        edit = child(list, 0, R.id.iv_edit);
        click(edit, R.id.tv_delete);
        assertEquals("确定删除该收货地址?", text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.go_tv_title));
        ShadowDialog.getLatestDialog().findViewById(R.id.go_btn_right).performClick();
        // Deleting from the edit screen finishes it on confirm, so done below skips the save
        // button and only hands the result back.
        until(edit::isFinishing);
        done(list, edit);
        until(() -> rows(list) == 0 && addresses().isEmpty());
    }

    @Test
    public void payPassword() {
        account("13900050032");
        APayPwdActivity set = launch(APayPwdActivity.class);
        type(set, R.id.cet_pwd, "123456");
        type(set, R.id.cet_pwd_again, "123457");
        click(set, R.id.btn_complete);
        assertEquals("两次密码不一致", toast());
        type(set, R.id.cet_pwd_again, "123456");
        click(set, R.id.btn_complete);
        until(() -> "设置成功！".equals(toast()));
        ABalanceActivity balance = next(set, ABalanceActivity.class);

        click(balance, R.id.xgmm);
        AModifyPwdOneActivity one = next(balance, AModifyPwdOneActivity.class);
        click(one, R.id.cdtv_get_code);
        assertEquals("请输入正确的手机号", toast());
        type(one, R.id.cet_input_phone, "13900050032");
        click(one, R.id.cdtv_get_code);
        until(() -> server.smsCode("13900050032", "ValidOldPhone") != null);
        click(one, RIGHT);
        assertEquals("请输入6位验证码", toast());
        type(one, R.id.cet_input_code, server.smsCode("13900050032", "ValidOldPhone"));
        click(one, RIGHT);
        // The code is correct, so the next step screen for the new payment password is expected to
        // open.
        ANewPayPwdActivity reset = await(one, ANewPayPwdActivity.class);
        type(reset, R.id.cet_pwd, "654321");
        type(reset, R.id.cet_pwd_again, "654320");
        click(reset, R.id.btn_complete);
        assertEquals("两次密码不一致", toast());
        type(reset, R.id.cet_pwd_again, "654321");
        click(reset, R.id.btn_complete);
        until(() -> "设置成功！".equals(toast()) && reset.isFinishing());
        started(reset, ABalanceActivity.class);
        // The stored payment password is now 654321, so a direct call that does not carry it is
        // refused with the wrong-old-password message.
        assertEquals("原支付密码错误", Http.get().apiService(IUserApi.class).setPayPassword("111111", "123456").blockingFirst().getMessage());
    }

    /** A registered legacy account, logged in through ALoginActivity; returns its profile screen. */
    private static AUserInfoActivity account(String phone) {
        // Every account uses abc123 as its login password, which the password and phone tests rely
        // on.
        ALoginActivity login = register(phone, "abc123");
        logIn(login, phone, "abc123");
        opened(login, MMainActivity.class);
        return launch(AUserInfoActivity.class);
    }

    private static UserDetailInfoResult profile() {
        // Calls the user API directly and blocks until it answers, so checks see what the server
        // stored rather than what the screen shows.
        return Http.get().apiService(IUserApi.class).getUserInfo().blockingFirst().getData();
    }

    private static List<UserAddressResponse> addresses() {
        return Http.get().apiService(IUserApi.class).getAddressList().blockingFirst().getData();
    }

    private static String value(Activity a, int id) {
        // Profile rows are UserInfoView widgets; this reads the value shown on the right of a row.
        return ((UserInfoView) a.findViewById(id)).getValue();
    }

    /** Taps the view (or the list row's child) that opens a screen for a result, and opens it. */
    private static <T extends Activity> T child(Activity from, int id, Class<T> cls) {
        click(from, id);
        return next(from, cls);
    }

    private static AAddShippingAddressActivity child(AShippingAddressActivity list, int pos, int id) {
        row(list, pos, id).performClick();
        return next(list, AAddShippingAddressActivity.class);
    }

    /** Saves the address screen and hands its result back to the list, as Android does on return. */
    private static void done(Activity list, Activity child) {
        // Saves only when the child is still open, then waits for it to finish, so that the result
        // code and intent are set before they are forwarded.
        if (!child.isFinishing()) {
            click(child, RIGHT);
            until(child::isFinishing);
        }
        // The result is sent with the child's own intent as the request, matching the intent the
        // list used to open it.
        shadowOf(list).receiveResult(child.getIntent(), shadowOf(child).getResultCode(), shadowOf(child).getResultIntent());
        settle();
    }

    private static void pickArea(AAddShippingAddressActivity add, String... names) {
        click(add, R.id.ll_select_area);
        AddressSelectorActivity sel = next(add, AddressSelectorActivity.class);
        for (String name : names) {
            // Each level of the area list loads asynchronously, so the test waits for the name to
            // appear before tapping it; the selector finishes after the last level is chosen.
            until(() -> byText(sel.findViewById(R.id.rv_recycler_view), name) != null);
            byText(sel.findViewById(R.id.rv_recycler_view), name).performClick();
        }
        until(sel::isFinishing);
        shadowOf(add).receiveResult(sel.getIntent(), shadowOf(sel).getResultCode(), shadowOf(sel).getResultIntent());
    }

    private static int rows(Activity a) {
        return ((RecyclerView) a.findViewById(R.id.rv_recycler_view)).getAdapter().getItemCount();
    }

    /** A child of a list row (id 0: the row itself). */
    private static View row(Activity a, int pos, int id) {
        RecyclerView rv = a.findViewById(R.id.rv_recycler_view);
        // Lays out the list at a fixed 1080x1920 so that view holders exist;
        // findViewHolderForAdapterPosition has nothing to return for a list that was never laid
        // out.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        View item = rv.findViewHolderForAdapterPosition(pos).itemView;
        return id == 0 ? item : item.findViewById(id);
    }

    private static TextView byText(View root, String text) {
        // Returns null when no TextView matches, which lets until poll for text that has not
        // loaded yet.
        return views(root, TextView.class).stream().filter(v -> text.contentEquals(v.getText())).findFirst().orElse(null);
    }

    /**
     * Walks the tree depth-first, root before children, so matches come back in layout order;
     * editProfile relies on this order for its year, month and day pickers.
     */
    private static <T extends View> List<T> views(View root, Class<T> cls) {
        List<T> out = new ArrayList<>();
        if (cls.isInstance(root)) {
            out.add(cls.cast(root));
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                out.addAll(views(((ViewGroup) root).getChildAt(i), cls));
            }
        }
        return out;
    }
}
