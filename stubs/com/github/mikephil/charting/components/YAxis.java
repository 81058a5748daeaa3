// Stand-in for MPAndroidChart 3.1.x (not served, JitPack only): a y axis.
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {
}
