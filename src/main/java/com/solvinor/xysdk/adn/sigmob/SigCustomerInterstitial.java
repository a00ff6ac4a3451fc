/*
 * Interstitial loader for the mediation SDK that forwards its work to a registered ISigGmAdapter.
 * load resolves the adapter, then on ThreadPool checks the context and calls loadInterstitial with
 * this loader as the callback. showAd, isReadyCondition and onDestroy reuse the adapter cached by
 * load, so before any successful load they do nothing or report not ready.
 */
package com.solvinor.xysdk.adn.sigmob;

import android.app.Activity;
import android.content.Context;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.mediation.MediationConstant;
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.interstitial.MediationCustomInterstitialLoader;
import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomServiceConfig;
import com.solvinor.xysdk.adn.ThreadPool;
import com.solvinor.xysdk.utils.ServiceLocator;

/**
 * 插屏。
 */
public class SigCustomerInterstitial extends MediationCustomInterstitialLoader {
    private ISigGmAdapter iSigGmAdapter;

    @Override
    public void load(final Context context, final AdSlot adSlot, final MediationCustomServiceConfig serviceConfig) {
        // The adapter is looked up and cached on every load. If none is registered, load fails
        // at once, and later show and readiness calls see null.
        if ((iSigGmAdapter = ServiceLocator.getInstance().get(ISigGmAdapter.class)) == null) { callLoadFail(0, "adapter is not registered"); return; }
        ThreadPool.execute(new Runnable() {
            @Override
            public void run() {
                // Only the interstitial loader requires an Activity; a plain Context, such as an
                // application context, fails the load with code 0 and never reaches the adapter.
                if (context instanceof Activity) {
                    iSigGmAdapter.loadInterstitial(isClientBidding(), adSlot, serviceConfig, SigCustomerInterstitial.this);
                } else
                    callLoadFail(0, "context is not Activity");
            }
        });
    }

    @Override
    public void showAd(final Activity activity) {
        if (iSigGmAdapter == null) return;
        // The null check runs before scheduling, so a missing adapter schedules nothing; otherwise
        // the show call is deferred through ThreadPool.runOnMainLater instead of running on the
        // caller's thread.
        ThreadPool.runOnMainLater(new Runnable() {
            @Override
            public void run() {
                iSigGmAdapter.showInterstitial(activity, SigCustomerInterstitial.this);
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (iSigGmAdapter == null) return;
        iSigGmAdapter.onDestroy();
    }

    @Override
    public MediationConstant.AdIsReadyStatus isReadyCondition() {
        if (iSigGmAdapter == null) return MediationConstant.AdIsReadyStatus.AD_IS_NOT_READY;
        return iSigGmAdapter.isReadyCondition();
    }

    public boolean isClientBidding() {
        // True only when getBiddingType() returns 1; any other value reaches the adapter as false.
        return getBiddingType() == 1;
    }
}
