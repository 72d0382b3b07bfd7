/*
 * Stand-in for MPAndroidChart (com.github.mikephil.charting), which the package registry does not
 * serve. Only the members the app calls, drawing plain bars and axis labels.
 */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.renderer.XAxisRenderer;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

/** A bar chart drawn plainly: one bar per entry, the left axis' grid lines, the x labels. */
public class BarChart extends View {
    private final ViewPortHandler mViewPortHandler = new ViewPortHandler();
    private final Transformer mLeftTransformer = new Transformer(mViewPortHandler);
    private final Transformer mRightTransformer = new Transformer(mViewPortHandler);
    private final XAxis mXAxis = new XAxis();
    private final YAxis mAxisLeft = new YAxis(YAxis.AxisDependency.LEFT);
    private final YAxis mAxisRight = new YAxis(YAxis.AxisDependency.RIGHT);
    private final Description mDescription = new Description();
    private final Legend mLegend = new Legend();
    private final Paint mBarPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mGridPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private XAxisRenderer mXAxisRenderer = new XAxisRenderer(mViewPortHandler, mXAxis, mLeftTransformer);
    private BarData mData;
    private boolean mTouchEnabled = true;
    private int mMaxVisibleCount = 100;

    public BarChart(Context context) {
        this(context, null);
    }

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public XAxis getXAxis() { return mXAxis; }
    public YAxis getAxisLeft() { return mAxisLeft; }
    public YAxis getAxisRight() { return mAxisRight; }
    public Description getDescription() { return mDescription; }
    public Legend getLegend() { return mLegend; }
    public ViewPortHandler getViewPortHandler() { return mViewPortHandler; }

    public Transformer getTransformer(YAxis.AxisDependency which) {
        return which == YAxis.AxisDependency.LEFT ? mLeftTransformer : mRightTransformer;
    }

    public void setXAxisRenderer(XAxisRenderer renderer) { mXAxisRenderer = renderer; }
    public BarData getData() { return mData; }

    public void setData(BarData data) {
        mData = data;
        invalidate();
    }

    /**
     * These setters ignore their argument. In MPAndroidChart they turn on bar shadows, a border,
     * highlighting on tap, value placement and fitting bars to the x range.
     */
    public void setDrawBarShadow(boolean enabled) { }
    public void setDrawBorders(boolean enabled) { }
    public void setHighlightPerTapEnabled(boolean enabled) { }
    public void setDrawValueAboveBar(boolean enabled) { }
    public void setFitBars(boolean enabled) { }
    /**
     * Nothing reads the stored flag or count: this stub has no zoom, no drag and no value labels,
     * all of which the library provides.
     */
    public void setTouchEnabled(boolean enabled) { mTouchEnabled = enabled; }
    public void setMaxVisibleValueCount(int count) { mMaxVisibleCount = count; }

    /** Shown at once: there is no animation engine here. */
    public void animateY(int durationMillis) {
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The legend, the description, the right axis and the axis lines are never drawn here,
        // unlike in the library.
        super.onDraw(canvas);
        if (mData == null) {
            return;
        }
        float labelSpace = Utils.convertDpToPixel(mXAxis.getTextSize()) * 2f;
        mViewPortHandler.setChartDimens(getWidth(), getHeight(), labelSpace);
        int count = mData.getEntryCount();
        mXAxis.calculate(0f, Math.max(0, count - 1));
        mXAxis.computeEntries();
        mAxisLeft.calculate(0f, mData.getYMax());
        mAxisLeft.computeEntries();
        mLeftTransformer.prepareMatrixValuePx(0f, Math.max(0, count - 1),
                mAxisLeft.mAxisMinimum, mAxisLeft.mAxisMaximum - mAxisLeft.mAxisMinimum);

        if (mAxisLeft.isDrawGridLinesEnabled()) {
            mGridPaint.setColor(mAxisLeft.getGridColor());
            mGridPaint.setStrokeWidth(Utils.convertDpToPixel(mAxisLeft.getGridLineWidth()));
            for (int i = 0; i < mAxisLeft.mEntryCount; i++) {
                float y = mLeftTransformer.yToPixel(mAxisLeft.mEntries[i]);
                canvas.drawLine(0f, y, getWidth(), y, mGridPaint);
            }
        }
        float halfBar = mLeftTransformer.unitWidth() * mData.getBarWidth() / 2f;
        for (IBarDataSet set : mData.getDataSets()) {
            for (int i = 0; i < set.getEntryCount(); i++) {
                BarEntry entry = set.getEntryForIndex(i);
                float x = mLeftTransformer.xToPixel(entry.getX());
                mBarPaint.setColor(set.getColor(i));
                canvas.drawRect(x - halfBar, mLeftTransformer.yToPixel(entry.getY()), x + halfBar,
                        mViewPortHandler.contentBottom(), mBarPaint);
            }
        }
        mXAxisRenderer.renderAxisLabels(canvas);
    }
}
