/*
 * Tests the shop app's account screens under Robolectric against the test server that ShopJobTest
 * supplies. Each test logs in by phone number, launches a screen, clicks views and checks shown
 * text, toasts and the activities started. It then reads the server's data back through api() to
 * confirm the change stuck. The static helpers pull, refreshThenLoadMore, code and page hold
 * gestures and lookups that several tests reuse.
 */
package com.evvivia.nftea.job;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.BitmapDrawable;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.evvivia.go.common.utils.UserSP;
import com.evvivia.nftea.R;
import com.evvivia.nftea.mvp.view.activity.ACollectionActivity;
import com.evvivia.nftea.mvp.view.activity.ACouponCenterActivity;
import com.evvivia.nftea.mvp.view.activity.ADistributionActivity;
import com.evvivia.nftea.mvp.view.activity.AMyCouponActivity;
import com.evvivia.nftea.mvp.view.activity.AMyTeamActivity;
import com.evvivia.nftea.mvp.view.activity.ASettingActivity;
import com.evvivia.nftea.mvp.view.activity.AUserInviteActivity;
import com.evvivia.nftea.mvp.view.activity.AWebViewActivity;
import com.evvivia.nftea.mvp.view.activity.HMsgCenterActivity;
import com.evvivia.nftea.mvp.view.activity.HNewcomerGiftActivity;
import com.evvivia.nftea.mvp.view.activity.HSearchActivity;
import com.evvivia.nftea.mvp.view.activity.MMainActivity;
import com.evvivia.nftea.mvp.view.activity.PProductDetailsActivity;
import com.evvivia.nftea.mvp.view.activity.SFeedbackActivity;
import com.evvivia.nftea.mvp.view.activity.SHelpCenterActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;
import java.util.Map;

/** Favourites, coupons, newcomer gift, team, messages, settings, feedback. */
public class ShopServiceTest extends ShopJobTest {

    @Test
    public void settingsCacheHelpAndPages() throws Exception {
        login("13900070001");
        // A 2048-byte file in the cache dir gives the cache row a known size: 2048 / 1024 =
        // 2.00KB, as the next assertion expects.
        File junk = new File(RuntimeEnvironment.getApplication().getCacheDir(), "junk");
        try (FileOutputStream out = new FileOutputStream(junk)) {
            out.write(new byte[2048]);
        }
        ASettingActivity set = launch(ASettingActivity.class);
        assertEquals("2.00KB", text(set.findViewById(R.id.uiv_clear_cache), R.id.tv_value));
        // Clearing the cache needs confirming in a dialog; settle() lets the clear run before the
        // file and the 0B label are checked.
        click(set, R.id.uiv_clear_cache);
        Dialog d = ShadowDialog.getLatestDialog();
        assertEquals("确认清除缓存吗?", text(d.getWindow().getDecorView(), R.id.go_tv_title));
        d.findViewById(R.id.go_btn_right).performClick();
        settle();
        assertFalse(junk.exists());
        assertEquals("0B", text(set.findViewById(R.id.uiv_clear_cache), R.id.tv_value));

        click(set, R.id.uiv_help_center);
        SHelpCenterActivity help = next(set, SHelpCenterActivity.class);
        // The first help article opens the web screen with id=1 and its title as the intent's
        // TITLE extra.
        item(help, R.id.rv_recycler_view, 0).performClick();
        assertEquals(server.url() + "article/viewArticle.jhtml?id=1", page(help, "如何购买数字藏品"));
        // rows[i] and pages[i] are paired by index; page(set, null) skips the title check because
        // these rows pass no title that the test checks.
        int[] rows = {R.id.uiv_about, R.id.uiv_user_agreement, R.id.uiv_reward_rules};
        String[] pages = {"AboutUs", "UserProtocol", "ProfitRule"};
        for (int i = 0; i < 3; i++) {
            click(set, rows[i]);
            assertEquals(server.url() + "article/viewSystemArticle.jhtml?systemArticle=" + pages[i], page(set, null));
        }
    }

    @Test
    public void feedback() {
        login("13900070001");
        ASettingActivity set = launch(ASettingActivity.class);
        click(set, R.id.uiv_feedback);
        SFeedbackActivity fb = next(set, SFeedbackActivity.class);
        click(fb, R.id.go_toolbar_right);
        assertEquals("请输入反馈意见", toast());
        type(fb, R.id.et_feedback, "希望增加更多茶品");
        click(fb, R.id.go_toolbar_right);
        until(() -> "提交反馈意见成功".equals(toast()));
        assertTrue(fb.isFinishing());
    }

    @Test
    public void favourites() {
        login("13900070002");
        ACollectionActivity fav = launch(ACollectionActivity.class);
        // With nothing favourited, the toolbar's right button only toasts instead of switching to
        // edit mode.
        click(fav, R.id.go_toolbar_right);
        assertEquals("没有收藏的商品", toast());
        // Favourites goods 1 and 4 straight through the API; the repeated "ids" key sends both
        // ids. The screen is launched again so it loads the new list.
        api("goods_user/collect.json", "ids", "1", "ids", "4");
        fav = launch(ACollectionActivity.class);
        assertEquals("明前龙井", text(item(fav, R.id.rv_recycler_view, 0), R.id.goodsName));
        // The second row is goods 4, so its click must start the details screen with goods_id 4.
        item(fav, R.id.rv_recycler_view, 1).performClick();
        assertEquals(4, started(fav, PProductDetailsActivity.class).getIntExtra("goods_id", 0));

        fav = launch(ACollectionActivity.class);
        // Enters edit mode, ticks the first row (goods 1) and asks to cancel; the removal happens
        // only after the dialog's right button.
        click(fav, R.id.go_toolbar_right);
        item(fav, R.id.rv_recycler_view, 0).findViewById(R.id.cb_checked).performClick();
        click(fav, R.id.tv_cancel_collection);
        Dialog d = ShadowDialog.getLatestDialog();
        assertEquals("确定取消收藏该商品吗?", text(d.getWindow().getDecorView(), R.id.go_tv_title));
        d.findViewById(R.id.go_btn_right).performClick();
        until(() -> "取消收藏成功".equals(toast()));
        List<?> left = (List<?>) api("goods_user/collectList.json").get("data");
        assertEquals(1, left.size());
        // Numbers in the API's JSON maps come back as Double, hence 4.0 and not 4.
        assertEquals(4.0, ((Map<?, ?>) left.get(0)).get("goodsId"));
    }

    @Test
    public void couponsClaimListAndUse() {
        login("13900070003");
        ACouponCenterActivity center = launch(ACouponCenterActivity.class);
        View row = item(center, R.id.rv_recycler_view, 0);
        assertEquals("满100减10", text(row, R.id.couponTitle));
        row.findViewById(R.id.tv_coupon_get).performClick();
        until(() -> "领取成功！".equals(toast()));
        click(center, R.id.iv_goto_my_coupon);
        AMyCouponActivity mine = next(center, AMyCouponActivity.class);
        row = item(mine, R.id.rv_recycler_view, 0);
        assertEquals("满100减10", text(row, R.id.couponTitle));
        // Using a claimed coupon sends the user to the main screen's tab 1.
        row.findViewById(R.id.tv_coupon_get).performClick();
        assertEquals(1, started(mine, MMainActivity.class).getIntExtra("fragment_index", 0));
        refreshThenLoadMore(launch(ACouponCenterActivity.class));
    }

    /** Pulling down refreshes until the reply ends the indicator; pulling up asks for page 2, which is empty. */
    static void refreshThenLoadMore(Activity a) {
        // The first pull drags the content down; a scroll of 0 again means the refresh reply has
        // ended the indicator. The second pull goes up and must end with the "no more" toast and
        // the content back at rest.
        View layout = a.findViewById(R.id.srl_refresh_layout);
        pull(layout, 400);
        until(() -> layout.getScrollY() == 0);
        pull(layout, -400);
        until(() -> "后面没有了！".equals(toast()));
        assertEquals(0, layout.getScrollY());
    }

    /** A finger pulling the layout by dy pixels and letting go. */
    static void pull(View layout, int dy) {
        // All four events share one timestamp and x = 100. DOWN is at y = 500 and the rest at 500
        // + dy, so dy = 400 gives 500, 900, 900, 900 and dy = -400 gives 500, 100, 100, 100.
        long t = SystemClock.uptimeMillis();
        int[] actions = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP};
        for (int i = 0; i < actions.length; i++)
            layout.dispatchTouchEvent(MotionEvent.obtain(t, t, actions[i], 100, 500 + (i == 0 ? 0 : dy), 0));
    }

    @Test
    public void newcomerGift() {
        login("13900070004");
        HNewcomerGiftActivity gift = launch(HNewcomerGiftActivity.class);
        assertEquals("新人20元券", text(item(gift, R.id.rv_recycler_view, 0), R.id.tv_title));
        // The next button claims the gift and then opens the search screen, which must list some
        // goods. Exactly one discount must then be in the user's list.
        click(gift, R.id.brn_go_Next);
        until(() -> "领取成功！".equals(toast()));
        HSearchActivity goods = next(gift, HSearchActivity.class);
        assertTrue(((RecyclerView) goods.findViewById(R.id.rv_search_result_recycler_view)).getAdapter().getItemCount() > 0);
        assertEquals(1, ((List<?>) api("discount/myDis.json").get("data")).size());
    }

    @Test
    public void teamAndInvite() {
        // Builds an invitation chain 0050 → 0051 → 0052 → 0053, each user registered with the
        // previous user's code. 0052 then pays an order. Seen as 0051, the referrer is 0050, the
        // direct member is 0052 with 8.90 profit, and 0052's team holds only 0053.
        register("13900070050", null);
        register("13900070051", code("13900070050"));
        register("13900070052", code("13900070051"));
        register("13900070053", code("13900070052"));
        // code() leaves the last inviter's token stored, so the test logs in again before it uses
        // any screen.
        login("13900070052");
        paidOrder("13900070052");
        login("13900070051");

        ADistributionActivity dist = launch(ADistributionActivity.class);
        assertEquals("我的推荐人：茶友0050", text(dist.getWindow().getDecorView(), R.id.tv_invite_name));
        View row = item(dist, R.id.rv_recycler_view, 0);
        assertEquals("茶友0052", text(row, R.id.tv_user_name));
        assertEquals("8.90", text(row, R.id.tv_user_profit));
        row.performClick();
        AMyTeamActivity team = next(dist, AMyTeamActivity.class);
        assertEquals("推广数量：1", text(team.getWindow().getDecorView(), R.id.tv_next_count));
        assertEquals("茶友0053", text(item(team, R.id.rv_recycler_view, 0), R.id.tv_user_name));
        click(team, R.id.iv_user_share);
        AUserInviteActivity invite = next(team, AUserInviteActivity.class);
        assertEquals(code("13900070051"), text(invite.getWindow().getDecorView(), R.id.myInvite));
        ImageView qr = invite.findViewById(R.id.myQRCode);
        // The QR code is drawn asynchronously, so the test waits until the image holds a bitmap.
        until(() -> qr.getDrawable() instanceof BitmapDrawable);
        click(invite, R.id.tv_invite_buddy);
        Dialog share = ShadowDialog.getLatestDialog();
        ((ViewGroup) share.findViewById(R.id.go_ll_items)).getChildAt(1).performClick();
        assertFalse(share.isShowing());
    }

    @Test
    public void messages() {
        login("13900070008");
        HMsgCenterActivity msg = launch(HMsgCenterActivity.class);
        item(msg, R.id.rv_recycler_view, 0).performClick();
        // The first message opens the web screen titled "欢迎加入" with a viewMsg URL; only the prefix
        // is checked because the id comes from the server.
        String url = page(msg, "欢迎加入");
        assertTrue(url.startsWith(server.url() + "app_user/viewMsg.jhtml?id="));
        refreshThenLoadMore(msg);
    }

    /** The invitation code of a user (signs in through the API). */
    static String code(String phone) {
        // Replaces the stored token with this user's by logging in through the API. It reads the
        // invitation code from the relation data of that session.
        UserSP.get().setToken((String) data(api("auth/login.json", "phone", phone, "password", "abc123")).get("authentication"));
        return (String) data(api("bank/relation.json")).get("my_invitation_code");
    }

    /** Opens the web page the screen started; returns the URL the WebView loaded. */
    static String page(Activity from, String title) {
        // Takes the activity that `from` started. If a title is given, it checks the title extra.
        // It returns the URL the WebView was last asked to load.
        AWebViewActivity web = next(from, AWebViewActivity.class);
        if (title != null) assertEquals(title, web.getIntent().getStringExtra(AWebViewActivity.TITLE));
        return shadowOf((WebView) web.findViewById(R.id.wv_web_view)).getLastLoadedUrl();
    }
}
