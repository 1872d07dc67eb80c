// Stands in for the IR code SDK (com.tiqiaa.*), which no registry serves: only the members the app calls.
package com.tiqiaa.remote.entity;

public enum AirLight {
    LIGHT_OFF(0),
    LIGHT_ON(1);

    private final int value;

    AirLight(int value) {
        this.value = value;
    }

    public int value() {
        return value;
    }
}
