/*
 * Receives the address bean of the row whose edit, delete or default control was tapped.
 */
package com.evvivia.nftea.adapter.callback;

import com.evvivia.nftea.entity.shop.NFTAddressBean;

public interface AddressListenner {

    void editAddress(NFTAddressBean bean);

    void delAddress(NFTAddressBean bean);

    void setDefault(NFTAddressBean bean);
}
