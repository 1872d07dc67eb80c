// Stands in for the IR code SDK (com.tiqiaa.*), which no registry serves: only the members the app calls.
package com.tiqiaa.remote.entity;

import java.util.ArrayList;
import java.util.List;

/** A key of a remote: its key type (800 power, 809 volume up, ...), name, owner and codes. */
public class Key {
    private int type;
    private String name;
    private String remote_id;
    private List<Infrared> infrareds = new ArrayList<>();

    public Key() {
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getRemote_id() {
        return remote_id;
    }

    public void setRemote_id(String remote_id) {
        this.remote_id = remote_id;
    }

    public List<Infrared> getInfrareds() {
        return infrareds;
    }

    public void setInfrareds(List<Infrared> infrareds) {
        this.infrareds = infrareds;
    }
}
