/*
 * Fixed build constants for this module: a release build with DEBUG off.
 */
package com.daldaria.module_home;

public final class ModuleBuildConfig {

    public static final String BUILD_TYPE = "release";
    public static final boolean DEBUG = false;

    public static final String PACKAGE_NAME = "com.daldaria.module_home";
}
