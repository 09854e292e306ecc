/*
 * Pairs an int id with a list of CategoryResponse items through plain getters and setters, storing
 * the given list reference without checks.
 */
package com.evvivia.nftea.entity;

import com.evvivia.nftea.entity.response.CategoryResponse;

import java.util.List;

public class CategoryRightResult {
    private int id;
    private List<CategoryResponse> responseList;
    public int getId() {
        return id;
    }
    public void setId(int id) {
        this.id = id;
    }
    public List<CategoryResponse> getResponseList() {
        return responseList;
    }
    public void setResponseList(List<CategoryResponse> responseList) {
        this.responseList = responseList;
    }
}
