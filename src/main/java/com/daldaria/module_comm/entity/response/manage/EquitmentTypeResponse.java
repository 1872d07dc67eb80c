/*
 * Holds an int id with a remoteName and remotePic string, each set and read directly. The id reads
 * 0 until set, and the Strings read null.
 */
package com.daldaria.module_comm.entity.response.manage;

public class EquitmentTypeResponse {

    private int id;
    private String remoteName;
    private String remotePic;

    public int getId() {
        return id;
    }

    public String getRemoteName() {
        return remoteName;
    }

    public String getRemotePic() {
        return remotePic;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setRemoteName(String remoteName) {
        this.remoteName = remoteName;
    }

    public void setRemotePic(String remotePic) {
        this.remotePic = remotePic;
    }
}
