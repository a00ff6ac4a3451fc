// Stand-in for the AndroidAutoSize library (not served): only what this app calls, written from its
// callers. The config keeps what is set; no screen density is rewritten.
package me.jessyan.autosize;

import java.util.ArrayList;
import java.util.List;

public class AutoSizeConfig {
    private static final AutoSizeConfig INSTANCE = new AutoSizeConfig();
    private final ExternalAdaptManager externalAdaptManager = new ExternalAdaptManager();
    private boolean excludeFontScale;

    public static AutoSizeConfig getInstance() {
        return INSTANCE;
    }

    public ExternalAdaptManager getExternalAdaptManager() {
        return externalAdaptManager;
    }

    public boolean isExcludeFontScale() {
        return excludeFontScale;
    }

    public void setExcludeFontScale(boolean exclude) {
        excludeFontScale = exclude;
    }

    public static class ExternalAdaptManager {
        private final List<Class<?>> cancelled = new ArrayList<>();

        public ExternalAdaptManager addCancelAdaptOfActivity(Class<?> activityClass) {
            cancelled.add(activityClass);
            return this;
        }
    }
}
