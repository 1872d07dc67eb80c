// Stands in for the IR code SDK (com.tiqiaa.*), which no registry serves: only the members the app calls.
package com.tiqiaa.remote.entity;

import java.util.ArrayList;
import java.util.List;

/** A remote control of the catalogue: id, appliance type (1 TV, 2 air conditioner, ...) and keys. */
public class Remote {
    private String id;
    private int type;
    private List<Key> keys = new ArrayList<>();

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public List<Key> getKeys() {
        return keys;
    }

    public void setKeys(List<Key> keys) {
        this.keys = keys;
    }
}
