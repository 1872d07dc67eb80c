/*
 * Mutable holder for two training counts, the remaining and the total, set and read through plain
 * accessors.
 */
package com.iflytek.voiceplatform.entities;

public class TrainAuthority {
    private int trainLeftTimes;//剩余的训练次数
    private int trainTotalTimes;//一共可以使用的训练次数

    public int getTrainLeftTimes() {
        return trainLeftTimes;
    }

    public int getTrainTotalTimes() {
        return trainTotalTimes;
    }

    /**
     * No check ties this to the total, so a caller may store a left count above the total or below
     * zero.
     */
    public void setTrainLeftTimes(int trainLeftTimes) {
        this.trainLeftTimes = trainLeftTimes;
    }

    public void setTrainTotalTimes(int trainTotalTimes) {
        this.trainTotalTimes = trainTotalTimes;
    }

    @Override
    public String toString() {
        return "TrainAuthority{" +
                "trainLeftTimes=" + trainLeftTimes +
                ", trainTotalTimes=" + trainTotalTimes +
                '}';
    }
}
