/*
 * Connects NFTOrderDetailActivity's view fields to the views in its layout and later releases
 * them. Each constructor looks up every field's view by id under a root view and casts it to the
 * field's type. unbind then clears those references and the stored target. Construction must
 * happen after the layout is set, and each binding can be unbound only once.
 */
package com.evvivia.nftea.mvp.view.activity.shop;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evvivia.nftea.R;

public class NFTOrderDetailActivity_ViewBinding implements Unbinder {
    private NFTOrderDetailActivity target;

    @UiThread
    public NFTOrderDetailActivity_ViewBinding(NFTOrderDetailActivity target) {
        // With no root given, lookups search the whole window from its decor view, so the
        // activity's content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public NFTOrderDetailActivity_ViewBinding(NFTOrderDetailActivity target, View source) {
        // Kept so unbind can find the activity to clear; a null value afterwards marks the binding
        // as released.
        this.target = target;

        // findRequiredViewAsType throws IllegalStateException when an id is missing under source
        // or the view is not of the requested class. The quoted field name goes into that message
        // so the failing field can be identified.
        target.llyoutBack = Utils.findRequiredViewAsType(source, R.id.llyout_back, "field 'llyoutBack'", LinearLayout.class);
        target.txtCopy = Utils.findRequiredViewAsType(source, R.id.txt_copy, "field 'txtCopy'", TextView.class);
        target.txtOrderNo = Utils.findRequiredViewAsType(source, R.id.txt_order_no, "field 'txtOrderNo'", TextView.class);
        target.txtCloseTime = Utils.findRequiredViewAsType(source, R.id.txt_close_time, "field 'txtCloseTime'", TextView.class);
        target.txtStatus = Utils.findRequiredViewAsType(source, R.id.txt_status, "field 'txtStatus'", TextView.class);
        target.orderStatusImg = Utils.findRequiredViewAsType(source, R.id.order_status_img, "field 'orderStatusImg'", ImageView.class);
        target.txtUsername = Utils.findRequiredViewAsType(source, R.id.txt_username, "field 'txtUsername'", TextView.class);
        target.txtPhonenumber = Utils.findRequiredViewAsType(source, R.id.txt_phonenumber, "field 'txtPhonenumber'", TextView.class);
        target.txtReceiveAddress = Utils.findRequiredViewAsType(source, R.id.txt_receive_address, "field 'txtReceiveAddress'", TextView.class);
        target.txtSendType = Utils.findRequiredViewAsType(source, R.id.txt_send_type, "field 'txtSendType'", TextView.class);
        target.txtSendTime = Utils.findRequiredViewAsType(source, R.id.txt_send_time, "field 'txtSendTime'", TextView.class);
        target.txtCount = Utils.findRequiredViewAsType(source, R.id.txt_count, "field 'txtCount'", TextView.class);
        target.txtGoodsName = Utils.findRequiredViewAsType(source, R.id.txt_goods_name, "field 'txtGoodsName'", TextView.class);
        target.txtPrice = Utils.findRequiredViewAsType(source, R.id.txt_price, "field 'txtPrice'", TextView.class);
        // The view with id txt_order_time feeds the field named txtCreateTime.
        target.txtCreateTime = Utils.findRequiredViewAsType(source, R.id.txt_order_time, "field 'txtCreateTime'", TextView.class);
        target.txtPayType = Utils.findRequiredViewAsType(source, R.id.txt_pay_type, "field 'txtPayType'", TextView.class);
        target.txtAmount = Utils.findRequiredViewAsType(source, R.id.txt_amount, "field 'txtAmount'", TextView.class);
        target.imgChangeAddress = Utils.findRequiredViewAsType(source, R.id.img_change_address, "field 'imgChangeAddress'", ImageView.class);
        target.imgGoods = Utils.findRequiredViewAsType(source, R.id.img_goods, "field 'imgGoods'", ImageView.class);
        target.imgCopy = Utils.findRequiredViewAsType(source, R.id.img_copy_hash, "field 'imgCopy'", ImageView.class);
        target.txtHash = Utils.findRequiredViewAsType(source, R.id.txt_hash, "field 'txtHash'", TextView.class);
        // payment_layout and txt_pay must both exist in the layout, even though the activity only
        // shows the payment bar for unpaid orders.
        target.paymentLayout = Utils.findRequiredViewAsType(source, R.id.payment_layout, "field 'paymentLayout'", LinearLayout.class);
        target.txtBuy = Utils.findRequiredViewAsType(source, R.id.txt_pay, "field 'txtBuy'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        NFTOrderDetailActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields, so that the binding no longer holds a reference to the
        // activity.
        this.target = null;

        // After this, any code in the activity that touches these fields, such as
        // getOrderDetailSuccess or the click listeners, sees null.
        target.llyoutBack = null;
        target.txtCopy = null;
        target.txtOrderNo = null;
        target.txtCloseTime = null;
        target.txtStatus = null;
        target.orderStatusImg = null;
        target.txtUsername = null;
        target.txtPhonenumber = null;
        target.txtReceiveAddress = null;
        target.txtSendType = null;
        target.txtSendTime = null;
        target.txtCount = null;
        target.txtGoodsName = null;
        target.txtPrice = null;
        target.txtCreateTime = null;
        target.txtPayType = null;
        target.txtAmount = null;
        target.imgChangeAddress = null;
        target.imgGoods = null;
        target.imgCopy = null;
        target.txtHash = null;
        target.paymentLayout = null;
        target.txtBuy = null;
    }
}
