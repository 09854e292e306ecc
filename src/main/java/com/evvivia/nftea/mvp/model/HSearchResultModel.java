/*
 * Implements the search result Model with no members and makes no requests.
 */
package com.evvivia.nftea.mvp.model;

import com.evvivia.nftea.mvp.contract.HSearchResultContract;

public class HSearchResultModel implements HSearchResultContract.Model {
}
