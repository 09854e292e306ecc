/*
 * Base URL for every request, overridable through the nftea.api system property.
 */
package com.evvivia.go.common.app;

public class BaseApi {

    public static final String BASE_API = System.getProperty("nftea.api", "http://localhost:8080/");
}
