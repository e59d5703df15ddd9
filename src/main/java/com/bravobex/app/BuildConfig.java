package com.bravobex.app;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.bravobex.russia";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "RU_HAVALEnvGooglePlayProduct";
  public static final int VERSION_CODE = 131;
  public static final String VERSION_NAME = "2.3.1";
  public static final boolean isInnerTest = false;
  public static final String envName = "release";
  public static final String productEnvName = "release";
  public static final String grayVersion = "";
  public static final String DOWNLOAD_CHANNEL = "google play";
  public static final String DOWNLOAD_MARKET_PKG = "com.android.vending";
  public static final String buildBranchName = "origin/feature/RU/V2.3.1";
  public static final String buildTime = "2026_07_08_14_05";
}
