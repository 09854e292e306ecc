/*
 * Binds the back button, commit button, balance, balance-detail and wallet-address views of
 * NFTMyWalletActivity to its fields, and nulls them on unbind. The one-argument constructor
 * searches the window decor view, and the other accepts any root that contains all five ids.
 */
package com.evvivia.nftea.mvp.view.activity.shop;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evvivia.nftea.R;

public class NFTMyWalletActivity_ViewBinding implements Unbinder {
  private NFTMyWalletActivity target;

  public NFTMyWalletActivity_ViewBinding(NFTMyWalletActivity target) {
    // The decor view is the search root, so the lookups work on the activity's full inflated
    // window.
    this(target, target.getWindow().getDecorView());
  }

  public NFTMyWalletActivity_ViewBinding(NFTMyWalletActivity target, View source) {
    this.target = target;

    // Each lookup is required and type-checked. A missing id or a view of another class throws
    // here with the field name, so no field is ever left null after construction.
    target.llyoutBack = Utils.findRequiredViewAsType(source, R.id.llyout_back, "field 'llyoutBack'", LinearLayout.class);
    target.txtCommit = Utils.findRequiredViewAsType(source, R.id.txt_commit, "field 'txtCommit'", TextView.class);
    target.txtBalance = Utils.findRequiredViewAsType(source, R.id.txt_balance, "field 'txtBalance'", TextView.class);
    target.txtBalanceDetail = Utils.findRequiredViewAsType(source, R.id.txt_balance_detail, "field 'txtBalanceDetail'", TextView.class);
    target.txtWalletAddress = Utils.findRequiredViewAsType(source, R.id.txt_wallet_address, "field 'txtWalletAddress'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NFTMyWalletActivity target = this.target;
    // A second unbind throws, because target was cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llyoutBack = null;
    target.txtCommit = null;
    target.txtBalance = null;
    target.txtBalanceDetail = null;
    target.txtWalletAddress = null;
  }
}
