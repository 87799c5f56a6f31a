/*
 * Stand-in for MPAndroidChart (com.github.mikephil.charting), which no reachable registry serves:
 * only the members this app calls, written from its callers. It draws the entries inside the
 * visible x range between the axis bounds, labels x through the formatter, draws the limit lines,
 * and on a tap selects the nearest entry.
 */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

import java.util.List;

/**
 * This stub extends View, unlike the library's LineChart, which is a ViewGroup built on
 * BarLineChartBase. It has no zoom or drag, and it stores the legend, description, grid-background
 * and right-axis settings but never draws them.
 */
public class LineChart extends View {

    protected final XAxis mXAxis = new XAxis();
    protected final YAxis mAxisLeft = new YAxis();
    protected final YAxis mAxisRight = new YAxis();
    protected final Legend mLegend = new Legend();
    protected final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected Description mDescription = new Description();
    protected LineData mData;
    protected OnChartValueSelectedListener mSelectionListener;
    protected boolean mDrawGridBackground = true;
    protected boolean mScaleYEnabled = true;
    /** Widest x range shown at once; 0 shows everything. */
    protected float mVisibleXRangeMaximum = 0f;
    protected float mViewLeftX = Float.NaN;
    protected float mPadding = 40f;

    public LineChart(Context context) {
        super(context);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public XAxis getXAxis() {
        return mXAxis;
    }

    public YAxis getAxisLeft() {
        return mAxisLeft;
    }

    public YAxis getAxisRight() {
        return mAxisRight;
    }

    public Legend getLegend() {
        return mLegend;
    }

    public void setDescription(Description description) {
        mDescription = description;
    }

    public void setDrawGridBackground(boolean enabled) {
        mDrawGridBackground = enabled;
    }

    public void setScaleYEnabled(boolean enabled) {
        mScaleYEnabled = enabled;
    }

    public void setOnChartValueSelectedListener(OnChartValueSelectedListener listener) {
        mSelectionListener = listener;
    }

    public void setData(LineData data) {
        mData = data;
        invalidate();
    }

    public LineData getData() {
        return mData;
    }

    /** Removes the data; nothing is drawn until new data is set. */
    public void clear() {
        mData = null;
        mViewLeftX = Float.NaN;
        invalidate();
    }

    /**
     * The minimum range is ignored here, whereas the library also applies it as a limit on zooming
     * in.
     */
    public void setVisibleXRange(float minXRange, float maxXRange) {
        mVisibleXRangeMaximum = maxXRange;
        invalidate();
    }

    /** Moves the left edge of the view to x, kept inside the data. */
    public void moveViewToX(float xValue) {
        mViewLeftX = xValue;
        invalidate();
    }

    protected List<Entry> entries() {
        return mData == null ? java.util.Collections.<Entry>emptyList() : mData.getDataSet().getEntries();
    }

    public float getXChartMin() {
        float min = mXAxis.isAxisMinCustom() ? mXAxis.mAxisMinimum : Float.MAX_VALUE;
        for (Entry e : entries()) min = Math.min(min, e.getX());
        return min == Float.MAX_VALUE ? 0f : min;
    }

    /**
     * A custom x-axis maximum is ignored here; the library returns the axis maximum, which a
     * custom value sets.
     */
    public float getXChartMax() {
        float max = -Float.MAX_VALUE;
        for (Entry e : entries()) max = Math.max(max, e.getX());
        return max == -Float.MAX_VALUE ? 1f : max;
    }

    public float getLowestVisibleX() {
        float min = getXChartMin();
        float range = getVisibleXRange();
        if (Float.isNaN(mViewLeftX)) return min;
        return Math.max(min, Math.min(mViewLeftX, getXChartMax() - range));
    }

    public float getVisibleXRange() {
        float full = Math.max(getXChartMax() - getXChartMin(), 1f);
        return mVisibleXRangeMaximum > 0 ? Math.min(full, mVisibleXRangeMaximum) : full;
    }

    public float getHighestVisibleX() {
        return getLowestVisibleX() + getVisibleXRange();
    }

    protected float yMin() {
        if (mAxisLeft.isAxisMinCustom()) return mAxisLeft.mAxisMinimum;
        float min = Float.MAX_VALUE;
        for (Entry e : entries()) min = Math.min(min, e.getY());
        return min == Float.MAX_VALUE ? 0f : min;
    }

    protected float yMax() {
        if (mAxisLeft.isAxisMaxCustom()) return mAxisLeft.mAxisMaximum;
        float max = -Float.MAX_VALUE;
        for (Entry e : entries()) max = Math.max(max, e.getY());
        return max == -Float.MAX_VALUE ? 1f : Math.max(max, yMin() + 1f);
    }

    public float xToPixel(float x) {
        return mPadding + (x - getLowestVisibleX()) / getVisibleXRange() * (getWidth() - 2 * mPadding);
    }

    public float yToPixel(float y) {
        float min = yMin();
        return getHeight() - mPadding - (y - min) / (yMax() - min) * (getHeight() - 2 * mPadding);
    }

    protected boolean isVisible(Entry e) {
        return e.getX() >= getLowestVisibleX() - 1e-3f && e.getX() <= getHighestVisibleX() + 1e-3f;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float bottom = getHeight() - mPadding;
        mPaint.setStrokeWidth(2f);
        mPaint.setColor(mXAxis.getAxisLineColor());
        canvas.drawLine(mPadding, bottom, getWidth() - mPadding, bottom, mPaint);
        mPaint.setColor(mAxisLeft.getAxisLineColor());
        canvas.drawLine(mPadding, mPadding, mPadding, bottom, mPaint);
        for (LimitLine line : mAxisLeft.getLimitLines()) {
            mPaint.setColor(line.getTextColor());
            mPaint.setPathEffect(line.getDashPathEffect());
            float y = yToPixel(line.getLimit());
            canvas.drawLine(mPadding, y, getWidth() - mPadding, y, mPaint);
            mPaint.setPathEffect(null);
        }
        if (mData == null) return;
        mPaint.setTextSize(14f);
        mPaint.setColor(mXAxis.getTextColor());
        if (mXAxis.getValueFormatter() != null) {
            float step = Math.max(mXAxis.getGranularity(), 1e-3f);
            for (float x = (float) Math.ceil(getLowestVisibleX() / step) * step; x <= getHighestVisibleX(); x += step) {
                canvas.drawText(mXAxis.getValueFormatter().getFormattedValue(x, mXAxis), xToPixel(x), bottom + 24f, mPaint);
            }
        }
        mPaint.setColor(mData.getDataSet().getValueTextColor());
        Entry previous = null;
        for (Entry e : entries()) {
            if (!isVisible(e)) {
                previous = null;
                continue;
            }
            canvas.drawCircle(xToPixel(e.getX()), yToPixel(e.getY()), 5f, mPaint);
            if (previous != null) {
                canvas.drawLine(xToPixel(previous.getX()), yToPixel(previous.getY()), xToPixel(e.getX()), yToPixel(e.getY()), mPaint);
            }
            previous = e;
        }
    }

    /** The visible entry nearest to the pixel x, or null. */
    public Entry getEntryByTouchPoint(float pixelX) {
        // This stub matches by pixel x alone, unlike the library's getEntryByTouchPoint, which
        // takes both x and y.
        Entry nearest = null;
        float best = Float.MAX_VALUE;
        for (Entry e : entries()) {
            float distance = Math.abs(xToPixel(e.getX()) - pixelX);
            if (isVisible(e) && distance < best) {
                best = distance;
                nearest = e;
            }
        }
        return nearest;
    }

    /**
     * Every ACTION_UP here selects an entry or reports nothing, even at the end of a drag, whereas
     * the library highlights through its gesture listener when the user taps.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && mSelectionListener != null) {
            Entry entry = getEntryByTouchPoint(event.getX());
            if (entry == null) {
                mSelectionListener.onNothingSelected();
            } else {
                mSelectionListener.onValueSelected(entry, new Highlight(entry.getX(), entry.getY(), 0));
            }
            performClick();
        }
        return true;
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }
}
