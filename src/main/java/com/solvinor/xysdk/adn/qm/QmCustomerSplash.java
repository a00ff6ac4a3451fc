/*
 * Mediation splash loader backed by a registered IQmGmAdapter. load fetches the adapter from
 * ServiceLocator and starts the splash load on a ThreadPool worker. showAd posts rendering into
 * the supplied ViewGroup onto the main thread. onDestroy and isReadyCondition delegate to the
 * adapter resolved by the last load.
 */
package com.solvinor.xysdk.adn.qm;

import android.content.Context;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.mediation.MediationConstant;
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.splash.MediationCustomSplashLoader;
import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomServiceConfig;
import com.solvinor.xysdk.adn.ThreadPool;
import com.solvinor.xysdk.utils.ServiceLocator;

public class QmCustomerSplash extends MediationCustomSplashLoader {

    /**
     * Null until load runs and finds a registered adapter, which makes showAd a no-op before that.
     */
    private IQmGmAdapter iQmGmAdapter;

    @Override
    public void load(Context context, final AdSlot adSlot, final MediationCustomServiceConfig serviceConfig) {
        // If no IQmGmAdapter is registered, load fails at once.
        iQmGmAdapter = ServiceLocator.getInstance().get(IQmGmAdapter.class, new Object[0]);
        if (iQmGmAdapter == null) {
            callLoadFail(0, "adapter is not registered");
            return;
        }
        // The load runs on ThreadPool; the context argument is not forwarded to the adapter.
        ThreadPool.execute(new Runnable() {
            @Override
            public void run() {
                iQmGmAdapter.loadSplash(isClientBidding(), adSlot, serviceConfig, QmCustomerSplash.this);
            }
        });
    }

    @Override
    public void showAd(final ViewGroup viewGroup) {
        if (iQmGmAdapter == null) {
            return;
        }
        // The ViewGroup is captured and used later on the main thread, where the adapter renders
        // the splash into it.
        ThreadPool.runOnMainLater(new Runnable() {
            @Override
            public void run() {
                iQmGmAdapter.showSplash(viewGroup, QmCustomerSplash.this);
            }
        });
    }

    @Override
    public void onDestroy() {
        // super.onDestroy() runs before the null check, so base cleanup is not skipped.
        super.onDestroy();
        if (iQmGmAdapter == null) {
            return;
        }
        iQmGmAdapter.onDestroy();
    }

    @Override
    public MediationConstant.AdIsReadyStatus isReadyCondition() {
        // Without an adapter this is AD_IS_NOT_READY. Otherwise the result is whatever the adapter
        // returns.
        if (iQmGmAdapter == null) {
            return MediationConstant.AdIsReadyStatus.AD_IS_NOT_READY;
        }
        return iQmGmAdapter.isReadyCondition();
    }

    /**
     * Bidding type 1 maps to true; any other type to false.
     */
    public boolean isClientBidding() {
        return getBiddingType() == 1;
    }

}
