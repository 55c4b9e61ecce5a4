// Stand-in for AChartEngine (org.achartengine, not served by Maven Central):
// the look of a whole pie chart: the slice renderers in slice order, the label and legend settings.
package org.achartengine.renderer;

import android.graphics.Color;

import java.util.ArrayList;
import java.util.List;

public class DefaultRenderer {

    private final List<SimpleSeriesRenderer> renderers = new ArrayList<>();
    private boolean showLabels = true;
    private boolean showLegend = true;
    private boolean displayValues;
    private int labelsColor = Color.LTGRAY;
    private float labelsTextSize = 10;
    private float legendTextSize = 12;

    /**
     * 第 i 个加入的渲染器画第 i 块扇形
     */
    public void addSeriesRenderer(SimpleSeriesRenderer renderer) {
        renderers.add(renderer);
    }

    public int getSeriesRendererCount() {
        return renderers.size();
    }

    public SimpleSeriesRenderer getSeriesRendererAt(int index) {
        return renderers.get(index);
    }

    /** 是否在扇形旁画分类名 */
    public void setShowLabels(boolean showLabels) {
        this.showLabels = showLabels;
    }

    public boolean isShowLabels() {
        return showLabels;
    }

    /** 是否在图下方画图例（色块 + 分类名） */
    public void setShowLegend(boolean showLegend) {
        this.showLegend = showLegend;
    }

    public boolean isShowLegend() {
        return showLegend;
    }

    /** 是否在扇形旁画数值 */
    public void setDisplayValues(boolean displayValues) {
        this.displayValues = displayValues;
    }

    public boolean isDisplayValues() {
        return displayValues;
    }

    public void setLabelsColor(int labelsColor) {
        this.labelsColor = labelsColor;
    }

    public int getLabelsColor() {
        return labelsColor;
    }

    /** 标注字号（像素） */
    public void setLabelsTextSize(float labelsTextSize) {
        this.labelsTextSize = labelsTextSize;
    }

    public float getLabelsTextSize() {
        return labelsTextSize;
    }

    /** 图例字号（像素） */
    public void setLegendTextSize(float legendTextSize) {
        this.legendTextSize = legendTextSize;
    }

    public float getLegendTextSize() {
        return legendTextSize;
    }

    /** 这个简化的图表不响应点击，调用方也都关掉了点击 */
    public void setClickEnabled(boolean enabled) {
    }

    /** 这个简化的图表不能拖动，调用方也都关掉了拖动 */
    public void setPanEnabled(boolean enabled) {
    }

    /** 这个简化的图表不能缩放，调用方也都关掉了缩放 */
    public void setZoomEnabled(boolean enabled) {
    }
}
