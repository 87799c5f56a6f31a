/*
 * Converts chart values to screen pixels and back through three matrices, applied in a fixed
 * order. valueToPixelMatrix shifts by the axis minimums, scales to the content size and flips y.
 * The view port's touch matrix then applies zoom and pan, and offsetMatrix moves the result to the
 * content area's origin. prepareValuePxMatrix and prepareOffsetMatrix must run before any mapping,
 * and the reverse path undoes the three steps in reverse order. Buffer methods fill reused arrays
 * with interleaved x,y pairs, so a returned array is overwritten by the next call of the same
 * kind.
 */
package chart.transform;

import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.RectF;

import com.github.mikephil.charting.data.CandleEntry;
import com.github.mikephil.charting.data.Entry;

import provider.BubbleDataProvider;
import provider.CandleDataProvider;
import provider.LineDataProvider;
import provider.ScatterDataProvider;

public class ChartTransformer {
    /**
     * The per-type buffers are reallocated only when the needed length changes.
     */
    public float[] bubbleBuffer = new float[1];
    public float[] candleBuffer = new float[1];
    public Matrix combinedMatrix = new Matrix();
    public float[] lineBuffer = new float[1];
    public Matrix offsetMatrix = new Matrix();
    /**
     * Shared scratch space for single-point conversions.
     */
    public float[] pointBuffer = new float[2];
    public Matrix invertedMatrix = new Matrix();
    public float[] scatterBuffer = new float[1];
    public Matrix valueToPixelMatrix = new Matrix();
    public Matrix tempMatrix = new Matrix();
    public ViewPortHandler viewPortHandler;

    public ChartTransformer(ViewPortHandler viewPortHandler) {
        this.viewPortHandler = viewPortHandler;
    }

    public void prepareValuePxMatrix(float xChartMin, float deltaX, float deltaY, float yChartMin) {
        // Example: content width 500 over deltaX 10 gives scaleX 50, so with xChartMin 0 the value
        // x=4 lands at 200 before zoom and offset.
        float scaleX = viewPortHandler.contentWidth() / deltaX;
        float scaleY = viewPortHandler.contentHeight() / deltaY;
        // A zero delta can give an infinite scale, and 0 is used instead so points collapse to the
        // origin rather than to infinity.
        if (Float.isInfinite(scaleX)) {
            scaleX = 0.f;
        }
        if (Float.isInfinite(scaleY)) {
            scaleY = 0.f;
        }
        valueToPixelMatrix.reset();
        valueToPixelMatrix.postTranslate(-xChartMin, -yChartMin);
        // Y is scaled negatively because screen y grows downward, while values grow upward.
        valueToPixelMatrix.postScale(scaleX, -scaleY);
    }


    /**
     * Maps the array in place through value scaling, zoom/pan and offset, in that order.
     */
    public void pointValuesToPixel(float[] points) {
        Matrix matrix = this.valueToPixelMatrix;
        matrix.mapPoints(points);

        matrix = this.viewPortHandler.getMatrixTouch();
        matrix.mapPoints(points);

        matrix = this.offsetMatrix;

        matrix.mapPoints(points);
    }

    public void pathValueToPixel(Path path) {
        Matrix matrix = this.valueToPixelMatrix;

        path.transform(matrix);

        matrix = this.viewPortHandler.getMatrixTouch();
        path.transform(matrix);

        matrix = this.offsetMatrix;
        path.transform(matrix);
    }

    /**
     * The returned values are read from pointBuffer, which the next single-point conversion
     * overwrites.
     */
    public PointD getValuesByTouchPoint(float x, float y) {
        float[] pts = pointBuffer;
        pts[0] = x;
        pts[1] = y;
        pixelsToValue(pts);
        pts = pointBuffer;
        return PointD.getInstance(pts[0], pts[1]);
    }

    /**
     * Undoes offset, then touch, then value scaling, the reverse of pointValuesToPixel, reusing
     * invertedMatrix for each inverse.
     */
    public void pixelsToValue(float[] pixels) {
        Matrix tmp = this.invertedMatrix;
        tmp.reset();
        this.offsetMatrix.invert(tmp);
        tmp.mapPoints(pixels);

        this.viewPortHandler.getMatrixTouch().invert(tmp);
        tmp.mapPoints(pixels);

        this.valueToPixelMatrix.invert(tmp);
        tmp.mapPoints(pixels);
    }

    public float[] generateLineBuffer(LineDataProvider dataProvider, float phaseY, int minx, int maxx) {
        int start = minx;
        int end = maxx;
        // Example: minx 3 and maxx 5 cover three entries, so the buffer holds 6 floats.
        int len = ((end - start) + 1) * 2;
        if (this.lineBuffer.length != len) {
            this.lineBuffer = new float[len];
        }
        float[] buffer = this.lineBuffer;
        for (int i = 0; i < len; i += 2) {
            Entry e = dataProvider.getEntryForIndex((i / 2) + start);
            if (e != null) {
                buffer[i] = e.getX();
                // phaseY scales every y value, so 0.5 places points at half their height.
                buffer[i + 1] = e.getY() * phaseY;
            } else {
                // A missing entry is written as (0,0) so the pairs stay aligned with their
                // indexes.
                buffer[i] = 0.f;
                buffer[i + 1] = 0.f;
            }
        }
        getCombinedMatrix().mapPoints(buffer);
        return buffer;
    }


    public float[] generateScatterBuffer(ScatterDataProvider dataProvider, float phaseX, float phaseY, int minx, int maxx) {
        // Only the first phaseX share of the range is filled. For example, minx 0, maxx 10 and
        // phaseX 0.5 give 5+1 = 6 points, or 12 floats.
        int pointCount = (((int) (((float) (maxx - minx)) * phaseX)) + 1) * 2;
        if (this.scatterBuffer.length != pointCount) {
            this.scatterBuffer = new float[pointCount];
        }
        float[] buffer = this.scatterBuffer;
        for (int i = 0; i < pointCount; i += 2) {
            Entry e = dataProvider.getEntryForIndex((i / 2) + minx);
            if (e != null) {
                buffer[i] = e.getX();
                buffer[i + 1] = e.getY() * phaseY;
            } else {
                buffer[i] = 0.f;
                buffer[i + 1] = 0.f;
            }
        }
        getCombinedMatrix().mapPoints(buffer);
        return buffer;
    }


    public float[] generateCandleBuffer(CandleDataProvider dataProvider, float phaseX, float phaseY, int minx, int maxx) {
        int pointCount = ((int) ((((float) (maxx - minx)) * phaseX) + 1.f)) * 2;
        if (this.candleBuffer.length != pointCount) {
            this.candleBuffer = new float[pointCount];
        }
        float[] buffer = this.candleBuffer;
        for (int i = 0; i < pointCount; i += 2) {
            CandleEntry e = dataProvider.getEntryForIndex((i / 2) + minx);
            if (e != null) {
                buffer[i] = e.getX();
                // A candle's high value is used as its y.
                buffer[i + 1] = e.getHigh() * phaseY;
            } else {
                buffer[i] = 0.f;
                buffer[i + 1] = 0.f;
            }
        }
        getCombinedMatrix().mapPoints(buffer);
        return buffer;
    }


    public float[] generateBubbleBuffer(BubbleDataProvider dataProvider, float phaseX, float phaseY, int minx, int maxx) {
        int pointCount = ((int) ((((float) (maxx - minx)) * phaseX) + 1.0f)) * 2;
        if (bubbleBuffer.length != pointCount) {
            bubbleBuffer = new float[pointCount];
        }
        float[] buffer = bubbleBuffer;
        for (int i = 0; i < pointCount; i += 2) {
            Entry e = dataProvider.getEntryForIndex((i / 2) + minx);
            if (e != null) {
                buffer[i] = e.getX();
                buffer[i + 1] = e.getY() * phaseY;
            } else {
                buffer[i] = 0.0f;
                buffer[i + 1] = 0.0f;
            }
        }
        getCombinedMatrix().mapPoints(buffer);
        return buffer;
    }


    public void rectValueToPixelVertical(RectF r, float phaseY) {
        // Only the vertical extent is scaled by phaseY before mapping.
        r.top *= phaseY;
        r.bottom *= phaseY;
        this.valueToPixelMatrix.mapRect(r);
        this.viewPortHandler.getMatrixTouch().mapRect(r);

        Matrix matrix = this.offsetMatrix;
        matrix.mapRect(r);
    }

    public void rectValueToPixelHorizontal(RectF r, float phaseX) {
        // Only the horizontal extent is scaled by phaseX before mapping.
        r.left *= phaseX;
        r.right *= phaseX;

        Matrix matrix = this.valueToPixelMatrix;
        matrix.mapRect(r);

        matrix = this.viewPortHandler.getMatrixTouch();
        matrix.mapRect(r);

        matrix = this.offsetMatrix;
        matrix.mapRect(r);
    }

    public Matrix getCombinedMatrix() {
        // Rebuilt on every call, so the current zoom and pan always apply. Merging the three steps
        // lets a whole buffer map in one pass.
        this.combinedMatrix.set(this.valueToPixelMatrix);
        this.combinedMatrix.postConcat(this.viewPortHandler.mMatrixTouch);
        this.combinedMatrix.postConcat(this.offsetMatrix);
        return this.combinedMatrix;
    }

    public void pixelToValue(float x, float y, PointD outputPoint) {
        float[] pts = this.pointBuffer;
        pts[0] = x;
        pts[1] = y;
        // The result is copied out of pointBuffer into outputPoint.
        pixelsToValue(pts);
        float xTouchVal = pts[0];
        float yTouchVal = pts[1];
        outputPoint.x = xTouchVal;
        outputPoint.y = yTouchVal;
    }

    public void rectValueToPixel(RectF r) {
        this.valueToPixelMatrix.mapRect(r);
        this.viewPortHandler.getMatrixTouch().mapRect(r);
        this.offsetMatrix.mapRect(r);
    }

    public PointD getValuesByPixel(float x, float y) {
        PointD result = PointD.getInstance(0, 0);
        // pixelToValue writes the converted values into result.
        pixelToValue(x, y, result);
        return result;
    }

    public void prepareOffsetMatrix(boolean inverted) {
        this.offsetMatrix.reset();
        if (!inverted) {
            // Example: offsetLeft 40, chart height 800 and offsetBottom 60 put the origin at (40,
            // 740), the bottom-left of the content area.
            this.offsetMatrix.postTranslate(this.viewPortHandler.offsetLeft(), this.viewPortHandler.getChartHeight() - this.viewPortHandler.offsetBottom());
            return;
        }
        // inverted axis: flip vertically around the top offset
        this.offsetMatrix.setTranslate(this.viewPortHandler.offsetLeft(), -this.viewPortHandler.offsetTop());
        // With the negative y scale of valueToPixelMatrix, a value lands at offsetTop plus its
        // scaled height, so larger values sit lower on screen.
        this.offsetMatrix.postScale(1.f, -1.f);
    }

}
