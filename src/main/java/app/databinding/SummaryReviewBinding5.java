/*
 * Abstract base for a review summary layout that exposes a review recycler view and a summary text
 * view, plus a bindable view model.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import kr.mimevik.design.component.text.HeyDealerTextView;
import kr.mimevik.heydealer.ui.register.price.review.SummaryReviewViewModel;

public abstract class SummaryReviewBinding5 extends ViewDataBinding {
    // views
    @NonNull public final RecyclerView reviewList;
    @NonNull public final HeyDealerTextView summaryText;
    // variables
    @Bindable
    protected SummaryReviewViewModel mViewModel;

    /**
     * _localFieldCount tells ViewDataBinding how many observable fields the subclass will
     * register.
     */
    protected SummaryReviewBinding5(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView reviewList
        , HeyDealerTextView summaryText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.reviewList = reviewList;
        this.summaryText = summaryText;

    }
}
