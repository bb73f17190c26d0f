package com.privovex;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
    /**
     * true for debug build, or false for release build
     */
    public static final boolean DEBUG = false;
    /**
     * application identifier
     */
    public static final String PACKAGE_NAME = "com.privovex";
    /**
     * build type
     */
    public static final String BUILD_TYPE = "release";
    /**
     * compile sdk version
     */
    public static final int COMPILE_SDK_VERSION = 6;
    /**
     * app version code
     */
    public static final int VERSION_CODE = 1000000;

    /**
     * app version name
     */
    public static final String VERSION_NAME = "1.0.0";

    /**
     * target bundle name
     */
    public static final String BUNDLE_NAME = "com.example.hmtest";
}
