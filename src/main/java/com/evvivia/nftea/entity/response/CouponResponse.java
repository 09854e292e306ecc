package com.evvivia.nftea.entity.response;

public class CouponResponse {
    private int id;
    private String name;
    private String title;
    private String discountAmount;
    private String limitAmount;
    private String startTimeDate;
    private String endTimeDate;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getTitle() {
        return title;
    }

    public String getDiscountAmount() {
        return discountAmount;
    }

    public String getLimitAmount() {
        return limitAmount;
    }

    public String getStartTimeDate() {
        return startTimeDate;
    }

    public String getEndTimeDate() {
        return endTimeDate;
    }
}
