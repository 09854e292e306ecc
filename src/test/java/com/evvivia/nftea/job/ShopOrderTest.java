/*
 * Drives the older shop's buying flow end to end, from the product detail screen through
 * settlement, payment, group buy, order management, logistics and reviews. Each test logs in its
 * own phone number, so the orders and balances it checks never collide with another test's. Static
 * helpers set up state quickly through the JSON API. Screen helpers feed the activities of each
 * screen change by hand: the test takes the intent one activity starts, launches the next activity
 * with it, and hands any result back through Robolectric's shadows, calling settle after clicks so
 * that queued work runs before assertions.
 */
package com.evvivia.nftea.job;

import static com.evvivia.nftea.job.ShopBrowseTest.product;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.RatingBar;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.evvivia.nftea.R;
import com.evvivia.nftea.mvp.view.activity.ABalanceActivity;
import com.evvivia.nftea.mvp.view.activity.AEvaluationCenterActivity;
import com.evvivia.nftea.mvp.view.activity.AEvaluationDetailsActivity;
import com.evvivia.nftea.mvp.view.activity.AShippingAddressActivity;
import com.evvivia.nftea.mvp.view.activity.LookLogisticsInfoActivity;
import com.evvivia.nftea.mvp.view.activity.OOrderDetailsActivity;
import com.evvivia.nftea.mvp.view.activity.OOrderCommentActivity;
import com.evvivia.nftea.mvp.view.activity.OOrderManagerActivity;
import com.evvivia.nftea.mvp.view.activity.OOrderSettlementActivity;
import com.evvivia.nftea.mvp.view.activity.OPayActivity;
import com.evvivia.nftea.mvp.view.activity.PFightListActivity;
import com.evvivia.nftea.mvp.view.activity.PJoinFightActivity;
import com.evvivia.nftea.mvp.view.activity.PPaySuccessFightActivity;
import com.evvivia.nftea.mvp.view.activity.PProductDetailsActivity;
import com.evvivia.nftea.mvp.view.activity.PayResultActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.util.List;
import java.util.Map;

/** The older shop's settlement, payment, group buy, order management, delivery and reviews. */
public class ShopOrderTest extends ShopJobTest {

    /** Buys goods from its detail screen through the spec dialog (first spec, one piece); returns the settlement screen. */
    static OOrderSettlementActivity buyNow(int goodsId, int type, int button) {
        // The button id picks the path into the spec dialog: buy now, open a group or join a
        // group. The dialog's first spec row is selected before Complete, and settle is called
        // after each step so that the selection reaches the dialog before it is confirmed.
        PProductDetailsActivity p = product(goodsId, type);
        click(p, button);
        Dialog d = ShadowDialog.getLatestDialog();
        row((RecyclerView) d.findViewById(R.id.rv_recycler_view), 0);
        settle();
        d.findViewById(R.id.btnComplete).performClick();
        settle();
        return next(p, OOrderSettlementActivity.class);
    }

    /**
     * Searches from the window's decor view, so ids inside included layouts and toolbars are found
     * as well as ids in the content view.
     */
    static String view(android.app.Activity a, int id) {
        return text(a.getWindow().getDecorView(), id);
    }

    /**
     * Shorthand that calls the API and unwraps the payload, so callers can read fields such as
     * tempOrderNo or statusDesc straight from the returned map.
     */
    static Map<?, ?> data(String path, String... kv) throws Exception {
        return data(api(path, kv));
    }

    /**
     * Adds one fixed address for the logged-in account. The name 张三 is what submitOrder and the
     * address list expect to see once it is picked.
     */
    static void address() throws Exception {
        api("address/addAddress.json", "name", "张三", "phone", "13900069999",
                "address", "浙江省杭州市西湖区", "detailAddress", "龙井路1号茶园");
    }

    /** Logs in a buyer (pay password 123456) with an address and a balance of 500. */
    static void payer(String phone) throws Exception {
        // The order matters: login comes first so that the address is added to this account, then
        // the server balance is set directly for that phone.
        login(phone);
        address();
        server.setBalance(phone, "500.00");
    }

    /** Places an unpaid order of one sku through the API (test setup); returns its id. */
    static long placeOrder(String sku) throws Exception {
        // Takes the first saved address, so payer (or address) must have run first. The JSON id
        // comes back as a Double and is narrowed to long before being sent back as a string.
        Object addr = ((Map<?, ?>) ((List<?>) api("address/listAddress.json").get("data")).get(0)).get("id");
        // fillOrder only reserves a temporary order number for one piece of the sku; order.json
        // turns it into a real unpaid order bound to the address.
        String temp = (String) data("order/fillOrder.json", "priceId", sku, "amount", "1").get("tempOrderNo");
        return ((Double) data("order/order.json", "addressId", String.valueOf(((Double) addr).longValue()), "tempOrderNo", temp).get("id")).longValue();
    }

    static void paid(long id) throws Exception {
        // Pays with the 123456 pay password that payer's comment assumes; this moves the order out
        // of the unpaid state without going through the pay screen.
        api("order/balancePay.json", "orderId", String.valueOf(id), "password", "123456");
    }

    static String status(long id) throws Exception {
        return (String) data("order/orderDetail.json", "id", String.valueOf(id)).get("statusDesc");
    }

    static RecyclerView tab(ViewPager vp, int i) {
        // Finds the list inside the fragment on page i. getView is null until that page's fragment
        // has been created, so the callers move the pager to the page and settle before reading a
        // page other than the current one.
        return ((FragmentPagerAdapter) vp.getAdapter()).getItem(i).getView().findViewById(R.id.rv_recycler_view);
    }

    static void confirm(String title) {
        // Checks the title so that the test fails if a different dialog opened; it then presses
        // the right-hand (confirm) button.
        Dialog d = ShadowDialog.getLatestDialog();
        assertEquals(title, text(d.findViewById(android.R.id.content), R.id.go_tv_title));
        d.findViewById(R.id.go_btn_right).performClick();
        settle();
    }

    static void payByBalance(OPayActivity pay) {
        // Ticks balance first, because the six-digit keyboard dialog is opened only by Go Pay on
        // the balance route. The loop taps the first six keys, one tap per digit.
        click(pay, R.id.cb_balance);
        click(pay, R.id.btnGoPay);
        GridView keys = ShadowDialog.getLatestDialog().findViewById(R.id.gv_keyboard);
        for (int i = 0; i < 6; i++) keys.performItemClick(null, i, i);
        settle();
    }

    @Test
    public void submitOrder() throws Exception {
        login("13900060003");
        // Called before buying so that pickCoupon later finds a coupon to tick.
        api("discount/getGift.json");
        OOrderSettlementActivity s = buyNow(1, 1, R.id.tv_buy_now);
        // Worked numbers: goods ¥168.00 plus ¥10 more gives ¥178.00; the coupon takes ¥20 off,
        // giving ¥158.00, which is the 20.0 discountMoney saved on the order.
        assertEquals("¥168.00", view(s, R.id.goodsPrice));
        assertEquals("¥178.00", view(s, R.id.totalPrice));
        click(s, R.id.btn_submit_order);
        // Submitting with no address chosen must stop at a toast and not open the pay screen.
        assertEquals("你还没有选择收货地址哦！", toast());

        address();
        pickAddress(s);
        assertEquals("张三", view(s, R.id.tv_username));

        pickCoupon(s);
        assertEquals("¥158.00", view(s, R.id.totalPrice));
        // choosing the address again drops the coupon from the shown price and from the order
        pickAddress(s);
        assertEquals("¥178.00", view(s, R.id.totalPrice));
        click(s, R.id.btn_submit_order);
        // The order opened right after re-picking the address is charged the full ¥178.00, which
        // proves that the dropped coupon was not sent to the server.
        assertEquals("¥178.00", view(next(s, OPayActivity.class), R.id.payAmount));

        s = buyNow(1, 1, R.id.tv_buy_now);
        pickAddress(s);
        pickCoupon(s);
        assertEquals("¥158.00", view(s, R.id.totalPrice));
        type(s, R.id.et_remark, "请尽快发货");
        click(s, R.id.btn_submit_order);
        OPayActivity pay = next(s, OPayActivity.class);
        assertEquals("¥158.00", view(pay, R.id.payAmount));
        // Entry 0 of the order list is the order just placed, and it must carry both the remark
        // and the coupon discount.
        Map<?, ?> o = (Map<?, ?>) ((List<?>) api("order/orderList.json").get("data")).get(0);
        assertEquals("请尽快发货", o.get("buyerRemark"));
        assertEquals(20.0, o.get("discountMoney"));
    }

    static void pickAddress(OOrderSettlementActivity s) {
        click(s, R.id.addAddressView);
        // Robolectric does not start the address list by itself: the request is popped from the
        // shadow, launched by hand, and its result passed back with the same intent so that the
        // settlement screen's result handler matches it.
        ShadowActivity.IntentForResult req = shadowOf(s).getNextStartedActivityForResult();
        AShippingAddressActivity list = launch(AShippingAddressActivity.class, req.intent);
        row((RecyclerView) list.findViewById(R.id.rv_recycler_view), 0).itemView.performClick();
        shadowOf(s).receiveResult(req.intent, shadowOf(list).getResultCode(), shadowOf(list).getResultIntent());
    }

    static void pickCoupon(OOrderSettlementActivity s) {
        click(s, R.id.rl_use_coupon_layout);
        Dialog d = ShadowDialog.getLatestDialog();
        // Ticks the checkbox inside the first coupon row rather than the row itself, then confirms
        // with the dialog's Complete button.
        row((RecyclerView) d.findViewById(R.id.rv_recycler_view), 0).itemView.findViewById(R.id.cb_checked).performClick();
        d.findViewById(R.id.btn_complete).performClick();
    }

    @Test
    public void payOrder() throws Exception {
        String phone = "13900060004";
        payer(phone);
        OOrderSettlementActivity s = buyNow(1, 1, R.id.tv_buy_now);
        click(s, R.id.btn_submit_order);
        OPayActivity pay = next(s, OPayActivity.class);
        // payer set the balance to 500, shown in brackets next to the balance option.
        assertEquals("(500.00)", view(pay, R.id.tv_balance_info));
        assertTrue(view(pay, R.id.payCountdown).startsWith("剩余付款时间"));
        payByBalance(pay);
        assertEquals("支付成功！", toast());
        OOrderDetailsActivity detail = next(pay, OOrderDetailsActivity.class);
        assertEquals("待发货", view(detail, R.id.tv_order_status));
        // 500.00 minus the ¥178.00 order leaves 322.00. The value is formatted to two places
        // because the API returns the balance as a Double.
        assertEquals("322.00", String.format("%.2f", (Double) data("app_user/my.json").get("balance")));

        server.setBalance(phone, "10.00");
        OOrderSettlementActivity s2 = buyNow(1, 1, R.id.tv_buy_now);
        click(s2, R.id.btn_submit_order);
        // The unpaid order's pay intent is kept and copied for each new pay screen, so the
        // balance, WeChat and Alipay attempts all target the same order.
        Intent unpaid = started(s2, OPayActivity.class);
        OPayActivity poor = launch(OPayActivity.class, new Intent(unpaid));
        // With the balance at 10.00, Go Pay on this fresh screen shows the top-up prompt instead
        // of the keyboard; its right-hand button leads to the balance screen.
        click(poor, R.id.btnGoPay);
        Dialog prompt = ShadowDialog.getLatestDialog();
        assertEquals("余额不足，去充值？", text(prompt.findViewById(android.R.id.content), R.id.go_tv_title));
        prompt.findViewById(R.id.go_btn_right).performClick();
        started(poor, ABalanceActivity.class);

        OPayActivity wx = launch(OPayActivity.class, new Intent(unpaid));
        click(wx, R.id.cb_wechat_pay);
        click(wx, R.id.btnGoPay);
        // The WeChat route is checked only by the SDK's log line reporting that its send failed.
        assertTrue(ShadowLog.getLogsForTag("MicroMsg.SDK.WXApiImplV10").stream().anyMatch(l -> l.msg.startsWith("sendReq failed")));
        OPayActivity ali = launch(OPayActivity.class, new Intent(unpaid));
        click(ali, R.id.cb_alipay);
        click(ali, R.id.btnGoPay);
        PayResultActivity result = next(ali, PayResultActivity.class);
        assertEquals(View.VISIBLE, result.findViewById(R.id.ll_pay_failed).getVisibility());
        // A failed Alipay attempt shows the failure panel and leaves the newest order unpaid.
        assertEquals("待付款", ((Map<?, ?>) ((List<?>) api("order/orderList.json").get("data")).get(0)).get("statusDesc"));
    }

    @Test
    public void groupBuy() throws Exception {
        payer("13900060005");
        // Goods 3 with type 3 is the group-buy product; opening a group settles at the ¥88.00
        // group price.
        OOrderSettlementActivity s = buyNow(3, 3, R.id.tv_open_group);
        assertEquals("¥88.00", view(s, R.id.totalPrice));
        click(s, R.id.btn_submit_order);
        OPayActivity pay = next(s, OPayActivity.class);
        // WeChat is ticked and tapped first; payByBalance then switches to balance, so it is the
        // balance payment that completes the order.
        click(pay, R.id.cb_wechat_pay);
        click(pay, R.id.btnGoPay);
        payByBalance(pay);
        PPaySuccessFightActivity ok = next(pay, PPaySuccessFightActivity.class);
        // The group still needs one more member, which the second buyer supplies below.
        assertEquals("还差1人", view(ok, R.id.tv_people));
        click(ok, R.id.btn_invite);
        assertEquals("微信", text(((ViewGroup) ShadowDialog.getLatestDialog().findViewById(R.id.go_ll_items)).getChildAt(0), R.id.go_tv_name));

        payer("13900060006");
        // Only the group price is checked here; this settlement is left unsubmitted, and the join
        // that counts goes through the team list below.
        OOrderSettlementActivity joining = buyNow(3, 3, R.id.tv_join_group);
        assertEquals("¥88.00", view(joining, R.id.totalPrice));
        PProductDetailsActivity p = product(3, 3);
        assertEquals("¥88.00\n拼团", view(p, R.id.tv_join_group));
        click(p, R.id.tv_view_all_fight);
        PFightListActivity teams = next(p, PFightListActivity.class);
        View team = row((RecyclerView) teams.findViewById(R.id.rv_recycler_view), 0).itemView;
        // The team opened by the first buyer is row 0, still one person short, and it shows a
        // countdown.
        assertTrue(text(team, R.id.userWarn).startsWith("还剩1人，剩余"));
        team.findViewById(R.id.tv_goto_fight).performClick();
        PJoinFightActivity join = next(teams, PJoinFightActivity.class);
        assertEquals("还差1人", view(join, R.id.tv_people));
        assertTrue(view(join, R.id.tv_countdown).matches("\\d\\d:\\d\\d:\\d\\d"));
        click(join, R.id.btn_join_fight);
        OOrderSettlementActivity s2 = next(join, OOrderSettlementActivity.class);
        click(s2, R.id.btn_submit_order);
        payByBalance(next(s2, OPayActivity.class));
        assertEquals("支付成功！", toast());
        // After the second member pays, the team is full and no longer listed for goods 3.
        assertEquals(0, ((List<?>) data("activity/teamList.json", "goodsId", "3").get("teamList")).size());
    }

    @Test
    public void manageOrders() throws Exception {
        payer("13900060007");
        // Three unpaid orders: a stays unpaid, b is paid only, and c is paid and shipped. The
        // all-orders tab lists them newest first, so row 0 is c, row 1 is b and row 2 is a.
        long a = placeOrder("1001"), b = placeOrder("1001"), c = placeOrder("1001");
        paid(b);
        paid(c);
        server.shipOrder(c);
        OOrderManagerActivity m = launch(OOrderManagerActivity.class, new Intent().putExtra("position", 0));
        ViewPager vp = m.findViewById(R.id.vp_view_pager);
        // Five status tabs; page 3 is the awaiting-receipt tab.
        assertEquals(5, vp.getAdapter().getCount());
        assertEquals("待收货", vp.getAdapter().getPageTitle(3));
        RecyclerView rv = tab(vp, 0);
        assertEquals("待收货", text(row(rv, 0).itemView, R.id.tv_order_status));
        // Row 2 (order a, unpaid) offers cancel, row 1 (b, paid) offers remind-ship and row 0 (c,
        // shipped) offers confirm-receipt.
        row(rv, 2).itemView.findViewById(R.id.tv_cancel_order).performClick();
        confirm("确定取消该订单？");
        assertEquals("取消成功！", toast());
        assertEquals("已取消", status(a));
        row(rv, 1).itemView.findViewById(R.id.tv_remind_ship).performClick();
        settle();
        assertEquals("提醒成功！", toast());
        // The server records a remind time on b when the reminder succeeds.
        assertTrue(data("order/orderDetail.json", "id", String.valueOf(b)).get("remindTime") != null);
        row(rv, 0).itemView.findViewById(R.id.tv_confirm_receipt).performClick();
        confirm("如确定已收到货，请确认收货，如未收到货，请谨慎确认");
        assertEquals("已确定！", toast());
        assertEquals("待评价", status(c));

        vp.setCurrentItem(2);
        settle();
        RecyclerView waiting = tab(vp, 2);
        // Only b is still waiting to ship, so page 2 holds a single order.
        assertEquals(1, waiting.getAdapter().getItemCount());
        vp.setCurrentItem(0);
        settle();
        // The list is read again after switching back, because returning to page 0 can give that
        // page a new view.
        rv = tab(vp, 0);
        assertEquals("已取消", text(row(rv, 2).itemView, R.id.tv_order_status));
        row(rv, 2).itemView.performClick();
        // The cancelled order's details are opened for a result; the delete done there reaches the
        // manager only once that result is handed back.
        ShadowActivity.IntentForResult req = shadowOf(m).getNextStartedActivityForResult();
        OOrderDetailsActivity d = launch(OOrderDetailsActivity.class, req.intent);
        click(d, R.id.tv_delete_order);
        confirm("确定删除该订单？");
        assertEquals("删除成功！", toast());
        shadowOf(m).receiveResult(req.intent, shadowOf(d).getResultCode(), shadowOf(d).getResultIntent());
        settle();
        // Three orders minus the deleted one leaves two on the all-orders tab.
        assertEquals(2, rv.getAdapter().getItemCount());
    }

    @Test
    public void trackDelivery() throws Exception {
        payer("13900060008");
        long id = placeOrder("2001");
        paid(id);
        // Shipping through the test server is what creates the courier and the first tracking
        // entry read below.
        server.shipOrder(id);
        LookLogisticsInfoActivity l = launch(LookLogisticsInfoActivity.class, new Intent().putExtra("order_id", id));
        assertEquals("顺丰速运", view(l, R.id.tv_logistics_name));
        assertTrue(view(l, R.id.tv_logistics_number).startsWith("SF"));
        RecyclerView rv = l.findViewById(R.id.rv_logistics_recycler_view);
        assertEquals("商家已发货，快件已揽收", text(row(rv, 0).itemView, R.id.tv_logistics_progress));
    }

    @Test
    public void reviewOrder() throws Exception {
        payer("13900060010");
        long id = placeOrder("2001");
        paid(id);
        server.shipOrder(id);
        // The review screen opens only after the order has been shipped and confirmed, and it is
        // addressed by the order number, not the id.
        api("order/confirmOrder.json", "orderId", String.valueOf(id));
        OOrderCommentActivity c = launch(OOrderCommentActivity.class,
                new Intent().putExtra("order_no", (String) data("order/orderDetail.json", "id", String.valueOf(id)).get("orderNo")));
        ((RatingBar) c.findViewById(R.id.rb_star)).setRating(4);
        type(c, R.id.et_input_evaluation, "回甘持久");
        // The counter shows characters typed against a 100-character limit: 回甘持久 is 4.
        assertEquals("4/100", view(c, R.id.tv_current_number));
        shadowOf(c.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        RecyclerView images = c.findViewById(R.id.rv_image_recycler_view);
        // The image list starts with a single add slot. Tapping it opens a chooser whose first
        // item is the camera; the camera's thumbnail comes back in the standard data extra.
        row(images, 0).itemView.performClick();
        ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(R.id.go_ll_items)).getChildAt(0).performClick();
        Intent camera = shadowOf(c).getNextStartedActivityForResult().intent;
        shadowOf(c).receiveResult(camera, Activity.RESULT_OK, new Intent().putExtra("data", Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888)));
        // Adding the photo grows the list to two items (one image plus the add slot); the single
        // image is what the review details show.
        until(() -> images.getAdapter().getItemCount() == 2);
        click(c, R.id.go_toolbar_right);
        assertEquals("评论成功", toast());

        AEvaluationCenterActivity center = launch(AEvaluationCenterActivity.class);
        View mine = row((RecyclerView) center.findViewById(R.id.rv_recycler_view), 0).itemView;
        assertEquals("正山小种秒杀", text(mine, R.id.tv_product_title));
        mine.findViewById(R.id.tv_view_evaluation).performClick();
        AEvaluationDetailsActivity d = next(center, AEvaluationDetailsActivity.class);
        assertEquals("回甘持久", view(d, R.id.tv_comment_content));
        assertEquals(4f, ((RatingBar) d.findViewById(R.id.rb_star)).getRating(), 0);
        assertEquals(1, ((RecyclerView) d.findViewById(R.id.rv_recycler_view)).getAdapter().getItemCount());
    }
}
