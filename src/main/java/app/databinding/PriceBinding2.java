/*
 * Drives a price screen from a PriceViewModel. The view model's isLoading and getPriceList
 * LiveData values decide whether the progress bar and the recycler view are shown, and the same
 * view model is handed to an included header binding. Setting the view model, or an emission from
 * either LiveData, ORs a bit into mDirtyFlags and requests a rebind. executeBindings later
 * snapshots and clears those bits, re-reads only the affected values and updates only the matching
 * views. The included header is kept in step: invalidation, lifecycle owner and pending checks are
 * forwarded to it, and its own bindings run at the end of each pass.
 */
package app.databinding;

import app.binding.adapter.ViewExtensionKt;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

import java.util.List;

import kr.mimevik.heydealer.R;
import kr.mimevik.heydealer.model.PriceCarModel;
import kr.mimevik.heydealer.ui.price.PriceViewModel;

/**
 * Binds the price screen: a loading spinner, the price list visibility and the view model of an
 * included header. Dirty bits are 1 for isLoading emitted, 2 for priceList emitted, 4 for view
 * model set and 8 for a full bind from invalidateAll(). Bits 16 and 32 exist only inside executeBindings().
 */
public class PriceBinding2 extends PriceBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(5);
    private static final SparseIntArray sViewsWithIds = null;
    private final CoordinatorLayout mboundView0;
    private final PriceBinding3 mboundView41;
    private final ProgressBar mboundView3;
    private long mDirtyFlags = -1L;

    static {
        // Declares one include: the header layout sits at binding index 4 inside the view at index
        // 1, so mapBindings creates its binding along with the other views.
        sIncludes.setIncludes(1, new String[] {"layout_price_header_default"}, new int[] {4}, new int[] {R.layout.layout_price_header_default});
    }

    public PriceBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private PriceBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields: slot 0 holds isLoading and slot 1 holds
        // priceList, the ids onFieldChange dispatches on. Index 1 is the app bar and index 2 the
        // recycler view.
        super(bindingComponent, root, 2, (AppBarLayout)bindings[1], (RecyclerView)bindings[2]);
        this.appBar.setTag((Object)null);
        this.mboundView0 = (CoordinatorLayout)bindings[0];
        this.mboundView0.setTag((Object)null);
        this.mboundView41 = (PriceBinding3)bindings[4];
        // The included header is marked as contained here, and hasPendingBindings(), invalidateAll() and setLifecycleOwner
        // below also forward to it.
        this.setContainedBinding(this.mboundView41);
        this.mboundView3 = (ProgressBar)bindings[3];
        this.mboundView3.setTag((Object)null);
        this.recyclerView.setTag((Object)null);
        this.setRootTag(root);
        // Sets the full-bind bit, so the first executeBindings reads every value and forwards the
        // view model to the header.
        this.invalidateAll();
    }

    /**
     * Reached through onFieldChange for slot 0. Only fieldId 0 sets bit 1 and returns true; any
     * other id returns false and requests no rebind.
     */
    private boolean onIsLoadingChanged(LiveData<Boolean> isLoading, int fieldId) {
        boolean changed;
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 1L;
                changed = true;
            }
        } else {
            changed = false;
        }

        return changed;
    }

    private boolean onPriceListChanged(LiveData<List<PriceCarModel>> priceList, int fieldId) {
        boolean changed;
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 2L;
                changed = true;
            }
        } else {
            changed = false;
        }

        return changed;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        // Pending work in the included header counts as pending here too, even when this binding's
        // own flags are zero.
        return !this.mboundView41.hasPendingBindings() ? false : true;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, so earlier partial bits are replaced by the full-bind bit,
            // which every mask in executeBindings includes.
            this.mDirtyFlags = 8L;
        }

        this.mboundView41.invalidateAll();
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed;
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                changed = false;
            } else {
                changed = this.onPriceListChanged((LiveData)object, fieldId);
            }
        } else {
            changed = this.onIsLoadingChanged((LiveData)object, fieldId);
        }

        return changed;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.mboundView41.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet;
        // Any other variable id is ignored and reported as not set.
        if (154 == variableId) {
            this.setViewModel((PriceViewModel)variable);
            variableSet = true;
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    public void setViewModel(PriceViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            this.mDirtyFlags |= 4L;
        }

        this.notifyPropertyChanged(154);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            // The snapshot is taken and cleared under the lock, so bits set by emissions that
            // arrive while this pass runs go into the fresh field and cause another pass instead
            // of being lost.
            this.mDirtyFlags = 0L;
        }

        PriceViewModel viewModel = this.mViewModel;
        boolean hasItems = true;
        boolean listVisible = false;
        boolean loading;
        List<PriceCarModel> priceList;
        boolean hasPriceList;
        if ((dirtyFlags & 15L) != 0L) {
            // Mask 13 is bits 8, 4 and 1, so loading is re-read on a full bind, on a new view
            // model or on an isLoading emission. With a null view model the registration is
            // dropped, and safeUnbox turns the missing value into false.
            if ((dirtyFlags & 13L) != 0L) {
                LiveData<Boolean> isLoading;
                if (viewModel != null) {
                    isLoading = viewModel.isLoading();
                } else {
                    isLoading = null;
                }

                this.updateLiveDataRegistration(0, isLoading);
                loading = ViewDataBinding.safeUnbox(isLoading != null ? isLoading.getValue() : null);
            } else {
                loading = false;
            }

            // Mask 14 is bits 8, 4 and 2. Re-registering slot 1 moves the observer to the current
            // view model's LiveData.
            long priceListDirty = dirtyFlags & 14L;
            if (priceListDirty != 0L) {
                LiveData<List<PriceCarModel>> priceListData;
                if (viewModel != null) {
                    priceListData = viewModel.getPriceList();
                } else {
                    priceListData = null;
                }

                this.updateLiveDataRegistration(1, priceListData);
                if (priceListData != null) {
                    priceList = priceListData.getValue();
                } else {
                    priceList = null;
                }

                hasPriceList = priceList != null;
                if (priceListDirty != 0L) {
                    // Bit 32 marks that the list is present, bit 16 that it is absent.
                    if (hasPriceList) {
                        dirtyFlags |= 32L;
                    } else {
                        dirtyFlags |= 16L;
                    }
                }
            } else {
                hasPriceList = false;
                priceList = null;
            }
        } else {
            loading = false;
            hasPriceList = false;
            priceList = null;
        }

        // hasItems stays true only when a non-null list was read this pass and it has at least one
        // element. Example: a list of three sets bit 32 with size 3, so hasItems is true. An empty
        // list, or a null one that set bit 16, gives false.
        if ((dirtyFlags & 32L) == 0L || (priceList != null ? priceList.size() : 0) == 0) {
            hasItems = false;
        }

        long listDirty = dirtyFlags & 14L;
        // The recycler view is shown only for a non-null, non-empty list; otherwise listVisible
        // keeps its false default.
        if (listDirty != 0L && hasPriceList) {
            listVisible = hasItems;
        }

        // Mask 12 means the header gets the view model only on a full bind or a new view model,
        // not on LiveData emissions.
        if ((dirtyFlags & 12L) != 0L) {
            this.mboundView41.setViewModel(viewModel);
        }

        if ((dirtyFlags & 13L) != 0L) {
            ViewExtensionKt.setVisible(this.mboundView3, loading);
        }

        if (listDirty != 0L) {
            ViewExtensionKt.setVisible(this.recyclerView, listVisible);
        }

        // Runs the header's pending bindings in the same pass, right after its view model may have
        // changed.
        ViewDataBinding.executeBindingsOn(this.mboundView41);
    }
}
