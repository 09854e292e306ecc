/*
 * Tests the wallet screens: balance and its typed history, recharge, withdrawal and bank cards.
 * Each test logs in by phone, prepares money, orders or cards through api() or the server's hooks,
 * then drives the screens. It checks the result on screen and again through the API. The helpers
 * addCard and chooseArrive bind a card through the API and pick a payout target in the withdraw
 * dialog.
 */
package com.evvivia.nftea.job;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import androidx.fragment.app.Fragment;

import com.evvivia.nftea.R;
import com.evvivia.nftea.mvp.view.activity.AAddBankCardActivity;
import com.evvivia.nftea.mvp.view.activity.ABalanceActivity;
import com.evvivia.nftea.mvp.view.activity.ABalanceDetailsActivity;
import com.evvivia.nftea.mvp.view.activity.ABankCardListActivity;
import com.evvivia.nftea.mvp.view.activity.ARechargeActivity;
import com.evvivia.nftea.mvp.view.activity.AWithdrawActivity;
import com.evvivia.nftea.mvp.view.activity.PayResultActivity;
import com.evvivia.nftea.mvp.view.fragment.ABalanceDetailsFragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

/** Balance and its history, recharge, withdraw, bank cards. */
public class ShopWalletTest extends ShopJobTest {

    @Test
    public void balanceAndHistoryByType() {
        login("13900070101");
        // Registers 0102 with 0101's invitation code, read while 0101 is logged in. 0102's paid
        // order then gives 0101 commission income.
        register("13900070102", (String) data(api("bank/relation.json")).get("my_invitation_code"));
        login("13900070102");
        paidOrder("13900070102");
        login("13900070101");
        // 0101 pays its own order, asks a 50.00 refund on its order line and has the server move
        // the case to RefundSuccess. The history then holds a payment, a commission and a refund.
        String refund = id(api("after/refund.json", "ids", line(paidOrder("13900070101")), "reason", "缺货", "afterPrice", "50.00").get("data"));
        server.moveCase(Long.parseLong(refund), "RefundSuccess");

        ABalanceActivity bal = launch(ABalanceActivity.class);
        assertEquals("372.00", text(bal.getWindow().getDecorView(), R.id.tv_user_balance));
        click(bal, R.id.iv_goto_details);
        ABalanceDetailsActivity details = next(bal, ABalanceDetailsActivity.class);
        String[][] rows = {{"售后退款", "50.00"}, {"佣金收入", "8.90"}, {"订单支付", "-178.00"}};
        // The tab strip's first child holds one view per tab. Tab i's first row must match
        // rows[i], e.g. tab 1 shows 佣金收入 8.90.
        ViewGroup tabs = (ViewGroup) ((ViewGroup) details.findViewById(R.id.ctl_tab_layout)).getChildAt(0);
        for (int i = 0; i < 3; i++) {
            tabs.getChildAt(i).performClick();
            settle();
            View row = null;
            // The fragment manager can hold a details fragment for each tab, so only the visible
            // one is read.
            for (Fragment f : details.getSupportFragmentManager().getFragments())
                if (f instanceof ABalanceDetailsFragment && f.isVisible()) row = item(f.getView().findViewById(R.id.rv_recycler_view), 0);
            assertEquals(rows[i][0], text(row, R.id.tv_type));
            assertEquals(rows[i][1], text(row, R.id.tv_amount_change));
        }
    }

    @Test
    public void rechargeCreatesUnpaidOrder() {
        login("13900070103");
        ABalanceActivity bal = launch(ABalanceActivity.class);
        click(bal, R.id.uiv_recharge);
        ARechargeActivity re = next(bal, ARechargeActivity.class);
        // Picking the sixth row leaves the amount empty, so paying only toasts.
        item(re, R.id.rv_recycler_view, 5).performClick();
        click(re, R.id.btn_pay);
        assertEquals("请填写充值金额", toast());
        // The amount field drops a third decimal, so 88.888 becomes 88.88.
        type(re, R.id.cet_amount, "88.888");
        assertEquals("88.88", text(re.getWindow().getDecorView(), R.id.cet_amount));
        // Alipay pay ends on the result screen's failure layout.
        click(re, R.id.cb_alipay);
        click(re, R.id.btn_pay);
        PayResultActivity result = next(re, PayResultActivity.class);
        assertEquals(View.VISIBLE, result.findViewById(R.id.ll_pay_failed).getVisibility());

        // WeChat pay starts no screen and the balance stays 0.0, so a recharge order is created
        // but never paid.
        item(re, R.id.rv_recycler_view, 1).performClick();
        click(re, R.id.cb_wechat_pay);
        click(re, R.id.btn_pay);
        assertNull(shadowOf(re).getNextStartedActivity());
        assertEquals(0.0, data(api("app_user/my.json")).get("balance"));
    }

    @Test
    public void withdrawToBankCard() {
        login("13900070104");
        server.setBalance("13900070104", "100.00");
        addCard("13900070197");
        ABalanceActivity bal = launch(ABalanceActivity.class);
        click(bal, R.id.uiv_withdraw);
        AWithdrawActivity w = next(bal, AWithdrawActivity.class);
        View ok = w.findViewById(R.id.btn_ok);
        // 0.09 is under the allowed minimum and 100.01 is over the 100.00 balance, so both leave
        // OK disabled; an empty field disables it too.
        for (String bad : new String[]{"0.09", "100.01"}) {
            type(w, R.id.cet_amount, bad);
            assertFalse(ok.isEnabled());
        }
        type(w, R.id.cet_amount, "12.50");
        assertTrue(ok.isEnabled());
        type(w, R.id.cet_amount, "");
        assertFalse(ok.isEnabled());
        type(w, R.id.cet_amount, "12.50");
        // Payout row 0 needs a bound Alipay account, which this user lacks; row 1 is the card that
        // addCard bound.
        chooseArrive(w, 0);
        assertEquals("还没有绑定支付宝，无法提现！", toast());
        chooseArrive(w, 1);
        click(w, R.id.btn_ok);
        GridView keys = ShadowDialog.getLatestDialog().findViewById(R.id.gv_keyboard);
        // Keypad positions: '1' to '9' map to 0 to 8 and '0' to 10, e.g. '3' → 2.
        for (char c : "123456".toCharArray()) keys.performItemClick(null, c == '0' ? 10 : c - '1', 0);
        keys.performItemClick(null, 0, 0); // a seventh key sends no second withdrawal
        until(() -> w.findViewById(R.id.ll_withdrawing_layout).getVisibility() == View.VISIBLE);
        assertEquals("提现 ￥12.50 处理中…", text(w.getWindow().getDecorView(), R.id.tv_withdraw_money));
        // 100.00 − 12.50 leaves 87.5 on the server.
        assertEquals(87.5, data(api("app_user/my.json")).get("balance"));
        // the pay password goes in the body, out of the URLs that logs keep
        for (String url : server.log()) assertFalse(url, url.startsWith("bank/withdraw") && url.contains("password"));
    }

    @Test
    public void bankCardsAddListDelete() {
        login("13900070105");
        ABankCardListActivity list = launch(ABankCardListActivity.class);
        click(list, R.id.tv_add);
        AAddBankCardActivity add = next(list, AAddBankCardActivity.class);
        // Each step types the previous prompt's field and taps complete, which must name the next
        // missing field. Step 0 types nothing, so fields[0] is never used.
        String[][] steps = {{"", "请输入正确的银行卡号"}, {"6222020200112233445", "请输入持卡人姓名"}, {"李四", add.getString(R.string.please_ok_phone)},
                {"13900070105", add.getString(R.string.please_input_6_code)}};
        int[] fields = {0, R.id.et_bank_card_number, R.id.et_name, R.id.et_phone};
        for (int i = 0; i < 4; i++) {
            if (i > 0) type(add, fields[i], steps[i][0]);
            click(add, R.id.btn_complete);
            assertEquals(steps[i][1], toast());
        }
        // the reserved phone is the user's own, already registered
        click(add, R.id.cdtv_send_code);
        // The server records the SMS code per phone and type, so the test waits for it and then
        // types it.
        until(() -> server.smsCode("13900070105", "Register") != null);
        type(add, R.id.et_code, server.smsCode("13900070105", "Register"));
        click(add, R.id.btn_complete);
        until(() -> add.isFinishing());
        assertEquals("添加成功！", toast());

        list = launch(ABankCardListActivity.class);
        View row = item(list, R.id.rv_recycler_view, 0);
        assertEquals("李四", text(row, R.id.tv_bank_name));
        click(list, R.id.tv_edit);
        row.findViewById(R.id.cb_checked).performClick();
        click(list, R.id.tv_delete);
        Dialog d = ShadowDialog.getLatestDialog();
        assertEquals("确定删除选中银行卡?", text(d.getWindow().getDecorView(), R.id.go_tv_title));
        d.findViewById(R.id.go_btn_right).performClick();
        until(() -> "删除成功！".equals(toast()));
        assertTrue(((List<?>) api("bank/bankList.json").get("data")).isEmpty());
    }

    /** Binds a card through the API, with the reserved phone's SMS code. */
    static void addCard(String reserved) {
        // The code must be requested first, so the server holds one to read for addBank.
        api("common/msg.json", "msgType", "Register", "phone", reserved);
        api("bank/addBank.json", "bank", "6222020200112233445", "bankAccount", "6222020200112233445", "bankName", "李四",
                "phone", reserved, "code", server.smsCode(reserved, "Register"));
    }

    /**
     * Opens the payout dialog, ticks the given row and closes the dialog with that choice.
     */
    static void chooseArrive(Activity w, int row) {
        click(w, R.id.tv_choose_arrive);
        Dialog d = ShadowDialog.getLatestDialog();
        item(d.findViewById(R.id.rv_recycler_view), row).findViewById(R.id.cb_checked).performClick();
        d.findViewById(R.id.btn_close).performClick();
    }
}
