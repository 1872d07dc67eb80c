/*
 * Extends the library Key with a string remoteId. Its only constructor requires that id, so the
 * class has no no-argument constructor.
 */
package com.daldaria.module_comm.entity.request.manage;

import com.tiqiaa.remote.entity.Key;

import java.io.Serializable;

public class MyKey extends Key implements Serializable {

    private String remoteId;

    public MyKey(String remoteId) {
        this.remoteId = remoteId;
    }

    public String getRemoteId() {
        return remoteId;
    }

    public void setRemoteId(String remoteId) {
        this.remoteId = remoteId;
    }
}
