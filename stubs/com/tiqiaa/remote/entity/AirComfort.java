// Stands in for the IR code SDK (com.tiqiaa.*), which no registry serves: only the members the app calls.
package com.tiqiaa.remote.entity;

public enum AirComfort {
    COMFORT_OFF(0),
    COMFORT_ON(1);

    private final int value;

    AirComfort(int value) {
        this.value = value;
    }

    public int value() {
        return value;
    }
}
