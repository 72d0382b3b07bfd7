/*
 * Draws a rounded rectangle outlined by a thin sweep gradient that turns around the view's centre.
 * The shader needs a measured size, so the first onMeasure builds it and starts a stream that
 * rotates the shader matrix and invalidates the view. onDetachedFromWindow disposes that stream.
 */
package kr.mimevik.heydealer.ui.register.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.SweepGradient;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;

import java.util.concurrent.TimeUnit;

import kr.mimevik.heydealer.R;

import l.b.d0.b;
import l.b.p_2;

import lib.common.core.util.ErrorReporter;
import lib.common.core.util.Logger;
import lib.common.core.view.DisplayUtil;

public class RegisterLoadingView extends FrameLayout {
    /**
     * getContext() works in these initializers because field initializers run after the
     * FrameLayout constructor has stored the context; gradientColors must stay declared after
     * startColor and endColor.
     */
    private final int startColor = ContextCompat.getColor(getContext(), R.color.blue);
    private final int endColor = ContextCompat.getColor(getContext(), R.color.mint);
    private final int strokeWidth = DisplayUtil.dpToPx(1);
    private final int cornerRadius = DisplayUtil.dpToPx(16);
    /**
     * Using the same colour at positions 0 and 1 hides the seam where the sweep wraps from 360
     * back to 0 degrees.
     */
    private final int[] gradientColors = new int[]{startColor, endColor, startColor};
    private final float[] gradientPositions = new float[]{0f, 0.5f, 1f};

    private Paint gradientPaint;
    private Paint innerPaint;
    private float rotationAngle;
    private b rotationTimer;
    private boolean initialized = false;

    public RegisterLoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);

        initPaints();
    }

    /**
     * Fills a rounded rectangle inset by margin on every side; a gradient fill at 0 and a white
     * fill at strokeWidth leave a 1 dp gradient border.
     */
    private void drawRing(Canvas canvas, int margin, Paint paint) {
        final RectF rectF = new RectF(margin, margin, getWidth() - margin, getHeight() - margin);
        canvas.drawRoundRect(rectF, cornerRadius, cornerRadius, paint);
    }

    private void initPaints() {
        // FrameLayout skips onDraw unless this flag is cleared, so without it no ring would be
        // painted.
        setWillNotDraw(false);

        gradientPaint = new Paint();
        gradientPaint.setAntiAlias(true);

        innerPaint = new Paint();
        innerPaint.setColor(Color.WHITE);
    }

    private void initShader() {
        final SweepGradient gradient = new SweepGradient(getMeasuredWidth() / 2,
                getMeasuredHeight() / 2,
                gradientColors,
                gradientPositions);

        gradientPaint.setShader(gradient);
    }

    private void startRotation() {
        rotationTimer =
                p_2.I(100, TimeUnit.MILLISECONDS)
                        .d0(l.b.j0.a.a())
                        .N(l.b.c0.c.a.a())
                        .u(aLong -> rotateGradient())
                        .N(l.b.c0.c.a.a())
                        .Z(aLong -> invalidate(),
                                ErrorReporter::report);
    }

    private void rotateGradient() {
        final Matrix matrix = new Matrix();
        // The matrix uses the angle from before the increment, so the first call applies 0
        // degrees; adding 15 modulo 360 makes 24 calls one full turn, e.g. 345 becomes 0.
        matrix.setRotate(rotationAngle, getWidth() / 2, getHeight() / 2);

        Logger.d("rotation : " + rotationAngle);
        rotationAngle = (rotationAngle + 15) % 360;

        gradientPaint.getShader().setLocalMatrix(matrix);
    }

    @Override
    protected void onDetachedFromWindow() {
        if (rotationTimer != null) {
            rotationTimer.dispose();
        }
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        drawRing(canvas, 0, gradientPaint);
        drawRing(canvas, strokeWidth, innerPaint);

        super.onDraw(canvas);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // The guard stops later measure passes from creating another shader and a second rotation
        // stream.
        if (initialized) return;

        initShader();
        startRotation();

        initialized = true;
    }
}
