/*
 * Wraps a single keyword string from a search-keywords reply.
 */
package com.evvivia.nftea.entity.response;

public class SearchKeyWordsResponse {
    private String keyword;

    public String getKeyword() {
        return keyword;
    }
}
