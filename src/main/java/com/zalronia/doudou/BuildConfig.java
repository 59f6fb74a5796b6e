package com.zalronia.doudou;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.zalronia.doudou";
  public static final String APP_NAME = "doudou";
  public static final String BUILD_TYPE = "release";
  public static final String BASE_URL = "http://api.host.example/";
  public static final int VERSION_CODE = 2;
  public static final String VERSION_NAME = "1.0.0";
}
