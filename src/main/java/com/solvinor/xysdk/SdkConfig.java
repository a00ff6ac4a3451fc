package com.solvinor.xysdk;

/**
 * Constants fixed for the release build, so DEBUG is always false here.
 */
public final class SdkConfig {
  // Fields from build type: release
  public static final String BUILD_TYPE = "release";
  public static final String PACKAGE_NAME = "com.solvinor.xysdk";
  public static final boolean DEBUG = false;
}
