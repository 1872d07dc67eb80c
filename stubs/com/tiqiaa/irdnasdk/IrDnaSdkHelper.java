// Stands in for the IR code SDK (com.tiqiaa.*), which no registry serves: only the members the app calls.
package com.tiqiaa.irdnasdk;

/** Turns an infrared frame into the mark/space timings an IR emitter plays. */
public class IrDnaSdkHelper {

    /**
     * Pulse-distance timings in microseconds: a header mark of 16 units and space of 8 units, then
     * for every bit (bytes in order, least significant bit first) a mark of one unit and a space of
     * one unit for 0 or three units for 1, and a closing mark. A unit is 21 carrier periods
     * (553 us at 38 kHz).
     */
    public static int[] getIrCode(int freq, byte[] data) {
        int unit = Math.round(21_000_000f / freq);
        int[] timings = new int[2 + data.length * 16 + 1];
        int n = 0;
        timings[n++] = unit * 16;
        timings[n++] = unit * 8;
        for (byte b : data) {
            for (int bit = 0; bit < 8; bit++) {
                timings[n++] = unit;
                timings[n++] = ((b >> bit) & 1) == 1 ? unit * 3 : unit;
            }
        }
        timings[n] = unit;
        return timings;
    }
}
