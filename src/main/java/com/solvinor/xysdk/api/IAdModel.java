/*
 * Default IAdInfo that returns neutral values and has no-op show and destroy hooks, which
 * subclasses can override, plus the listener interfaces those show calls report through. Text
 * getters return empty strings and numeric getters return 0, while app info and the video view
 * return null, so callers must handle null for those two. The splash, reward, interstitial and
 * banner listeners all extend AdEventListener, which carries the show and click callbacks.
 */
package com.solvinor.xysdk.api;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public class IAdModel implements IAdInfo {

    @Override
    public String getTitle() {
        return "";
    }

    @Override
    public String getImageUrl() {
        return "";
    }

    @Override
    public List<String> getImageUrls() {
        // Returns a new empty list on each call, so a caller can modify the result without
        // affecting later calls.
        return new ArrayList<>();
    }

    @Override
    public AppInfo getAppInfo() {
        return null;
    }

    @Override
    public int getECPM() {
        return 0;
    }

    @Override
    public int getMaterialType() {
        return 0;
    }

    @Override
    public View getVideoView(Context context) {
        return null;
    }

    @Override
    public int getInteractionType() {
        return 0;
    }

    @Override
    public String getDesc() {
        return "";
    }

    /**
     * Banner and template views both report through AdBannerListener.
     */
    public void showBannerView(ViewGroup adContainer, AdBannerListener adBannerListener) {

    }

    public void showRewardVideo(Activity activity, AdRewardVideoListener adRewardVideoListener) {

    }

    public void showTemplateView(ViewGroup adContainer, AdBannerListener adBannerListener) {

    }

    public void showInteractionAd(Activity activity, AdInterstitialListener adInterstitialListener) {

    }

    public void showSplashView(ViewGroup adContainer, AdSplashEventListener adEventListener) {

    }

    /**
     * destroy and onDestroy are separate hooks, and both do nothing here.
     */
    public void destroy() {

    }

    public void onDestroy() {

    }

    public interface AdEventListener {
        /**
         * 广告展示
         */
        void onAdShow();

        /**
         * 广告点击
         */
        void onAdClicked();
    }

    public interface AdSplashEventListener extends AdEventListener {
        /**
         * 开屏广告结束(倒计时结束，下载app后等操作时触发)
         */
        void onAdDismiss();

        /**
         * 开屏广告跳过
         */
        void onAdSkip();

    }

    /**
     * The close, completion, skip, error and reward callbacks each take a Bundle of event data.
     */
    public interface AdRewardVideoListener extends AdEventListener {
        /**
         * 关闭
         */
        void onAdClose(Bundle bundle);

        /**
         * 视频播完调用
         */
        void onVideoComplete(Bundle bundle);

        /**
         * 跳过视频
         */
        void onSkippedVideo(Bundle bundle);

        /**
         * 视频播放出错
         */
        void onVideoError(Bundle bundle);


        /**
         * 奖励
         */
        void onReward(Bundle bundle);

    }

    /**
     * Unlike the reward listener, this one reports a show failure with a message String rather
     * than a Bundle.
     */
    public interface AdInterstitialListener extends AdEventListener {
        /**
         * 关闭
         */
        void onAdClose(Bundle bundle);

        /**
         * 显示失败
         */
        void onAdShowFail(String msg);

    }

    public interface AdBannerListener extends AdEventListener {
        /**
         * 广告关闭
         */
        void onAdClosed();

        /**
         * 显示失败
         */
        void onAdShowFail(String msg);
    }


}
