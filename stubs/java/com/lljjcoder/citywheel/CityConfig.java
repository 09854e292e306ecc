// Stands in for citypickerview's picker settings: preselected names, visible rows, confirm colour.
package com.lljjcoder.citywheel;

public class CityConfig {
    public final int visibleItems;
    public final String confirmColor;
    public final String province;
    public final String city;
    public final String district;

    private CityConfig(Builder b) {
        visibleItems = b.visibleItems;
        confirmColor = b.confirmColor;
        province = b.province;
        city = b.city;
        district = b.district;
    }

    public static class Builder {
        private int visibleItems = 5;
        private String confirmColor = "#0000FF";
        private String province;
        private String city;
        private String district;

        /** Item layouts are built in code here, so the given id is not used. */
        public Builder setCustomItemLayout(int layoutId) {
            return this;
        }

        public Builder visibleItemsCount(int count) {
            visibleItems = count;
            return this;
        }

        public Builder confirTextColor(String color) {
            confirmColor = color;
            return this;
        }

        public Builder province(String name) {
            province = name;
            return this;
        }

        public Builder city(String name) {
            city = name;
            return this;
        }

        public Builder district(String name) {
            district = name;
            return this;
        }

        public CityConfig build() {
            return new CityConfig(this);
        }
    }
}
