/*
 * Stand-in for MPAndroidChart (com.github.mikephil.charting), which no reachable registry serves:
 * only the members this app calls, written from its callers.
 */
package com.github.mikephil.charting.highlight;

public class Highlight {
    protected final float mX;
    protected final float mY;
    protected final int mDataSetIndex;

    public Highlight(float x, float y, int dataSetIndex) {
        mX = x;
        mY = y;
        mDataSetIndex = dataSetIndex;
    }

    public float getX() {
        return mX;
    }

    public float getY() {
        return mY;
    }
}
