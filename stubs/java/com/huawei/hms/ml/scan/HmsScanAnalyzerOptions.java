// Stand-in for Huawei ScanKit (not served), from this app's calls: pictures are decoded with zxing.
package com.huawei.hms.ml.scan;

/** Scan options; zxing looks for every format it knows, so they change nothing here. */
public class HmsScanAnalyzerOptions {
    private HmsScanAnalyzerOptions() {
    }

    public static class Creator {
        public Creator setHmsScanTypes(int type, int... moreTypes) {
            return this;
        }

        public Creator setPhotoMode(boolean photoMode) {
            return this;
        }

        public HmsScanAnalyzerOptions create() {
            return new HmsScanAnalyzerOptions();
        }
    }
}
