// Stand-in for the JPush/JCore push SDK (not served), written from this app's calls.
package cn.jpush.android.api;

/** A custom (pass-through) message. */
public class CustomMessage {
}
