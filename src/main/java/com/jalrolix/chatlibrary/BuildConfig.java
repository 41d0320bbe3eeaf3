package com.jalrolix.chatlibrary;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("true");
  public static final String LIBRARY_PACKAGE_NAME = "com.jalrolix.chatlibrary";
  public static final String BUILD_TYPE = "release";
}
