/*
 * Entry point for loading an ad: load takes the context and the request parameters and reports
 * either one IAdModel or a failure message through AdLoadListener.
 */
package com.solvinor.xysdk.api;

import android.content.Context;

/**
 * 广告请求
 */

public interface IAdRequest {

    /**
     * 加载广告
     */
    void load(Context context, AdParams adParams, AdLoadListener adLoadListener);


    public interface AdLoadListener {
        /**
         * 广告加载成功
         */
        void onADLoaded(IAdModel ad);

        /**
         * 广告加载失败
         */
        void onAdFailed(String msg);
    }


}
