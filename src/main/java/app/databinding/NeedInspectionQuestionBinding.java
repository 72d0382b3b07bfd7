/*
 * Declares the abstract base for a dialog binding whose only variable is a nullable dialog
 * fragment. Its constructor passes the component, root and local field count to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import kr.mimevik.design.component.text.HeyDealerTextView;
import kr.mimevik.heydealer.ui.trade.question.NeedInspectionQuestionDialogFragment;

public abstract class NeedInspectionQuestionBinding extends ViewDataBinding {

    // variables
    @Nullable
    protected NeedInspectionQuestionDialogFragment dialogFragment;

    protected NeedInspectionQuestionBinding(Object _bindingComponent, View _root, int _localFieldCount
            , HeyDealerTextView needInspection
            , HeyDealerTextView remainTime
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
