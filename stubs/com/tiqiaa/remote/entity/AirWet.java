// Stands in for the IR code SDK (com.tiqiaa.*), which no registry serves: only the members the app calls.
package com.tiqiaa.remote.entity;

public enum AirWet {
    WET_OFF(0),
    WET_ON(1);

    private final int value;

    AirWet(int value) {
        this.value = value;
    }

    public int value() {
        return value;
    }
}
