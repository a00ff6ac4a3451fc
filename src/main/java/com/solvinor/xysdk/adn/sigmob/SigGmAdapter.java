/*
 * Base ISigGmAdapter whose load, show and destroy methods do nothing and whose readiness check
 * reads the isLoadSuccess flag. isReadyCondition evaluates the flag in a task submitted to
 * ThreadPool and waits at most 500 ms for the answer, so the caller can block for up to that long.
 */
package com.solvinor.xysdk.adn.sigmob;

import android.app.Activity;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.mediation.MediationConstant;
import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomServiceConfig;
import com.solvinor.xysdk.adn.ThreadPool;

import java.util.concurrent.Callable;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

public class SigGmAdapter implements ISigGmAdapter{
    /**
     * Read from the ThreadPool task in isReadyCondition: true yields AD_IS_READY and false yields
     * AD_IS_NOT_READY.
     */
    protected  boolean isLoadSuccess;
    @Override
    public void loadSplash(boolean isClientBidding, AdSlot adSlot, MediationCustomServiceConfig serviceConfig, SigCustomerSplash customerSplash) {

    }

    @Override
    public void loadInterstitial(boolean isClientBidding, AdSlot adSlot, MediationCustomServiceConfig serviceConfig, SigCustomerInterstitial interstitial) {

    }

    @Override
    public void loadRewardVideo(boolean isClientBidding, AdSlot adSlot, MediationCustomServiceConfig serviceConfig, SigCustomerReward reward) {

    }

    @Override
    public void showRewardVideo(Activity activity, SigCustomerReward reward) {

    }

    @Override
    public void showInterstitial(Activity activity, SigCustomerInterstitial interstitial) {

    }

    @Override
    public void showSplash(ViewGroup viewGroup, SigCustomerSplash customerSplash) {

    }

    @Override
    public MediationConstant.AdIsReadyStatus isReadyCondition() {
        Callable<MediationConstant.AdIsReadyStatus> task = new Callable<MediationConstant.AdIsReadyStatus>() {
            @Override
            public MediationConstant.AdIsReadyStatus call() throws Exception {
                if(isLoadSuccess) return MediationConstant.AdIsReadyStatus.AD_IS_READY;
                else {
                    return MediationConstant.AdIsReadyStatus.AD_IS_NOT_READY;
                }
            }
        };

        Future<MediationConstant.AdIsReadyStatus> future = ThreadPool.submit(task);
        try {
            // A timeout, an interruption or a failure inside the task throws here and is caught
            // below, ending in AD_IS_NOT_READY. For example, a pool that is busy for more than 500
            // ms reports not ready even if the flag is true.
            MediationConstant.AdIsReadyStatus isStatus = future.get(500, TimeUnit.MILLISECONDS);
            // A null result is also mapped to not ready.
            return isStatus!=null?isStatus: MediationConstant.AdIsReadyStatus.AD_IS_NOT_READY;
        } catch (Exception e) {
            e.printStackTrace();
        }

        return MediationConstant.AdIsReadyStatus.AD_IS_NOT_READY;
    }

    @Override
    public void onDestroy() {

    }
}
