package render;

import android.graphics.Canvas;
import android.graphics.Paint;

import chart.transform.IlIlIIIlll;

import v2.IIIIIII11;

/**
 * Draws a shape onto a canvas.
 */
public interface Painter {

    /**
     * Paints on the canvas.
     *
     * @param c    The canvas that should be painted on.
     */
    void paint(Canvas c, IIIIIII11 data, IlIlIIIlll tocRect, float phase, float xBounds, Paint mValueTextPaint);
}
