/*
 * Implements the balance-detail model interface with no members of its own.
 */
package com.evvivia.nftea.mvp.model;

import com.evvivia.nftea.mvp.contract.ABalanceDetailContract;

public class ABalanceDetailModel implements ABalanceDetailContract.Model {
}
