/*
 * Process-wide logger settings holder: `init` stores an uploader, a listener, an extra JSON object
 * and debug and report flags, and the getters hand them back. `report` drops a null model, runs
 * `prepare` on it, then passes the listener two values taken from the model, the second being the
 * model's `toString()`. Both flags stay false until `init` is called. A later `init` overwrites
 * all five settings. Only instance creation is locked, so reads and writes of the settings are not
 * synchronized.
 */
package com.kwai.adclient.kscommerciallogger;

import org.json.JSONObject;

public final class KsCommercialLogger {
    private JSONObject extraJson;
    private boolean isDebug;
    private com.kwai.adclient.kscommerciallogger.a.b listener;
    private boolean reportEnabled;
    private com.kwai.adclient.kscommerciallogger.a.a uploader;

    /**
     * Creates the single instance lazily on first request. The static synchronized getter makes
     * concurrent first calls receive the same object.
     */
    static final class InstanceHolder {
        private static KsCommercialLogger instance = null;

        public static synchronized KsCommercialLogger getInstance() {
            if (instance == null) {
                instance = new KsCommercialLogger((byte) 0);
            }
            return instance;
        }
    }

    /**
     * The unused byte parameter gives the holder a package-visible way to build the instance while
     * the no-argument constructor stays private.
     */
    KsCommercialLogger(byte ignored) {
        this();
    }

    private KsCommercialLogger() {
        this.isDebug = false;
        this.reportEnabled = false;
    }

    public static KsCommercialLogger getInstance() {
        return InstanceHolder.getInstance();
    }

    /**
     * Nulls are accepted. With no listener, `report` skips notification, and with no uploader,
     * `prepare` returns at once.
     */
    public final void init(com.kwai.adclient.kscommerciallogger.a.a uploader, com.kwai.adclient.kscommerciallogger.a.b listener, JSONObject extraJson, boolean isDebug, boolean reportEnabled) {
        this.uploader = uploader;
        this.listener = listener;
        this.extraJson = extraJson;
        this.isDebug = isDebug;
        this.reportEnabled = reportEnabled;
    }

    public final JSONObject getExtraJson() {
        return this.extraJson;
    }

    public final boolean isDebug() {
        return this.isDebug;
    }

    public final boolean isReportEnabled() {
        return this.reportEnabled;
    }

    /**
     * Order matters here: the model goes through `prepare` before its string form is handed to the
     * listener.
     */
    public final void report(com.kwai.adclient.kscommerciallogger.model.c logModel) {
        if (logModel == null) {
            return;
        }
        prepare(logModel);
        if (this.listener != null) {
            this.listener.L(logModel.Oe(), logModel.toString());
        }
    }

    private void prepare(com.kwai.adclient.kscommerciallogger.model.c logModel) {
        // Without an uploader from `init`, the model is reported to the listener untouched.
        if (this.uploader == null) {
            return;
        }
        if (logModel.Of() != null) {
            String value = logModel.Of().value;
        }
        if (logModel.Og() != null) {
            logModel.Og().getValue();
        }
        logModel.Oj();
        b.z(logModel.Oh());
        b.z(logModel.Oi());
    }
}
