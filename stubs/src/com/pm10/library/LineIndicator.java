/*
 * Stand-in for LineIndicator (com.pm10.library, a view-pager page indicator; not served by the
 * registry): one short line per page of a ViewPager, the current page's line drawn dark.
 */
package com.pm10.library;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

public class LineIndicator extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int pageCount;
    private int currentPage;

    public LineIndicator(Context context) {
        super(context);
    }

    public LineIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setupWithViewPager(ViewPager viewPager) {
        PagerAdapter adapter = viewPager.getAdapter();
        pageCount = adapter == null ? 0 : adapter.getCount();
        currentPage = viewPager.getCurrentItem();
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                currentPage = position;
                invalidate();
            }
        });
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (pageCount <= 0) return;
        float lineWidth = (float) getWidth() / pageCount;
        for (int page = 0; page < pageCount; page++) {
            paint.setColor(page == currentPage ? Color.DKGRAY : Color.LTGRAY);
            canvas.drawRect(page * lineWidth, 0, (page + 1) * lineWidth, getHeight(), paint);
        }
    }
}
