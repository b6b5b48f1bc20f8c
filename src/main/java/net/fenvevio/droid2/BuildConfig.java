package net.fenvevio.droid2;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "net.fenvevio.droid2";
  public static final String BUILD_TYPE = "production";
  public static final String FLAVOR = "production";
  public static final int VERSION_CODE = 417;
  public static final String VERSION_NAME = "3.14.19";
}
