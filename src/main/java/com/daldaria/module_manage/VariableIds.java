/*
 * Two int identifiers, 0 and 1, kept as named constants.
 */
package com.daldaria.module_manage;

public class VariableIds {
    public static final int ID_DEFAULT = 0;
    public static final int ID_MAIN = 1;
}
