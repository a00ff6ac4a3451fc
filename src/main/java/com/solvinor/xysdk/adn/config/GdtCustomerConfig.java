/*
 * Mediation init loader for the GDT network. On a pool thread it sets global privacy options,
 * initializes the SDK with the app id from the mediation config, and then reports success. The
 * version getter reads the integrated SDK's version.
 */
package com.solvinor.xysdk.adn.config;

import android.content.Context;

import com.bytedance.sdk.openadsdk.mediation.bridge.custom.MediationCustomInitLoader;
import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomInitConfig;
import com.solvinor.xysdk.adn.ThreadPool;
import com.qq.e.comm.managers.GDTAdSdk;
import com.qq.e.comm.managers.setting.GlobalSetting;
import com.qq.e.comm.managers.status.SDKStatus;

import java.util.HashMap;
import java.util.Map;

public class GdtCustomerConfig extends MediationCustomInitLoader {
    @Override
    public void initializeADN(final Context context, final MediationCustomInitConfig customInitConfig, Map<String, Object> map) {
        ThreadPool.execute(new Runnable() {
            @Override
            public void run() {
                // These global settings are applied before `GDTAdSdk.init` so that the SDK starts
                // with them in effect.
                GlobalSetting.setEnableCollectAppInstallStatus(false);
                // Per-item consent map: the MAC address key is denied and the Android ID key is
                // allowed.
                Map<String, Boolean> option = new HashMap<>();
                option.put("mac_address", false);
                option.put("android_id", true);
                GlobalSetting.setAgreeReadPrivacyInfo(option);

                GDTAdSdk.init(context, customInitConfig.getAppId());
                // Success is reported as soon as `init` returns. An exception from `init` ends the
                // pool task without calling this.
                callInitSuccess();
            }
        });
    }

    @Override
    public String getNetworkSdkVersion() {
        return SDKStatus.getIntegrationSDKVersion();
    }
}
