/*
 * Mediation interstitial loader that forwards to a registered IQmGmAdapter. load resolves the
 * adapter from ServiceLocator, then checks the context and starts the load on a ThreadPool worker.
 * showAd posts display to the main thread. onDestroy and isReadyCondition delegate to the same
 * adapter, so load must run first for any of them to act.
 */
package com.solvinor.xysdk.adn.qm;

import android.app.Activity;
import android.content.Context;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.mediation.MediationConstant;
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.interstitial.MediationCustomInterstitialLoader;
import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomServiceConfig;
import com.solvinor.xysdk.adn.ThreadPool;
import com.solvinor.xysdk.utils.ServiceLocator;

public class QmCustomerInterstitial extends MediationCustomInterstitialLoader {

    /**
     * Assigned only in load. Until then, showAd and onDestroy do nothing and isReadyCondition
     * reports not ready.
     */
    private IQmGmAdapter iQmGmAdapter;

    @Override
    public void load(final Context context, final AdSlot adSlot, final MediationCustomServiceConfig serviceConfig) {
        // If no IQmGmAdapter is registered, load fails at once.
        iQmGmAdapter = ServiceLocator.getInstance().get(IQmGmAdapter.class, new Object[0]);
        if (iQmGmAdapter == null) {
            callLoadFail(0, "adapter is not registered");
            return;
        }
        // The Activity check happens on the worker thread, so a non-Activity context is reported
        // as a load failure asynchronously rather than before load returns.
        ThreadPool.execute(new Runnable() {
            @Override
            public void run() {
                if (context instanceof Activity) {
                    // Passes this loader so the adapter can report load results through it.
                    iQmGmAdapter.loadInterstitial(isClientBidding(), adSlot, serviceConfig, QmCustomerInterstitial.this);
                } else {
                    callLoadFail(0, "context is not Activity");
                }
            }
        });
    }

    @Override
    public void showAd(final Activity activity) {
        if (iQmGmAdapter == null) {
            return;
        }
        // Display is posted to the main thread, so showAd returns before the interstitial is
        // shown.
        ThreadPool.runOnMainLater(new Runnable() {
            @Override
            public void run() {
                iQmGmAdapter.showInterstitial(activity, QmCustomerInterstitial.this);
            }
        });
    }

    @Override
    public void onDestroy() {
        // Base-class cleanup runs even when no adapter was resolved.
        super.onDestroy();
        if (iQmGmAdapter == null) {
            return;
        }
        iQmGmAdapter.onDestroy();
    }

    @Override
    public MediationConstant.AdIsReadyStatus isReadyCondition() {
        if (iQmGmAdapter == null) {
            return MediationConstant.AdIsReadyStatus.AD_IS_NOT_READY;
        }
        return iQmGmAdapter.isReadyCondition();
    }

    /**
     * Only bidding type 1 counts as client bidding; every other value gives false.
     */
    public boolean isClientBidding() {
        return getBiddingType() == 1;
    }
}
