/*
 * Declares the abstract base for a review-report binding. It exposes the text input as a public
 * field and holds a nullable view model for subclasses.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import kr.mimevik.design.component.text.HeyDealerEditText;
import kr.mimevik.heydealer.ui.register.price.review.ReportReviewViewModel;

public abstract class ReportReviewBinding extends ViewDataBinding {

    // bindings
    @NonNull
    public final HeyDealerEditText textInput;
    // variables
    @Nullable
    protected ReportReviewViewModel viewModel;

    protected ReportReviewBinding(Object _bindingComponent, View _root, int _localFieldCount
            , HeyDealerEditText textInput
    ) {
        // Passes the local field count through to ViewDataBinding before keeping the input.
        super(_bindingComponent, _root, _localFieldCount);
        this.textInput = textInput;
    }

}
