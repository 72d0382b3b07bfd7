/*
 * Stand-in for MPAndroidChart (com.github.mikephil.charting), which the package registry does not
 * serve. Only the members the app calls, drawing plain bars and axis labels.
 */
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {
    public enum AxisDependency { LEFT, RIGHT }

    private final AxisDependency mAxisDependency;

    public YAxis(AxisDependency dependency) {
        mAxisDependency = dependency;
    }

    public AxisDependency getAxisDependency() { return mAxisDependency; }
}
