/*
 * Abstract base for a survey dialog layout that exposes a container frame and confirm and cancel
 * text views, with the dialog fragment and a view model as bindable variables. Only the fragment
 * has an abstract setter here, so a concrete subclass decides how setting it updates the views.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import kr.mimevik.design.component.text.HeyDealerTextView;
import kr.mimevik.heydealer.ui.trade.dialog.SurveyDialogFragment;
import kr.mimevik.heydealer.ui.trade.dialog.SurveyViewModel;

public abstract class SurveyDialogBinding extends ViewDataBinding {
    // views
    @NonNull public final HeyDealerTextView confirmButton;
    @NonNull public final FrameLayout dialogContainer;
    @NonNull public final HeyDealerTextView cancelButton;
    // variables
    @Bindable
    protected SurveyDialogFragment mDialogFragment;
    @Bindable
    protected SurveyViewModel mViewModel;
    // setters
    public abstract void setDialogFragment(@Nullable SurveyDialogFragment DialogFragment);

    /**
     * confirmButton and cancelButton share a type, so swapping those two arguments still compiles;
     * each one is stored under its own name.
     */
    protected SurveyDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout dialogContainer
        , HeyDealerTextView confirmButton
        , HeyDealerTextView cancelButton
        , LinearLayout layoutItems
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.confirmButton = confirmButton;
        this.dialogContainer = dialogContainer;
        this.cancelButton = cancelButton;

    }
}
