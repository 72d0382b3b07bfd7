package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of item_summary_review_footer, the summary review list's footer: a spacer whose only
 * bound view is the root.
 */
public class SummaryReviewBinding4 extends SimpleLinearBinding {

    public SummaryReviewBinding4(final DataBindingComponent component, final View view) {
        super(component, view);
    }
}
