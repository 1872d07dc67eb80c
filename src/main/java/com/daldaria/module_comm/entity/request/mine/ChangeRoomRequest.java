/*
 * Mutable request body for updating a room by its numeric id, carrying its new name and sort
 * value.
 */
package com.daldaria.module_comm.entity.request.mine;

/**
 * 修改房间
 */
public class ChangeRoomRequest {
    private int id;
    private String name;
    /**
     * Primitive, so an unset sort reads as 0.
     */
    private int sort;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }
}
