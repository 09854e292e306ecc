/*
 * Callback with one method that receives a clicked item's int position.
 */
package com.evvivia.nftea.adapter.callback;

public interface OnSetDefaultAddressClickListener {
    void onItemClick(int position);
}
