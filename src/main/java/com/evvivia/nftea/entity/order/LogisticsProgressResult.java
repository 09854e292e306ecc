package com.evvivia.nftea.entity.order;

import java.util.List;

public class LogisticsProgressResult {
    private String com;
    private String nu;
    private List<DataBean> data;

    public String getCom() {
        return com;
    }

    public String getNu() {
        return nu;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String context;
        private String time;
        private String ftime;

        public String getContext() {
            return context;
        }

        public String getTime() {
            return time;
        }

        public String getFtime() {
            return ftime;
        }
    }
}
