/*
 * Checks ChartTransformer's pixel mapping over a fixed viewport: values to pixels and back, the
 * inverted offset, and the buffers built from entry suppliers. The transformer helper prepares the
 * value matrix and then the offset matrix before any point is mapped.
 */
package chart.transform;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import com.github.mikephil.charting.data.CandleEntry;
import com.github.mikephil.charting.data.Entry;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ChartTransformerTest {

    /** A 320x200 chart whose content is 300x150 at (10, 20): 5 px per unit over 60 by 30 values. */
    private static ChartTransformer transformer(boolean inverted) {
        ChartTransformer t = new ChartTransformer(new ViewPortHandler(320, 200, 10, 20, 10, 30));
        // A 300×150 px content area over 60 by 30 units gives 5 px per unit on both axes, with
        // value (0,0) at the bottom-left pixel (10,170).
        t.prepareValuePxMatrix(0, 60, 30, 0);
        t.prepareOffsetMatrix(inverted);
        return t;
    }

    @Test
    public void valuesMapToPixelsAndBack() {
        ChartTransformer t = transformer(false);
        float[] points = {0, 0, 60, 30};
        t.pointValuesToPixel(points);
        assertArrayEquals(new float[]{10, 170, 310, 20}, points, 1e-3f);
        // Pixel (160,95) gives x = (160-10)/5 = 30 and y = (170-95)/5 = 15.
        PointD value = t.getValuesByPixel(160, 95);
        assertEquals(30, value.x, 1e-3);
        assertEquals(15, value.y, 1e-3);
        PointD touched = t.getValuesByTouchPoint(160, 95);
        assertEquals(30, touched.x, 1e-3);
        assertEquals(15, touched.y, 1e-3);
        t.pixelsToValue(points);
        assertArrayEquals(new float[]{0, 0, 60, 30}, points, 1e-3f);
    }

    @Test
    public void invertedOffsetFlipsAroundTheTop() {
        float[] point = {0, 10};
        transformer(true).pointValuesToPixel(point);
        // Inverted, y is measured down from the content top: 20 + 10×5 = 70.
        assertArrayEquals(new float[]{10, 70}, point, 1e-3f);
    }

    @Test
    public void buffersMapEntriesAndPutMissingOnesAtTheOrigin() {
        ChartTransformer t = transformer(false);
        // With a y phase of 0.5, entry (0,10) lands at 170 - 5×5 = 145; the null entry at index 1
        // goes to value (0,0), which is pixel (10,170).
        float[] line = t.generateLineBuffer(i -> i == 1 ? null : new Entry(i, 10), 0.5f, 0, 2);
        assertArrayEquals(new float[]{10, 145, 10, 170, 20, 145}, line, 1e-3f);
        assertEquals(12, t.generateScatterBuffer(i -> new Entry(i, 1), 0.55f, 1, 0, 10).length);
        float[] candle = t.generateCandleBuffer(i -> new CandleEntry(i, 20, 0, 5, 15), 1, 1, 0, 1);
        // Each candle entry contributes its x and its high of 20, at pixel 170 - 100 = 70, for
        // indexes 0 and 1.
        assertArrayEquals(new float[]{10, 70, 15, 70}, candle, 1e-3f);
        assertEquals(6, t.generateBubbleBuffer(i -> null, 0.5f, 1, 0, 5).length);
    }
}
