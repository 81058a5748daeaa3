// Stand-in for MPAndroidChart 3.1.x (not served, JitPack only): axis label formatter.
package com.github.mikephil.charting.formatter;

public abstract class ValueFormatter {
    public String getFormattedValue(float value) {
        return String.valueOf(value);
    }
}
