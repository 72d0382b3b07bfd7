/*
 * Binds one location part and a location-selection view model to a card with a single address
 * text. setViewModel marks bit 1, setPart bit 2, and invalidateAll bit 4, and each setter requests
 * a rebind. executeBindings writes the part's name into the text and, on a full refresh, attaches
 * the click listener that hands the current part to finishWithCity. No LiveData is observed, so
 * onFieldChange always returns false.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import kr.mimevik.heydealer.model.LocationPartModel;
import kr.mimevik.heydealer.ui.register.self.selectlocation.SelectLocationViewModel;
import androidx.databinding.adapters.TextViewBindingAdapter;
import kr.mimevik.heydealer.generated.callback.ClickHandler;

public class LocationPartItemBinding extends SelectLocationBinding3 implements ClickHandler.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    private final View.OnClickListener clickListener;
    private long dirtyFlags;

    private final CardView cardRoot;
    static  {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public LocationPartItemBinding(DataBindingComponent dataBindingComponent, View view) {
        // There are two bound views: the card at index 0 and the address text at index 1.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 2, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 is the full-refresh bit; it is also part of mask 6, so the name is rewritten
            // along with the listener setup.
            dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        // The view model and the part are both read at click time. A null part is passed on to
        // finishWithCity as it is, while a null view model makes the click do nothing.
        SelectLocationViewModel selectLocationViewModel = this.mViewModel;
        LocationPartModel.LocationSecondPart locationSecondPart = this.mLocation;
        boolean hasViewModel = selectLocationViewModel != null;
        if (hasViewModel) {
            selectLocationViewModel.finishWithCity(locationSecondPart);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (154 == variableId) {
            setViewModel((SelectLocationViewModel) variable);
        } else if (74 != variableId) {
            return false;
        } else {
            setPart((LocationPartModel.LocationSecondPart) variable);
        }
        return true;
    }

    public void setPart(LocationPartModel.LocationSecondPart locationSecondPart) {
        this.mLocation = locationSecondPart;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(74);
        super.requestRebind();
    }

    public void setViewModel(SelectLocationViewModel selectLocationViewModel) {
        this.mViewModel = selectLocationViewModel;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(154);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long flags;
        String name;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String partName = null;
        LocationPartModel.LocationSecondPart locationSecondPart = this.mLocation;
        // Mask 6 is the part (2) or a full refresh (4). A view model change alone (flags 1)
        // matches neither mask used below, so it leaves the view untouched.
        long partFlags = 6 & flags;
        if (partFlags != 0) {
            if (locationSecondPart != null) {
                // A null part leaves the name null, and that null is still written to the text
                // view.
                partName = locationSecondPart.getName();
            }
            name = partName;
        } else {
            name = null;
        }
        if ((flags & 4) != 0) {
            // Attached once; the listener object never changes after construction.
            this.addressText.setOnClickListener(this.clickListener);
        }
        if (partFlags != 0) {
            TextViewBindingAdapter.setText(this.addressText, name);
        }
    }

    private LocationPartItemBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Declares zero observed local fields; the superclass receives the text view at index 1,
        // used below as addressText.
        super(dataBindingComponent, view, 0, (TextView) bindings[1]);
        this.dirtyFlags = -1;
        this.cardRoot = (CardView) bindings[0];
        this.cardRoot.setTag(null);
        this.addressText.setTag(null);
        setRootTag(view);
        this.clickListener = new ClickHandler(this, 1);
        invalidateAll();
    }

}
