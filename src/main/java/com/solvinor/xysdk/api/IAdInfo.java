package com.solvinor.xysdk.api;

import android.content.Context;
import android.view.View;

import java.util.List;

/**
 * 广告信息
 */

public interface IAdInfo {
    /**
     * 广告标题
     */
    String getTitle();

    /**
     * 图片地址(单张)
     */
    String getImageUrl();

    /**
     * 图片地址(多张)
     */
    List<String> getImageUrls();

    /**
     * 应用信息
     */
    AppInfo getAppInfo();

    /**
     * 获取ECPM(每千次展示的收益)
     */
    int getECPM();

    /**
     * 素材类型
     */
    int getMaterialType();

    /**
     * 获取视频视图
     */
    View getVideoView(Context context);


    /**
     * 交互类型
     */
    int getInteractionType();

    /**
     * 获取描述
     */
    String getDesc();
}
