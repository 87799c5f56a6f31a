package render;

import android.graphics.Canvas;
import android.graphics.Paint;

import chart.transform.ViewPortHandler;

import provider.ScatterDataProvider;

/**
 * Draws a shape onto a canvas.
 */
public interface Painter {

    /**
     * Paints on the canvas.
     *
     * @param c    The canvas that should be painted on.
     */
    void paint(Canvas c, ScatterDataProvider data, ViewPortHandler viewPortHandler, float phase, float xBounds, Paint mValueTextPaint);
}
