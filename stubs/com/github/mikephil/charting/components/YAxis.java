// Stand-in for MPAndroidChart's YAxis (LineChart in this stand-in draws no y labels; the app hides both axes).
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {

    public enum AxisDependency {
        LEFT, RIGHT
    }
}
