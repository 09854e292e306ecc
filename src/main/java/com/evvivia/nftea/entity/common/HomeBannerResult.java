package com.evvivia.nftea.entity.common;

/**
 * Home banner entry; no screen reads its members.
 */
public class HomeBannerResult {
}
