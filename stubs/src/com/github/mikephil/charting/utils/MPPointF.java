/*
 * Stand-in for MPAndroidChart (com.github.mikephil.charting), which the package registry does not
 * serve. Only the members the app calls, drawing plain bars and axis labels.
 */
package com.github.mikephil.charting.utils;

public class MPPointF {
    public float x;
    public float y;

    public MPPointF(float x, float y) {
        this.x = x;
        this.y = y;
    }
}
