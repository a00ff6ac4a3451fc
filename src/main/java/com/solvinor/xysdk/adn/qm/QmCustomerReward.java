/*
 * Mediation reward-video loader that forwards to a registered IQmGmAdapter. load looks up the
 * adapter and starts loading on a ThreadPool worker, passing this loader for callbacks. showAd
 * posts display to the main thread. isReadyCondition and onDestroy delegate to the same adapter,
 * so each needs a prior load that found one.
 */
package com.solvinor.xysdk.adn.qm;

import android.app.Activity;
import android.content.Context;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.mediation.MediationConstant;
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.reward.MediationCustomRewardVideoLoader;
import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomServiceConfig;
import com.solvinor.xysdk.adn.ThreadPool;
import com.solvinor.xysdk.utils.ServiceLocator;

public class QmCustomerReward extends MediationCustomRewardVideoLoader {

    /**
     * Filled in by load; null until then, or when ServiceLocator has no registration.
     */
    private IQmGmAdapter iQmGmAdapter;

    public QmCustomerReward() {
    }

    @Override
    public void load(final Context context, final AdSlot adSlot, final MediationCustomServiceConfig serviceConfig) {
        // If no IQmGmAdapter is registered, load fails at once.
        iQmGmAdapter = ServiceLocator.getInstance().get(IQmGmAdapter.class, new Object[0]);
        if (iQmGmAdapter == null) {
            callLoadFail(0, "adapter is not registered");
            return;
        }
        // The adapter is called off the caller's thread. The context parameter is not passed on,
        // only slot, config and bidding flag.
        ThreadPool.execute(new Runnable() {
            @Override
            public void run() {
                iQmGmAdapter.loadRewardVideo(isClientBidding(), adSlot, serviceConfig, QmCustomerReward.this);
            }
        });
    }

    @Override
    public void showAd(final Activity activity) {
        if (iQmGmAdapter == null) {
            return;
        }
        // Showing is deferred to the main thread, so showAd returns before the video is displayed.
        ThreadPool.runOnMainLater(new Runnable() {
            @Override
            public void run() {
                iQmGmAdapter.showRewardVideo(activity, QmCustomerReward.this);
            }
        });
    }

    @Override
    public MediationConstant.AdIsReadyStatus isReadyCondition() {
        if (iQmGmAdapter == null) {
            return MediationConstant.AdIsReadyStatus.AD_IS_NOT_READY;
        }
        return iQmGmAdapter.isReadyCondition();
    }

    /**
     * Bidding type 1 means client bidding; other values are false.
     */
    public boolean isClientBidding() {
        return getBiddingType() == 1;
    }

    @Override
    public void onDestroy() {
        // Base cleanup always runs first; the adapter's cleanup runs only if load found one.
        super.onDestroy();
        if (iQmGmAdapter == null) {
            return;
        }
        iQmGmAdapter.onDestroy();
    }
}
