/*
 * Mediation splash loader for GDT. `load` fetches the registered `IGdtGmAdapter` and, on a pool
 * thread, has it load a splash ad with the context, the service config and this loader for
 * callbacks. `showAd` hands the container to the adapter on the main thread after passing through
 * the pool queue. `onDestroy` and `isReadyCondition` use the stored adapter when there is one.
 */
package com.solvinor.xysdk.adn.gdt;

import android.content.Context;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.mediation.MediationConstant;
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.splash.MediationCustomSplashLoader;
import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomServiceConfig;
import com.solvinor.xysdk.adn.ThreadPool;
import com.solvinor.xysdk.utils.ServiceLocator;

public class GdtCustomerSplash  extends MediationCustomSplashLoader {
    private IGdtGmAdapter iGdtGmAdapter;

    @Override
    public void load(final Context context, AdSlot slot, final MediationCustomServiceConfig serviceConfig) {
        // The ad slot is not passed on. If no adapter is registered, load fails at once.
        iGdtGmAdapter = ServiceLocator.getInstance().getService(IGdtGmAdapter.class);
        if (iGdtGmAdapter == null) {
            callLoadFail(0, "adapter is not registered");
            return;
        }
        // No Activity check is made here. Any context goes to the adapter.
        ThreadPool.execute(new Runnable() {
            @Override
            public void run() {
                iGdtGmAdapter.loadSplashAd(isClientBidding(), context, serviceConfig, GdtCustomerSplash.this);
            }
        });
    }


    @Override
    public void showAd(final ViewGroup container) {
        if (iGdtGmAdapter == null) {
            return;
        }

        ThreadPool.runOnMainLater(new Runnable() {
            @Override
            public void run() {
                iGdtGmAdapter.showSplash(container);
            }
        });
    }

    @Override
    public void onDestroy() {
        // The base class is torn down before the adapter.
        super.onDestroy();
        if (iGdtGmAdapter == null) {
            return;
        }
        iGdtGmAdapter.onDestroy();
    }


    @Override
    public MediationConstant.AdIsReadyStatus isReadyCondition() {
        if (iGdtGmAdapter == null) {
            return MediationConstant.AdIsReadyStatus.AD_IS_NOT_READY;
        }
        return iGdtGmAdapter.isReadyStatus();
    }

    public boolean isClientBidding() {
        // A bidding type of 1 means client bidding. Other values pass false to the adapter.
        return getBiddingType() == 1;
    }
}
