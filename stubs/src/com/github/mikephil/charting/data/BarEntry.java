/*
 * Stand-in for MPAndroidChart (com.github.mikephil.charting), which the package registry does not
 * serve. Only the members the app calls, drawing plain bars and axis labels.
 */
package com.github.mikephil.charting.data;

public class BarEntry {
    private final float x;
    private final float y;

    public BarEntry(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public float getX() { return x; }
    public float getY() { return y; }
}
