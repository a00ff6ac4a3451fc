/*
 * Holds the arguments of an ad request: target container, size, placement id, ad type, number of
 * ads and an extra Bundle. Callers either fill an AdParams through its setters or use Builder,
 * whose build copies every builder field into a new instance. The object stays mutable after it is
 * built.
 */
package com.solvinor.xysdk.api;

import android.os.Bundle;
import android.view.ViewGroup;

/**
 * 入参
 */

public class AdParams {

    //开屏
    public static final int ADTYPE_SPLASH = 1;
    //激励视频
    public static final int ADTYPE_REWARDVIDEO = 2;
    //banner
    public static final int ADTYPE_BANNER = 3;
    //插屏
    public static final int ADTYPE_INTERSTITIAL = 4;
    //FEED
    public static final int ADTYPE_FEED = 5;

    //NATIVE
    public static final int ADTYPE_NATIVE = 6;

    /**
     * Not checked for null by this class.
     */
    private ViewGroup adContainer;
    private int width;
    private int height;
    private String placeId;
    /**
     * Expected to be one of the ADTYPE_ constants 1 to 6, but any int is accepted, and an instance
     * made directly holds 0.
     */
    private int adType;
    /**
     * Defaults to 0 on an instance made directly but to 1 when built through Builder.
     */
    private int adCount;
    /**
     * Stored by reference; the Builder hands over the same Bundle object, so later changes to that
     * Bundle show up here.
     */
    private Bundle extraBundle;

    public ViewGroup getAdContainer() {
        return adContainer;
    }

    public void setAdContainer(ViewGroup adContainer) {
        this.adContainer = adContainer;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public String getPlaceId() {
        return placeId;
    }

    public void setPlaceId(String placeId) {
        this.placeId = placeId;
    }

    public int getAdType() {
        return adType;
    }

    public void setAdType(int adType) {
        this.adType = adType;
    }

    public int getAdCount() {
        return adCount;
    }

    public void setAdCount(int adCount) {
        this.adCount = adCount;
    }

    public Bundle getExtraBundle() {
        return extraBundle;
    }

    public void setExtraBundle(Bundle extraBundle) {
        this.extraBundle = extraBundle;
    }

    public static class Builder {
        private ViewGroup adContainer;
        private int width;
        private int height;
        private String placeId;
        private int adType;
        /**
         * Starts at 1, so a request built without calling adCount asks for one ad; width, height
         * and adType start at 0.
         */
        private int adCount = 1;
        private Bundle extraBundle;

        public Builder adContainer(ViewGroup adContainer) {
            this.adContainer = adContainer;
            return this;
        }

        public Builder width(int width) {
            this.width = width;
            return this;
        }

        public Builder height(int height) {
            this.height = height;
            return this;
        }

        public Builder placeId(String placeId) {
            this.placeId = placeId;
            return this;
        }

        public Builder adType(int adType) {
            this.adType = adType;
            return this;
        }

        public Builder adCount(int adCount) {
            this.adCount = adCount;
            return this;
        }

        public Builder extraBundle(Bundle extraBundle) {
            this.extraBundle = extraBundle;
            return this;
        }

        /**
         * Each call creates a new AdParams, so one Builder can produce several, and they all share
         * the same container and Bundle references.
         */
        public AdParams build() {
            AdParams adParams = new AdParams();
            adParams.setAdContainer(adContainer);
            adParams.setWidth(width);
            adParams.setHeight(height);
            adParams.setPlaceId(placeId);
            adParams.setAdType(adType);
            adParams.setAdCount(adCount);
            adParams.setExtraBundle(extraBundle);
            return adParams;
        }
    }


}
