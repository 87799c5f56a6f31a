/*
 * Checks how PlotCanvas widens its bounds: each expandBounds call takes the union with the range
 * already held, a frozen canvas ignores new ranges, and the bounds count as valid only once every
 * edge has a real value.
 */
package chart.plot;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class PlotCanvasTest {

    @Test
    public void boundsGrowWithEachRangeUntilFrozen() {
        PlotCanvas canvas = new PlotCanvas();
        canvas.expandBounds(-1, 2, 0, 5);
        // After (-1..2, 0..5) and (0..4, -3..1), the union is x from -1 to 4 and y from -3 to 5.
        canvas.expandBounds(0, 4, -3, 1);
        assertEquals(-1, canvas.minX, 0);
        assertEquals(4, canvas.maxX, 0);
        assertEquals(-3, canvas.minY, 0);
        assertEquals(5, canvas.maxY, 0);
        canvas.frozen = true;
        canvas.expandBounds(-10, 10, -10, 10);
        assertEquals(-1, canvas.minX, 0);
        assertEquals(5, canvas.maxY, 0);
    }

    @Test
    public void boundsAreValidOnlyWhenAllFourMoved() {
        PlotCanvas canvas = new PlotCanvas(10, 10);
        // A NaN maximum x keeps the bounds invalid until a later call supplies all four.
        canvas.expandBounds(0, Double.NaN, 0, 1);
        assertFalse(canvas.isBoundsValid());
        canvas.expandBounds(0, 1, 0, 1);
        assertTrue(canvas.isBoundsValid());
    }
}
