/*
 * Stand-in for MPAndroidChart (com.github.mikephil.charting), which no reachable registry serves:
 * only the members this app calls, written from its callers.
 */
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {
}
