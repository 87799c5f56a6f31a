/*
 * Holds a plot area's pixel size, background colour and data bounds. The bounds grow to cover
 * every range passed to expandBounds. They start at sentinels, with the minimums at the largest
 * double and the maximums at its negation, so the first call sets all four. isBoundsValid is false
 * until each bound has moved off its sentinel. Setting frozen stops any further growth.
 */
package chart.plot;

import org.matheclipse.core.convert.RGBColor;

public class PlotCanvas {
    public RGBColor background;
    public boolean frozen;
    public int height;
    public boolean invalidated;
    public double maxX;
    public double maxY;
    public double minX;
    public double minY;
    public int width;

    public PlotCanvas(int w, int h) {
        this.background = RGBColor.BLACK;
        this.width = w;
        this.height = h;
        this.minX = Double.MAX_VALUE;
        // Negated Double.MAX_VALUE, so any real maximum replaces it.
        this.maxX = -1.7976931348623157E308d;
        this.minY = Double.MAX_VALUE;
        this.maxY = -1.7976931348623157E308d;
        this.frozen = false;
        this.invalidated = false;
    }

    public boolean isBoundsValid() {
        return this.minX != Double.MAX_VALUE && this.maxX != -1.7976931348623157E308d && this.minY != Double.MAX_VALUE && this.maxY != -1.7976931348623157E308d;
    }

    public void expandBounds(double minX2, double maxX2, double minY2, double maxY2) {
        // A frozen canvas ignores new ranges and keeps its current bounds.
        if (!this.frozen) {
            if (minX2 < this.minX) {
                this.minX = minX2;
            }
            if (maxX2 > this.maxX) {
                this.maxX = maxX2;
            }
            if (minY2 < this.minY) {
                this.minY = minY2;
            }
            if (maxY2 > this.maxY) {
                this.maxY = maxY2;
            }
        }
    }

    public PlotCanvas() {
        // Default size is 600 by 400 pixels.
        this(600, 400);
    }
}
