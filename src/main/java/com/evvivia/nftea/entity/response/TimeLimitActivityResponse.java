/*
 * Wraps one ActivityInfo with a name, a description, start and end strings and a list of
 * GoodsResponse entries. The outer class adds nothing but this nesting, which mirrors the shape of
 * the reply.
 */
package com.evvivia.nftea.entity.response;

import java.util.List;

public class TimeLimitActivityResponse {
    private ActivityInfo activityInfo;

    public ActivityInfo getActivityInfo() {
        return activityInfo;
    }

    public static class ActivityInfo {
        private String name;
        private String description;
        private String startTime;
        /**
         * Both time values are unparsed strings.
         */
        private String endTime;
        private List<GoodsResponse> goods;

        public String getName() {
            return name;
        }

        public String getDescription() {
            return description;
        }

        public String getStartTime() {
            return startTime;
        }

        public String getEndTime() {
            return endTime;
        }

        public List<GoodsResponse> getGoods() {
            return goods;
        }
    }
}
