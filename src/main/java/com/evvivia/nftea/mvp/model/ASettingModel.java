/*
 * Implements the settings Model but adds no members and makes no requests.
 */
package com.evvivia.nftea.mvp.model;

import com.evvivia.nftea.mvp.contract.ASettingContract;

public class ASettingModel implements ASettingContract.Model {
}
