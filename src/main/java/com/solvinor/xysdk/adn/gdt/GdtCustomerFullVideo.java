/*
 * Mediation full-screen video loader for GDT. `load` fetches the registered `IGdtGmAdapter` and,
 * on a pool thread, has it load the ad, provided the context is an Activity. `showAd` queues the
 * show call through the pool and then onto the main thread. `isReadyCondition` asks the adapter,
 * or reports not ready when none is stored.
 */
package com.solvinor.xysdk.adn.gdt;

import android.app.Activity;
import android.content.Context;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.mediation.MediationConstant;
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.fullvideo.MediationCustomFullVideoLoader;
import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomServiceConfig;
import com.solvinor.xysdk.adn.ThreadPool;
import com.solvinor.xysdk.utils.ServiceLocator;

public class GdtCustomerFullVideo extends MediationCustomFullVideoLoader {
    private IGdtGmAdapter iGdtGmAdapter;

    @Override
    public void load(final Context context, final AdSlot adSlot, final MediationCustomServiceConfig serviceConfig) {
        iGdtGmAdapter = ServiceLocator.getInstance().getService(IGdtGmAdapter.class);
        if (iGdtGmAdapter == null) {
            callLoadFail(0, "adapter is not registered");
            return;
        }
        ThreadPool.execute(new Runnable() {
            @Override
            public void run() {
                // The context must be an Activity, but it is passed on as a plain `Context`.
                if (context instanceof Activity) {
                    iGdtGmAdapter.loadFullVideoAD(isBidding(), context,
                            adSlot, serviceConfig, GdtCustomerFullVideo.this);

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
                iGdtGmAdapter.showFullVideoAD(activity);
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

    public boolean isBidding() {
        // A bidding type of 1 is passed as true, and any other value as false.
        return getBiddingType() == 1;
    }
}
