package com.elravia;

public final class BuildConfig {
    public static final String APPLICATION_ID = "com.elravia";
    public static final String BUILD_TYPE = "debug";
    public static final boolean DEBUG = Boolean.parseBoolean("true");
    public static final String VERSION_NAME = "0.0.1 beta";
    public static final int VERSION_CODE = 10;
}
