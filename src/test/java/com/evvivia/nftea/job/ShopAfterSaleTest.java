/*
 * Robolectric tests that drive a legacy order's after-sale flow through the app's screens, while
 * setup and checks go through the server API helpers inherited from ShopJobTest. Each test signs
 * in its own phone number, creates paid orders, and then pushes the order or case into a given
 * state with server helpers such as shipOrder and moveCase. It opens or reopens a screen only
 * after that, so the screen loads the new state. The details, typeScreen and reason helpers start
 * screens through their static launchers from a bare Activity, or pick a reason in the dialog and
 * assert the choice.
 */
package com.evvivia.nftea.job;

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

import androidx.recyclerview.widget.RecyclerView;

import com.evvivia.nftea.R;
import com.evvivia.nftea.mvp.view.activity.OAfterSaleDetailsActivity;
import com.evvivia.nftea.mvp.view.activity.OAfterSaleListActivity;
import com.evvivia.nftea.mvp.view.activity.ONegotiationHistoryActivity;
import com.evvivia.nftea.mvp.view.activity.after.AfterSaleTypeActivity;
import com.evvivia.nftea.mvp.view.activity.after.ApplyForAfterSaleActivity;
import com.evvivia.nftea.mvp.view.activity.after.ShipActivity;
import com.evvivia.nftea.util.Enums;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;
import java.util.Map;

/** Apply for after-sale on a legacy order, then follow the case. */
public class ShopAfterSaleTest extends ShopJobTest {

    /**
     * Files a return-and-refund case with one photo on a shipped order, then reads the case back
     * from the API.
     */
    @Test
    public void applyReturnAndRefundWithPicture() {
        login("13900070201");
        String order = paidOrder("13900070201");
        // Shipping comes first; the chooser, opened with the ALL flag, is then expected to show
        // the only-refund row as well.
        server.shipOrder(Long.parseLong(order));
        AfterSaleTypeActivity type = typeScreen(Enums.AfterSaleType.ALL, order);
        assertEquals(View.VISIBLE, type.findViewById(R.id.rl_only_refund).getVisibility());
        click(type, R.id.rl_refund_return_of_goods);
        ApplyForAfterSaleActivity apply = next(type, ApplyForAfterSaleActivity.class);
        // The maximum refund is the goods price of 168 without the 10.00 postage that paidOrder's
        // order also carries.
        assertEquals("￥168.0", text(apply.getWindow().getDecorView(), R.id.tv_refund_most_price));
        reason(apply, "多拍/拍错/不想要");
        type(apply, R.id.et_refund_price, "100");
        type(apply, R.id.et_refund_desc, "不想要了");
        // Camera permission is granted before the add-image cell is tapped, so the picker's first
        // item goes on to start an activity whose result is fed back below.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        item(apply, R.id.rv_image_recycler_view, 0).performClick();
        ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(R.id.go_ll_items)).getChildAt(0).performClick();
        Bitmap photo = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        // A 40x30 bitmap under "data" is delivered as the OK result of the activity the picker
        // started.
        shadowOf(apply).receiveResult(shadowOf(apply).getNextStartedActivity(), Activity.RESULT_OK, new Intent().putExtra("data", photo));
        // Two items means one photo plus the add cell, matching the single picture the uploaded
        // case carries.
        until(() -> ((RecyclerView) apply.findViewById(R.id.rv_image_recycler_view)).getAdapter().getItemCount() == 2);
        click(apply, R.id.btn_submit);
        // Submission is asynchronous, so the test waits for the screen to finish before reading
        // the toast and the API.
        until(apply::isFinishing);
        assertEquals("申请已提交，请等待商家处理", toast());
        // The phone is used only here, so the first case in the list is the one just filed.
        Map<?, ?> c = (Map<?, ?>) ((List<?>) api("after/afterList.json").get("data")).get(0);
        assertEquals("退货退款", c.get("typeDesc"));
        assertEquals("多拍/拍错/不想要", c.get("reason"));
        // Gson reads JSON numbers as Double, hence 100.0.
        assertEquals(100.0, c.get("afterPrice"));
        assertEquals(1, ((List<?>) c.get("pics")).size());
    }

    /**
     * Three phases on one phone: an unpaid order offers no case type, a paid order offers only a
     * refund, and an order already in a case shows an error.
     */
    @Test
    public void noGoodsNoReasonAndGoodsInCase() {
        login("13900070202");
        // order() does not pay, so the chooser opens a dialog instead of type rows; its right
        // button finishes the chooser.
        AfterSaleTypeActivity type = typeScreen(Enums.AfterSaleType.ONLY_REFUND, order("13900070202"));
        Dialog d = ShadowDialog.getLatestDialog();
        assertEquals("没有可发起的纠纷类型", text(d.getWindow().getDecorView(), R.id.go_tv_title));
        d.findViewById(R.id.go_btn_right).performClick();
        assertTrue(type.isFinishing());

        String order = paidOrder("13900070202");
        type = typeScreen(Enums.AfterSaleType.ONLY_REFUND, order);
        // The order is paid but not shipped, so the return-of-goods row is hidden.
        assertEquals(View.GONE, type.findViewById(R.id.rl_refund_return_of_goods).getVisibility());
        click(type, R.id.rl_only_refund);
        ApplyForAfterSaleActivity apply = next(type, ApplyForAfterSaleActivity.class);
        type(apply, R.id.et_refund_price, "50");
        click(apply, R.id.btn_submit);
        // Submitting without a reason is stopped by this toast; the reason is chosen only
        // afterwards.
        assertEquals("请选择退款原因", toast());
        reason(apply, "缺货");
        click(apply, R.id.btn_submit);
        until(apply::isFinishing);
        assertEquals("仅退款", ((Map<?, ?>) ((List<?>) api("after/afterList.json").get("data")).get(0)).get("typeDesc"));

        type = typeScreen(Enums.AfterSaleType.ONLY_REFUND, order);
        // The same order already has a case, so the chooser shows this error text.
        assertEquals("正在售后或售后成功", text(type.getWindow().getDecorView(), R.id.tv_error));
    }

    /**
     * Builds a return case on a shipped order and a refund case on a second paid order, then
     * follows both through the screens.
     */
    @Test
    public void trackCaseModifyShipCancelAgree() {
        login("13900070203");
        String shipped = paidOrder("13900070203");
        server.shipOrder(Long.parseLong(shipped));
        // Cases are created by API, using the id of the order's first goods line, not the order
        // id.
        String ret = id(api("after/saleReturn.json", "ids", line(shipped), "reason", "质量问题", "afterPrice", "100.00").get("data"));
        String refund = id(api("after/refund.json", "ids", line(paidOrder("13900070203")), "reason", "缺货", "afterPrice", "50.00").get("data"));

        OAfterSaleListActivity list = launch(OAfterSaleListActivity.class);
        // Position 1 opens the return case, as the details status line confirms.
        View row = item(list, R.id.rv_recycler_view, 1);
        assertEquals("待商家处理", text(row, R.id.tv_order_status));
        row.findViewById(R.id.tv_view_details).performClick();
        OAfterSaleDetailsActivity det = next(list, OAfterSaleDetailsActivity.class);
        assertEquals("退货退款  待商家处理", text(det.getWindow().getDecorView(), R.id.tv_after_sale_status));
        // A seven-day close window read just after filing shows as 6 days 23 hours 59 minutes
        // left.
        assertEquals("剩6天23小时59分自动关闭", text(det.getWindow().getDecorView(), R.id.tv_after_sale_close_time));
        click(det, R.id.tl_negotiate_history);
        ONegotiationHistoryActivity history = next(det, ONegotiationHistoryActivity.class);
        assertEquals("买家发起申请：质量问题", text(item(history, R.id.rv_negotiate_history_v_recycler_view, 0), R.id.tv_content));

        // Modify reopens the apply screen for the existing case; the test reads back the reason by
        // case id to confirm the edit.
        click(det, R.id.tv_modify_application);
        ApplyForAfterSaleActivity apply = next(det, ApplyForAfterSaleActivity.class);
        reason(apply, "其它");
        type(apply, R.id.et_refund_price, "120");
        click(apply, R.id.btn_submit);
        until(apply::isFinishing);
        assertEquals("修改成功", toast());
        assertEquals("其它", data(api("after/afterDetail.json", "id", ret)).get("reason"));

        // moveCase puts the case into the merchant-agreed state, and details are reopened so the
        // new status is loaded.
        server.moveCase(Long.parseLong(ret), "WaitBuyerReturn");
        det = details(ret);
        assertEquals("退货退款  商家已同意，待买家退货", text(det.getWindow().getDecorView(), R.id.tv_after_sale_status));
        click(det, R.id.tv_logistics);
        ShipActivity ship = next(det, ShipActivity.class);
        click(ship, R.id.go_toolbar_right);
        // Validation checks the company before the tracking number, so the two toasts come in this
        // order.
        assertEquals("请选择物流公司", toast());
        click(ship, R.id.rl_select_layout);
        // Popup row 1 is the company later read back as 圆通速递.
        item(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(R.id.rv_pop_recycler_view), 1).performClick();
        click(ship, R.id.go_toolbar_right);
        assertEquals("请填写物流单号", toast());
        type(ship, R.id.et_logistics_number, "YT123456789");
        click(ship, R.id.go_toolbar_right);
        until(ship::isFinishing);
        assertEquals("圆通速递", ((Map<?, ?>) data(api("after/afterDetail.json", "id", ret)).get("returnShip")).get("companyName"));

        det = details(ret);
        click(det, R.id.tv_application_canceled);
        assertEquals("撤销申请成功", toast());
        // Cancelling updates the status on the same screen without reopening it.
        assertEquals("退货退款  退款关闭", text(det.getWindow().getDecorView(), R.id.tv_after_sale_status));
        server.moveCase(Long.parseLong(refund), "WaitBuyerHandle");
        det = details(refund);
        // The agree-cancel button is only exercised after the refund case is moved to
        // WaitBuyerHandle.
        click(det, R.id.tv_agree_cancel);
        assertEquals("同意取消成功", toast());
        assertEquals("仅退款  退款关闭", text(det.getWindow().getDecorView(), R.id.tv_after_sale_status));
    }

    /**
     * Starts the details screen for a case id from a throwaway host activity and returns the
     * activity it started.
     */
    static OAfterSaleDetailsActivity details(String id) {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        OAfterSaleDetailsActivity.toThisActivity(from, Long.parseLong(id));
        return next(from, OAfterSaleDetailsActivity.class);
    }

    /** Opens the chooser with the Intent the order screens build. */
    static AfterSaleTypeActivity typeScreen(Enums.AfterSaleType flag, String order) {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        AfterSaleTypeActivity.toThisActivity(from, flag, order);
        return next(from, AfterSaleTypeActivity.class);
    }

    /**
     * Taps every dialog item whose text equals the reason; if none matches, the final assertion
     * fails.
     */
    static void reason(Activity apply, String reason) {
        click(apply, R.id.rl_refund_reason_layout);
        ViewGroup items = ShadowDialog.getLatestDialog().findViewById(R.id.go_ll_items);
        for (int i = 0; i < items.getChildCount(); i++)
            if (reason.equals(((android.widget.TextView) items.getChildAt(i)).getText().toString())) items.getChildAt(i).performClick();
        assertEquals(reason, text(apply.getWindow().getDecorView(), R.id.tv_refund_reason));
    }
}
