// Stand-in for the JPush/JCore push SDK (not served), written from this app's calls.
package cn.jpush.android.api;

import java.io.Serializable;

/** A notification; notificationExtras holds its custom fields as a JSON string. */
public class NotificationMessage implements Serializable {
    public String notificationExtras;
}
