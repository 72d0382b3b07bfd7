/*
 * Draws a row of Star child views for a rating value and lets the user set that rating by tapping
 * or dragging. Styled attributes fill the fields, normalizeAttributes clamps them, and initStars
 * builds stars numbered from 1. setRating stores the value, repaints through updateStars and
 * notifies the listener. All touches are handled by the bar itself: a short tap picks a whole
 * star, while dragging computes fractional ratings snapped to stepSize.
 */
package kr.mimevik.heydealer.ui.base.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.List;

import kr.mimevik.heydealer.Styleable;

public class BaseRatingBar extends LinearLayout {

    public interface OnRatingBarChangeListener {
        void onRatingChanged(BaseRatingBar baseRatingBar, float rating);
    }

    private OnRatingBarChangeListener listener;
    private int numStars;
    private int starPadding = 0;
    private int starWidth;
    private int starHeight;
    /**
     * Starts at -1 so the constructor's setRating call sees a change whenever a rating attribute
     * is given. With no attribute, starValue is also -1, so setRating returns early and the stars
     * stay as initStars built them.
     */
    private float rating = -1;
    private float stepSize = 1f;
    private float touchDownX;
    private float touchDownY;
    /**
     * Rating captured on ACTION_DOWN. selectRatingAt compares against it because MOVE events
     * before release may already have changed rating.
     */
    private float ratingAtTouchDown = 0;
    private Drawable filledDrawable;
    private Drawable emptyDrawable;
    private boolean touchable = true;
    private boolean clearable = true;
    private final DecimalFormat ratingFormat;
    protected List<Star> stars;

    public BaseRatingBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BaseRatingBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Attributes are read by index from Styleable.RatingBarAttributes, and each getter's
        // second argument is the fallback when the attribute is absent.
        TypedArray a = context.obtainStyledAttributes(attrs, Styleable.RatingBarAttributes);
        float starValue = a.getFloat(4, rating);
        numStars = a.getInt(3, numStars);
        starPadding = a.getDimensionPixelSize(6, starPadding);
        starWidth = a.getDimensionPixelSize(7, 0);
        starHeight = a.getDimensionPixelSize(5, 0);
        stepSize = a.getFloat(8, stepSize);
        // A drawable is resolved only when its attribute is set; otherwise the stars receive null.
        emptyDrawable = a.hasValue(1) ? ContextCompat.getDrawable(context, a.getResourceId(1, -1)) : null;
        filledDrawable = a.hasValue(2) ? ContextCompat.getDrawable(context, a.getResourceId(2, -1)) : null;
        touchable = a.getBoolean(9, touchable);
        clearable = a.getBoolean(0, clearable);
        a.recycle();

        // Fixing the separator to '.' keeps the formatted text parseable by Float.parseFloat,
        // which would reject a comma produced by some default locales.
        DecimalFormatSymbols symbols = new DecimalFormatSymbols();
        symbols.setDecimalSeparator('.');
        ratingFormat = new DecimalFormat("#.##", symbols);

        // Order matters: numStars must be normalized before initStars loops over it, and the stars
        // must exist before setRating calls updateStars.
        normalizeAttributes();
        initStars();
        setRating(starValue);
    }

    public boolean isClearable() { return clearable; }

    public OnRatingBarChangeListener getOnRatingBarChangeListener() { return listener; }

    public float getRating() { return rating; }

    public boolean isTouchable() { return touchable; }

    /**
     * Returning true routes every touch to this bar's onTouchEvent, so the Star children never
     * handle touches themselves.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return true;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isTouchable()) return false;
        
        float x = event.getX();
        float y = event.getY();
        // DOWN records the start point and rating, MOVE updates the rating live, and UP selects a
        // whole star only when isClick accepts the gesture. Returning true keeps the rest of the
        // gesture coming here.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                touchDownX = x;
                touchDownY = y;
                ratingAtTouchDown = rating;
                break;
            case MotionEvent.ACTION_UP:
                if (isClick(touchDownX, touchDownY, event)) {
                    selectRatingAt(x);
                } else {
                    return false;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                updateRatingOnMove(x);
                break;
        }

        return true;
    }

    private void selectRatingAt(float x) {
        for (Star star : stars) {
            if (isInsideView(x, star)) {
                // A tap picks the star's id, a whole number from 1 to numStars.
                float rating = star.getId();
                // tapping the star that was already selected clears the rating when clearable
                if (ratingAtTouchDown == rating && isClearable()) {
                    setRating(0);
                } else {
                    setRating(rating);
                }
                break;
            }
        }
    }

    private void updateRatingOnMove(float x) {
        for (Star star : stars) {
            // A point within a tenth of a star's width from the bar's left edge clears the rating
            // to 0. Otherwise the star under x supplies a fractional rating, and setRating is
            // skipped when that rating is unchanged.
            if (x < (star.getWidth() / 10f)) {
                setRating(0);
                return;
            }
            else if (isInsideView(x, star)) {
                float rating = calculateRatingAt(x, star);
                if(this.rating != rating) setRating(rating);
            }
        }
    }

    private float calculateRatingAt(float x, Star star) {
        // This is the fraction of the star covered, rounded to two decimals and then snapped to
        // stepSize. For example, star 3 at left 200 with width 100 and x 260 gives 0.6; with
        // stepSize 0.5, round(1.2)=1 gives 0.5, and the rating is 3 - (1 - 0.5) = 2.5.
        float halfStep = Float.parseFloat(ratingFormat.format((x - star.getLeft()) / star.getWidth()));
        halfStep = Math.round(halfStep / stepSize) * stepSize;
        return Float.parseFloat(ratingFormat.format((star.getId() - (1.0f - halfStep))));
    }

    public void setOnRatingBarChangeListener(OnRatingBarChangeListener listener) {
        this.listener = listener;
    }

    public void setRating(float rating) {
        // Values above numStars are clamped, so a rating of 7 on a five-star bar becomes 5.
        if (rating > numStars) rating = numStars;

        // avoid callback if no rating change has been made
        if (this.rating == rating) return;

        this.rating = rating;
        updateStars(rating);

        if (listener != null) {
            listener.onRatingChanged(this, rating);
        }
    }

    private Star createStar(int starNumber, Drawable filledDrawable, Drawable emptyDrawable) {
        Star star = new Star(getContext());
        star.setId(starNumber);
        star.setPadding(starPadding, starPadding, starPadding, starPadding);
        star.setFilledDrawable(filledDrawable);
        star.setEmptyDrawable(emptyDrawable);
        return star;
    }

    private void initStars() {
        this.stars = new ArrayList<>();
        // A width or height of 0 means unset and falls back to WRAP_CONTENT. One params object is
        // shared by all the stars.
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(
                starWidth == 0 ? ViewGroup.LayoutParams.WRAP_CONTENT : starWidth,
                starHeight == 0 ? ViewGroup.LayoutParams.WRAP_CONTENT : starHeight
        );

        for (int i = 1; i <= numStars; i++) {
            Star star = createStar(i, filledDrawable, emptyDrawable);
            stars.add(star);
            addView(star, params);
        }
    }

    /**
     * The bounds are exclusive, so an x exactly on a star's edge matches no star and that tap or
     * move changes nothing.
     */
    private boolean isInsideView(float x, View targetView) {
        return x > targetView.getLeft() && x < targetView.getRight();
    }

    private boolean isClick(float touchDownX, float touchDownY, MotionEvent motionEvent) {
        // A click lasts at most 200 ms and moves no more than 5 pixels on either axis from the
        // down point.
        long duration = motionEvent.getEventTime() - motionEvent.getDownTime();
        if (duration > 200) return false;

        float deltaX = Math.abs(touchDownX - motionEvent.getX());
        float deltaY = Math.abs(touchDownY - motionEvent.getY());
        return !(deltaX > 5 || deltaY > 5);
    }

    protected void updateStars(float rating) {
        for (Star Star : stars) {
            // Stars are compared with ceil(rating). For example, 2.5 gives 3, so stars 1 and 2
            // fill, star 3 is partial with 2.5 and later stars are empty; a rating of 0 empties
            // every star.
            if (Star.getId() > Math.ceil(rating)) {
                Star.setEmpty();
            } else if (Star.getId() == Math.ceil(rating)) {
                Star.setPartialFilled(rating);
            } else {
                Star.setFull();
            }
        }
    }

    /**
     * A numStars of 0 or less becomes 5, negative padding becomes 0, and stepSize is clamped to
     * the range 0.1 to 1.
     */
    private void normalizeAttributes() {
        if (numStars <= 0) numStars = 5;
        if (starPadding < 0) starPadding = 0;
        if (stepSize > 1) stepSize = 1f;
        else if (stepSize < 0.1f) stepSize = 0.1f;
    }
}
