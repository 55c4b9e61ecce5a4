package com.mk.hanyu.main;

public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final String APPLICATION_ID = "com.mk.hanyu.main";
    public static final String BUILD_TYPE = "release";
    public static final String FLAVOR = "flavors_mk";
    public static final int VERSION_CODE = 91;
    public static final String VERSION_NAME = "3.8.7";
}
