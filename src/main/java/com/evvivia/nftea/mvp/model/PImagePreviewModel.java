/*
 * Empty model that satisfies its contract but declares no data access.
 */
package com.evvivia.nftea.mvp.model;

import com.evvivia.nftea.mvp.contract.PImagePreviewContract;

public class PImagePreviewModel implements PImagePreviewContract.Model {
}
