// Stand-in for the JPush/JCore push SDK (not served), written from this app's calls.
package cn.jiguang.api;

public class JCoreManager {
    public static void setDebugMode(boolean debug) {
    }
}
