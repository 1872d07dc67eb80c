/*
 * Package-private holder of three string status codes that cannot be instantiated.
 */
package com.iflytek.voiceplatform.entities;

class TrainStatus {
    static final String STATUS_0 = "0";
    static final String STATUS_1 = "1";
    static final String STATUS_2 = "2";

    private TrainStatus() {
    }
}
