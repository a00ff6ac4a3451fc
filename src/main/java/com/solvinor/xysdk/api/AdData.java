package com.solvinor.xysdk.api;

/**
 * A loaded ad as handed to the host (IntegralPopupAct). Holds the place id and ad type it was loaded for.
 */
public class AdData {
    private final String placeId;
    private final int adType;

    public AdData(String placeId, int adType) {
        this.placeId = placeId;
        this.adType = adType;
    }

    public String getPlaceId() {
        return placeId;
    }

    public int getAdType() {
        return adType;
    }
}
