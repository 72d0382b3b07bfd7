/*
 * Abstract binding holding a location-selection view model in a protected field and exposing the
 * location RecyclerView as a public final field, set once in the constructor from the mapped
 * views.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import kr.mimevik.heydealer.ui.register.self.selectlocation.SelectLocationViewModel;

public abstract class SelectLocationBinding extends ViewDataBinding {
    protected SelectLocationViewModel viewModel;
    public final RecyclerView locationList;
    protected SelectLocationBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView locationList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.locationList = locationList;
    }
}
