package com.solvinor.xysdk.xy;

import java.util.Map;

public interface ImplProvider {
    Map<Class, String> getImplMap();
    String getChecksum();
}
