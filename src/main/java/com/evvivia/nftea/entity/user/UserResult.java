package com.evvivia.nftea.entity.user;

/**
 * Result type of ALoginContract.Model.loginByCode; no screen reads its members.
 */
public class UserResult {
}
