package kr.mimevik.heydealer.ui.base.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ScrollView;

/**
 * ScrollView whose scrolling stays off until setScrollable(true) is called.
 */
public class LockScrollView extends ScrollView {
    /**
     * Defaults to false, so a new instance ignores touches until enabled.
     */
    private boolean scrollable;

    public LockScrollView(Context context, AttributeSet attrs){
        super(context, attrs);
    }
    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {

        // Don't do anything with intercepted touch events if
        // we are not scrollable
        if (!scrollable) return false;
        else return super.onInterceptTouchEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {

        // Don't do anything with touch events if we are not scrollable.
        // Else scroll away like we would normally do.
        if (!scrollable) return false;
        else return super.onTouchEvent(event);
    }

    // Call this method to disable or enable scrolling.
    public void setScrollable(boolean scroll){
        this.scrollable = scroll;
    }

}
