// Stands in for the IR code SDK (com.tiqiaa.*), which no registry serves: only the members the app calls.
package com.tiqiaa.remote.entity;

/** Set temperature of an air conditioner, 16 to 31 degrees Celsius; value() is the degrees. */
public enum AirTemp {
    T16(16), T17(17), T18(18), T19(19), T20(20), T21(21), T22(22), T23(23),
    T24(24), T25(25), T26(26), T27(27), T28(28), T29(29), T30(30), T31(31);

    private final int value;

    AirTemp(int value) {
        this.value = value;
    }

    public int value() {
        return value;
    }

    /** The temperature for the given degrees, held to the range 16..31. */
    public static AirTemp getAirTemp(int degrees) {
        int index = Math.max(16, Math.min(31, degrees)) - 16;
        return values()[index];
    }
}
