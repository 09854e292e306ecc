/*
 * Opens a collectible's detail from the home list and checks its server fields, clipboard copies,
 * 3D model loading, chain history and poster saving. Every detail is opened through detail, which
 * keeps its controller in a static list. After each test that list is paused, stopped, destroyed
 * and cleared. This way no screen from one test stays registered with Aria or receivers into the
 * next.
 */
package com.evvivia.nftea.job;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evvivia.go.common.adapter.GoAdapter;
import com.evvivia.nftea.AppTest;
import com.evvivia.nftea.R;
import com.evvivia.nftea.app.Constants;
import com.evvivia.nftea.entity.shop.NFTTeahouseBean;
import com.evvivia.nftea.mvp.view.activity.MMainActivity;
import com.evvivia.nftea.mvp.view.activity.shop.NFTBlockChainActivity;
import com.evvivia.nftea.mvp.view.activity.shop.NFTProductDetailActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/** Collectible detail, chain history, share poster: opened from the home tab's list. */
public class NftDetailTest extends AppTest {

    /** The network is granted at install and storage on the first run. */
    @Before
    public void storage() {
        // Storage is granted at runtime because the model download and the poster save both write
        // to external storage.
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.INTERNET,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /** Taps the home tab's row for the collectible and opens the detail it starts. */
    @SuppressWarnings("unchecked")
    static NFTProductDetailActivity open(String key) {
        MMainActivity main = launch(MMainActivity.class);
        RecyclerView rv = main.findViewById(R.id.rv_recycler_view);
        // The key scan below has no upper bound, so it relies on the wanted key being among the
        // loaded rows.
        until(() -> rv.getAdapter().getItemCount() > 3);
        GoAdapter<NFTTeahouseBean> a = (GoAdapter<NFTTeahouseBean>) rv.getAdapter();
        int i = 0;
        while (!key.equals(a.getItemData(i).getKey())) i++;
        row(rv, i).itemView.performClick();
        NFTProductDetailActivity d = detail(main);
        // A non-empty goods name shows that the detail request has replied and bound its fields.
        until(() -> !text(root(d), R.id.txt_goods_name).isEmpty());
        return d;
    }

    /**
     * Holds every detail controller built since the last teardown, including several opened within
     * one test.
     */
    private static final List<ActivityController<?>> details = new ArrayList<>();

    /** Opens the detail the screen started; it is left (destroyed) after the test, so Aria and receivers let go of it. */
    static NFTProductDetailActivity detail(Activity from) {
        ActivityController<NFTProductDetailActivity> c = Robolectric.buildActivity(NFTProductDetailActivity.class,
                started(from, NFTProductDetailActivity.class)).setup();
        details.add(c);
        // settle lets work posted during setup run before the caller reads any views.
        settle();
        return c.get();
    }

    @After
    public void leave() {
        leaveDetails();
    }

    static void leaveDetails() {
        // Each controller goes through the real end of a lifecycle. Clearing the list afterwards
        // keeps the next teardown from destroying the same screens again.
        for (ActivityController<?> c : details) c.pause().stop().destroy();
        details.clear();
    }

    static View root(Activity a) {
        return a.getWindow().getDecorView();
    }

    /**
     * Reads the first item of the application clipboard, which is where the copy buttons put their
     * text.
     */
    private static String clip() {
        ClipboardManager cm = (ClipboardManager) org.robolectric.RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        return cm.getPrimaryClip().getItemAt(0).getText().toString();
    }

    @Test
    public void detailShowsServerDataCopiesAndRendersModel() {
        NFTProductDetailActivity d = open("tea2");
        View v = root(d);
        assertEquals("福鼎白茶数字藏品", text(v, R.id.txt_goods_name));
        assertEquals("199.00", text(v, R.id.goodsPrice));
        assertTrue(text(v, R.id.txt_count).matches("\\d+份"));
        assertEquals("福鼎茶社", text(v, R.id.txt_item_merchant_name));
        assertEquals("白茶", ((TextView) ((ViewGroup) v.findViewById(R.id.goods_tag_layout)).getChildAt(0)).getText().toString());
        // The description is loaded with loadDataWithBaseURL, so the shadow's recorded data holds
        // the HTML text.
        assertTrue(shadowOf((WebView) v.findViewById(R.id.web_view)).getLastLoadDataWithBaseURL().data.contains("福鼎白毫银针"));
        RecyclerView history = v.findViewById(R.id.rv_recycler_view);
        // The count label is the history list's row count followed by a unit suffix.
        assertEquals(history.getAdapter().getItemCount() + "条", text(v, R.id.txt_item_count));
        assertEquals("立即购买", text(v, R.id.txt_buy));

        click(d, R.id.img_copy_hash);
        assertEquals("复制成功！", toast());
        assertTrue(clip().startsWith("0x") && clip().equals(text(v, R.id.txt_hash)));
        click(d, R.id.img_copy_contract);
        assertEquals("0x5a1f3c0000000000000000000000000000000002", clip());

        // The model group comes from the server through Aria and is handed to the 3D view.
        String dir = Constants.getStorageDir(d) + "3D_tea2/";
        until(() -> new File(dir + "tea2.obj").exists() && new File(dir + "tea2.mtl").exists() && new File(dir + "tea2.png").exists());
        ViewGroup model = v.findViewById(R.id.model3D_view);
        // The 3D view gains a child only once all three files are present.
        until(() -> model.getChildCount() > 0);

        // An sn with "ys" hands the bundled model to the 3D view at once; a sold-out one's button says so.
        assertTrue(((ViewGroup) root(open("tea1")).findViewById(R.id.model3D_view)).getChildCount() > 0);
        assertEquals("已售完", text(root(open("tea3")), R.id.txt_buy));
    }

    @Test
    public void chainHistoryListsAndCopiesHash() {
        NFTProductDetailActivity d = open("tea2");
        // The chain screen has to list exactly as many entries as the detail's history list.
        int count = ((RecyclerView) d.findViewById(R.id.rv_recycler_view)).getAdapter().getItemCount();
        click(d, R.id.llyout_block_chain_detai);
        NFTBlockChainActivity chain = next(d, NFTBlockChainActivity.class);
        RecyclerView rv = chain.findViewById(R.id.rv_recycler_view);
        until(() -> rv.getAdapter().getItemCount() == count);
        // Each row's look button opens a dialog that holds that entry's transaction hash.
        row(rv, 0).itemView.findViewById(R.id.txt_item_look).performClick();
        Dialog hash = ShadowDialog.getLatestDialog();
        String tx = ((TextView) hash.findViewById(R.id.txt_dialog_hash)).getText().toString();
        hash.findViewById(R.id.txt_dialog_copy).performClick();
        assertEquals("复制成功！", toast());
        assertEquals(tx, clip());
        assertTrue(tx.startsWith("0x"));
    }

    @Test
    public void sharePosterSavesImage() {
        NFTProductDetailActivity d = open("tea2");
        click(d, R.id.share_btn);
        Dialog share = ShadowDialog.getLatestDialog();
        share.findViewById(R.id.llyout_dialog_wx).performClick();
        assertEquals("暂不可用，请使用保存图片分享", toast());
        share.findViewById(R.id.llyout_dialog_circle).performClick();
        assertEquals("暂不可用，请使用保存图片分享", toast());
        // Both share targets refuse with the same toast, so saving the image is the only path that
        // produces a file.
        share.findViewById(R.id.llyout_dialog_save).performClick();
        assertEquals("保存成功", toast());
        // The poster file is named after the goods name and saved in the public pictures folder.
        File poster = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "福鼎白茶数字藏品分享.png");
        assertTrue(poster.length() > 0);
    }
}
