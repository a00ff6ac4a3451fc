/*
 * Implements the Qm adapter contract around one Qm SDK ad object and a load-success flag.
 * isReadyCondition reads the flag on a ThreadPool worker and waits a bounded time for the answer.
 * onDestroy destroys and clears the ad object on that pool. The shared fields are thus touched
 * from pool threads while callers run elsewhere.
 */
package com.solvinor.xysdk.adn.qm;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.mediation.MediationConstant;
import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomServiceConfig;
import com.solvinor.xysdk.adn.ThreadPool;
import com.qumeng.advlib.core.IMultiAdObject;

import java.util.concurrent.Callable;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

public class QmGmAdapter implements IQmGmAdapter {
    /**
     * Protected so subclasses can set it. isReadyCondition reports ready only when it is true.
     */
    protected boolean isLoadSuccess;
    /**
     * Volatile because onDestroy clears it on a ThreadPool thread while other threads may read it.
     */
    protected volatile IMultiAdObject iMultiAdObject;

    @Override
    public void loadSplash(boolean isClientBidding, AdSlot adSlot, MediationCustomServiceConfig serviceConfig, QmCustomerSplash qmCustomerSplash) {

    }

    @Override
    public void showSplash(ViewGroup viewGroup, QmCustomerSplash qmCustomerSplash) {

    }

    @Override
    public void onDestroy() {
        // Destruction is asynchronous, so the object may still be set right after onDestroy
        // returns. The null check makes a repeated call skip an object that is already released.
        ThreadPool.execute(new Runnable() {
            @Override
            public void run() {
                if (iMultiAdObject != null) {
                    iMultiAdObject.destroy();
                    iMultiAdObject = null;
                }
            }
        });
    }

    @Override
    public MediationConstant.AdIsReadyStatus isReadyCondition() {
        // The flag is read on a pool thread, and the caller waits on the Future.
        Future<MediationConstant.AdIsReadyStatus> submit = ThreadPool.submit(new Callable<MediationConstant.AdIsReadyStatus>() {
            @Override
            public MediationConstant.AdIsReadyStatus call() {
                if (isLoadSuccess) {
                    return MediationConstant.AdIsReadyStatus.AD_IS_READY;
                }
                return MediationConstant.AdIsReadyStatus.AD_IS_NOT_READY;
            }
        });
        try {
            // Blocks the caller at most 500 ms. A timeout or any exception goes to the catch and
            // ends as not ready.
            MediationConstant.AdIsReadyStatus adIsReadyStatus = submit.get(500, TimeUnit.MILLISECONDS);
            if (adIsReadyStatus != null) {
                return adIsReadyStatus;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Reached on timeout or failure, so a stalled pool reads as not ready.
        return MediationConstant.AdIsReadyStatus.AD_IS_NOT_READY;
    }

    @Override
    public void loadInterstitial(boolean isClientBidding, AdSlot adSlot, MediationCustomServiceConfig serviceConfig, QmCustomerInterstitial qmCustomerInterstitial) {

    }

    @Override
    public void showInterstitial(Activity activity, QmCustomerInterstitial qmCustomerInterstitial) {

    }

    @Override
    public void loadRewardVideo(boolean isClientBidding, AdSlot adSlot, MediationCustomServiceConfig serviceConfig, QmCustomerReward qmCustomerReward) {

    }

    @Override
    public void loadFeedAd(boolean nativeAd, boolean isClientBidding, Context context, AdSlot adSlot, MediationCustomServiceConfig serviceConfig, QmCustomerNative qmCustomerNative) {

    }

    @Override
    public void showRewardVideo(Activity activity, QmCustomerReward qmCustomerReward) {

    }
}
