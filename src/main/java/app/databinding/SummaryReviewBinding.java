/*
 * Binding base holding a SummaryReviewModel and a SummaryReviewViewModel and exposing a
 * ReviewRatingBar, a ReadMoreTextView and a text view; no setters are declared here.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class SummaryReviewBinding extends ViewDataBinding {
    // variables
    protected kr.mimevik.heydealer.model.SummaryReviewModel summaryReview;
    protected kr.mimevik.heydealer.ui.register.price.review.SummaryReviewViewModel viewModel;

    public final kr.mimevik.library.ui.review.ReviewRatingBar ratingBar;
    public final kr.mimevik.library.ui.widget.ReadMoreTextView readMoreView;
    public final kr.mimevik.design.component.text.HeyDealerTextView textView;

    /**
     * All three arguments are stored one-to-one, in declaration order, into the final fields.
     */
    protected SummaryReviewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , kr.mimevik.library.ui.review.ReviewRatingBar ratingBar
        , kr.mimevik.library.ui.widget.ReadMoreTextView readMoreView
        , kr.mimevik.design.component.text.HeyDealerTextView textView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ratingBar = ratingBar;
        this.readMoreView = readMoreView;
        this.textView = textView;
    }
}
