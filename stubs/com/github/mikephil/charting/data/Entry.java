// Stand-in for MPAndroidChart 3.1.x (not served, JitPack only): one point.
package com.github.mikephil.charting.data;

public class Entry {
    private final float y;

    public Entry(float x, float y) {
        this.y = y;
    }

    public float getY() {
        return y;
    }
}
