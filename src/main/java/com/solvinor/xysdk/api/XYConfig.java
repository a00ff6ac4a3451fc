/*
 * Carries the SDK settings (context, debug flag, extra map, privacy consent, Android ID, custom
 * control, channel, gmId) that Builder.build assembles. build fills in defaults: an empty HashMap
 * for a null map, the application context when one exists, a fixed openVersion, and an Android ID
 * taken from the custom control or from DeviceUtils. getAndroidId consults the custom control
 * again at read time, so the value it returns can differ from the stored one.
 */
package com.solvinor.xysdk.api;

import android.content.Context;
import android.text.TextUtils;

import com.solvinor.xysdk.utils.DeviceUtils;

import java.util.HashMap;
import java.util.Map;

public class XYConfig {
    private Context context;
    /**
     * 是否是调试模式
     */
    private boolean debug;
    /**
     * 额外配置参数
     */
    private Map map;
    /**
     * 是否同意隐私政策
     */
    private boolean agreePrivacyStrategy = false;

    /**
     * Android_ID
     */
    private String androidId;

    /**
     * When present, it decides both how build resolves the Android ID and what getAndroidId
     * returns.
     */
    private XYCustomControl customControl;

    private String channel;
    private String openVersion;

    private String gmId;

    public Map getMap() {
        return map;
    }

    public void setMap(Map map) {
        this.map = map;
    }

    public Context getContext() {
        return context;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public boolean isDebug() {
        return debug;
    }

    public void setDebug(boolean debug) {
        this.debug = debug;
    }

    public boolean isAgreePrivacyStrategy() {
        return agreePrivacyStrategy;
    }

    public void setAgreePrivacyStrategy(boolean agreePrivacyStrategy) {
        this.agreePrivacyStrategy = agreePrivacyStrategy;
    }

    public String getAndroidId() {
        // If the custom control forbids using the Android ID, the stored value is bypassed and the
        // control's own getAndroidId is returned on every call. Otherwise, including when there is
        // no control, the stored androidId is returned.
        if (customControl != null && !customControl.isCanUseAndroidId()) {
            return customControl.getAndroidId();
        } else {
            return androidId;
        }
    }

    public void setAndroidId(String androidId) {
        this.androidId = androidId;
    }

    public XYCustomControl getCustomControl() {
        return customControl;
    }

    public void setCustomControl(XYCustomControl customControl) {
        this.customControl = customControl;
    }

    public String getOpenVersion() {
        return openVersion;
    }

    public void setOpenVersion(String openVersion) {
        this.openVersion = openVersion;
    }

    public String getChannel() {
        return channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public String getGmId() {
        return gmId;
    }

    public void setGmId(String gmId) {
        this.gmId = gmId;
    }

    public static class Builder {
        /**
         * 是否是调试模式
         */
        private boolean debug;
        private Map map;
        /**
         * 是否同意隐私政策
         */
        private boolean agreePrivacyStrategy = false;
        private String androidId;
        private XYCustomControl customControl;
        private String channel;
        private String gmId;

        public Builder agreePrivacyStrategy(boolean agreePrivacyStrategy) {
            this.agreePrivacyStrategy = agreePrivacyStrategy;
            return this;
        }

        public Builder extraMap(Map map) {
            this.map = map;
            return this;
        }

        public Builder gmId(String gmId){
            this.gmId = gmId;
            return this;
        }

        public Builder debug(boolean debug) {
            this.debug = debug;
            return this;
        }

        public Builder androidId(String androidId) {
            this.androidId = androidId;
            return this;
        }

        public Builder customControl(XYCustomControl customControl) {
            this.customControl = customControl;
            return this;
        }

        public Builder channel(String channel) {
            this.channel = channel;
            return this;
        }

        public XYConfig build(Context context) {
            XYConfig config = new XYConfig();
            // A null map becomes an empty HashMap, so getMap on a freshly built config is
            // non-null.
            if (map == null) {
                map = new HashMap();
            }
            // With a custom control, any androidId set on the Builder is replaced by the control's
            // value, and DeviceUtils is used only if that value is null or empty and the control
            // allows it. Example: the control returns null and allows use, so the device ID is
            // read; the control returns null and forbids use, so androidId stays null.
            if (customControl != null) {
                androidId = customControl.getAndroidId();
                if (TextUtils.isEmpty(androidId) && customControl.isCanUseAndroidId()) {
                    androidId = DeviceUtils.getAndroidId(context);
                }
            } else {
                // Without a custom control, a non-empty androidId from the Builder wins, and
                // DeviceUtils runs only as a fallback.
                if (TextUtils.isEmpty(androidId)) {
                    androidId = DeviceUtils.getAndroidId(context);
                }
            }

            // context must be non-null, since getApplicationContext is called on it. An Activity
            // passed here is replaced by its application context whenever one exists.
            config.setContext(context.getApplicationContext() != null?context.getApplicationContext():context);
            config.setDebug(debug);
            config.setAgreePrivacyStrategy(agreePrivacyStrategy);
            config.setMap(map);
            config.setAndroidId(androidId);
            // openVersion has no Builder setter; build always sets it to this fixed value.
            config.setOpenVersion("01");
            config.setCustomControl(customControl);
            config.setChannel(channel);
            config.setGmId(gmId);
            return config;
        }

    }
}
