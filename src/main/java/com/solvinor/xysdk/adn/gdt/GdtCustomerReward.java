/*
 * Mediation rewarded-video loader for GDT. `load` fetches the registered `IGdtGmAdapter` and, on a
 * pool thread, has it load a rewarded ad for any context. `showAd`, `isReadyCondition` and
 * `onDestroy` use the adapter stored by that `load`. Show is routed through the pool and then onto
 * the main thread.
 */
package com.solvinor.xysdk.adn.gdt;

import android.app.Activity;
import android.content.Context;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.mediation.MediationConstant;
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.reward.MediationCustomRewardVideoLoader;
import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomServiceConfig;
import com.solvinor.xysdk.adn.ThreadPool;
import com.solvinor.xysdk.utils.ServiceLocator;

public class GdtCustomerReward extends MediationCustomRewardVideoLoader {
    /**
     * Null until `load` finds a registered adapter. Every later call checks it before use.
     */
    private IGdtGmAdapter mGdtGmAdapter;

    @Override
    public void load(final Context context, final AdSlot adSlot, final MediationCustomServiceConfig serviceConfig) {
        // If no adapter is registered, load fails at once.
        mGdtGmAdapter = ServiceLocator.getInstance().getService(IGdtGmAdapter.class);
        if (mGdtGmAdapter == null) {
            callLoadFail(0, "adapter is not registered");
            return;
        }
        ThreadPool.execute(new Runnable() {
            @Override
            public void run() {
                mGdtGmAdapter.loadRewardAd(isClientBidding(), context, adSlot, serviceConfig, GdtCustomerReward.this);
            }
        });

    }

    @Override
    public void showAd(final Activity activity) {
        if (mGdtGmAdapter == null) {
            return;
        }
        ThreadPool.runOnMainLater(new Runnable() {
            @Override
            public void run() {
                mGdtGmAdapter.showRewardVideo(activity);
            }
        });
    }

    @Override
    public MediationConstant.AdIsReadyStatus isReadyCondition() {
        if (mGdtGmAdapter == null) {
            return MediationConstant.AdIsReadyStatus.AD_IS_NOT_READY;
        }
        return mGdtGmAdapter.isReadyStatus();
    }

    @Override
    public void onDestroy() {
        // The base class is destroyed first, then the adapter if `load` stored one.
        super.onDestroy();
        if (mGdtGmAdapter == null) {
            return;
        }
        mGdtGmAdapter.onDestroy();
    }

    public boolean isClientBidding() {
        // A bidding type of 1 is passed as client bidding, and any other value as false.
        return getBiddingType() == 1;
    }
}
