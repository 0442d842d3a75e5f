package com.i500m.i500social;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.i500m.i500social";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "qihu";
  public static final int VERSION_CODE = 2020180105;
  public static final String VERSION_NAME = "3.1.3";
  public static final String channelId = "a001_10600000000";
}
