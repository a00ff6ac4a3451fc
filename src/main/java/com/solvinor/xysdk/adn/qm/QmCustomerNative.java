/*
 * Mediation native/feed loader that resolves an IQmGmAdapter from ServiceLocator and, on a
 * ThreadPool worker, asks it to load feed ads. Both the native-or-template flag and the
 * client-bidding flag come from the base loader. Bid results are passed straight through to the
 * base class.
 */
package com.solvinor.xysdk.adn.qm;

import android.content.Context;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.native_ad.MediationCustomNativeLoader;
import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomServiceConfig;
import com.solvinor.xysdk.adn.ThreadPool;
import com.solvinor.xysdk.utils.ServiceLocator;

import java.util.Map;

public class QmCustomerNative extends MediationCustomNativeLoader {
    /**
     * Set on each load call; stays null if no adapter is registered.
     */
    private IQmGmAdapter iQmGmAdapter;

    @Override
    public void load(final Context context, final AdSlot adSlot, final MediationCustomServiceConfig serviceConfig) {
        // With no registered IQmGmAdapter, load reports a failure to the mediation layer at once.
        iQmGmAdapter = ServiceLocator.getInstance().get(IQmGmAdapter.class, new Object[0]);
        if (iQmGmAdapter == null) {
            callLoadFail(0, "adapter is not registered");
            return;
        }
        // The load is handed off to ThreadPool, so load returns before the adapter is invoked.
        ThreadPool.execute(new Runnable() {
            @Override
            public void run() {
                // Unlike the interstitial loader, the context is not checked here and is forwarded
                // as-is to the adapter.
                iQmGmAdapter.loadFeedAd(isNativeAd(), isClientBidding(), context, adSlot, serviceConfig, QmCustomerNative.this);
            }
        });
    }

    /**
     * True only when the base loader's bidding type equals 1.
     */
    public boolean isClientBidding() {
        return getBiddingType() == 1;
    }

    /**
     * 竞价结果返回的时候调用
     *
     * @param isWin       是否竞价胜出
     * @param mainPrice   竞胜的ecpm
     * @param secondPrice 竞败的ecpm
     * @param extra       扩展参数
     */
    @Override
    public void receiveBidResult(boolean isWin, double mainPrice, int secondPrice, Map<String, Object> extra) {
        // Adds no handling of its own and delegates entirely to the mediation base class.
        super.receiveBidResult(isWin, mainPrice, secondPrice, extra);
    }
}
