// Stand-in for MPAndroidChart's ComponentBase: a chart part that can be switched off (axes, legend, description).
package com.github.mikephil.charting.components;

public class ComponentBase {

    private boolean enabled = true;

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
