// Stand-in for the JPush/JCore push SDK (not served), written from this app's calls.
package cn.jpush.android.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import cn.jpush.android.api.CustomMessage;
import cn.jpush.android.api.NotificationMessage;

/**
 * Receives push events. An intent carrying a NotificationMessage under EXTRA_OPENED (a tapped
 * notification) is handed to onNotifyMessageOpened.
 */
public class JPushMessageService extends Service {
    public static final String EXTRA_OPENED = "cn.jpush.android.OPENED";

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Object opened = intent == null ? null : intent.getSerializableExtra(EXTRA_OPENED);
        if (opened instanceof NotificationMessage) onNotifyMessageOpened(this, (NotificationMessage) opened);
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    public void onMessage(Context context, CustomMessage message) {
    }

    public void onNotifyMessageOpened(Context context, NotificationMessage message) {
    }

    public void onNotifyMessageArrived(Context context, NotificationMessage message) {
    }
}
