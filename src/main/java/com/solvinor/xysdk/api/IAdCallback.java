package com.solvinor.xysdk.api;

/**
 * Events of an ad being shown by XyAd.
 */
public interface IAdCallback {
    void onAdShow(AdData ad);

    void onAdClick(AdData ad);

    void onAdEnd(AdData ad);

    void onAdClose(AdData ad);

    void onAdError(ErrorInfo error);
}
