/*
 * Implements the edit-application Model with no members and makes no requests.
 */
package com.evvivia.nftea.mvp.model;

import com.evvivia.nftea.mvp.contract.OEditApplicationAfterSaleContract;

public class OEditApplicationAfterSaleModel implements OEditApplicationAfterSaleContract.Model {

}
