/*
 * Pairs an Integer versionCode with a package URL string; versionCode can be null when the reply
 * omits it.
 */
package com.evvivia.nftea.entity.shop;

import java.io.Serializable;

import lombok.Data;

@Data
public class NFTAppBean implements Serializable {

    private Integer versionCode;

    private String packageUrl;
}
