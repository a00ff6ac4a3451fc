package com.solvinor.xysdk.core.real;

import com.solvinor.xysdk.api.IAdFactory;
import com.solvinor.xysdk.api.XYConfig;

import java.util.List;

/**
 * Stand-in for the ad factory of the remote ad library that RemoteLibLoader loads (the library is
 * not shipped): PluginClassLoader finds it by the name SdkLoader lists. Nothing is preloaded.
 */
public class AdFactory implements IAdFactory {
    public AdFactory(XYConfig config) {
    }

    @Override
    public void init() {
    }

    @Override
    public void preLoadAd(int adType, List<String> data) {
    }
}
