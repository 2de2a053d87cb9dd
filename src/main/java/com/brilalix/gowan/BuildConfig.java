package com.brilalix.gowan;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.tencent.tmgp.com.tencent.tmgp.mrz";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "yyb";
  public static final int VERSION_CODE = 1;
  public static final String VERSION_NAME = "1.0.9";
  public static final String splashPic = "";
  public static final String splash_background = "";
}
