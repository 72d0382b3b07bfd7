/*
 * Stand-in for MPAndroidChart (com.github.mikephil.charting), which the package registry does not
 * serve. Only the members the app calls, drawing plain bars and axis labels.
 */
package com.github.mikephil.charting.data;

import android.graphics.Color;

import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds a labelled list of bar entries, with an empty list for null, and a color list that starts
 * with one default color and that setColors replaces; getColor(index) cycles through the colors.
 */
public class BarDataSet implements IBarDataSet {
    protected final List<BarEntry> mEntries;
    private final String mLabel;
    protected List<Integer> mColors = new ArrayList<>();
    private boolean mHighlightEnabled = true;

    public BarDataSet(List<BarEntry> entries, String label) {
        mEntries = entries == null ? new ArrayList<>() : entries;
        mLabel = label;
        mColors.add(Color.rgb(140, 234, 255));
    }

    public void setColors(int... colors) {
        mColors = new ArrayList<>();
        for (int color : colors) mColors.add(color);
    }

    public List<Integer> getColors() { return mColors; }

    @Override
    public int getColor(int index) { return mColors.get(index % mColors.size()); }

    public boolean isHighlightEnabled() { return mHighlightEnabled; }
    public void setHighlightEnabled(boolean enabled) { mHighlightEnabled = enabled; }

    @Override
    public int getEntryCount() { return mEntries.size(); }

    @Override
    public BarEntry getEntryForIndex(int index) { return mEntries.get(index); }

    @Override
    public String getLabel() { return mLabel; }
}
