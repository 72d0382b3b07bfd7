/*
 * Abstract base for a report registration layout that keeps no view references and exposes one
 * bindable view model for a concrete subclass to bind.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import kr.mimevik.heydealer.ui.trade.registration.report.ReportRegistrationViewModel;

public abstract class ReportRegistrationBinding extends ViewDataBinding {
    // variables
    @Bindable
    protected ReportRegistrationViewModel mViewModel;

    protected ReportRegistrationBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);

    }
}
