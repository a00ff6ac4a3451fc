/*
 * Mediation interstitial loader for GDT. `load` fetches the registered `IGdtGmAdapter` and, on a
 * pool thread, has it load an interstitial for the Activity context, with the service config and
 * this loader for callbacks. `showAd` goes through the pool and then the main thread.
 * `isReadyCondition` asks the adapter, or reports not ready when none is stored.
 */
package com.solvinor.xysdk.adn.gdt;

import android.app.Activity;
import android.content.Context;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.mediation.MediationConstant;
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.interstitial.MediationCustomInterstitialLoader;
import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomServiceConfig;
import com.solvinor.xysdk.adn.ThreadPool;
import com.solvinor.xysdk.utils.ServiceLocator;

public class GdtCustomerInterstitial extends MediationCustomInterstitialLoader {

    private IGdtGmAdapter iGdtGmAdapter;

    @Override
    public void load(final Context context, AdSlot slot, final MediationCustomServiceConfig serviceConfig) {

        iGdtGmAdapter = ServiceLocator.getInstance().getService(IGdtGmAdapter.class);
        if (iGdtGmAdapter == null) {
            callLoadFail(0, "adapter is not registered");
            return;
        }
        ThreadPool.execute(new Runnable() {
            @Override
            public void run() {
                // A non-Activity context fails the load from the pool thread, and the adapter is
                // not called.
                if (context instanceof Activity) {
                    iGdtGmAdapter.loadInterstitialAD(isClientBidding(), (Activity) context, serviceConfig, GdtCustomerInterstitial.this);
                } else {
                    callLoadFail(0, "context is not Activity");
                }
            }
        });
    }

    @Override
    public void showAd(final Activity activity) {
        if (iGdtGmAdapter == null) {
            return;
        }
        ThreadPool.runOnMainLater(new Runnable() {
            @Override
            public void run() {
                iGdtGmAdapter.showInterstitial(activity);
            }
        });
    }

    @Override
    public MediationConstant.AdIsReadyStatus isReadyCondition() {
        if (iGdtGmAdapter == null) {
            return MediationConstant.AdIsReadyStatus.AD_IS_NOT_READY;
        }
        return iGdtGmAdapter.isReadyStatus();
    }


    public boolean isClientBidding() {
        // A bidding type of 1 means client bidding. Every other value passes false.
        return getBiddingType() == 1;
    }
}
