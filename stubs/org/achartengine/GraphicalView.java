// Stand-in for AChartEngine (org.achartengine, not served by Maven Central):
// the View that shows a chart, drawing it over its whole area (inside the padding) on every draw.
package org.achartengine;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

import org.achartengine.chart.PieChart;

public class GraphicalView extends View {

    private final PieChart chart;
    private final Paint paint = new Paint();

    public GraphicalView(Context context, PieChart chart) {
        super(context);
        this.chart = chart;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int left = getPaddingLeft();
        int top = getPaddingTop();
        int width = getWidth() - left - getPaddingRight();
        int height = getHeight() - top - getPaddingBottom();
        chart.draw(canvas, left, top, width, height, paint);
    }
}
