package net.fenvevio.codeshare;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "net.fenvevio.codeshare";
  public static final String BUILD_TYPE = "production";
}
