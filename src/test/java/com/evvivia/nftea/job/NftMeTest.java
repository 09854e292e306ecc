/*
 * Drives the Me tab of the collectible shop through its screens under Robolectric, setting and
 * reading the test server through server: logging in, buying a collectible, opening it from the
 * collection, giving it to another account and reading the give records. The static helpers chain
 * into one another. buy logs in, tops up the balance on the server and pays through the product,
 * verification and pay screens. giveScreen buys and then opens the give screen from the first
 * owned collectible, and assertGiveRecords opens the records from the collection. Aria download
 * tasks and receivers are cleared before and after every test, every screen built through a
 * controller is destroyed, and dropModelReceivers removes leftover model receivers, so the 3D
 * loading broadcast reaches the screen under test.
 */
package com.evvivia.nftea.job;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.arialyy.aria.core.Aria;
import com.arialyy.aria.core.AriaManager;
import com.arialyy.aria.core.inf.AbsReceiver;
import com.evvivia.go.common.adapter.GoAdapter;
import com.evvivia.nftea.AppTest;
import com.evvivia.nftea.R;
import com.evvivia.nftea.entity.shop.NFTTeahouseBean;
import com.evvivia.nftea.mvp.view.activity.MMainActivity;
import com.evvivia.nftea.mvp.view.activity.shop.NFTAddressListActivity;
import com.evvivia.nftea.mvp.view.activity.shop.NFTGiveActivity;
import com.evvivia.nftea.mvp.view.activity.shop.NFTGiveRecordActivity;
import com.evvivia.nftea.mvp.view.activity.shop.NFTGoodsImgActivity;
import com.evvivia.nftea.mvp.view.activity.shop.NFTIdentificationCenterActivity;
import com.evvivia.nftea.mvp.view.activity.shop.NFTInviteActivity;
import com.evvivia.nftea.mvp.view.activity.shop.NFTLoginActivity;
import com.evvivia.nftea.mvp.view.activity.shop.NFTMyBlindBoxActivity;
import com.evvivia.nftea.mvp.view.activity.shop.NFTMyCardsActivity;
import com.evvivia.nftea.mvp.view.activity.shop.NFTMyInfoActivity;
import com.evvivia.nftea.mvp.view.activity.shop.NFTMyNewsActivity;
import com.evvivia.nftea.mvp.view.activity.shop.NFTMyTeaHouseActivity;
import com.evvivia.nftea.mvp.view.activity.shop.NFTMyWalletActivity;
import com.evvivia.nftea.mvp.view.activity.shop.NFTOrderListActivity;
import com.evvivia.nftea.mvp.view.activity.shop.NFTPayActivity;
import com.evvivia.nftea.mvp.view.activity.shop.NFTPersonalCertificateActivity;
import com.evvivia.nftea.mvp.view.activity.shop.NFTPersonalInfoActivity;
import com.evvivia.nftea.mvp.view.activity.shop.NFTProductDetailActivity;
import com.evvivia.nftea.mvp.view.activity.shop.NFTSettingActivity;
import com.evvivia.nftea.mvp.view.activity.shop.NFTTeaHouseDetailActivity;

import org.andresoviedo.android_3d_model_engine.view.ModelSurfaceView;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowWebView;

import java.lang.reflect.Field;
import java.util.ArrayList;

/** The Me tab, my collection, an owned collectible, giving it away and the give records. */
public class NftMeTest extends AppTest {

    /** Aria keeps its task records and the listeners of earlier tests' screens in this JVM; a fresh start has neither. */
    @Before
    @After
    public void freshDownloads() {
        Aria.download(RuntimeEnvironment.getApplication()).removeAllTask(true);
        // Iterates a copy of the receiver map's values, so the loop does not depend on whether
        // unRegister edits that map.
        for (AbsReceiver r : new ArrayList<>(AriaManager.getInstance().getReceiver().values())) r.unRegister();
        settle();
    }

    /** The app's main screen on the Me tab. */
    /** Taps an entry of the Me tab and opens the screen it starts. */
    static <T extends Activity> T open(int id, Class<T> cls) {
        // Every call starts from me(), so the entry is clicked on the Me tab whichever screens
        // earlier steps left open.
        MMainActivity main = me();
        click(main, id);
        return next(main, cls);
    }

    /** Row i of a list, laid out as on screen. */
    static View row(Activity a, int id, int i) {
        // Delegates to the RecyclerView overload and returns the holder's itemView, so callers can
        // click the row or read its views.
        return row((RecyclerView) a.findViewById(id), i).itemView;
    }

    /** The list of pager page i, whose fragment has the argument key = value. */
    static RecyclerView page(FragmentActivity a, int i, String key, String value) {
        ((ViewPager) a.findViewById(R.id.view)).setCurrentItem(i);
        // Settles before searching so the selected page's fragment is attached; it is matched by
        // argument rather than by index, since a ViewPager also keeps neighbouring pages and the
        // fragment manager's list order is not the page order.
        settle();
        // A fragment whose arguments lack the key gives null from getString, so value.equals is
        // false for it and the search moves on.
        for (Fragment f : a.getSupportFragmentManager().getFragments())
            if (f.getArguments() != null && value.equals(f.getArguments().getString(key))) return f.requireView().findViewById(R.id.rv_recycler_view);
        // Fails the test when no attached fragment carries the value, for example if the pager's
        // type arguments change.
        throw new AssertionError("no page " + value);
    }

    /**
     * Counts the adapter's items, not the laid-out children, so rows off screen are included.
     */
    static int rows(Activity a, int id) {
        return ((RecyclerView) a.findViewById(id)).getAdapter().getItemCount();
    }

    /** Logs in, verifies the real name on the first try and buys one collectible with the balance, through the app's screens. */
    static void buy(String phone, String goodsKey) {
        nftLogin(phone);
        // setBalance follows the login, which is what makes the account known to the server; the
        // give tests rely on the same, since a number that never logged in is reported as unknown.
        server.setBalance(phone, "1000.00");
        MMainActivity main = me();
        ((ViewGroup) main.findViewById(R.id.tab_bottom_nav)).getChildAt(0).performClick();
        RecyclerView rv = main.findViewById(R.id.rv_recycler_view);
        // Waits for more than three goods so the list is filled before the key search starts.
        until(() -> rv.getAdapter().getItemCount() > 3);
        int i = 0;
        while (!goodsKey.equals(((NFTTeahouseBean) ((GoAdapter<?>) rv.getAdapter()).getItemData(i)).getKey())) i++;
        row(main, R.id.rv_recycler_view, i).performClick();
        // The product screen is built through a controller from the intent the row started, rather
        // than launched, so it can be paused, stopped and destroyed at the end of buy.
        ActivityController<NFTProductDetailActivity> c = Robolectric.buildActivity(NFTProductDetailActivity.class,
                started(main, NFTProductDetailActivity.class)).setup();
        NFTProductDetailActivity detail = c.get();
        settle();
        click(detail, R.id.txt_buy);
        // The toast asks for real-name verification first and appears only while the account is
        // unverified, so a second purchase by the same user skips this branch, as in the
        // owned-collectible test.
        if ("请先完成实名认证".equals(toast())) {
            NFTPersonalCertificateActivity cert = next(detail, NFTPersonalCertificateActivity.class);
            type(cert, R.id.edt_name, "张三");
            // Builds an 18-character ID per phone, for example 13900041601 gives
            // 440139000416010011, so each test account has its own number.
            type(cert, R.id.edt_idcard_number, "440" + phone + "0011");
            click(cert, R.id.txt_commit);
            // Buy is tapped again on the same product screen after the certificate is committed,
            // and the pay screen is then taken from that screen.
            click(detail, R.id.txt_buy);
        }
        NFTPayActivity pay = next(detail, NFTPayActivity.class);
        // Chooses the wallet balance as the payment method, funded by the setBalance above.
        click(pay, R.id.llyout_wallet_pay);
        click(pay, R.id.txt_commit);
        // The pay screen finishing marks the purchase as done; only then is the product screen
        // torn down.
        until(pay::isFinishing);
        c.pause().stop().destroy();
    }

    /** The detail of the first collectible in my collection, opened from the Me tab. */
    static NFTTeaHouseDetailActivity firstOwned() {
        return launch(NFTTeaHouseDetailActivity.class, firstOwnedIntent());
    }

    static Intent firstOwnedIntent() {
        NFTMyTeaHouseActivity mine = open(R.id.txt_tea_house, NFTMyTeaHouseActivity.class);
        // Row 0 is the collectible opened; the owned-collectible test relies on it being the
        // latest purchase, since after buying tea2 and then tea1 it expects tea1's bundled model.
        row(mine, R.id.rv_recycler_view, 0).performClick();
        // Returns the intent rather than a screen, so a caller can build the detail through its
        // own controller.
        return started(mine, NFTTeaHouseDetailActivity.class);
    }

    @Test
    public void meTabLeadsToLoginThenToEachScreen() {
        MMainActivity main = me();
        // Before any login the header shows the login prompt, and an entry such as the wallet
        // starts the login screen.
        assertEquals("点击登录", txt(main, R.id.txt_nickname));
        click(main, R.id.txt_wallet);
        started(main, NFTLoginActivity.class);

        nftLogin("13900041401");
        // me() is taken again after the login so the header reflects the new session.
        main = me();
        // The expected values come from the phone: the nickname ends with its last four digits,
        // and the mobile keeps the first three and the last four, so 13900041401 gives
        // 139****1401.
        assertEquals("茶友1401", txt(main, R.id.txt_nickname));
        assertEquals("139****1401", txt(main, R.id.txt_mobile));
        assertEquals("未实名认证", txt(main, R.id.txt_auth_status));
        assertTrue(txt(main, R.id.txt_wallet_address).startsWith("钱包地址：0x"));
        // ids and screens are parallel arrays: entry k must start screen k, so both must keep the
        // same length and order.
        int[] ids = {R.id.txt_tea_house, R.id.txt_order, R.id.txt_wallet, R.id.txt_invite, R.id.llyout_header, R.id.img_avatar,
                R.id.txt_identification, R.id.txt_news, R.id.txt_cards, R.id.txt_blind_box, R.id.txt_address, R.id.txt_setting};
        Class<?>[] screens = {NFTMyTeaHouseActivity.class, NFTOrderListActivity.class, NFTMyWalletActivity.class, NFTInviteActivity.class,
                NFTMyInfoActivity.class, NFTPersonalInfoActivity.class, NFTIdentificationCenterActivity.class, NFTMyNewsActivity.class,
                NFTMyCardsActivity.class, NFTMyBlindBoxActivity.class, NFTAddressListActivity.class, NFTSettingActivity.class};
        for (int i = 0; i < ids.length; i++) {
            click(main, ids[i]);
            // asSubclass turns the Class<?> into a Class of Activity, which next needs for its
            // type parameter.
            assertTrue(next(main, screens[i].asSubclass(Activity.class)) != null);
        }
    }

    @Test
    public void myCollectionShowsWhatIBought() {
        nftLogin("13900041501");
        NFTMyTeaHouseActivity mine = open(R.id.txt_tea_house, NFTMyTeaHouseActivity.class);
        // The collection is opened once before buying to see the empty state, with the default
        // background shown.
        assertEquals(View.VISIBLE, mine.findViewById(R.id.my_chapiao_default_bg).getVisibility());

        buy("13900041501", "tea1");
        mine = open(R.id.txt_tea_house, NFTMyTeaHouseActivity.class);
        assertEquals(View.GONE, mine.findViewById(R.id.my_chapiao_default_bg).getVisibility());
        // Owned items are laid out in a two-column grid.
        assertEquals(2, ((GridLayoutManager) ((RecyclerView) mine.findViewById(R.id.rv_recycler_view)).getLayoutManager()).getSpanCount());
        assertEquals(1, rows(mine, R.id.rv_recycler_view));
        assertEquals("云山普洱数字藏品", text(row(mine, R.id.rv_recycler_view, 0), R.id.txt_item_goods_name));
        row(mine, R.id.rv_recycler_view, 0).performClick();
        Intent detail = started(mine, NFTTeaHouseDetailActivity.class);
        // The detail is keyed by the goodsKey extra, which carries the bought good's key.
        assertEquals("tea1", detail.getStringExtra("goodsKey"));
    }

    @Test
    public void ownedCollectibleShowsIdsDescriptionAnd3D() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Grants network and storage permissions on the shadow application before the detail
        // screen, which loads the 3D model, is opened.
        shadowOf(app).grantPermissions(Manifest.permission.INTERNET, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        buy("13900041601", "tea2");
        // Model receivers left by the product screen that buy used are removed before the detail
        // opens, so the broadcast the detail waits for reaches it.
        dropModelReceivers(app);
        ActivityController<NFTTeaHouseDetailActivity> c = Robolectric.buildActivity(NFTTeaHouseDetailActivity.class, firstOwnedIntent()).setup();
        NFTTeaHouseDetailActivity detail = c.get();
        settle();
        // Only the prefix of the number is fixed; a serial follows the #.
        assertTrue(txt(detail, R.id.txt_number).startsWith("NO. NFT-bc-002#"));
        assertEquals("茶友1601", txt(detail, R.id.txt_collector));
        assertTrue(txt(detail, R.id.txt_item_flag).matches("\\d+"));
        assertTrue(txt(detail, R.id.txt_item_wallet).startsWith("0x"));
        assertEquals("0x5a1f3c0000000000000000000000000000000002", txt(detail, R.id.txt_item_contract));
        click(detail, R.id.img_item_copy);
        ClipboardManager cm = (ClipboardManager) detail.getSystemService(Context.CLIPBOARD_SERVICE);
        // The copy icon must put the shown item hash on the clipboard, followed by the copy toast.
        assertEquals(txt(detail, R.id.txt_item_hash), cm.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("复制成功！", toast());
        // The description is rendered with loadDataWithBaseURL; the shadow keeps the last call's
        // data, which must contain the tea's name.
        assertTrue(((ShadowWebView) Shadow.extract(detail.findViewById(R.id.web_view))).getLastLoadDataWithBaseURL().data.contains("白毫银针"));
        until(() -> modelShown(detail));

        click(detail, R.id.img_to_big);
        // The enlarge intent is captured before the detail is destroyed and is then used to build
        // the big view.
        Intent enlarge = started(detail, NFTGoodsImgActivity.class);
        // Robolectric lets the detail's receiver abort even an unordered broadcast: close the detail first.
        c.pause().stop().destroy();
        ActivityController<NFTGoodsImgActivity> big = Robolectric.buildActivity(NFTGoodsImgActivity.class, enlarge).setup();
        until(() -> modelShown(big.get()));
        big.pause().stop().destroy();

        // an sn holding "ys" shows the model bundled under assets/models
        buy("13900041601", "tea1");
        // The second purchase leaves another model receiver behind, so the receivers are dropped
        // again before the next detail opens.
        dropModelReceivers(app);
        NFTTeaHouseDetailActivity bundled = firstOwned();
        until(() -> modelShown(bundled));
        // Reads the private model3DFileUri by reflection to check which file was rendered; it must
        // end in assets/models/ys_cube.obj.
        Field uri = NFTTeaHouseDetailActivity.class.getDeclaredField("model3DFileUri");
        uri.setAccessible(true);
        assertTrue(uri.get(bundled).toString().endsWith("/assets/models/ys_cube.obj"));
    }

    /**
     * The closed product screen can leave a model receiver behind (one per render); Robolectric lets
     * it abort the unordered broadcast the next 3D screen waits for, a device does not.
     */
    static void dropModelReceivers(Application app) {
        // Matches receivers by the model.loading.status.change action and unregisters each one
        // through the application.
        for (ShadowApplication.Wrapper w : shadowOf(app).getRegisteredReceivers())
            if (w.getIntentFilter().hasAction("model.loading.status.change")) app.unregisterReceiver(w.getBroadcastReceiver());
    }

    /** The 3D view is in place and shown once the model has loaded. */
    static boolean modelShown(Activity a) {
        ViewGroup box = a.findViewById(R.id.model3D_view);
        // All four must hold: exactly one child, that child a ModelSurfaceView, the child visible
        // and the progress bar gone, so a view added while the model is still loading fails the
        // last check.
        return box.getChildCount() == 1 && box.getChildAt(0) instanceof ModelSurfaceView
                && box.getChildAt(0).getVisibility() == View.VISIBLE && a.findViewById(R.id.model_progress_bar).getVisibility() == View.GONE;
    }

    /** The give screen of a collectible the user just bought. */
    static NFTGiveActivity giveScreen(String phone) {
        // buy logs in as phone, so the give screen belongs to that account whatever account was
        // logged in before.
        buy(phone, "tea1");
        NFTTeaHouseDetailActivity detail = firstOwned();
        click(detail, R.id.llyout_give);
        return next(detail, NFTGiveActivity.class);
    }

    @Test
    public void giveMovesTheCollectible() {
        // The receiver logs in first so the server knows the account; 13900041799 never logs in,
        // which is why the give screen reports it as not existing.
        nftLogin("13900041702");
        NFTGiveActivity give = giveScreen("13900041701");
        // An empty address is rejected first, then an unknown number, then the known receiver goes
        // through; each toast is checked right after its commit.
        click(give, R.id.txt_commit);
        assertEquals("好友的手机账号或钱包地址不能为空！", toast());
        type(give, R.id.edt_address, "13900041799");
        click(give, R.id.txt_commit);
        assertEquals("该用户不存在", toast());
        type(give, R.id.edt_address, "13900041702");
        click(give, R.id.txt_commit);
        assertEquals("转赠成功", toast());
        assertTrue(give.isFinishing());

        // Still logged in as the giver, whose collection is empty again, while the receiver then
        // sees one row.
        NFTMyTeaHouseActivity mine = open(R.id.txt_tea_house, NFTMyTeaHouseActivity.class);
        assertEquals(View.VISIBLE, mine.findViewById(R.id.my_chapiao_default_bg).getVisibility());
        nftLogin("13900041702");
        mine = open(R.id.txt_tea_house, NFTMyTeaHouseActivity.class);
        assertEquals(1, rows(mine, R.id.rv_recycler_view));
    }

    @Test
    public void giveRecordsFromEachSide() {
        // The receiver logs in first so that its account exists before the give.
        nftLogin("13900041802");
        NFTGiveActivity give = giveScreen("13900041801");
        type(give, R.id.edt_address, "13900041802");
        click(give, R.id.txt_commit);
        // Counts are all, out and into: the giver has one out.
        assertGiveRecords(1, 1, 0);
        nftLogin("13900041802");
        // The receiver sees the same give as one into.
        assertGiveRecords(1, 0, 1);
        // The receiver gives the collectible back from its own collection, leaving two records on
        // its side, one out and one into.
        NFTTeaHouseDetailActivity detail = firstOwned();
        click(detail, R.id.llyout_give);
        NFTGiveActivity back = next(detail, NFTGiveActivity.class);
        type(back, R.id.edt_address, "13900041801");
        click(back, R.id.txt_commit);
        assertGiveRecords(2, 1, 1);
    }

    /** The rows under 全部/转出/转入 of the give records, opened from my collection. */
    static void assertGiveRecords(int... counts) {
        NFTMyTeaHouseActivity mine = open(R.id.txt_tea_house, NFTMyTeaHouseActivity.class);
        click(mine, R.id.txt_give_record);
        NFTGiveRecordActivity records = next(mine, NFTGiveRecordActivity.class);
        // Page i holds the fragment whose type argument is types[i]; counts is read in the same
        // order, so callers pass exactly three values.
        String[] types = {"all", "out", "into"};
        for (int i = 0; i < 3; i++) {
            RecyclerView rv = page(records, i, "type", types[i]);
            assertEquals(counts[i], rv.getAdapter().getItemCount());
            // Row contents are checked only when the page has any rows.
            if (counts[i] > 0) {
                assertEquals("云山普洱数字藏品", text(row(rv, 0).itemView, R.id.txt_item_title));
                assertTrue(text(row(rv, 0).itemView, R.id.txt_item_hash).startsWith("0x"));
            }
            // With a single row the copied hash would match either way, so the copy check needs at
            // least two rows.
            if (counts[i] > 1) {
                // each row copies its own hash, whichever row was bound last
                row(rv, 0).itemView.findViewById(R.id.img_item_copy).performClick();
                ClipboardManager cm = (ClipboardManager) records.getSystemService(Context.CLIPBOARD_SERVICE);
                assertEquals(text(row(rv, 0).itemView, R.id.txt_item_hash), cm.getPrimaryClip().getItemAt(0).getText().toString());
            }
        }
    }
}
