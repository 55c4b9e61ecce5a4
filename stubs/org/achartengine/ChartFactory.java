// Stand-in for AChartEngine (org.achartengine, not served by Maven Central):
// builds ready-to-add chart views.
package org.achartengine;

import android.content.Context;

import org.achartengine.chart.PieChart;
import org.achartengine.model.CategorySeries;
import org.achartengine.renderer.DefaultRenderer;

public class ChartFactory {

    /**
     * 饼图 View：series 的每一项一块扇形，第 i 块用 renderer 的第 i 个渲染器的颜色
     */
    public static GraphicalView getPieChartView(Context context, CategorySeries dataset, DefaultRenderer renderer) {
        return new GraphicalView(context, new PieChart(dataset, renderer));
    }
}
