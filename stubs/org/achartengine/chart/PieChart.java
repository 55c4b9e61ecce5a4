// Stand-in for AChartEngine (org.achartengine, not served by Maven Central):
// draws a pie of the series values in the renderers' colours, with optional labels beside the slices and a legend
// below the pie.
package org.achartengine.chart;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import org.achartengine.model.CategorySeries;
import org.achartengine.renderer.DefaultRenderer;

import java.util.ArrayList;
import java.util.List;

public class PieChart {

    private final CategorySeries dataset;
    private final DefaultRenderer renderer;

    public PieChart(CategorySeries dataset, DefaultRenderer renderer) {
        this.dataset = dataset;
        this.renderer = renderer;
    }

    /**
     * 在 (x, y, width, height) 区域内画整张图
     */
    public void draw(Canvas canvas, int x, int y, int width, int height, Paint paint) {
        paint.setAntiAlias(true);
        int count = dataset.getItemCount();

        // 图例在底部，按宽度自动换行，先算出它占的高度
        float legendHeight = 0;
        List<float[]> legendPositions = new ArrayList<>();
        if (renderer.isShowLegend() && count > 0) {
            paint.setTextSize(renderer.getLegendTextSize());
            float lineHeight = renderer.getLegendTextSize() * 1.6f;
            float box = renderer.getLegendTextSize();
            float lx = 0;
            int rows = 1;
            for (int i = 0; i < count; i++) {
                float itemWidth = box * 1.5f + paint.measureText(dataset.getCategory(i)) + box;
                if (lx > 0 && lx + itemWidth > width) {
                    lx = 0;
                    rows++;
                }
                legendPositions.add(new float[]{x + lx, (rows - 1) * lineHeight});
                lx += itemWidth;
            }
            legendHeight = rows * lineHeight;
            for (float[] p : legendPositions) {
                p[1] += y + height - legendHeight;
            }
        }

        double total = 0;
        for (int i = 0; i < count; i++) {
            total += dataset.getValue(i);
        }

        boolean showLabel = renderer.isShowLabels() || renderer.isDisplayValues();
        float pieHeight = height - legendHeight;
        float cx = x + width / 2f;
        float cy = y + pieHeight / 2f;
        // 要画标注时给四周留出写字的地方
        float radius = Math.min(width, pieHeight) * (showLabel ? 0.32f : 0.45f);
        RectF oval = new RectF(cx - radius, cy - radius, cx + radius, cy + radius);

        if (total > 0) {
            float startAngle = 0;
            paint.setStyle(Paint.Style.FILL);
            for (int i = 0; i < count; i++) {
                float sweep = (float) (dataset.getValue(i) / total * 360);
                paint.setColor(colorAt(i));
                canvas.drawArc(oval, startAngle, sweep, true, paint);
                if (showLabel && sweep > 0) {
                    drawLabel(canvas, paint, i, cx, cy, radius, startAngle + sweep / 2);
                }
                startAngle += sweep;
            }
        }

        if (renderer.isShowLegend()) {
            paint.setStyle(Paint.Style.FILL);
            paint.setTextSize(renderer.getLegendTextSize());
            paint.setTextAlign(Paint.Align.LEFT);
            float box = renderer.getLegendTextSize();
            Paint.FontMetrics fm = paint.getFontMetrics();
            for (int i = 0; i < legendPositions.size(); i++) {
                float[] p = legendPositions.get(i);
                float lineCenter = p[1] + box * 0.8f;
                paint.setColor(colorAt(i));
                canvas.drawRect(p[0], lineCenter - box / 2, p[0] + box, lineCenter + box / 2, paint);
                paint.setColor(renderer.getLabelsColor());
                canvas.drawText(dataset.getCategory(i), p[0] + box * 1.5f,
                        lineCenter - (fm.ascent + fm.descent) / 2, paint);
            }
        }
    }

    /** 在扇形中线方向的外侧画一段引线和标注（分类名和/或数值） */
    private void drawLabel(Canvas canvas, Paint paint, int index, float cx, float cy, float radius, float angle) {
        String label = renderer.isShowLabels() ? dataset.getCategory(index) : "";
        if (renderer.isDisplayValues()) {
            label = (label + " " + formatValue(dataset.getValue(index))).trim();
        }
        double rad = Math.toRadians(angle);
        float cos = (float) Math.cos(rad);
        float sin = (float) Math.sin(rad);
        float sx = cx + radius * cos;
        float sy = cy + radius * sin;
        float ex = cx + radius * 1.12f * cos;
        float ey = cy + radius * 1.12f * sin;
        float tx = ex + (cos >= 0 ? 1 : -1) * radius * 0.1f;

        paint.setColor(renderer.getLabelsColor());
        paint.setStrokeWidth(1);
        canvas.drawLine(sx, sy, ex, ey, paint);
        canvas.drawLine(ex, ey, tx, ey, paint);
        paint.setTextSize(renderer.getLabelsTextSize());
        paint.setTextAlign(cos >= 0 ? Paint.Align.LEFT : Paint.Align.RIGHT);
        Paint.FontMetrics fm = paint.getFontMetrics();
        canvas.drawText(label, tx + (cos >= 0 ? 4 : -4), ey - (fm.ascent + fm.descent) / 2, paint);
    }

    /** 整数去掉小数部分，其余保留两位小数 */
    private String formatValue(double value) {
        if (value == Math.rint(value)) {
            return String.valueOf((long) value);
        }
        return String.format("%.2f", value);
    }

    /** 第 i 块扇形的颜色；渲染器比扇形少时循环使用 */
    private int colorAt(int index) {
        // Slice i gets renderer i modulo the renderer count, so 2 renderers and 5 slices give
        // colours 0, 1, 0, 1, 0. AChartEngine's PieChart instead calls getSeriesRendererAt(i)
        // directly, so it needs one renderer for each slice.
        return renderer.getSeriesRendererAt(index % renderer.getSeriesRendererCount()).getColor();
    }
}
