/*
 * Pairs an int id with a list of string parameters; the setter stores the list reference as given,
 * with no copy made.
 */
package com.daldaria.module_comm.entity.request.mine;

import java.util.List;

/**
 * description:添加房间多语言处理
 */
public class AddRoomRequest {
    private int id;
    private List<String> params;

    public int getId() {
        return id;
    }

    public List<String> getParams() {
        return params;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setParams(List<String> params) {
        this.params = params;
    }
}
