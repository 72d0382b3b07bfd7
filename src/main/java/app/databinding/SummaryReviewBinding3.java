/*
 * Abstract data-binding base that only holds the summary-review view model in a protected field,
 * with no exposed views or setters.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import kr.mimevik.heydealer.ui.register.price.review.SummaryReviewViewModel;

public abstract class SummaryReviewBinding3 extends ViewDataBinding {

    protected SummaryReviewViewModel viewModel;

    protected SummaryReviewBinding3(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
