package com.ralvaria;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String APPLICATION_ID = "com.ralvaria.kse";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "kse";
  public static final int VERSION_CODE = 1220;
  public static final String VERSION_NAME = "1.22.0";
  public static final int EVENT = 412;
  public static final boolean INT = true;
}
