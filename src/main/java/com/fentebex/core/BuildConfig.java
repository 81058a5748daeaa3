package com.fentebex.core;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "com.fentebex.core";
  public static final String BUILD_TYPE = "release";
  // Field from default config.
  public static final String BUGLY = "YOUR_BUGLY_APP_ID";

  public static final String HTTP_BASE_URL = "https://www.platform.example/prod-api/";

  public static final String HTTP_REPORT_BASE_URL = "https://203.0.113.10:808/prod-api/";
  public static final String FILE_PROVIDER = "com.fentebex.cplatform.provider";
  public static final int VERSION_CODE = 23;
  public static final String VERSION_NAME = "5.2.6.1";
}
