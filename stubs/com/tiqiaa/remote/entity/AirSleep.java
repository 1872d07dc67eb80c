// Stands in for the IR code SDK (com.tiqiaa.*), which no registry serves: only the members the app calls.
package com.tiqiaa.remote.entity;

public enum AirSleep {
    SLEEP_OFF(0),
    SLEEP_ON(1);

    private final int value;

    AirSleep(int value) {
        this.value = value;
    }

    public int value() {
        return value;
    }
}
