/*
 * Holds a key state as three plain int properties (button, id, isOpen). Each defaults to 0, and
 * the setters accept any value.
 */
package com.daldaria.module_comm.entity.response.manage;

public class DeviceKeyResponse {

    private int button;
    private int id;
    private int isOpen;

    public int getButton() {
        return button;
    }

    public int getId() {
        return id;
    }

    public int getIsOpen() {
        return isOpen;
    }

    public void setButton(int button) {
        this.button = button;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIsOpen(int isOpen) {
        this.isOpen = isOpen;
    }
}
