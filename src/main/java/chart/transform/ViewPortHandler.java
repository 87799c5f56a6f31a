/*
 * Fixes the content rectangle once, from the chart size and four offsets; content width, content
 * height and the offsets are then read back from it.
 */
package chart.transform;

import android.graphics.Matrix;
import android.graphics.RectF;

/**
 * The chart's size, the content area inside its offsets, and the touch (zoom and pan) matrix.
 */
public class ViewPortHandler {

    public final Matrix mMatrixTouch = new Matrix();
    public final RectF contentRect = new RectF();
    public float chartWidth;
    public float chartHeight;

    public ViewPortHandler(float chartWidth, float chartHeight, float offsetLeft, float offsetTop,
                           float offsetRight, float offsetBottom) {
        this.chartWidth = chartWidth;
        this.chartHeight = chartHeight;
        // A 400 by 300 chart with offsets 10, 20, 30 and 40 gives the rectangle 10,20 to 370,260,
        // so the content is 360 by 240 and offsetBottom is 300 minus 260, which is 40.
        contentRect.set(offsetLeft, offsetTop, chartWidth - offsetRight, chartHeight - offsetBottom);
    }

    public float contentWidth() {
        return contentRect.width();
    }

    public float contentHeight() {
        return contentRect.height();
    }

    public Matrix getMatrixTouch() {
        // The live matrix is returned, so callers change the handler's touch state in place.
        return mMatrixTouch;
    }

    public float offsetLeft() {
        return contentRect.left;
    }

    public float offsetTop() {
        return contentRect.top;
    }

    public float offsetBottom() {
        return chartHeight - contentRect.bottom;
    }

    public float getChartHeight() {
        return chartHeight;
    }
}
