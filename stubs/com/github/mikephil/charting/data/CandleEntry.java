/*
 * Stand-in for MPAndroidChart (com.github.mikephil.charting), which no reachable registry serves:
 * only the members this app calls, written from its callers.
 */
package com.github.mikephil.charting.data;

/**
 * A candle: its y is the middle of open and close.
 */
public class CandleEntry extends Entry {
    protected final float mShadowHigh;
    protected final float mShadowLow;
    protected final float mOpen;
    protected final float mClose;

    public CandleEntry(float x, float shadowH, float shadowL, float open, float close) {
        super(x, (shadowH + shadowL) / 2f);
        mShadowHigh = shadowH;
        mShadowLow = shadowL;
        mOpen = open;
        mClose = close;
    }

    public float getHigh() {
        return mShadowHigh;
    }
}
