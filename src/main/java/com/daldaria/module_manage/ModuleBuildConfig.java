/*
 * Fixed build constants for this module, set to a non-debug release build.
 */
package com.daldaria.module_manage;

public final class ModuleBuildConfig {
    public static final boolean DEBUG = false;
    public static final String APPLICATION_ID = "com.daldaria.module_manage";
    public static final String BUILD_TYPE = "release";
}
