/*
 * Stand-in for MPAndroidChart (com.github.mikephil.charting), which the package registry does not
 * serve. Only the members the app calls, drawing plain bars and axis labels.
 */
package com.github.mikephil.charting.utils;

/** Maps chart values to pixels: x over the entries, y over the axis range. */
public class Transformer {
    private final ViewPortHandler mViewPortHandler;
    private float mXMin;
    private float mXRange = 1f;
    private float mYMin;
    private float mYRange = 1f;

    public Transformer(ViewPortHandler viewPortHandler) {
        mViewPortHandler = viewPortHandler;
    }

    public void prepareMatrixValuePx(float xMin, float xRange, float yMin, float yRange) {
        mXMin = xMin;
        mXRange = xRange <= 0f ? 1f : xRange;
        mYMin = yMin;
        mYRange = yRange <= 0f ? 1f : yRange;
    }

    public float xToPixel(float x) {
        float width = mViewPortHandler.getContentRect().width();
        return mViewPortHandler.getContentRect().left + (x - mXMin + 0.5f) * width / (mXRange + 1f);
    }

    public float yToPixel(float y) {
        float height = mViewPortHandler.getContentRect().height();
        float clamped = Math.max(0f, Math.min(mYRange, y - mYMin));
        return mViewPortHandler.getContentRect().bottom - clamped * height / mYRange;
    }

    public float unitWidth() {
        return mViewPortHandler.getContentRect().width() / (mXRange + 1f);
    }

    /** Converts interleaved x,y values to pixels in place. */
    public void pointValuesToPixel(float[] points) {
        for (int i = 0; i + 1 < points.length; i += 2) {
            points[i] = xToPixel(points[i]);
            points[i + 1] = yToPixel(points[i + 1]);
        }
    }
}
