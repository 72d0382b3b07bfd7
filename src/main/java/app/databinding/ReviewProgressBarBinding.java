/*
 * Holds the progress bar view and its two labels for the inspector review progress bar layout,
 * exposing them both as public fields and through getters with other names. Callers create it with
 * inflate, which inflates view_inspector_review_progress_bar through the data binding library and
 * casts the result.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.mimevik.design.component.text.HeyDealerTextView;
import kr.mimevik.heydealer.R;

public abstract class ReviewProgressBarBinding extends ViewDataBinding {
    public final View progressBar;
    public final HeyDealerTextView titleText;
    public final HeyDealerTextView valueText;

    protected ReviewProgressBarBinding(Object component, View root, int unused, View progressBar, HeyDealerTextView titleText, HeyDealerTextView valueText) {
        super(component, root, unused);
        this.progressBar = progressBar;
        this.titleText = titleText;
        this.valueText = valueText;
    }

    /** The bar InspectorReviewProgressBar sizes to the progress. */
    public View getProgress() {
        return progressBar;
    }

    /** The label shown inside the bar, at 90% or more. */
    public HeyDealerTextView getTvIn() {
        return titleText;
    }

    /** The label shown beside the bar, below 90%. */
    public HeyDealerTextView getTvOut() {
        return valueText;
    }

    public static ReviewProgressBarBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Uses the application's default DataBindingComponent, so callers need not supply one.
        return inflateWithComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ReviewProgressBarBinding inflateWithComponent(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object component) {
        // The cast assumes the binding the library creates for this layout is a
        // ReviewProgressBarBinding; any other type throws ClassCastException.
        return (ReviewProgressBarBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_inspector_review_progress_bar, parent, attachToParent, component);
    }
}
