// Stand-in for collapsingtoolbarlayout-subtitle (not served): a CollapsingToolbarLayout that also
// holds a subtitle. The subtitle is shown as the subtitle of the Toolbar inside it.
package com.google.android.material.appbar;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;
import androidx.appcompat.widget.Toolbar;

public class SubtitleCollapsingToolbarLayout extends CollapsingToolbarLayout {
    private CharSequence subtitle;
    private Typeface expandedSubtitleTypeface;
    private Typeface collapsedSubtitleTypeface;

    public SubtitleCollapsingToolbarLayout(Context context) {
        this(context, null);
    }

    public SubtitleCollapsingToolbarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SubtitleCollapsingToolbarLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public CharSequence getSubtitle() {
        return subtitle;
    }

    /**
     * The subtitle reaches only Toolbar children present at this call; a Toolbar added later does
     * not get it.
     */
    public void setSubtitle(CharSequence subtitle) {
        this.subtitle = subtitle;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof Toolbar) {
                ((Toolbar) child).setSubtitle(subtitle);
            }
        }
    }

    public Typeface getExpandedSubtitleTypeface() {
        return expandedSubtitleTypeface;
    }

    /**
     * Only stored: nothing reads it, so no shown subtitle changes typeface, unlike the library's
     * layout, which draws its subtitle in it.
     */
    public void setExpandedSubtitleTypeface(Typeface typeface) {
        expandedSubtitleTypeface = typeface;
    }

    public Typeface getCollapsedSubtitleTypeface() {
        return collapsedSubtitleTypeface;
    }

    public void setCollapsedSubtitleTypeface(Typeface typeface) {
        collapsedSubtitleTypeface = typeface;
    }
}
