/*
 * Mediation draw-ad loader for GDT. `load` fetches the registered `IGdtGmAdapter` and, on a pool
 * thread, has it load a draw ad with the slot, service config and this loader for callbacks.
 * Unlike the banner and interstitial loaders, any `Context` is accepted.
 */
package com.solvinor.xysdk.adn.gdt;

import android.content.Context;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.draw.MediationCustomDrawLoader;
import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomServiceConfig;
import com.solvinor.xysdk.adn.ThreadPool;
import com.solvinor.xysdk.utils.ServiceLocator;

import java.util.Map;

public class GdtCustomerDraw extends MediationCustomDrawLoader {
    /**
     * Stored by `load`. Only `load` reads it in this class.
     */
    private IGdtGmAdapter iGdtGmAdapter;

    @Override
    public void load(final Context context, final AdSlot adSlot, final MediationCustomServiceConfig serviceConfig) {
        // If no adapter is registered, load fails at once.
        iGdtGmAdapter = ServiceLocator.getInstance().getService(IGdtGmAdapter.class);
        if (iGdtGmAdapter == null) {
            callLoadFail(0, "adapter is not registered");
            return;
        }
        ThreadPool.execute(new Runnable() {
            @Override
            public void run() {
                iGdtGmAdapter.loadDrawAd(isClientBidding(), context, adSlot, serviceConfig, GdtCustomerDraw.this);
            }
        });
    }

    public boolean isClientBidding() {
        // A bidding type of 1 means client bidding. Other values make the adapter load without it.
        return getBiddingType() == 1;
    }

    @Override
    public void receiveBidResult(boolean win, double winPrice, int lossReason, Map<String, Object> loseBidInfo) {
        // Bid results go only to the base class. The adapter does not receive the win or loss.
        super.receiveBidResult(win, winPrice, lossReason, loseBidInfo);
    }
}
