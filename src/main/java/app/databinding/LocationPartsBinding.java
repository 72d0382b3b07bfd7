/*
 * Binds the location-selection screen: the view model's list of location parts fills the recycler
 * view and a loading flag toggles the progress bar. Both values are LiveData that this binding
 * observes in field slots 0 and 1. An emission lands in onFieldChange and sets the matching dirty
 * bit, and executeBindings then re-reads just that value. Setting a new view model or invalidating
 * refreshes both.
 */
package app.databinding;

import recycler.RecyclerBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.binding.adapter.ViewExtensionKt;
import kr.mimevik.heydealer.R;
import kr.mimevik.heydealer.model.LocationPartModel;
import kr.mimevik.heydealer.ui.register.self.selectlocation.SelectLocationViewModel;

public class LocationPartsBinding extends SelectLocationBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final CoordinatorLayout rootLayout;
    private final ProgressBar progressBar;
    // 1: location parts changed, 2: loading changed, 4: view model changed, 8: invalidate all
    private long dirtyFlags = -1;

    public LocationPartsBinding(DataBindingComponent bindingComponent, View root) {
        // Three views are mapped: the root layout (0), the recycler view (1) and the progress bar
        // (2).
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private LocationPartsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves two observed-field slots in the base class, matching the slot ids used in
        // onFieldChange and updateLiveDataRegistration.
        super(bindingComponent, root, 2, (RecyclerView)bindings[1]);
        this.rootLayout = (CoordinatorLayout)bindings[0];
        this.rootLayout.setTag(null);
        this.progressBar = (ProgressBar)bindings[2];
        this.progressBar.setTag(null);
        this.locationList.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    private boolean onLoadingChanged(LiveData<Boolean> loading, int fieldId) {
        // Only fieldId 0, a change of the LiveData's value, marks the loading bit; any other id is
        // ignored and returns false.
        if (fieldId != 0) {
            return false;
        } else {
            synchronized(this) {
                this.dirtyFlags |= 2L;
                return true;
            }
        }
    }

    private boolean onLocationPartsChanged(LiveData<List<LocationPartModel>> locationParts, int fieldId) {
        if (fieldId != 0) {
            return false;
        } else {
            synchronized(this) {
                this.dirtyFlags |= 1L;
                return true;
            }
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 8L;
        }

        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot the LiveData was registered under in executeBindings: 0 for
        // location parts, 1 for loading.
        switch(localFieldId) {
            case 0:
                return this.onLocationPartsChanged((LiveData)object, fieldId);
            case 1:
                return this.onLoadingChanged((LiveData)object, fieldId);
            default:
                return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (154 == variableId) {
            this.setViewModel((SelectLocationViewModel)variable);
            return true;
        } else {
            return false;
        }
    }

    public void setViewModel(SelectLocationViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            this.dirtyFlags |= 4L;
        }

        this.notifyPropertyChanged(154);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        SelectLocationViewModel viewModel = this.viewModel;
        List<LocationPartModel> locationPartsInt0 = null;
        Boolean loadingValue = null;
        // Mask 13 is bits 1, 4 and 8: a parts emission, a new view model or invalidate-all.
        // Example: a loading emission sets only bit 2, and 2 & 13 = 0, so the list is not rebound.
        long locationPartsJavaUtilListLivedataJavaUtilListLocationPartModelViewModel13 = dirtyFlags & 13L;
        boolean loadingViewBindingDynamicUtilZ14 = false;
        if (locationPartsJavaUtilListLivedataJavaUtilListLocationPartModelViewModel13 != 0L) {
            LiveData<List<LocationPartModel>> locationParts = viewModel != null ? viewModel.getLocationParts() : null;
            // Registering again moves observation in slot 0 from any earlier LiveData to this one,
            // or ends it when there is no view model.
            this.updateLiveDataRegistration(0, locationParts);
            if (locationParts != null) {
                locationPartsInt0 = locationParts.getValue();
            }
        }

        // Mask 14 is bits 2, 4 and 8, so loading is re-read on its own emission, on a new view
        // model or on invalidate-all.
        long loadingJavaLangObjectLivedataJavaLangBooleanBinding14 = dirtyFlags & 14L;
        if (loadingJavaLangObjectLivedataJavaLangBooleanBinding14 != 0L) {
            LiveData<Boolean> loading = viewModel != null ? viewModel.getLoading() : null;
            this.updateLiveDataRegistration(1, loading);
            if (loading != null) {
                loadingValue = loading.getValue();
            }

            // safeUnbox turns a null value into false, so with no view model or no value yet
            // setVisible receives false.
            loadingViewBindingDynamicUtilZ14 = ViewDataBinding.safeUnbox(loadingValue);
        }

        if (loadingJavaLangObjectLivedataJavaLangBooleanBinding14 != 0L) {
            ViewExtensionKt.setVisible(this.progressBar, loadingViewBindingDynamicUtilZ14);
        }

        if (locationPartsJavaUtilListLivedataJavaUtilListLocationPartModelViewModel13 != 0L) {
            // Rows use item_location_parts and are given the view model along with the list; the
            // remaining options are null.
            RecyclerBindingAdapter.bindItems(this.locationList, locationPartsInt0, R.layout.item_location_parts, null, null, viewModel, null, null, null, null, null);
        }

    }
}
