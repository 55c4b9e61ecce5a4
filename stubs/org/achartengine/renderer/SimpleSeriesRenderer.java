// Stand-in for AChartEngine (org.achartengine, not served by Maven Central):
// the look of one pie slice (its colour).
package org.achartengine.renderer;

import android.graphics.Color;

public class SimpleSeriesRenderer {

    private int color = Color.BLUE;

    public void setColor(int color) {
        this.color = color;
    }

    public int getColor() {
        return color;
    }
}
