/*
 * Exercises the address list and edit screens through their own controls. Helpers add an address,
 * accept the area picker dialog, lay out a list row and confirm a delete dialog. The single test
 * walks each validation toast in field order, then covers editing, switching the default and
 * deleting. It reloads the list by pausing and resuming its controller after every change.
 */
package com.evvivia.nftea.job;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evvivia.nftea.AppTest;
import com.evvivia.nftea.R;
import com.evvivia.nftea.mvp.view.activity.MMainActivity;
import com.evvivia.nftea.mvp.view.activity.shop.NFTAddressListActivity;
import com.evvivia.nftea.mvp.view.activity.shop.NFTEditAddressActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** Add, edit, set default and delete shipping addresses, from the Me tab. */
public class NftAddressTest extends AppTest {

    /**
     * Depth-first search for the first TextView whose text equals the given string. It returns
     * that view's performClick result; on false the search carries on with the parent's remaining
     * children.
     */
    static boolean clickText(View v, String text) {
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) return v.performClick();
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            if (clickText(((ViewGroup) v).getChildAt(i), text)) return true;
        }
        return false;
    }

    /** Picks the city picker's first province, city and district. */
    static void pickArea(NFTEditAddressActivity e) {
        click(e, R.id.edt_area);
        // Accepts without scrolling, so the picker's first entries are kept; the saved address
        // later shows them.
        clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
    }

    /** Adds an address through the edit screen the list's add button opens; the list then reloads. */
    static void add(ActivityController<NFTAddressListActivity> c, int button, String name) {
        click(c.get(), button);
        NFTEditAddressActivity e = next(c.get(), NFTEditAddressActivity.class);
        type(e, R.id.edt_name, name);
        type(e, R.id.edt_phonenumber, "13900030099");
        pickArea(e);
        type(e, R.id.edt_detail_address, "茶园路1号");
        click(e, R.id.txt_commit);
        assertEquals("添加成功！", toast());
        assertTrue(e.isFinishing());
        // The list reloads on resume, so pausing and resuming stands in for coming back from the
        // edit screen.
        c.pause().resume();
        settle();
    }

    /**
     * Delegates to AppTest.row, which measures the list 1080 px wide so the row is bound before it
     * is returned.
     */
    static View row(NFTAddressListActivity list, int i) {
        return row(list.findViewById(R.id.rv_recycler_view), i).itemView;
    }

    static void delete(NFTAddressListActivity list, int i) {
        row(list, i).findViewById(R.id.txt_item_delete).performClick();
        Dialog d = ShadowDialog.getLatestDialog();
        // Confirms the delete prompt with its right button.
        d.findViewById(R.id.go_btn_right).performClick();
        settle();
    }

    @Test
    public void manageAddresses() {
        nftLogin("13900030011");
        MMainActivity main = me();
        click(main, R.id.txt_address);
        ActivityController<NFTAddressListActivity> c = Robolectric.buildActivity(NFTAddressListActivity.class,
                started(main, NFTAddressListActivity.class)).setup();
        NFTAddressListActivity list = c.get();
        add(c, R.id.txt_bottom_btn, "李四");
        click(list, R.id.txt_bottom_btn);
        NFTEditAddressActivity e = next(list, NFTEditAddressActivity.class);
        click(e, R.id.txt_commit);
        assertEquals("收货人不能为空！", toast());
        type(e, R.id.edt_name, "王五");
        type(e, R.id.edt_phonenumber, "1390003");
        click(e, R.id.txt_commit);
        assertEquals("请输入正确的手机号！", toast());
        type(e, R.id.edt_phonenumber, "13900030011");
        click(e, R.id.txt_commit);
        assertEquals("收货地址不能为空！", toast());
        pickArea(e);
        click(e, R.id.txt_commit);
        assertEquals("详细地址不能为空！", toast());
        type(e, R.id.edt_detail_address, "长安街1号");
        // Turns default on for this second address, which is why deleting it later is refused
        // until row 0 is made the default.
        click(e, R.id.default_layout);
        click(e, R.id.txt_commit);
        assertEquals("添加成功！", toast());
        c.pause().resume();
        settle();
        RecyclerView rv = list.findViewById(R.id.rv_recycler_view);
        assertEquals(2, rv.getAdapter().getItemCount());
        // Picker entries joined by commas, then the detail street appended with no separator.
        assertEquals("北京市,北京市,东城区长安街1号", text(row(list, 1), R.id.txt_item_address));

        row(list, 1).findViewById(R.id.txt_item_edit).performClick();
        e = next(list, NFTEditAddressActivity.class);
        type(e, R.id.edt_name, "王五五");
        click(e, R.id.txt_commit);
        assertEquals("保存成功！", toast());
        c.pause().resume();
        settle();
        assertEquals("王五五", text(row(list, 1), R.id.txt_item_name));

        // Row 1 is the default address at this point, so this first delete is refused.
        delete(list, 1);
        assertEquals("默认地址不可删除！", toast());
        // Making row 0 the default takes the flag off row 1, so the second delete succeeds and
        // leaves one address.
        row(list, 0).findViewById(R.id.img_item_default).performClick();
        settle();
        assertEquals("设置默认地址成功！", toast());
        delete(list, 1);
        assertEquals("删除地址成功！", toast());
        assertEquals(1, rv.getAdapter().getItemCount());
        assertEquals("李四", text(row(list, 0), R.id.txt_item_name));
    }
}
