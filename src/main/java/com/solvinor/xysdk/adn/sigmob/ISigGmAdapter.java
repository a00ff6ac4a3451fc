/*
 * Contract that the three custom loaders in this package delegate to. Each loader looks up an
 * implementation through ServiceLocator and forwards its load and show calls with itself as the
 * callback target. Readiness and destroy calls go to the same implementation.
 */
package com.solvinor.xysdk.adn.sigmob;

import android.app.Activity;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.mediation.MediationConstant;
import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomServiceConfig;

public interface ISigGmAdapter {
    /**
     * Each loader calls this only after its adapter lookup has succeeded; with no adapter, the
     * loader reports not ready on its own.
     */
    MediationConstant.AdIsReadyStatus isReadyCondition();

    void loadSplash(boolean isClientBidding, AdSlot adSlot, MediationCustomServiceConfig serviceConfig, SigCustomerSplash customerSplash);

    void loadInterstitial(boolean isClientBidding, AdSlot adSlot, MediationCustomServiceConfig serviceConfig, SigCustomerInterstitial interstitial);

    void loadRewardVideo(boolean isClientBidding, AdSlot adSlot, MediationCustomServiceConfig serviceConfig, SigCustomerReward reward);

    void showRewardVideo(Activity activity, SigCustomerReward reward);

    void showInterstitial(Activity activity, SigCustomerInterstitial interstitial);

    void showSplash(ViewGroup viewGroup, SigCustomerSplash customerSplash);

    void onDestroy();
}
