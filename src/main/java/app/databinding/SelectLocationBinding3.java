/*
 * Abstract base for a location row that exposes an address text view, with a bindable second-level
 * location part and a bindable view model for a concrete subclass to bind.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import kr.mimevik.heydealer.model.LocationPartModel;
import kr.mimevik.heydealer.ui.register.self.selectlocation.SelectLocationViewModel;

public abstract class SelectLocationBinding3 extends ViewDataBinding {
    // views
    @NonNull public final TextView addressText;
    // variables
    @Bindable
    protected LocationPartModel.LocationSecondPart mLocation;
    @Bindable
    protected SelectLocationViewModel mViewModel;

    /**
     * _localFieldCount tells ViewDataBinding how many observable fields the subclass will
     * register.
     */
    protected SelectLocationBinding3(Object _bindingComponent, View _root, int _localFieldCount
        , TextView addressText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addressText = addressText;

    }
}
