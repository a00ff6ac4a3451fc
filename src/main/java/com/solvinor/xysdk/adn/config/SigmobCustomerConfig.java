/*
 * Mediation init loader for the Sigmob network. On a pool thread it builds `WindAdOptions` from
 * the mediation app id and app key. When the host `XYConfig` and its custom control exist, it
 * attaches a `WindCustomController` that forwards selected identifiers. It then starts the shared
 * `WindAds` instance with these options.
 */
package com.solvinor.xysdk.adn.config;

import android.content.Context;

import com.bytedance.sdk.openadsdk.mediation.bridge.custom.MediationCustomInitLoader;
import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomInitConfig;
import com.solvinor.xysdk.adn.ThreadPool;
import com.solvinor.xysdk.api.XYAdSdk;
import com.solvinor.xysdk.api.XYConfig;
import com.sigmob.windad.WindAdOptions;
import com.sigmob.windad.WindAds;
import com.sigmob.windad.WindCustomController;

import java.util.Map;

public class SigmobCustomerConfig extends MediationCustomInitLoader {
    @Override
    public void initializeADN(final Context context, final MediationCustomInitConfig mediationCustomInitConfig, Map<String, Object> map) {
        ThreadPool.execute(new Runnable() {
            @Override
            public void run() {
                WindAds ads = WindAds.sharedAds();
                final XYConfig config = XYAdSdk.getInstance().getConfig();
                // App id and app key both come from the mediation init config passed to this
                // loader.
                WindAdOptions options = new WindAdOptions(mediationCustomInitConfig.getAppId(), mediationCustomInitConfig.getAppKey());
                if (config != null && config.getCustomControl() != null) {
                    options.setCustomController(new WindCustomController() {
                        @Override
                        public boolean isCanUseLocation() {
                            return false;
                        }

                        @Override
                        public boolean isCanUseAppList() {
                            return false;
                        }

                        @Override
                        public boolean isCanUsePhoneState() {
                            return false;
                        }

                        // Unlike the IMEI and OAID below, the Android ID is read from `XYConfig`
                        // itself and not from its custom control.
                        @Override
                        public String getAndroidId() {
                            return config.getAndroidId();
                        }

                        @Override
                        public String getDevImei() {
                            return config.getCustomControl().getDevImei();
                        }

                        @Override
                        public String getDevOaid() {
                            return config.getCustomControl().getOaid();
                        }
                    });
                }
                // Starts the SDK with the options, whether or not a custom controller was
                // attached.
                ads.startWithOptions(context, options);
            }
        });
    }

    @Override
    public String getNetworkSdkVersion() {
        // Returns a fixed string instead of querying the SDK, so it does not follow the linked
        // SDK's actual version.
        return "4.15.1";
    }
}
