// Stand-in for MPAndroidChart 3.1.x (not served, JitPack only): the chart description.
package com.github.mikephil.charting.components;

public class Description extends ComponentBase {
}
