/*
 * Robolectric tests of the older shop's browsing screens and cart: home, search, category filters,
 * activity lists, product details, share, the spec dialog and the cart. Each test checks screen
 * text against known server data and checks the intent each tap starts. Fragments without an
 * activity of their own are attached to Host through host(). Where an expected value depends on
 * server data, or a write must be confirmed, the tests call the API directly. Only the tests that
 * need a user sign in first.
 */
package com.evvivia.nftea.job;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evvivia.nftea.R;
import com.evvivia.nftea.dialog.NewcomerDialog;
import com.evvivia.nftea.entity.response.CategoryResponse;
import com.evvivia.nftea.mvp.view.activity.CCategoryActivity;
import com.evvivia.nftea.mvp.view.activity.FightActivity;
import com.evvivia.nftea.mvp.view.activity.AWebViewActivity;
import com.evvivia.nftea.mvp.view.activity.HPanicBuyingActivity;
import com.evvivia.nftea.mvp.view.activity.PAllEvaluationActivity;
import com.evvivia.nftea.mvp.view.activity.HSearchActivity;
import com.evvivia.nftea.mvp.view.activity.PProductDetailsActivity;
import com.evvivia.nftea.mvp.view.activity.OOrderSettlementActivity;
import com.evvivia.nftea.mvp.view.fragment.MCarFragment;
import com.evvivia.nftea.mvp.view.fragment.MHomeFragment;
import com.google.gson.Gson;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.util.List;
import java.util.Map;

/** The older shop's home, search, category, activity lists, product, share, spec dialog and cart. */
public class ShopBrowseTest extends ShopJobTest {
    /**
     * Phone shared by oldHome and addToCart.
     */
    static final String PHONE = "13900060001";

    /** A plain host for fragments no activity of the app hosts. */
    public static class Host extends FragmentActivity {
        @Override
        protected void onCreate(Bundle b) {
            // The theme is set before super.onCreate so that it applies to everything the hosted
            // fragment inflates.
            setTheme(R.style.AppTheme);
            super.onCreate(b);
            setContentView(new android.widget.FrameLayout(this));
        }
    }

    /**
     * commitNow attaches the fragment synchronously, and settle runs pending work, so the
     * fragment's view and first data load exist when it is returned.
     */
    static <F extends Fragment> F host(F f) {
        Host h = Robolectric.buildActivity(Host.class).setup().get();
        h.getSupportFragmentManager().beginTransaction().add(android.R.id.content, f).commitNow();
        settle();
        return f;
    }

    /**
     * Checks the home fragment's list, countdown, absence of an update prompt, coupon entry and
     * the screen each tap opens.
     */
    @Test
    public void oldHome() throws Exception {
        login(PHONE);
        MHomeFragment home = host(new MHomeFragment());
        View v = home.getView();
        FragmentActivity h = home.getActivity();
        RecyclerView rv = v.findViewById(R.id.rv_recycler_view);
        // The goods list loads asynchronously; the test waits for all four rows.
        until(() -> rv.getAdapter().getItemCount() == 4);
        assertEquals("限时秒杀", text(v, R.id.activityName));
        // the countdown reads the activity's times: 抢购中 inside its window, a running clock outside it
        View clock = v.findViewById(R.id.timeLimitCountdown);
        // The wait ends when either the in-window label is visible or the clock digits are no
        // longer all zero, so it passes whatever the activity's times are relative to now.
        until(() -> clock.findViewById(R.id.tv_start_view).getVisibility() == View.VISIBLE || !"000000".equals(
                text(clock, R.id.tv_count_down_hours) + text(clock, R.id.tv_count_down_minute) + text(clock, R.id.tv_count_down_second)));
        // this version is the current one: no update is offered
        assertTrue(ShadowDialog.getShownDialogs().stream().noneMatch(d -> d.findViewById(R.id.go_tv_title) != null
                && "发现新版本".equals(text(d.findViewById(android.R.id.content), R.id.go_tv_title))));
        assertEquals("领取1张新人券", text(v, R.id.home_discount_layout_get_actionTv));
        assertEquals("龙井茶礼盒", text(row(rv, 0).itemView, R.id.goodsTitle));
        row(rv, 0).itemView.performClick();
        assertEquals(4, started(h, PProductDetailsActivity.class).getIntExtra("goods_id", 0));
        // The banner's first child is its pager, and the pager's first child is the first ad page.
        ViewGroup pager = (ViewGroup) ((ViewGroup) v.findViewById(R.id.banner)).getChildAt(0);
        pager.getChildAt(0).performClick();
        assertTrue(started(h, AWebViewActivity.class).getStringExtra("url").endsWith("adDetail.jhtml?id=1"));
        v.findViewById(R.id.spike_count_down_view).performClick();
        started(h, HPanicBuyingActivity.class);
        v.findViewById(R.id.txt_search).performClick();
        started(h, HSearchActivity.class);
        v.findViewById(R.id.home_discount_layout_get_actionTv).performClick();
        settle();
        // The coupon tap shows NewcomerDialog as a child fragment under this tag, not as a plain
        // Dialog.
        assertTrue(home.getChildFragmentManager().findFragmentByTag("newcomerDialog") instanceof NewcomerDialog);
    }

    /**
     * Searches without signing in and checks the sort toggles and the end-of-list message.
     */
    @Test
    public void searchGoods() {
        HSearchActivity a = launch(HSearchActivity.class, new Intent().putExtra("type", HSearchActivity.SEARCH));
        RecyclerView hot = a.findViewById(R.id.rv_hot_recycler_view), rv = a.findViewById(R.id.rv_search_result_recycler_view);
        assertEquals("龙井", text(row(hot, 0).itemView, R.id.tv_history_search));
        type(a, R.id.et_search, "龙井");
        settle();
        // Results are shown in a two-column grid.
        assertEquals(2, ((GridLayoutManager) rv.getLayoutManager()).getSpanCount());
        assertEquals(2, rv.getAdapter().getItemCount());
        assertEquals("龙井茶礼盒", title(rv, 0));
        click(a, R.id.rb_price);
        // The first price tap puts 明前龙井 first; the second tap reverses the order back.
        assertEquals("明前龙井", title(rv, 0));
        click(a, R.id.rb_price);
        assertEquals("龙井茶礼盒", title(rv, 0));
        click(a, R.id.rb_sales);
        assertEquals("龙井茶礼盒", title(rv, 0));
        // Load-more is invoked directly on the activity; the two results are the whole set, so the
        // end toast appears.
        a.onLoadMore(a.findViewById(R.id.srl_refresh_layout));
        settle();
        assertEquals("后面没有了！", toast());
        row(rv, 1).itemView.performClick();
        // After sorting by sales, row 1 is goods 1.
        assertEquals(1, started(a, PProductDetailsActivity.class).getIntExtra("goods_id", 0));
    }

    static String title(RecyclerView rv, int i) {
        return text(row(rv, i).itemView, R.id.goodsTitle);
    }

    /**
     * Opens category 11 from a JSON-built bean and narrows its three products by brand and then by
     * price range.
     */
    @Test
    public void categoryFilters() {
        CategoryResponse.ChildrenBean c = new Gson().fromJson("{\"id\":11,\"name\":\"龙井\"}", CategoryResponse.ChildrenBean.class);
        CCategoryActivity a = launch(CCategoryActivity.class, new Intent().putExtra("category", c));
        RecyclerView rv = a.findViewById(R.id.rv_product_recycler_view), brands = a.findViewById(R.id.rv_brand_recycler_view);
        assertEquals(3, rv.getAdapter().getItemCount());
        click(a, R.id.iv_filter);
        assertEquals("西湖茶园", text(row(brands, 0).itemView, R.id.tv_brand));
        row(brands, 0).itemView.performClick();
        click(a, R.id.btn_determine);
        // Choosing the first brand cuts the list from 3 to 2.
        assertEquals(2, rv.getAdapter().getItemCount());
        type(a, R.id.et_lowest_price, "100");
        type(a, R.id.et_most_price, "150");
        click(a, R.id.btn_determine);
        // The 100 to 150 range leaves only 安吉白茶拼团.
        assertEquals(1, rv.getAdapter().getItemCount());
        assertEquals("安吉白茶拼团", title(rv, 0));
        type(a, R.id.et_lowest_price, "200");
        click(a, R.id.btn_determine);
        // A lowest price of 200 above the highest of 150 is rejected; the highest field is cleared
        // and the list keeps its last result.
        assertEquals("不能比最低价小哦！", toast());
        assertEquals("", text(a.getWindow().getDecorView(), R.id.et_most_price));
        assertEquals("安吉白茶拼团", title(rv, 0));
        // the price fields take whole numbers only, as Integer.parseInt reads them
        EditText low = a.findViewById(R.id.et_lowest_price);
        low.setText("");
        // Text committed through the input connection passes the field's input rules, so the dot
        // is dropped and 88.5 becomes 885.
        low.onCreateInputConnection(new EditorInfo()).commitText("88.5", 1);
        assertEquals("885", low.getText().toString());
    }

    /**
     * Checks the spike list, the one-yuan list and the group-buy list, and the product each one
     * opens.
     */
    @Test
    public void activityLists() {
        HPanicBuyingActivity spike = launch(HPanicBuyingActivity.class, new Intent().putExtra("type", HPanicBuyingActivity.MIAO_SHA));
        RecyclerView slots = spike.findViewById(R.id.rv_time_recycler_view), goods = spike.findViewById(R.id.rv_product_recycler_view);
        assertEquals("抢购中", text(row(slots, 0).itemView, R.id.tv_status));
        assertEquals("正山小种秒杀", text(row(goods, 0).itemView, R.id.tv_product_title));
        assertEquals("¥ 49.00", text(row(goods, 0).itemView, R.id.goodsActivityPrice));
        row(goods, 0).itemView.performClick();
        assertEquals(2, started(spike, PProductDetailsActivity.class).getIntExtra("goods_id", 0));

        HPanicBuyingActivity one = launch(HPanicBuyingActivity.class, new Intent().putExtra("type", HPanicBuyingActivity.YI_YUAN_GOU));
        RecyclerView list = one.findViewById(R.id.rv_product_recycler_view);
        assertEquals(1, list.getAdapter().getItemCount());
        row(list, 0).itemView.performClick();
        assertEquals(2, started(one, PProductDetailsActivity.class).getIntExtra("goods_id", 0));

        FightActivity fight = launch(FightActivity.class);
        RecyclerView teams = fight.findViewById(R.id.recyclerView);
        assertEquals("安吉白茶拼团", title(teams, 0));
        assertEquals("￥88.00", text(row(teams, 0).itemView, R.id.goodsPrice));
        row(teams, 0).itemView.performClick();
        Intent i = started(fight, PProductDetailsActivity.class);
        // Group-buy goods open product details with goods type 3.
        assertEquals(3, i.getIntExtra("goods_type", 0));
    }

    /**
     * Opens product details for a goods id and goods type.
     */
    static PProductDetailsActivity product(int id, int type) {
        return launch(PProductDetailsActivity.class, new Intent().putExtra("goods_id", id).putExtra("goods_type", type));
    }

    /**
     * Checks product 1's price, freight, sales and reviews, then product 4, which has no reviews.
     */
    @Test
    public void productAndReviews() throws Exception {
        PProductDetailsActivity p = product(1, 1);
        assertEquals("168.00", text(p.getWindow().getDecorView(), R.id.specialPrice));
        assertEquals("10.00", text(p.getWindow().getDecorView(), R.id.goodsFreight));
        Object sales = ((Map<?, ?>) api("goods/detail.json", "id", "1").get("data")).get("saleAmount");
        // The sales figure comes from the API's saleAmount; as a Double it is cut to an int, so
        // 12.0 would read 销量 12.
        assertEquals("销量 " + ((Double) sales).intValue(), text(p.getWindow().getDecorView(), R.id.goodsSales));
        assertEquals("商品评价（2）", text(p.getWindow().getDecorView(), R.id.goodsCommentCount));
        assertEquals("包装精美，送人合适。", text(p.getWindow().getDecorView(), R.id.goodsCommentContent));
        click(p, R.id.goodsAllComment);
        PAllEvaluationActivity all = next(p, PAllEvaluationActivity.class);
        RecyclerView rv = all.findViewById(R.id.rv_recycler_view);
        assertEquals("香气清高，回甘明显。", text(row(rv, 0).itemView, R.id.content));
        assertEquals(2, rv.getAdapter().getItemCount());

        PProductDetailsActivity none = product(4, 1);
        assertEquals("商品评价（0）", text(none.getWindow().getDecorView(), R.id.goodsCommentCount));
        assertEquals(View.VISIBLE, none.findViewById(R.id.goodsCommentPrompt).getVisibility());
        // With no reviews, the prompt is shown and the link to all reviews is hidden; the full
        // list for goods 4 is empty.
        assertEquals(View.GONE, none.findViewById(R.id.goodsAllComment).getVisibility());
        PAllEvaluationActivity empty = launch(PAllEvaluationActivity.class, new Intent().putExtra("goods_id", 4));
        assertEquals(0, ((RecyclerView) empty.findViewById(R.id.rv_recycler_view)).getAdapter().getItemCount());
    }

    /**
     * Opens the share dialog twice; the first item closes the dialog, and the second (朋友圈) shows
     * no toast.
     */
    @Test
    public void shareProduct() {
        PProductDetailsActivity p = product(1, 1);
        click(p, R.id.iv_share);
        Dialog d = ShadowDialog.getLatestDialog();
        ViewGroup items = d.findViewById(R.id.go_ll_items);
        assertEquals("朋友圈", text(items.getChildAt(1), R.id.go_tv_name));
        items.getChildAt(0).performClick();
        assertTrue(!d.isShowing());
        click(p, R.id.iv_share);
        ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(R.id.go_ll_items)).getChildAt(1).performClick();
        settle();
        assertEquals(null, toast());
        int failed = 0;
        for (ShadowLog.LogItem l : ShadowLog.getLogsForTag("MicroMsg.SDK.WXApiImplV10")) if (l.msg.startsWith("sendReq failed")) failed++;
        // The WeChat SDK logs one sendReq failure per share tap, two in all.
        assertEquals(2, failed);
    }

    /**
     * Adds goods 1 to the cart through the spec dialog with the second value of the first spec and
     * a quantity of 2.
     */
    @Test
    public void addToCart() throws Exception {
        login(PHONE);
        PProductDetailsActivity p = product(1, 1);
        click(p, R.id.tv_add_cart);
        Dialog d = ShadowDialog.getLatestDialog();
        settle();
        RecyclerView specs = d.findViewById(R.id.rv_recycler_view);
        RecyclerView values = row(specs, 0).itemView.findViewById(R.id.rv_flex_recycler_view);
        row(values, 1).itemView.performClick();
        settle();
        d.findViewById(R.id.iv_add).performClick();
        settle();
        // 636.00 is 2 × 318 for the 500g value, whose line is sku 1002.
        assertEquals("¥636.00", text(d.findViewById(android.R.id.content), R.id.tv_product_price));
        assertEquals("已选：500g", text(d.findViewById(android.R.id.content), R.id.tv_product_specification));
        d.findViewById(R.id.btnComplete).performClick();
        settle();
        assertEquals("添加成功！", toast());
        Map<?, ?> line = (Map<?, ?>) ((List<?>) ((Map<?, ?>) api("shoppingcar/list.json").get("data")).get("list")).get(0);
        assertEquals(1002.0, line.get("skuId"));
        assertEquals(2.0, line.get("amount"));
    }

    /**
     * Fills the cart with four lines, makes one of them invalid, and then drives totals,
     * favorites, delete and checkout from the cart fragment.
     */
    @Test
    public void cart() throws Exception {
        String phone = "13900060002";
        login(phone);
        // Lines are sku 1001 ×1, 2001 ×2, 1002 ×1 and 4001 ×1; setting 4001's stock to 0 sends it
        // to the invalid list.
        for (String[] l : new String[][]{{"1001", "1"}, {"2001", "2"}, {"1002", "1"}, {"4001", "1"}}) api("shoppingcar/addCart.json", "priceId", l[0], "amount", l[1]);
        server.setStock(4001, 0);
        MCarFragment car = host(new MCarFragment());
        View v = car.getView();
        RecyclerView rv = v.findViewById(R.id.rv_cart_recycler_view);
        assertEquals("购物车(3)", text(v, R.id.go_toolbar_title));
        // The three valid lines total 682 = 168 + 2 × 98 + 318, and their quantities 1 + 2 + 1
        // give 结算(4).
        assertEquals("￥682.00", text(v, R.id.tv_total_price));
        assertEquals("结算(4)", text(v, R.id.cb_settlement_layout));
        assertEquals(View.VISIBLE, v.findViewById(R.id.rl_fail_product_layout).getVisibility());
        check(rv, 0);
        // Unchecking row 0 removes its 168 and its one piece: 514 and 结算(3).
        assertEquals("￥514.00", text(v, R.id.tv_total_price));
        assertEquals("结算(3)", text(v, R.id.cb_settlement_layout));
        tap(v, R.id.cb_accounts_all);
        assertEquals("￥682.00", text(v, R.id.tv_total_price));
        row(rv, 1).itemView.findViewById(R.id.iv_add).performClick();
        settle();
        // Adding one to row 1 adds 98, taking 682 to 780.
        assertEquals("￥780.00", text(v, R.id.tv_total_price));
        tap(v, R.id.tv_clear_fail_product);
        // Clearing invalid goods empties the server's disableList.
        assertEquals(0, cart("disableList").size());
        server.setStock(4001, 10);

        // The toolbar button switches to manage mode, where the checked rows are moved to
        // favorites or deleted.
        tap(v, R.id.go_toolbar_right);
        assertEquals(View.VISIBLE, v.findViewById(R.id.ll_manager_cart_layout).getVisibility());
        check(rv, 0);
        check(rv, 2);
        tap(v, R.id.tv_move_collection);
        assertEquals("收藏成功！", toast());
        // The move leaves goods 2 as the first favorite.
        assertEquals(2.0, ((Map<?, ?>) ((List<?>) api("goods_user/collectList.json").get("data")).get(0)).get("goodsId"));
        check(rv, 1);
        tap(v, R.id.tv_delete);
        // After the move and the delete, one line remains in the cart list.
        assertEquals(1, cart("list").size());
        tap(v, R.id.go_toolbar_right);
        check(rv, 0);
        assertEquals("结算(1)", text(v, R.id.cb_settlement_layout));
        tap(v, R.id.cb_settlement_layout);
        Intent i = started(car.getActivity(), OOrderSettlementActivity.class);
        // Checkout passes the selected lines in the fill_order extra, which must include 明前龙井.
        assertTrue(i.getStringExtra("fill_order").contains("明前龙井"));
    }

    /**
     * Clicks a view and then settles, so the resulting requests and refreshes finish before the
     * next check.
     */
    static void tap(View root, int id) {
        root.findViewById(id).performClick();
        settle();
    }

    /**
     * Toggles the checkbox of the row at position i, then settles.
     */
    static void check(RecyclerView rv, int i) {
        row(rv, i).itemView.findViewById(R.id.cb_checked).performClick();
        settle();
    }

    /**
     * Reads one list from the server cart by key, such as list or disableList.
     */
    static List<?> cart(String key) {
        return (List<?>) ((Map<?, ?>) api("shoppingcar/list.json").get("data")).get(key);
    }
}
