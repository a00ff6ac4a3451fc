/*
 * Contract between the Qm mediation loaders and the object that drives the Qm ad SDK. Each loader
 * looks up an implementation of this interface, forwards its load, show, destroy and readiness
 * calls to it, and passes itself as the last argument so the implementation can report results
 * back through that loader.
 */
package com.solvinor.xysdk.adn.qm;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.mediation.MediationConstant;
import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomServiceConfig;

public interface IQmGmAdapter {
    /**
     * The isClientBidding value comes from the loader's getBiddingType() == 1.
     */
    void loadSplash(boolean isClientBidding, AdSlot adSlot, MediationCustomServiceConfig serviceConfig, QmCustomerSplash qmCustomerSplash);

    /**
     * Loaders call the show methods from ThreadPool.runOnMainLater, so implementations run them on
     * the main thread.
     */
    void showSplash(ViewGroup viewGroup, QmCustomerSplash qmCustomerSplash);

    /**
     * Every loader's onDestroy forwards here after its own super.onDestroy().
     */
    void onDestroy();

    /**
     * QmGmAdapter answers from its isLoadSuccess flag, waiting at most 500 ms.
     */
    MediationConstant.AdIsReadyStatus isReadyCondition();

    void loadInterstitial(boolean isClientBidding, AdSlot adSlot, MediationCustomServiceConfig serviceConfig, QmCustomerInterstitial qmCustomerInterstitial);

    void showInterstitial(Activity activity, QmCustomerInterstitial qmCustomerInterstitial);

    void loadRewardVideo(boolean isClientBidding, AdSlot adSlot, MediationCustomServiceConfig serviceConfig, QmCustomerReward qmCustomerReward);

    void loadFeedAd(boolean nativeAd, boolean isClientBidding, Context context, AdSlot adSlot, MediationCustomServiceConfig serviceConfig, QmCustomerNative qmCustomerNative);

    void showRewardVideo(Activity activity, QmCustomerReward qmCustomerReward);
}
