/*
 * Implements the after-sale application Model with no members and makes no requests.
 */
package com.evvivia.nftea.mvp.model;

import com.evvivia.nftea.mvp.contract.OApplicationAfterSaleContract;

public class OApplicationAfterSaleModel implements OApplicationAfterSaleContract.Model {

}
