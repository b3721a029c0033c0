package com.briravo.app;

public final class BuildConfig {
    public static final String APPLICATION_ID = "com.briravo.adevarprezent";
    public static final String BUILD_TYPE = "release";
    public static final boolean DEBUG = Boolean.parseBoolean("false");
    public static final int VERSION_CODE = 23;
    public static final String VERSION_NAME = "6.1";
}
