/*
 * Mutable pair of a string task id and an integer type, with accessors and a toString that quotes
 * the id but not the type.
 */
package com.iflytek.voiceplatform.entities;

public class TrainTask {
    private String id;
    private int type;

    public String getId() {
        return id;
    }

    public int getType() {
        return type;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public String toString() {
        return "TrainTask{" +
                "id='" + id + '\'' +
                ", type=" + type +
                '}';
    }
}
