/*
 * Drives the purchase flow through Robolectric screens against the shared `server` fixture. A
 * collectible row is tapped on the home list. The buy button then either starts login, starts
 * real-name verification, refuses by toast, or opens the pay screen. Paying by balance leads to a
 * success screen and then to an order detail. Each test logs in with its own phone number and id
 * card, so orders, balances and cards on the server do not mix between tests. The helpers must be
 * called in flow order, because each one takes the activity that the previous step started.
 */
package com.evvivia.nftea.job;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.evvivia.go.common.adapter.GoAdapter;
import com.evvivia.nftea.AppTest;
import com.evvivia.nftea.R;
import com.evvivia.nftea.entity.shop.NFTTeahouseBean;
import com.evvivia.nftea.mvp.view.activity.MMainActivity;
import com.evvivia.nftea.mvp.view.activity.shop.NFTAddressListActivity;
import com.evvivia.nftea.mvp.view.activity.shop.NFTIdentificationSuccessActivity;
import com.evvivia.nftea.mvp.view.activity.shop.NFTLoginActivity;
import com.evvivia.nftea.mvp.view.activity.shop.NFTMyTeaHouseActivity;
import com.evvivia.nftea.mvp.view.activity.shop.NFTOrderDetailActivity;
import com.evvivia.nftea.mvp.view.activity.shop.NFTOrderListActivity;
import com.evvivia.nftea.mvp.view.activity.shop.NFTPayActivity;
import com.evvivia.nftea.mvp.view.activity.shop.NFTPaySuccessActivity;
import com.evvivia.nftea.mvp.view.activity.shop.NFTPersonalCertificateActivity;
import com.evvivia.nftea.mvp.view.activity.shop.NFTProductDetailActivity;
import com.evvivia.nftea.mvp.view.activity.shop.NFTTeaHouseDetailActivity;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

/** Buy and pay for a collectible, redeem it for delivery, see my NFT orders, view and pay one. */
public class NftBuyTest extends AppTest {

    /** Waits for the screen a network reply opens, then opens it. */
    static <T extends Activity> T after(Activity from, Class<T> cls) {
        // peekNextStartedActivity only looks, so polling with it leaves the started intent in
        // place for next to read. Without the wait, next would run before the asynchronous reply
        // has started the screen.
        until(() -> shadowOf(from).peekNextStartedActivity() != null);
        return next(from, cls);
    }

    /** Taps the row of a collectible on the home tab. */
    static NFTProductDetailActivity detail(MMainActivity main, String key) {
        RecyclerView rv = main.findViewById(R.id.rv_recycler_view);
        // The scan below walks indices from zero and stops at the first row whose key matches. It
        // has no upper bound, so the wanted key must be among the rows loaded once more than three
        // are present.
        until(() -> rv.getAdapter().getItemCount() > 3);
        GoAdapter<?> a = (GoAdapter<?>) rv.getAdapter();
        int i = 0;
        while (!key.equals(((NFTTeahouseBean) a.getItemData(i)).getKey())) i++;
        // row gives the bound holder for the matched index, and clicking its itemView runs the
        // same handler as a real tap.
        row(rv, i).itemView.performClick();
        return next(main, NFTProductDetailActivity.class);
    }

    /** Buys tea1 as a logged-in user: the buy check sends the user to verify the real name first. */
    static ActivityController<NFTPayActivity> payScreen(MMainActivity main, String idCard) {
        NFTProductDetailActivity d = detail(main, "tea1");
        click(d, R.id.txt_buy);
        // For a user without real-name verification, the first buy tap only shows this toast and
        // starts the certificate screen. The pay screen is not opened at this point.
        assertEquals("请先完成实名认证", toast());
        NFTPersonalCertificateActivity c = next(d, NFTPersonalCertificateActivity.class);
        type(c, R.id.edt_name, "张三");
        type(c, R.id.edt_idcard_number, idCard);
        click(c, R.id.txt_commit);
        // The submission is answered asynchronously, so the toast is polled before checking that
        // the success screen was started.
        until(() -> "认证成功！".equals(toast()));
        started(c, NFTIdentificationSuccessActivity.class);
        // The second buy tap on the same detail, now for a verified user, starts the pay screen.
        // Its intent is built into a controller so that callers can drive pause, resume and
        // newIntent on it.
        click(d, R.id.txt_buy);
        return Robolectric.buildActivity(NFTPayActivity.class, started(d, NFTPayActivity.class)).setup();
    }

    /** Pays by balance, then "查看订单" on the success screen. */
    static NFTOrderDetailActivity payByBalance(Activity pay) {
        // Selecting the wallet row before committing chooses balance payment. The success screen
        // appears only after the network reply, which is why after is used instead of next.
        click(pay, R.id.llyout_wallet_pay);
        click(pay, R.id.txt_commit);
        NFTPaySuccessActivity ok = after(pay, NFTPaySuccessActivity.class);
        click(ok, R.id.txt_commit);
        return next(ok, NFTOrderDetailActivity.class);
    }

    /** The main screen on its Me tab. */
    static NFTOrderListActivity orders() {
        MMainActivity main = me();
        // The order entry on the Me tab starts the order list.
        click(main, R.id.txt_order);
        return next(main, NFTOrderListActivity.class);
    }

    /** Selects a tab of the order list and returns its page. */
    static View tab(NFTOrderListActivity list, int i) {
        ((TabLayout) list.findViewById(R.id.tabs)).getTabAt(i).select();
        // settle lets the pager create and attach the fragment for the selected tab before it is
        // looked up.
        settle();
        // Pager fragments are found by the tag android:switcher:<pager id>:<position>. This only
        // works after the fragment for position i has been created.
        return list.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.view + ":" + i).getView();
    }

    /**
     * Buy while logged out starts login. After login, the sold-out tea3 and the too-early tea4 are
     * refused by toast. tea1 is then tried with Alipay and WeChat, and finally paid by balance
     * with a card discount.
     */
    @Test
    public void buyAndPayByBalance() {
        String phone = "13900030001";
        MMainActivity main = launch(MMainActivity.class);
        NFTProductDetailActivity d = detail(main, "tea1");
        click(d, R.id.txt_buy);
        // A logged-out buy tap starts login and no purchase step.
        started(d, NFTLoginActivity.class);

        nftLogin(phone);
        // card2 is the only card this user holds, so it is the source of the 8.5 discount asserted
        // on the pay screen.
        server.giveCard(phone, "card2");
        server.setBalance(phone, "100.00");
        // A fresh main screen is launched so that the following buy taps run after the login.
        main = launch(MMainActivity.class);
        click(detail(main, "tea3"), R.id.txt_buy);
        assertEquals("已售完", toast());
        click(detail(main, "tea4"), R.id.txt_buy);
        assertEquals("只能提前10分钟购买哦", toast());
        ActivityController<NFTPayActivity> c = payScreen(main, "110101199001010001");
        NFTPayActivity pay = c.get();
        assertEquals("打8.5折", txt(pay, R.id.txt_discount));
        // tea1 costs 99.00 (see viewAndPayUnpaidOrder), and 99.00 × 0.85 = 84.15.
        assertEquals("￥84.15", txt(pay, R.id.txt_amount));

        // Alipay's stand-in and WeChat's SDK both leave the payment unpaid; the screen polls it and says so
        click(pay, R.id.llyout_alipay);
        click(pay, R.id.txt_commit);
        until(() -> "订单未支付".equals(toast()));
        // The reset keeps the next toast check from matching the unpaid toast left over from the
        // Alipay attempt.
        ShadowToast.reset();
        click(pay, R.id.llyout_wxpay);
        click(pay, R.id.txt_commit);
        // The SDK's failed-sendReq log marks the point where the WeChat request has been made.
        until(() -> ShadowLog.getLogsForTag("MicroMsg.SDK.WXApiImplV10").stream().anyMatch(l -> l.msg.startsWith("sendReq failed")));
        // Pause then resume imitates coming back from WeChat, and the resume is what reports the
        // order as unpaid.
        c.pause().resume();
        until(() -> "订单未支付".equals(toast()));

        NFTOrderDetailActivity o = payByBalance(pay);
        // 100.00 − 84.15 = 15.85 is left after the balance payment.
        assertEquals("15.85", server.balance(phone));
        assertEquals("已授予", txt(o, R.id.txt_status));
        assertEquals("余额支付", txt(o, R.id.txt_pay_type));
        assertEquals("￥84.15", txt(o, R.id.txt_amount));
        assertTrue(txt(o, R.id.txt_hash).startsWith("0x"));
        // A paid order hides its payment section.
        assertEquals(View.GONE, o.findViewById(R.id.payment_layout).getVisibility());
    }

    /** On an order the HM cashier left unpaid (its status poll says so). */
    @Test
    public void viewAndPayUnpaidOrder() {
        String phone = "13900030002";
        nftLogin(phone);
        ActivityController<NFTPayActivity> c = payScreen(launch(MMainActivity.class), "110101199001010002");
        NFTPayActivity cashier = c.get();
        // This user holds no card, so the full 99.00 applies.
        assertEquals("无折扣", txt(cashier, R.id.txt_discount));
        // Committing with the default method starts another NFTPayActivity. Delivering that intent
        // with newIntent and then resuming brings the same screen back, and it then reports the
        // order as unpaid.
        click(cashier, R.id.txt_commit);
        until(() -> shadowOf(cashier).peekNextStartedActivity() != null);
        c.newIntent(started(cashier, NFTPayActivity.class)).pause().resume();
        until(() -> "订单未支付".equals(toast()));

        // Tab 1 lists unpaid orders, and the order just left unpaid is its first row.
        View unpaid = tab(orders(), 1);
        RecyclerView rv = unpaid.findViewById(R.id.rv_recycler_view);
        row(rv, 0).itemView.performClick();
        // The fragment view's context is the hosting list activity, and that activity is the one
        // that starts the detail.
        NFTOrderDetailActivity o = next((Activity) unpaid.getContext(), NFTOrderDetailActivity.class);
        assertEquals("待付款", txt(o, R.id.txt_status));
        assertEquals("￥99.00", txt(o, R.id.txt_amount));
        assertEquals(View.VISIBLE, o.findViewById(R.id.payment_layout).getVisibility());
        click(o, R.id.txt_copy);
        ClipboardManager cb = (ClipboardManager) o.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(txt(o, R.id.txt_order_no), cb.getPrimaryClip().getItemAt(0).getText().toString());

        server.setBalance(phone, "100.00");
        click(o, R.id.txt_pay);
        NFTPayActivity pay = next(o, NFTPayActivity.class);
        // The pay screen opened from the detail carries that same order, so the order numbers
        // match.
        assertEquals(txt(o, R.id.txt_order_no), txt(pay, R.id.txt_order_no));
        o = payByBalance(pay);
        assertEquals("已授予", txt(o, R.id.txt_status));
        // 100.00 − 99.00 = 1.00, because the order is paid at full price without a card.
        assertEquals("1.00", server.balance(phone));
        click(o, R.id.img_copy_hash);
        assertEquals(txt(o, R.id.txt_hash), cb.getPrimaryClip().getItemAt(0).getText().toString());
    }

    /** With orders WeChat and Alipay left unpaid and one paid by balance. */
    @Test
    public void ordersByStatus() {
        String phone = "13900030003";
        nftLogin(phone);
        NFTPayActivity pay = payScreen(launch(MMainActivity.class), "110101199001010003").get();
        click(pay, R.id.llyout_wxpay);
        // the second tap pays the order the first one created
        for (int i = 0; i < 2; i++) click(pay, R.id.txt_commit);
        // The first screen made one WeChat order. Each of these nine fresh screens, built from the
        // same intent, makes one more, giving ten unpaid WeChat orders.
        for (int i = 0; i < 9; i++) {
            NFTPayActivity again = Robolectric.buildActivity(NFTPayActivity.class, pay.getIntent()).setup().get();
            click(again, R.id.llyout_wxpay);
            click(again, R.id.txt_commit);
        }
        // One Alipay order is left unpaid, which brings the unpaid count to eleven.
        NFTPayActivity alipay = Robolectric.buildActivity(NFTPayActivity.class, pay.getIntent()).setup().get();
        click(alipay, R.id.llyout_alipay);
        click(alipay, R.id.txt_commit);
        server.setBalance(phone, "100.00");
        // One last screen pays by balance, so the user holds twelve orders in total.
        payByBalance(Robolectric.buildActivity(NFTPayActivity.class, pay.getIntent()).setup().get());

        NFTOrderListActivity list = orders();
        View all = tab(list, 0);
        RecyclerView rv = all.findViewById(R.id.rv_recycler_view);
        // The first page is ten of the twelve orders, and its first row is the balance-paid order.
        assertEquals(10, rv.getAdapter().getItemCount());
        assertEquals("已授予", text(row(rv, 0).itemView, R.id.txt_item_status));
        // pull up for the next page
        ((OnLoadMoreListener) list.getSupportFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.view + ":0")).onLoadMore(null);
        // The next page adds the remaining two: 10 + 2 = 12.
        until(() -> rv.getAdapter().getItemCount() == 12);

        RecyclerView unpaid = tab(list, 1).findViewById(R.id.rv_recycler_view);
        // Eleven orders are unpaid, so the first page of this tab is full at ten.
        assertEquals(10, unpaid.getAdapter().getItemCount());
        assertEquals("待付款", text(row(unpaid, 0).itemView, R.id.txt_item_status));
        // Tab 3 holds only the paid order. Tab 4 has nothing yet and shows its empty placeholder.
        RecyclerView done = tab(list, 3).findViewById(R.id.rv_recycler_view);
        assertEquals(1, done.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, tab(list, 4).findViewById(R.id.llayout_default_bg).getVisibility());
        row(done, 0).itemView.performClick();
        NFTOrderDetailActivity o = next(list, NFTOrderDetailActivity.class);
        assertEquals("已授予", txt(o, R.id.txt_status));
    }

    /**
     * After buying tea1 by balance, the collectible is redeemed from my tea house. The confirm
     * dialog refuses while no address is chosen. An address is then picked through the address
     * list's result, and the order afterwards shows as redeemed.
     */
    @Test
    public void redeemForDelivery() {
        String phone = "13900030004";
        nftLogin(phone);
        server.setBalance(phone, "100.00");
        payByBalance(payScreen(launch(MMainActivity.class), "110101199001010004").get());
        MMainActivity main = me();
        click(main, R.id.txt_tea_house);
        NFTMyTeaHouseActivity house = next(main, NFTMyTeaHouseActivity.class);
        row(house.findViewById(R.id.rv_recycler_view), 0).itemView.performClick();
        NFTTeaHouseDetailActivity t = next(house, NFTTeaHouseDetailActivity.class);
        click(t, R.id.llyout_withdraw);
        Dialog d = ShadowDialog.getLatestDialog();
        // Confirming before an address is chosen is refused with a toast.
        d.findViewById(R.id.txt_dialog_confirm).performClick();
        assertEquals("请选择地址", toast());
        d.findViewById(R.id.without_address_layout).performClick();
        // The address list is started for a result. It is built from that exact intent so that its
        // result can be routed back to the detail.
        Intent pick = started(t, NFTAddressListActivity.class);
        ActivityController<NFTAddressListActivity> c = Robolectric.buildActivity(NFTAddressListActivity.class, pick).setup();
        click(c.get(), R.id.txt_bottom_btn);
        assertEquals("请选择地址", toast());
        NftAddressTest.add(c, R.id.txt_top_btn, "赵六");
        NftAddressTest.row(c.get(), 0).performClick();
        // With a row selected, the bottom button returns the choice and finishes the list. Without
        // a selection, the same tap only repeated the toast.
        click(c.get(), R.id.txt_bottom_btn);
        assertTrue(c.get().isFinishing());
        // The result of a separately built activity is not passed back on its own, so it is
        // delivered to the detail by hand. The still-open dialog then shows the chosen consignee.
        shadowOf(t).receiveResult(pick, Activity.RESULT_OK, shadowOf(c.get()).getResultIntent());
        assertEquals("收货人：赵六", text(d.getWindow().getDecorView(), R.id.txt_dialog_consignee));
        d.findViewById(R.id.txt_dialog_confirm).performClick();
        until(() -> "提货申请已提交，请等待发货".equals(toast()));

        NFTOrderListActivity list = orders();
        row(tab(list, 4).findViewById(R.id.rv_recycler_view), 0).itemView.performClick();
        // After redemption the order appears on tab 4, which was empty in ordersByStatus.
        assertEquals("已兑换", txt(next(list, NFTOrderDetailActivity.class), R.id.txt_status));
    }
}
