// Stands in for the IR code SDK (com.tiqiaa.*), which no registry serves: only the members the app calls.
package com.tiqiaa.remote.entity;

public enum AirPowerSaving {
    POWER_SAVING_OFF(0),
    POWER_SAVING_ON(1);

    private final int value;

    AirPowerSaving(int value) {
        this.value = value;
    }

    public int value() {
        return value;
    }
}
