/*
 * Factory contract with a one-time init and preloading of ads for one ad type.
 */
package com.solvinor.xysdk.api;

import java.util.List;

public interface IAdFactory {
    public void init();
    public void preLoadAd(int adType, List<String> data);
}
