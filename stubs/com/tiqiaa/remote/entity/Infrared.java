// Stands in for the IR code SDK (com.tiqiaa.*), which no registry serves: only the members the app calls.
package com.tiqiaa.remote.entity;

import java.util.Arrays;

/** One infrared frame: carrier frequency in Hz and the frame bytes; ir_mark identifies the code. */
public class Infrared {
    private int freq;
    private byte[] data;
    private int ir_mark;

    public Infrared(int freq, byte[] data) {
        this.freq = freq;
        this.data = data;
        this.ir_mark = Arrays.hashCode(data) * 31 + freq;
    }

    public int getFreq() {
        return freq;
    }

    public byte[] getData() {
        return data;
    }

    public int getIr_mark() {
        return ir_mark;
    }
}
