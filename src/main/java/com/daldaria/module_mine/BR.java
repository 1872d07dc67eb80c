package com.daldaria.module_mine;

/**
 * Binding variable ids of this module's layouts; the same ids in every module (0 "_all", 1 "viewModel").
 */
public class BR {
    public static final int _all = 0;

    public static final int viewModel = 1;
}
