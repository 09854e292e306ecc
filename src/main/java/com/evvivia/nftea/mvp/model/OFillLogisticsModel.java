/*
 * Implements the fill-logistics Model with no members and makes no requests.
 */
package com.evvivia.nftea.mvp.model;

import com.evvivia.nftea.mvp.contract.OFillLogisticsContract;

public class OFillLogisticsModel implements OFillLogisticsContract.Model {

}
