// Stand-in for MPAndroidChart 3.1.x (not served, JitPack only): the legend.
package com.github.mikephil.charting.components;

public class Legend extends ComponentBase {
    public enum LegendForm {
        DEFAULT
    }

    public enum LegendHorizontalAlignment {
        CENTER
    }

    public void setForm(LegendForm form) {
    }

    public void setHorizontalAlignment(LegendHorizontalAlignment alignment) {
    }
}
