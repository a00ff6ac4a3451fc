/*
 * Implements the GDT adapter contract by holding one splash, banner, interstitial and reward-video
 * ad object, each in a volatile field. getUnifiedBannerView hands out the banner field. onDestroy
 * drops the splash and reward references at once and destroys the interstitial and banner on a
 * ThreadPool worker. isReadyStatus runs a validity check on that pool and waits a bounded time for
 * it, so fields written on one thread are read on another; that is why they are volatile.
 */
package com.solvinor.xysdk.adn.gdt;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.mediation.MediationConstant;
import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomServiceConfig;
import com.solvinor.xysdk.adn.ThreadPool;
import com.qq.e.ads.banner2.UnifiedBannerView;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.qq.e.ads.rewardvideo.RewardVideoAD;
import com.qq.e.ads.splash.SplashAD;

import java.util.concurrent.Callable;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

public class GdtGmAdapter implements IGdtGmAdapter {
    protected boolean isLoadSuccess;

    /**
     * Volatile because onDestroy's pool task clears these fields and isReadyStatus's pool task
     * reads them, both off the caller's thread.
     */
    protected volatile SplashAD mSplashAD;
    // 优量汇 banner
    protected volatile UnifiedBannerView mUnifiedBannerView;
    // 优量汇 插屏
    protected volatile UnifiedInterstitialAD mUnifiedInterstitialAD;
    // 优量汇 激励视频
    protected volatile RewardVideoAD mRewardVideoAD;

    @Override
    public void loadBannerAd(boolean isClientBidding, Activity context, AdSlot adSlot, MediationCustomServiceConfig serviceConfig, GdtCustomerBanner bannerAdListener) {

    }

    @Override
    public void loadSplashAd(boolean isClientBidding, Context context, MediationCustomServiceConfig serviceConfig, GdtCustomerSplash splashListener) {

    }

    @Override
    public void loadInterstitialAD(boolean isClientBidding, Context context, MediationCustomServiceConfig serviceConfig, GdtCustomerInterstitial interstitialListener) {

    }

    @Override
    public void loadDrawAd(boolean isClientBidding, Context context, AdSlot adSlot, MediationCustomServiceConfig serviceConfig, GdtCustomerDraw drawAdListener) {

    }

    @Override
    public void loadRewardAd(boolean isClientBidding, final Context context, final AdSlot adSlot, MediationCustomServiceConfig serviceConfig, GdtCustomerReward rewardListener) {

    }

    @Override
    public void loadFullVideoAD(boolean isClientBidding, Context context, AdSlot adSlot, MediationCustomServiceConfig serviceConfig, GdtCustomerFullVideo fullVideoListener) {

    }

    @Override
    public void loadFeedAd(boolean nativeAd, boolean isClientBidding, Context context, AdSlot adSlot, MediationCustomServiceConfig serviceConfig, GdtCustomerNative nativeListener) {

    }

    @Override
    public void showRewardVideo(final Activity context) {

    }

    @Override
    public void showSplash(ViewGroup viewGroup) {

    }

    @Override
    public void showInterstitial(Activity activity) {

    }

    @Override
    public void showFullVideoAD(Activity activity) {

    }

    @Override
    public View getUnifiedBannerView() {
        // Null until a banner is stored, and null again once onDestroy's background task has
        // destroyed and cleared it.
        return mUnifiedBannerView;
    }

    @Override
    public void onDestroy() {
        // Splash and reward objects are only dereferenced here, on the caller's thread, with no
        // destroy call.
        mRewardVideoAD = null;
        mSplashAD = null;
        // Interstitial and banner are destroyed asynchronously, so right after onDestroy returns
        // they may still be non-null. The null checks make a second onDestroy call skip objects
        // that are already released.
        ThreadPool.execute(new Runnable() {
            @Override
            public void run() {
                if (mUnifiedInterstitialAD != null) {
                    mUnifiedInterstitialAD.destroy();
                    mUnifiedInterstitialAD = null;
                }

                if (mUnifiedBannerView != null) {
                    mUnifiedBannerView.destroy();
                    mUnifiedBannerView = null;
                }
            }
        });
    }

    @Override
    public MediationConstant.AdIsReadyStatus isReadyStatus() {
        // The check runs on ThreadPool, and the caller blocks on the returned Future.
        Future<MediationConstant.AdIsReadyStatus> submit = ThreadPool.submit(new Callable<MediationConstant.AdIsReadyStatus>() {
            @Override
            public MediationConstant.AdIsReadyStatus call() {
                // Any single valid object is enough. For example, a valid banner with all other
                // fields null gives AD_IS_READY.
                if ((mSplashAD != null && mSplashAD.isValid()) ||
                        (mUnifiedBannerView != null && mUnifiedBannerView.isValid()) ||
                        (mRewardVideoAD != null && mRewardVideoAD.isValid()) ||
                        (mUnifiedInterstitialAD != null && mUnifiedInterstitialAD.isValid())) {
                    return MediationConstant.AdIsReadyStatus.AD_IS_READY;
                }
                return MediationConstant.AdIsReadyStatus.AD_IS_NOT_READY;
            }
        });
        try {
            // Waits at most 500 ms. A timeout, an interrupt or an exception thrown inside call()
            // all land in the catch.
            MediationConstant.AdIsReadyStatus adIsReadyStatus = submit.get(500, TimeUnit.MILLISECONDS);
            if (adIsReadyStatus != null) {
                return adIsReadyStatus;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Timeout or failure is reported as not ready rather than propagated.
        return MediationConstant.AdIsReadyStatus.AD_IS_NOT_READY;
    }
}
