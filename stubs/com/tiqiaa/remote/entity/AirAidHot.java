// Stands in for the IR code SDK (com.tiqiaa.*), which no registry serves: only the members the app calls.
package com.tiqiaa.remote.entity;

public enum AirAidHot {
    AIDHOT_OFF(0),
    AIDHOT_ON(1);

    private final int value;

    AirAidHot(int value) {
        this.value = value;
    }

    public int value() {
        return value;
    }
}
