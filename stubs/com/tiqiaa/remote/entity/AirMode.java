// Stands in for the IR code SDK (com.tiqiaa.*), which no registry serves: only the members the app calls.
package com.tiqiaa.remote.entity;

public enum AirMode {
    AUTO(0),
    COOL(1),
    DRY(2),
    HOT(3),
    WIND(4);

    private final int value;

    AirMode(int value) {
        this.value = value;
    }

    public int value() {
        return value;
    }
}
