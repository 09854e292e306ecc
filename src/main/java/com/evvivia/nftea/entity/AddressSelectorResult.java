package com.evvivia.nftea.entity;

import java.io.Serializable;

public class AddressSelectorResult implements Serializable {
    private int id;
    private int parentId;
    private String name;
    private String fullName;

    public int getId() {
        return id;
    }

    public int getParentId() {
        return parentId;
    }

    public String getName() {
        return name;
    }

    public String getFullName() {
        return fullName;
    }
}
