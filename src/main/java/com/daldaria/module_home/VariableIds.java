/*
 * Binding variable ids; 0 and 1 match the keys of the mapper's BR lookup.
 */
package com.daldaria.module_home;

/**
 * variable ids
 */
public class VariableIds {
    public static final int ALL_ID;
    public static final int VIEW_MODEL_ID;

    static {
        ALL_ID = 0;
        VIEW_MODEL_ID = 1;
    }
}
