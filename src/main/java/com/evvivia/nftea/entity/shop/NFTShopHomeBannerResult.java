package com.evvivia.nftea.entity.shop;

import java.io.Serializable;

import lombok.Data;

/**
 * Element type of NFTShopHomeContract; no screen reads its members.
 */
@Data
public class NFTShopHomeBannerResult implements Serializable {
}
