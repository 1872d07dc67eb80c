/*
 * Two int constants, 0 and 1, for not-initialized and initialized states.
 */
package com.daldaria.module_mine;

public class ModuleState {
    public static final int NOT_INITIALIZED = 0;

    public static final int INITIALIZED = 1;
}
