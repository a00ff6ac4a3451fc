/*
 * Mediation native (feed) ad loader for GDT. `load` fetches the registered `IGdtGmAdapter` and, on
 * a pool thread, has it load a feed ad. It passes the base class's `isNativeAd()` flag, the
 * bidding flag, the context, the slot, the service config and this loader for callbacks.
 */
package com.solvinor.xysdk.adn.gdt;

import android.content.Context;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.native_ad.MediationCustomNativeLoader;
import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomServiceConfig;
import com.solvinor.xysdk.adn.ThreadPool;
import com.solvinor.xysdk.utils.ServiceLocator;

public class GdtCustomerNative extends MediationCustomNativeLoader {
    private IGdtGmAdapter iGdtGmAdapter;

    @Override
    public void load(final Context context, final AdSlot adSlot,
                     final MediationCustomServiceConfig serviceConfig) {
        // If no adapter is registered, load fails at once.
        iGdtGmAdapter = ServiceLocator.getInstance().getService(IGdtGmAdapter.class);
        if (iGdtGmAdapter == null) {
            callLoadFail(0, "adapter is not registered");
            return;
        }
        ThreadPool.execute(new Runnable() {
            @Override
            public void run() {
                // Both flags are read on the pool thread when the task runs, not when `load` is
                // called.
                iGdtGmAdapter.loadFeedAd(isNativeAd(), isClientBidding(), context, adSlot, serviceConfig, GdtCustomerNative.this);
            }
        });
    }

    public boolean isClientBidding() {
        // A bidding type of 1 counts as client bidding, and other values as not.
        return getBiddingType() == 1;
    }
}
