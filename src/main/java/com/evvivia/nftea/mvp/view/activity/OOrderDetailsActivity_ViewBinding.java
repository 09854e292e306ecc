/*
 * Connects the details screen's view fields to a layout and routes clicks on the logistics row to
 * the screen's onViewClicked. The constructor looks up every id under the given root, failing on
 * any view that is missing or of another type, and keeps the logistics row so that unbind can
 * detach its listener. unbind clears the target reference first, then every field, then the click
 * listener, and throws if it is called a second time.
 */
package com.evvivia.nftea.mvp.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evvivia.go.common.widget.Toolbar;
import com.evvivia.nftea.R;
import com.evvivia.nftea.widget.OrderDetailsMenuView;

public class OOrderDetailsActivity_ViewBinding implements Unbinder {
   private OOrderDetailsActivity target;

   /**
    * Held apart from the target's field because unbind nulls the target first and still needs this
    * view to remove the listener.
    */
   private View orderLogisticsInfoView;

   @UiThread
   public OOrderDetailsActivity_ViewBinding(OOrderDetailsActivity target) {
      // The window's decor view is the top-level view, so every id in the activity's content
      // layout can be found under it.
      this(target, target.getWindow().getDecorView());
   }

   @UiThread
   public OOrderDetailsActivity_ViewBinding(final OOrderDetailsActivity target, View source) {
      this.target = target;

      View view;
      target.tlToolbar = Utils.findRequiredViewAsType(source, R.id.tl_toolbar, "field 'tlToolbar'", Toolbar.class);
      target.tvOrderStatus = Utils.findRequiredViewAsType(source, R.id.tv_order_status, "field 'tvOrderStatus'", TextView.class);
      target.ivExpress = Utils.findRequiredViewAsType(source, R.id.iv_express, "field 'ivExpress'", ImageView.class);
      target.tvLogistics = Utils.findRequiredViewAsType(source, R.id.tv_logistics, "field 'tvLogistics'", TextView.class);
      target.ivMore = Utils.findRequiredViewAsType(source, R.id.iv_more, "field 'ivMore'", ImageView.class);
      target.ivPosition = Utils.findRequiredViewAsType(source, R.id.iv_position, "field 'ivPosition'", ImageView.class);
      target.tvUsername = Utils.findRequiredViewAsType(source, R.id.tv_username, "field 'tvUsername'", TextView.class);
      target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
      target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
      target.rvRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_recycler_view, "field 'rvRecyclerView'", RecyclerView.class);
      target.tvOrderCountdown = Utils.findRequiredViewAsType(source, R.id.tv_order_countdown, "field 'tvOrderCountdown'", TextView.class);
      // The row is looked up as a plain View so the listener can be attached, then cast to
      // RelativeLayout for the field. The description names both the field and the method, so a
      // failure message points at either use.
      view = Utils.findRequiredView(source, R.id.order_logistics_info, "field 'orderLogisticsInfo' and method 'onViewClicked'");
      target.orderLogisticsInfo = Utils.castView(view, R.id.order_logistics_info, "field 'orderLogisticsInfo'", RelativeLayout.class);
      orderLogisticsInfoView = view;
      // DebouncingOnClickListener ignores further clicks until the main thread has run a reset
      // posted by the first one, so a rapid double tap opens the logistics screen only once.
      view.setOnClickListener(new DebouncingOnClickListener() {
         @Override
         public void doClick(View clickedView) {
            target.onViewClicked();
         }
      });
      target.tvProductGoodsPrice = Utils.findRequiredViewAsType(source, R.id.tv_product_goods_price, "field 'tvProductGoodsPrice'", TextView.class);
      target.tvProductFreight = Utils.findRequiredViewAsType(source, R.id.tv_product_freight, "field 'tvProductFreight'", TextView.class);
      target.tvProductDiscount = Utils.findRequiredViewAsType(source, R.id.tv_product_discount, "field 'tvProductDiscount'", TextView.class);
      target.tvProductTotal = Utils.findRequiredViewAsType(source, R.id.tv_product_total, "field 'tvProductTotal'", TextView.class);
      target.tvOrderRemark = Utils.findRequiredViewAsType(source, R.id.tv_order_remark, "field 'tvOrderRemark'", TextView.class);
      target.tvOrderNumber = Utils.findRequiredViewAsType(source, R.id.tv_order_number, "field 'tvOrderNumber'", TextView.class);
      target.tvOrderCreateTime = Utils.findRequiredViewAsType(source, R.id.tv_order_create_time, "field 'tvOrderCreateTime'", TextView.class);
      target.tvOrderPayTime = Utils.findRequiredViewAsType(source, R.id.tv_order_pay_time, "field 'tvOrderPayTime'", TextView.class);
      target.tvOrderSendTime = Utils.findRequiredViewAsType(source, R.id.tv_order_send_time, "field 'tvOrderSendTime'", TextView.class);
      target.tvOrderLogisticsTime = Utils.findRequiredViewAsType(source, R.id.tv_order_logistics_time, "field 'tvOrderLogisticsTime'", TextView.class);
      target.tvOrderReceiveTime = Utils.findRequiredViewAsType(source, R.id.tv_order_receive_time, "field 'tvOrderReceiveTime'", TextView.class);
      target.orderDetailsMenuView = Utils.findRequiredViewAsType(source, R.id.orderDetailsMenuView, "field 'orderDetailsMenuView'", OrderDetailsMenuView.class);
      target.tvLogisticsTime = Utils.findRequiredViewAsType(source, R.id.tv_logistics_time, "field 'tvLogisticsTime'", TextView.class);
   }

   @Override
   @CallSuper
   public void unbind() {
      OOrderDetailsActivity target = this.target;
      // A null target means unbind already ran, so a double unbind fails instead of passing
      // silently.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      // Cleared before the fields, so the binder no longer refers to the activity once unbind
      // returns.
      this.target = null;

      target.tlToolbar = null;
      target.tvOrderStatus = null;
      target.ivExpress = null;
      target.tvLogistics = null;
      target.ivMore = null;
      target.ivPosition = null;
      target.tvUsername = null;
      target.tvPhone = null;
      target.tvAddress = null;
      target.rvRecyclerView = null;
      target.tvOrderCountdown = null;
      target.orderLogisticsInfo = null;
      target.tvProductGoodsPrice = null;
      target.tvProductFreight = null;
      target.tvProductDiscount = null;
      target.tvProductTotal = null;
      target.tvOrderRemark = null;
      target.tvOrderNumber = null;
      target.tvOrderCreateTime = null;
      target.tvOrderPayTime = null;
      target.tvOrderSendTime = null;
      target.tvOrderLogisticsTime = null;
      target.tvOrderReceiveTime = null;
      target.orderDetailsMenuView = null;
      target.tvLogisticsTime = null;

      // The anonymous listener captures the activity, so removing it from the view drops that last
      // link from the view back to the screen.
      orderLogisticsInfoView.setOnClickListener(null);
      orderLogisticsInfoView = null;
   }
}
