package com.evvivia.nftea.job;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.evvivia.go.common.utils.UserSP;
import com.evvivia.nftea.AppTest;
import com.evvivia.nftea.R;
import com.evvivia.nftea.mvp.view.activity.ALoginActivity;
import com.evvivia.nftea.mvp.view.activity.MMainActivity;
import com.google.gson.Gson;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.List;
import java.util.Map;
import java.util.Scanner;

/** Legacy-shop jobs: accounts and orders set up through the server's API, sign-in through ALoginActivity. */
abstract class ShopJobTest extends AppTest {

    /** Signs up through the API (password "abc123"), optionally with an inviter's code. */
    static void register(String phone, String invite) {
        UserSP.get().setToken("");
        api("common/msg.json", "msgType", "Register", "phone", phone);
        String t = (String) api("auth/phoneCode.json", "phone", phone, "code", server.smsCode(phone, "Register")).get("data");
        if (invite != null) api("auth/inviteCode.json", "token", t, "inviteCode", invite);
        api("auth/setPassword.json", "token", t, "password", "abc123");
    }

    /** Registers the phone if new and logs in on the old login screen; pay password "123456". */
    static void login(String phone) {
        UserSP.get().setToken("");
        if (api("auth/login.json", "phone", phone, "password", "abc123").get("data") == null) register(phone, null);
        ALoginActivity login = launch(ALoginActivity.class);
        type(login, R.id.cet_input_phone, phone);
        type(login, R.id.cet_input_pwd, "abc123");
        click(login, R.id.tv_login);
        until(() -> !UserSP.get().getToken().isEmpty());
        started(login, MMainActivity.class);
        api("app_user/setPayPassword.json", "newPassword", "123456");
    }

    /** A legacy order of one 250g tea (168.00 + 10.00 postage) for the signed-in user, paid from the balance; returns its id. */
    static String paidOrder(String phone) {
        server.setBalance(phone, "500.00");
        String id = order(phone);
        api("order/balancePay.json", "orderId", id, "password", "123456");
        return id;
    }

    static String order(String phone) {
        String addr = id(api("address/addAddress.json", "name", "张三", "phone", phone, "address", "浙江省杭州市",
                "detailAddress", "西湖区文三路100号").get("data"));
        Map<?, ?> fill = data(api("order/fillOrder.json", "priceId", "1001", "amount", "1"));
        return id(data(api("order/order.json", "tempOrderNo", (String) fill.get("tempOrderNo"), "addressId", addr)).get("id"));
    }

    /** The id of an order's first goods line. */
    static String line(String order) {
        return id(((Map<?, ?>) ((List<?>) data(api("order/orderDetail.json", "id", order)).get("goods")).get(0)).get("id"));
    }

    static View item(Activity a, int rv, int pos) {
        return item(a.findViewById(rv), pos);
    }

    /** The row at a position of a RecyclerView, laid out as on screen. */
    static View item(View rv, int pos) {
        RecyclerView list = (RecyclerView) rv;
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        return list.findViewHolderForAdapterPosition(pos).itemView;
    }

    static Map<?, ?> data(Map<String, Object> envelope) {
        return (Map<?, ?>) envelope.get("data");
    }

    static String id(Object n) {
        return String.valueOf(((Number) n).longValue());
    }

    /** A call as the signed-in user (setup and checks only); returns the envelope. */
    @SuppressWarnings("unchecked")
    static Map<String, Object> api(String path, String... kv) {
        try {
            StringBuilder q = new StringBuilder(server.url() + path + "?");
            for (int i = 0; i < kv.length; i += 2) q.append(kv[i]).append('=').append(URLEncoder.encode(kv[i + 1], "UTF-8")).append('&');
            HttpURLConnection c = (HttpURLConnection) new URL(q.toString()).openConnection();
            c.setRequestMethod("POST");
            c.setRequestProperty("authentication", UserSP.get().getToken());
            try (InputStream in = c.getInputStream()) {
                return new Gson().fromJson(new Scanner(in, "UTF-8").useDelimiter("\\A").next(), Map.class);
            }
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
