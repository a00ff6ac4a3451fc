/*
 * Rewarded-video loader that forwards to a registered ISigGmAdapter. load caches the adapter from
 * ServiceLocator and calls loadRewardVideo on ThreadPool with this loader as the callback. showAd
 * posts showRewardVideo through ThreadPool.runOnMainLater, and readiness and destroy go to the
 * same cached adapter. Unlike the interstitial loader, load passes any Context through without
 * checking for an Activity.
 */
package com.solvinor.xysdk.adn.sigmob;

import android.app.Activity;
import android.content.Context;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.mediation.MediationConstant;
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.reward.MediationCustomRewardVideoLoader;
import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomServiceConfig;
import com.solvinor.xysdk.adn.ThreadPool;
import com.solvinor.xysdk.utils.ServiceLocator;

import java.util.Map;

/**
 * 激励视频。
 * {@link SigCustomerReward#showAd(Activity)} 显示广告，
 * {@link SigCustomerReward#getBiddingType()} 获取bid类型，是服务端还是客户端、
 * {@link SigCustomerReward#receiveBidResult(boolean, double, int, Map)} 向服务端接受竞价报告。
 * {@link SigCustomerReward#onDestroy()} 销毁
 * {@link SigCustomerReward#isReadyCondition()} 广告是否准备好。
 */
public class SigCustomerReward extends MediationCustomRewardVideoLoader {
    private ISigGmAdapter iSigGmAdapter;

    @Override
    public void showAd(final Activity activity) {
        // Without a prior successful load there is no adapter, so the call returns without showing
        // or reporting anything.
        if (iSigGmAdapter == null) return;
        ThreadPool.runOnMainLater(new Runnable() {
            @Override
            public void run() {
                iSigGmAdapter.showRewardVideo(activity, SigCustomerReward.this);
            }
        });
    }

    @Override
    public void load(Context context, final AdSlot adSlot, final MediationCustomServiceConfig serviceConfig) {
        // If no adapter is registered, load fails at once.
        if ((iSigGmAdapter = ServiceLocator.getInstance().get(ISigGmAdapter.class)) == null) { callLoadFail(0, "adapter is not registered"); return; }
        ThreadPool.execute(new Runnable() {
            @Override
            public void run() {
                // The bidding flag is read on the pool thread when the task runs, not at the
                // moment load was called.
                iSigGmAdapter.loadRewardVideo(isClientBidding(), adSlot, serviceConfig, SigCustomerReward.this);
            }
        });

    }

    @Override
    public MediationConstant.AdIsReadyStatus isReadyCondition() {
        // A null adapter means load never found one, so readiness is reported as not ready without
        // asking the adapter.
        if (iSigGmAdapter == null) return MediationConstant.AdIsReadyStatus.AD_IS_NOT_READY;
        return iSigGmAdapter.isReadyCondition();
    }

    public boolean isClientBidding() {
        return getBiddingType() == 1;
    }

    @Override
    public void receiveBidResult(boolean win, double winnerPrice, int loseReason, Map<String, Object> mapExt) {
        // Only hands the bid result to the base class; the adapter is not told about wins or
        // losses.
        super.receiveBidResult(win, winnerPrice, loseReason, mapExt);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (iSigGmAdapter == null) return;
        iSigGmAdapter.onDestroy();
    }
}
