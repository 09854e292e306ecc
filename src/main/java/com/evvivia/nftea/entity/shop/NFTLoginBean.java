/*
 * Holds only the token string from the login reply, with @Data supplying its getter and setter.
 */
package com.evvivia.nftea.entity.shop;

import java.io.Serializable;

import lombok.Data;

@Data
public class NFTLoginBean implements Serializable {

    private String token;
}
