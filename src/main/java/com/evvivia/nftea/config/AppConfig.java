/*
 * Declares AppConfig, an empty class with no fields or methods.
 */
package com.evvivia.nftea.config;

public class AppConfig {

}
