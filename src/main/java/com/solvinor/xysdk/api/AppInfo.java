/*
 * Plain holder of an advertised app's descriptive data: name, version, package, developer, three
 * page URLs and a logo URL. Every field is public and also has a getter and setter on that same
 * field, so direct writes and setter calls are interchangeable.
 */
package com.solvinor.xysdk.api;

/**
 * 应用信息
 */
public class AppInfo {
    //应用名称
    public String appName;
    //版本号
    public String appVersion;
    //包名
    public String appPackageName;
    //开发者
    public String developers;
    //隐私协议
    public String privacyProtocolUrl;
    //权限协议
    public String permissionProtocolUrl;
    //功能描述页
    public String functionDescUrl;
    //应用logo
    public String appLogoUrl;

    /**
     * No method here validates or normalises values, and a field that was never set reads as null.
     */
    public String getAppVersion() {
        return appVersion;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public String getDevelopers() {
        return developers;
    }

    public void setDevelopers(String developers) {
        this.developers = developers;
    }

    public String getPrivacyProtocolUrl() {
        return privacyProtocolUrl;
    }

    public void setPrivacyProtocolUrl(String privacyProtocolUrl) {
        this.privacyProtocolUrl = privacyProtocolUrl;
    }

    public String getPermissionProtocolUrl() {
        return permissionProtocolUrl;
    }

    public void setPermissionProtocolUrl(String permissionProtocolUrl) {
        this.permissionProtocolUrl = permissionProtocolUrl;
    }

    public String getFunctionDescUrl() {
        return functionDescUrl;
    }

    public void setFunctionDescUrl(String functionDescUrl) {
        this.functionDescUrl = functionDescUrl;
    }

    /**
     * Only the URL is kept, as a String; nothing here loads the logo.
     */
    public String getAppLogoUrl() {
        return appLogoUrl;
    }

    public void setAppLogoUrl(String appLogoUrl) {
        this.appLogoUrl = appLogoUrl;
    }

    public String getAppName() {
        return appName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public String getAppPackageName() {
        return appPackageName;
    }

    public void setAppPackageName(String appPackageName) {
        this.appPackageName = appPackageName;
    }
}
