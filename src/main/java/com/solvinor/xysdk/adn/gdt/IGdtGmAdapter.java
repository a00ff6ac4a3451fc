/*
 * Contract that the GDT-side mediation loaders program against: paired load and show calls per ad
 * format, the banner view accessor, a readiness query and cleanup. Each load call receives the
 * client-bidding flag, the context, the mediation service config and, except for splash and
 * interstitial, the AdSlot, plus the loader object as the last argument for reporting back.
 */
package com.solvinor.xysdk.adn.gdt;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.mediation.MediationConstant;
import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomServiceConfig;

public interface IGdtGmAdapter {

    /**
     * Banner loading takes an Activity rather than a plain Context, unlike the other load methods.
     */
    void loadBannerAd(boolean isClientBidding, Activity context, AdSlot adSlot, MediationCustomServiceConfig serviceConfig, GdtCustomerBanner bannerAdListener);

    void showSplash(ViewGroup viewGroup);

    void loadSplashAd(boolean isClientBidding, Context context, MediationCustomServiceConfig serviceConfig, GdtCustomerSplash splashListener);

    void loadInterstitialAD(boolean isClientBidding, Context context, MediationCustomServiceConfig serviceConfig, GdtCustomerInterstitial interstitialListener);

    void showInterstitial(Activity activity);

    void loadDrawAd(boolean isClientBidding, Context context, AdSlot adSlot, MediationCustomServiceConfig serviceConfig, GdtCustomerDraw drawAdListener);

    /**
     * GdtGmAdapter returns its banner field, which may be null before a banner is stored or after
     * destroy.
     */
    View getUnifiedBannerView();

    /**
     * In GdtGmAdapter, interstitial and banner release happens on a pool thread, so it may finish
     * after this returns.
     */
    void onDestroy();

    /**
     * GdtGmAdapter blocks the caller up to 500 ms and answers AD_IS_NOT_READY on timeout.
     */
    MediationConstant.AdIsReadyStatus isReadyStatus();

    void loadFullVideoAD(boolean isClientBidding, Context context, AdSlot adSlot, MediationCustomServiceConfig serviceConfig, GdtCustomerFullVideo fullVideoListener);

    void showFullVideoAD(Activity activity);

    void loadRewardAd(boolean isClientBidding, Context context, AdSlot adSlot, MediationCustomServiceConfig serviceConfig, GdtCustomerReward rewardListener);

    void loadFeedAd(boolean nativeAd, boolean isClientBidding, Context context, AdSlot adSlot, MediationCustomServiceConfig serviceConfig, GdtCustomerNative nativeListener);

    void showRewardVideo(Activity activity);
}
