/*
 * Describes one entry by a long id, an int statusCode, a start time string and a statusDesc text,
 * all read-only.
 */
package com.evvivia.nftea.entity.response;

public class TimedSpikeResponse {
    private long id;
    private int statusCode;
    private String startTime;
    private String statusDesc;

    public long getId() {
        return id;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getStatusDesc() {
        return statusDesc;
    }
}
