/*
 * Abstract base for an inspection-question layout that holds one bindable view model and keeps no
 * view references; a concrete subclass does the binding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import kr.mimevik.design.component.text.HeyDealerTextView;
import kr.mimevik.heydealer.ui.trade.question.InspectionQuestionViewModel;

public abstract class InspectionQuestionBinding4 extends ViewDataBinding {
    // variables
    @Bindable
    protected InspectionQuestionViewModel viewModel;

    /**
     * The count passed on is the number of observable fields the subclass registers with
     * ViewDataBinding.
     */
    protected InspectionQuestionBinding4(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView backButton
        , HeyDealerTextView submitButton
        ) {
        super(_bindingComponent, _root, _localFieldCount);

    }
}
