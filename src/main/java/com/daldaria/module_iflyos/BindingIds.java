/*
 * Integer ids for data-binding variables, matching the names the binder mapper gives ids 0 and 1.
 */
package com.daldaria.module_iflyos;

public class BindingIds {

    public static final int ALL = 0;
    public static final int VIEW_MODEL;

    static {
        VIEW_MODEL = 1;
    }

}
