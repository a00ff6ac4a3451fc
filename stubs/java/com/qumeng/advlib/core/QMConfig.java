// Stand-in for the Qumeng ad SDK (not served), written from this app's calls.
package com.qumeng.advlib.core;

import android.content.Context;

public class QMConfig {
    private QMConfig() {
    }

    public static class Builder {
        public Builder customControl(QMCustomControl control) {
            return this;
        }

        public QMConfig build(Context context) {
            return new QMConfig();
        }
    }
}
