/*
 * Mediation init loader for the Qumeng network. On a pool thread it builds a `QMConfig`, and if
 * the host SDK's `XYConfig` has a custom control, it installs a `QMCustomControl` that forwards
 * device identifiers and the Android ID permission to it. It then initializes `AiClkAdManager` and
 * reports success. The version getter asks the network SDK for its version.
 */
package com.solvinor.xysdk.adn.config;

import android.content.Context;
import android.content.pm.PackageInfo;

import com.bytedance.sdk.openadsdk.mediation.bridge.custom.MediationCustomInitLoader;
import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomInitConfig;
import com.solvinor.xysdk.adn.ThreadPool;
import com.solvinor.xysdk.api.XYAdSdk;
import com.solvinor.xysdk.api.XYConfig;
import com.qumeng.advlib.api.AiClkAdManager;
import com.qumeng.advlib.core.QMConfig;
import com.qumeng.advlib.core.QMCustomControl;

import java.util.List;
import java.util.Map;

public class QmCustomerConfig extends MediationCustomInitLoader {
    @Override
    public void initializeADN(final Context context, MediationCustomInitConfig initConfig, Map<String, Object> map) {
        ThreadPool.execute(new Runnable() {
            @Override
            public void run() {
                QMConfig.Builder builder = new QMConfig.Builder();
                // The config comes from the host SDK singleton and can be null. When it is null,
                // or has no custom control, the builder keeps its defaults.
                final XYConfig config = XYAdSdk.getInstance().getConfig();
                if (config != null && config.getCustomControl() != null) {
                    // Each method looks up `config.getCustomControl()` when it is called, not when
                    // it is installed.
                    builder.customControl(new QMCustomControl() {
                        @Override
                        public String getDevImei() {
                            return config.getCustomControl().getDevImei();
                        }

                        @Override
                        public String getDevImsi() {
                            return config.getCustomControl().getDevImsi();
                        }

                        @Override
                        public String getAndroidId() {
                            return config.getCustomControl().getAndroidId();
                        }

                        @Override
                        public String getMacAddress() {
                            return config.getCustomControl().getMacAddress();
                        }

                        // Phone state and app list are reported as unusable no matter what the
                        // host's custom control says. The Android ID permission is delegated.
                        @Override
                        public boolean isCanUsePhoneState() {
                            return false;
                        }

                        @Override
                        public boolean isCanUseAppList() {
                            return false;
                        }

                        @Override
                        public boolean isCanUseAndroidId() {
                            return config.getCustomControl().isCanUseAndroidId();
                        }

                        @Override
                        public List<PackageInfo> getAppList() {
                            return config.getCustomControl().getAppList();
                        }

                        @Override
                        public String getOaid() {
                            return config.getCustomControl().getOaid();
                        }
                    });
                }
                // The builder is finished with the context only here, after the optional custom
                // control has been attached.
                AiClkAdManager.getInstance().init(builder.build(context));

                // Reported as soon as `init` returns. An exception there skips this call.
                callInitSuccess();
            }
        });
    }

    @Override
    public String getNetworkSdkVersion() {
        return AiClkAdManager.getSdkVersion();
    }
}
