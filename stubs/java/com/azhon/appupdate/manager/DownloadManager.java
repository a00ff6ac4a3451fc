// Stand-in for the AppUpdate library (not served): downloads the APK from apkUrl into the app's
// cache directory on a background thread and reports to the configured listener on the main thread.
package com.azhon.appupdate.manager;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import com.azhon.appupdate.config.UpdateConfiguration;
import com.azhon.appupdate.listener.OnDownloadListener;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;

public class DownloadManager {
    private final Context context;
    private String apkName = "update.apk";
    private String apkUrl;
    private UpdateConfiguration configuration = new UpdateConfiguration();

    private DownloadManager(Context context) {
        this.context = context.getApplicationContext();
    }

    public static DownloadManager getInstance(Context context) {
        return new DownloadManager(context);
    }

    public DownloadManager setApkName(String name) { apkName = name; return this; }
    public DownloadManager setApkUrl(String url) { apkUrl = url; return this; }
    public DownloadManager setSmallIcon(int icon) { return this; }
    public DownloadManager setConfiguration(UpdateConfiguration c) { configuration = c; return this; }

    public void download() {
        final OnDownloadListener l = configuration.getOnDownloadListener();
        final Handler main = new Handler(Looper.getMainLooper());
        final File apk = new File(context.getCacheDir(), apkName);
        if (l != null) l.start();
        new Thread(() -> {
            try {
                URLConnection conn = new URL(apkUrl).openConnection();
                int max = conn.getContentLength();
                int done = 0;
                byte[] buf = new byte[8192];
                try (InputStream in = conn.getInputStream(); OutputStream out = new FileOutputStream(apk)) {
                    for (int n; (n = in.read(buf)) > 0; ) {
                        out.write(buf, 0, n);
                        done += n;
                        final int progress = done;
                        if (l != null) main.post(() -> l.downloading(max, progress));
                    }
                }
                if (l != null) main.post(() -> l.done(apk));
            } catch (Exception e) {
                if (l != null) main.post(() -> l.error(e));
            }
        }, "apk-download").start();
    }
}
