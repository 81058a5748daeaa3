// Stand-in for MPAndroidChart 3.1.x (not served, JitPack only): base of chart components.
package com.github.mikephil.charting.components;

public abstract class ComponentBase {
    public void setEnabled(boolean enabled) {
    }
}
