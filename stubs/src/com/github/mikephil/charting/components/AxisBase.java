/*
 * Stand-in for MPAndroidChart (com.github.mikephil.charting), which the package registry does not
 * serve. Only the members the app calls, drawing plain bars and axis labels.
 */
package com.github.mikephil.charting.components;

import android.graphics.Color;

import com.github.mikephil.charting.formatter.ValueFormatter;

public abstract class AxisBase extends ComponentBase {
    /** The values the axis shows labels at, filled by {@link #computeEntries}. */
    public float[] mEntries = new float[0];
    public float[] mCenteredEntries = new float[0];
    public int mEntryCount;

    protected ValueFormatter mValueFormatter;
    protected float mGranularity = 1f;
    protected int mLabelCount = 6;
    protected boolean mForceLabels;
    protected boolean mDrawGridLines = true;
    protected boolean mDrawLabels = true;
    protected boolean mDrawAxisLine = true;
    protected boolean mCenterAxisLabels;
    protected int mGridColor = Color.GRAY;
    protected float mGridLineWidth = 1f;
    public float mAxisMinimum;
    public float mAxisMaximum;
    protected boolean mCustomAxisMin;
    protected boolean mCustomAxisMax;

    public ValueFormatter getValueFormatter() {
        // This default formats with String.valueOf, so 1 shows as "1.0". The library's default
        // axis formatter rounds to the digits the label step needs.
        if (mValueFormatter == null) {
            mValueFormatter = new ValueFormatter() {
            };
        }
        return mValueFormatter;
    }

    public void setValueFormatter(ValueFormatter formatter) { mValueFormatter = formatter; }
    public float getGranularity() { return mGranularity; }
    public void setGranularity(float granularity) { mGranularity = granularity; }
    public int getLabelCount() { return mLabelCount; }
    public void setLabelCount(int count) { mLabelCount = count; mForceLabels = false; }
    public void setLabelCount(int count, boolean force) { mLabelCount = count; mForceLabels = force; }
    public boolean isDrawGridLinesEnabled() { return mDrawGridLines; }
    public void setDrawGridLines(boolean enabled) { mDrawGridLines = enabled; }
    public boolean isDrawLabelsEnabled() { return mDrawLabels; }
    public void setDrawLabels(boolean enabled) { mDrawLabels = enabled; }
    public boolean isDrawAxisLineEnabled() { return mDrawAxisLine; }
    public void setDrawAxisLine(boolean enabled) { mDrawAxisLine = enabled; }
    public boolean isCenterAxisLabelsEnabled() { return mCenterAxisLabels; }
    public int getGridColor() { return mGridColor; }
    public void setGridColor(int color) { mGridColor = color; }
    public float getGridLineWidth() { return mGridLineWidth; }
    public void setGridLineWidth(float width) { mGridLineWidth = width; }
    public float getAxisMinimum() { return mAxisMinimum; }
    public void setAxisMinimum(float min) { mAxisMinimum = min; mCustomAxisMin = true; }
    public float getAxisMaximum() { return mAxisMaximum; }
    public void setAxisMaximum(float max) { mAxisMaximum = max; mCustomAxisMax = true; }

    /** Sets the range from the data unless a fixed minimum or maximum was given. */
    public void calculate(float dataMin, float dataMax) {
        // The range is used as given. The library's axes add spacing, and its y axis adds 10
        // percent at the top by default.
        if (!mCustomAxisMin) mAxisMinimum = dataMin;
        if (!mCustomAxisMax) mAxisMaximum = dataMax;
    }

    /** Label values: every granularity step from the minimum, or labelCount even steps when forced. */
    public void computeEntries() {
        float range = mAxisMaximum - mAxisMinimum;
        if (mForceLabels || mGranularity <= 0f) {
            mEntryCount = Math.max(mLabelCount, 0);
            float step = mEntryCount > 1 ? range / (mEntryCount - 1) : 0f;
            mEntries = new float[mEntryCount];
            for (int i = 0; i < mEntryCount; i++) mEntries[i] = mAxisMinimum + step * i;
        } else {
            // This gives one entry per granularity step, so a range of 0 to 1000 gives 1001
            // entries. The library picks about labelCount rounded steps and uses granularity only
            // as the smallest step.
            mEntryCount = range < 0f ? 0 : (int) Math.floor(range / mGranularity) + 1;
            mEntries = new float[mEntryCount];
            for (int i = 0; i < mEntryCount; i++) mEntries[i] = mAxisMinimum + mGranularity * i;
        }
        mCenteredEntries = new float[mEntryCount];
        float offset = mEntryCount > 1 ? (mEntries[1] - mEntries[0]) / 2f : 0f;
        for (int i = 0; i < mEntryCount; i++) mCenteredEntries[i] = mEntries[i] + offset;
    }
}
