// Stand-in for MPAndroidChart 3.1.x (not served, JitPack only): one line's points and label (styling is not kept).
package com.github.mikephil.charting.data;

import java.util.List;

public class LineDataSet {
    /**
     * Only HORIZONTAL_BEZIER exists here; the real enum also has LINEAR, STEPPED and CUBIC_BEZIER.
     */
    public enum Mode {
        HORIZONTAL_BEZIER
    }

    private final List<Entry> values;
    private final String label;

    public LineDataSet(List<Entry> values, String label) {
        this.values = values;
        this.label = label;
    }

    public String getLabel() {
        return label;
    }

    public int getEntryCount() {
        return values.size();
    }

    public Entry getEntryForIndex(int index) {
        return values.get(index);
    }

    public void setDrawFilled(boolean filled) {
    }

    public void setFillColor(int color) {
    }

    public void setColor(int color) {
    }

    public void setLineWidth(float width) {
    }

    public void setDrawCircleHole(boolean enabled) {
    }

    public void setCircleRadius(float radius) {
    }

    public void setCircleColor(int color) {
    }

    public void setValueTextSize(float size) {
    }

    public void setValueTextColor(int color) {
    }

    public void setMode(Mode mode) {
    }
}
