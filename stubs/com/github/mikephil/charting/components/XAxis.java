/*
 * Stand-in for MPAndroidChart (com.github.mikephil.charting), which no reachable registry serves:
 * only the members this app calls, written from its callers.
 */
package com.github.mikephil.charting.components;

public class XAxis extends AxisBase {

    public enum XAxisPosition {
        TOP, BOTTOM
    }

    protected XAxisPosition mPosition = XAxisPosition.TOP;

    public void setPosition(XAxisPosition position) {
        mPosition = position;
    }

    public XAxisPosition getPosition() {
        return mPosition;
    }
}
