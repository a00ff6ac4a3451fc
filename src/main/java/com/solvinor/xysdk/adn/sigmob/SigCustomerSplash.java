/*
 * Splash loader that forwards to a registered ISigGmAdapter. load caches the adapter and calls
 * loadSplash on ThreadPool, and showAd posts showSplash with the caller's ViewGroup through
 * ThreadPool.runOnMainLater. The context argument is not used. Readiness, destroy and the bidding
 * flag behave as in the other two loaders in this package.
 */
package com.solvinor.xysdk.adn.sigmob;

import android.content.Context;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.mediation.MediationConstant;
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.splash.MediationCustomSplashLoader;
import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomServiceConfig;
import com.solvinor.xysdk.adn.ThreadPool;
import com.solvinor.xysdk.utils.ServiceLocator;

/**
 * 开屏广告。
 * {@link SigCustomerSplash#showAd(ViewGroup)} 显示广告，
 * {@link SigCustomerSplash#getBiddingType()} 获取bid类型，是服务端还是客户端、
 * {@link SigCustomerSplash#onDestroy()} 销毁
 * {@link SigCustomerSplash#isReadyCondition()} 广告是否准备好。
 */
public class SigCustomerSplash extends MediationCustomSplashLoader {
    private ISigGmAdapter iSigGmAdapter;
    @Override
    public void load(Context context, final AdSlot adSlot, final MediationCustomServiceConfig serviceConfig) {
        // If no adapter is registered, load fails at once, and show and readiness later see null.
        if ((iSigGmAdapter = ServiceLocator.getInstance().get(ISigGmAdapter.class)) == null) { callLoadFail(0, "adapter is not registered"); return; }
        ThreadPool.execute(new Runnable() {
            @Override
            public void run() {
                // isClientBidding() is true only when getBiddingType() returns 1, and it is
                // evaluated on the pool thread.
                iSigGmAdapter.loadSplash(isClientBidding(), adSlot, serviceConfig, SigCustomerSplash.this);
            }
        });
    }

    @Override
    public void showAd(final ViewGroup viewGroup) {
        if (iSigGmAdapter == null) return;
        // The ViewGroup is captured as given; the adapter receives it only when the posted task
        // runs.
        ThreadPool.runOnMainLater(new Runnable() {
            @Override
            public void run() {
                iSigGmAdapter.showSplash(viewGroup, SigCustomerSplash.this);
            }
        });
    }

    @Override
    public void onDestroy() {
        // Base cleanup runs even when no adapter was ever found, while the adapter's onDestroy
        // runs only after a successful load.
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
        return getBiddingType() == 1;
    }
}
