/*
 * The answer of the initial system-info request: its data carries the ad configuration, which is
 * null when the app has no ad units.
 */
package com.daldatro.memo.bean;

public class SystemInfoBean {

    private Data data;

    public SystemInfoBean(Data data) {
        this.data = data;
    }

    public Data getData() { return data; }

    public static class Data {
        private AD ad;

        public Data(AD ad) {
            this.ad = ad;
        }

        public AD getAd() { return ad; }
    }

    /** Ad configuration; memo reads none of its fields itself. */
    public static class AD {
    }
}
