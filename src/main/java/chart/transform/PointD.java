/*
 * A mutable pair of doubles; getInstance allocates a new point on every call, with no pooling.
 */
package chart.transform;

/**
 * A point in chart values.
 */
public class PointD {

    public double x;
    public double y;

    public PointD(double x, double y) {
        this.x = x;
        this.y = y;
    }

    public static PointD getInstance(double x, double y) {
        return new PointD(x, y);
    }
}
