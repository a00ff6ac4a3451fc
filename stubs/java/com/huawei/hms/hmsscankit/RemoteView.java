// Stand-in for Huawei ScanKit (not served), from this app's calls: pictures are decoded with zxing.
package com.huawei.hms.hmsscankit;

import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;

import com.huawei.hms.ml.scan.HmsScan;

/** The camera preview as a plain view. There is no camera here, so no result comes from it. */
public class RemoteView extends View {
    private OnResultCallback onResultCallback;
    private boolean lightOn;

    public RemoteView(Context context) {
        super(context);
    }

    public interface OnResultCallback {
        void onResult(HmsScan[] result);
    }

    public void setOnResultCallback(OnResultCallback callback) {
        onResultCallback = callback;
    }

    public boolean getLightStatus() {
        return lightOn;
    }

    public void switchLight() {
        lightOn = !lightOn;
    }

    public void onCreate(Bundle savedInstanceState) {
    }

    public void onStart() {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onStop() {
    }

    public void onDestroy() {
    }

    public static class Builder {
        private Context context;

        public Builder setContext(Context context) {
            this.context = context;
            return this;
        }

        public Builder setBoundingBox(Rect rect) {
            return this;
        }

        public Builder setFormat(int format, int... moreFormats) {
            return this;
        }

        public Builder setContinuouslyScan(boolean continuously) {
            return this;
        }

        public RemoteView build() {
            return new RemoteView(context);
        }
    }
}
