package com.brarerex.user;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("true");

  public static final String APPLICATION_ID = "com.brarerex.user";

  public static final String BUILD_TYPE = "pre";

  public static final int VERSION_CODE = 101;

  public static final String VERSION_NAME = "1.60.0";

  public static final String BUGLY_ID = "请自行替换 Bugly 上面的 AppID";

  public static final String HOST_URL = "https://pre-userapi.shop.example/";

  public static final String MALL_HOST_URL = "https://pre-mallapi.shop.example/";

  public static final String H5_HOST = "http://pre-h5.shop.example/";

  public static final String H5_USER_HOST = "http://pre-h5user.shop.example/";

  public static final boolean IS_SHOW_OKHTTP_LOG = true;

  public static final boolean LOG_ENABLE = true;
}
