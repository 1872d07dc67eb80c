// Stand-in for MPAndroidChart's CandleEntry (the app only tells it apart from a plain Entry).
package com.github.mikephil.charting.data;

public class CandleEntry extends Entry {

    public CandleEntry(float x, float y) {
        super(x, y);
    }
}
