/*
 * Checks the main screen's home feed, category grid and in-app update against data the test server
 * serves. The feed and grid tests page by calling onLoadMore and onRefresh directly on the
 * fragments. They wait for 10 items after a first load or refresh and 11 after one more page, then
 * open a detail screen from a row or a banner page. The update test raises the server's published
 * version by one, watches the download dialog and the install intent, and restores the version in
 * finally.
 */
package com.evvivia.nftea.job;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.evvivia.go.common.adapter.GoAdapter;
import com.evvivia.nftea.AppTest;
import com.evvivia.nftea.R;
import com.evvivia.nftea.app.App;
import com.evvivia.nftea.app.Constants;
import com.evvivia.nftea.entity.shop.NFTGoodsDetailBean;
import com.evvivia.nftea.entity.shop.NFTTeahouseBean;
import com.evvivia.nftea.mvp.view.activity.MMainActivity;
import com.evvivia.nftea.mvp.view.activity.shop.NFTProductDetailActivity;
import com.evvivia.nftea.mvp.view.fragment.MCategoryFragment;
import com.evvivia.nftea.mvp.view.fragment.shop.NFTShopHomeFragment;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.After;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;

/** App update, NFT home, collectible grid: each from MMainActivity against the stubs server. */
public class NftBrowseTest extends AppTest {

    @After
    public void leave() {
        // Runs NftDetailTest's cleanup after each test here, since both browsing tests open detail
        // screens through NftDetailTest.detail.
        NftDetailTest.leaveDetails();
    }

    @Test
    public void homeListsPagesFiltersAndOpens() {
        // Grants the network and storage permissions before the main screen starts.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.INTERNET,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        MMainActivity main = launch(MMainActivity.class);
        // Found by fragment tag, since the home feed is a fragment inside the main screen.
        NFTShopHomeFragment home = (NFTShopHomeFragment) main.getSupportFragmentManager().findFragmentByTag("mHomeFragment");
        View v = home.getView();
        RecyclerView rv = v.findViewById(R.id.rv_recycler_view);
        SmartRefreshLayout srl = v.findViewById(R.id.srl_refresh_layout);
        // The first page holds ten items. One load-more adds one (11), and a refresh goes back to
        // the first ten.
        until(() -> rv.getAdapter().getItemCount() == 10);
        assertEquals("春茶数字藏品限量发售中", text(v, R.id.txt_notice));
        LinearLayout tags = v.findViewById(R.id.tag_bar_layout);
        assertEquals(3, tags.getChildCount());
        assertEquals("白茶", ((TextView) tags.getChildAt(2)).getText().toString());
        // The banner's first child is its ViewPager; the server's two banners give two pages.
        assertEquals(2, ((ViewPager) ((ViewGroup) v.findViewById(R.id.banner)).getChildAt(0)).getAdapter().getCount());

        home.onLoadMore(srl);
        until(() -> rv.getAdapter().getItemCount() == 11);
        home.onRefresh(srl);
        until(() -> rv.getAdapter().getItemCount() == 10);

        tags.getChildAt(2).performClick();
        // Tapping the third tag narrows the list to two items.
        until(() -> rv.getAdapter().getItemCount() == 2);
        assertEquals("福鼎白茶数字藏品", item(rv, 0).getName());
        row(rv, 1).itemView.performClick();
        // The detail screen receives the tapped item as a Serializable goods extra; row 1 of the
        // filtered list is the item keyed tea4.
        NFTGoodsDetailBean.GoodsBean g = (NFTGoodsDetailBean.GoodsBean) started(main, NFTProductDetailActivity.class).getSerializableExtra("goods");
        assertEquals("tea4", g.getKey());
        assertEquals("NFT-bc-004", g.getSn());

        // The first page view inside the banner's pager; clicking it starts the detail screen for
        // that banner's goods.
        View page = ((ViewGroup) ((ViewGroup) v.findViewById(R.id.banner)).getChildAt(0)).getChildAt(0);
        page.performClick();
        NFTProductDetailActivity d = NftDetailTest.detail(main);
        until(() -> "云山普洱数字藏品".equals(text(d.getWindow().getDecorView(), R.id.txt_goods_name)));
        // the fetched goods carry the model's URLs; once they are in, the 3D view shows the model
        until(() -> ((ViewGroup) d.findViewById(R.id.model3D_view)).getChildCount() > 0);
    }

    @Test
    public void gridListsPagesAndOpens() {
        MMainActivity main = launch(MMainActivity.class);
        ((ViewGroup) main.findViewById(R.id.tab_bottom_nav)).getChildAt(1).performClick();
        settle();
        // Tab index 1, clicked above, shows the grid; its fragment is found by tag.
        MCategoryFragment grid = (MCategoryFragment) main.getSupportFragmentManager().findFragmentByTag("mCategoryFragment");
        RecyclerView rv = grid.getView().findViewById(R.id.rv_recycler_view);
        SmartRefreshLayout srl = grid.getView().findViewById(R.id.srl_refresh_layout);
        until(() -> rv.getAdapter().getItemCount() == 10);
        grid.onLoadMore(srl);
        until(() -> rv.getAdapter().getItemCount() == 11);
        // The eleventh item, at index 10, is the one the second page adds.
        assertEquals("tea11", item(rv, 10).getKey());
        grid.onRefresh(srl);
        until(() -> rv.getAdapter().getItemCount() == 10);

        row(rv, 1).itemView.performClick();
        NFTProductDetailActivity d = NftDetailTest.detail(main);
        until(() -> "福鼎白茶数字藏品".equals(text(d.getWindow().getDecorView(), R.id.txt_goods_name)));
    }

    @Test
    public void updateDownloadsAndInstalls() throws Exception {
        MMainActivity same = launch(MMainActivity.class);
        // At the current version no update dialog appears and no activity is started.
        assertNull(update());
        assertNull(shadowOf(same).getNextStartedActivity());

        // Publishing one version higher makes the next launch find an update, download the package
        // and start the installer.
        server.publishApp(App.getVersionCode() + 1);
        try {
            MMainActivity main = launch(MMainActivity.class);
            until(() -> "下载完成".equals(toast()));
            assertEquals("APP更新中...100%", text(update().getWindow().getDecorView(), R.id.go_tv_title));
            // The update dialog cannot be cancelled while it is showing.
            assertFalse(shadowOf(update()).isCancelable());
            Intent install = shadowOf(main).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, install.getAction());
            assertEquals("application/vnd.android.package-archive", install.getType());
            File apk = new File(Constants.getStorageDir(main) + "nftea.apk");
            // The served package body names its version, which shows the file came from this
            // publish.
            assertEquals("nftea apk " + (App.getVersionCode() + 1), new String(Files.readAllBytes(apk.toPath()), "UTF-8"));
        } finally {
            // Restores the published version even when an assert fails, so later tests on the
            // shared server find no update.
            server.publishApp(App.getVersionCode());
        }
    }

    /** The update dialog shown so far, if any (the loading box shares its class but has no title). */
    private static android.app.Dialog update() {
        // Returns the first shown dialog whose title starts with the update prefix, or null when
        // there is none, as the first assert expects.
        for (android.app.Dialog d : ShadowDialog.getShownDialogs()) {
            TextView t = d.findViewById(R.id.go_tv_title);
            if (t != null && t.getText().toString().startsWith("APP更新中")) return d;
        }
        return null;
    }

    @SuppressWarnings("unchecked")
    private static NFTTeahouseBean item(RecyclerView rv, int i) {
        // Reads the bound data straight from the adapter rather than from row views; the cast
        // assumes the list's adapter is a GoAdapter of NFTTeahouseBean.
        return ((GoAdapter<NFTTeahouseBean>) rv.getAdapter()).getItemData(i);
    }
}
