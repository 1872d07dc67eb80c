// Stands in for the IR code SDK (com.tiqiaa.*), which no registry serves: only the members the app calls.
package com.tiqiaa.icontrol.util;

/** Language helper of the SDK (the class keeps the SDK's short name that the app calls). */
public class b {
    /** Language of catalogue texts: 0 is Simplified Chinese, the only one this catalogue has. */
    public static int getLang() {
        return 0;
    }
}
