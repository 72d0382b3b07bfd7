/*
 * Shows or hides a processing indicator in a scaffold layout according to a view model's loading
 * LiveData. Setting the view model marks bit 1. A change in the observed LiveData arrives through
 * onFieldChange as local field 0 and marks bit 0. Either way, executeBindings re-reads the view
 * model, re-registers the LiveData observer, and makes the indicator visible exactly when the
 * current value unboxes to true.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.BR;
import app.ViewIds;
import app.binding.adapter.ViewExtensionKt;
import kr.mimevik.library.mvvm.LibraryViewModel;
import kr.mimevik.library.ui.widget.ProcessingView;

public class ProcessingBinding extends ScaffoldBinding {
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    private static final SparseIntArray viewIdMap;
    @NonNull
    private final ProcessingView processingView;
    // bit 0: loading LiveData, bit 1: view model, bit 2: full invalidation
    private long dirtyFlags;

    static {
        includedLayouts = null;
        // Maps the ids of views that have no binding expressions to their slots in the bindings
        // array; the constructor passes those slots positionally to the superclass.
        viewIdMap = new SparseIntArray();
        ProcessingBinding.viewIdMap.put(ViewIds.coordinator_layout, 2);
        ProcessingBinding.viewIdMap.put(ViewIds.divider, 3);
        ProcessingBinding.viewIdMap.put(ViewIds.bottom_layout, 4);
        ProcessingBinding.viewIdMap.put(ViewIds.content_layout, 5);
        ProcessingBinding.viewIdMap.put(ViewIds.top_layout, 6);
    }

    public ProcessingBinding(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        // Seven slots: index 1 holds the processing view, and indexes 2 to 6 hold the ids
        // registered in the map above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, ProcessingBinding.includedLayouts, ProcessingBinding.viewIdMap));
    }

    private ProcessingBinding(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root, @NonNull final Object[] bindings) {
        // A local field count of 1 reserves the single observable slot that
        // updateLiveDataRegistration uses for the loading LiveData.
        super(bindingComponent, root, 1, (FrameLayout) bindings[4], (FrameLayout) bindings[0], (View) bindings[3], (FrameLayout) bindings[5], (CoordinatorLayout) bindings[2], (FrameLayout) bindings[6]);
        this.dirtyFlags = -1L;
        this.processingView = (ProcessingView) bindings[1];
        this.processingView.setTag(null);
        this.headerLayout.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    private boolean onChangeLoading(final LiveData<Boolean> loading, final int n) {
        // Only a whole-object change id marks bit 0 and reports true; any other property id is
        // ignored.
        if (n == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4L;
        }
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int n, final Object o, final int n2) {
        // Slot 0 is the only registered field, so any other index is declined.
        if (n != 0) {
            return false;
        }
        return this.onChangeLoading((LiveData<Boolean>) o, n2);
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        boolean setVariable = true;
        if (BR.viewModel == variableId) {
            this.setViewModel((LibraryViewModel) variable);
        } else {
            setVariable = false;
        }
        return setVariable;
    }

    public void setViewModel(@Nullable final LibraryViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 0x2L;
        }
        this.notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final LibraryViewModel viewModel = this.mViewModel;
        boolean loadingVisible = false;
        // 0x7 covers all three bits, so any change re-reads the LiveData. The view model may have
        // been replaced, so the registration is refreshed as well as the value.
        if ((dirtyFlags & 0x7L) != 0x0L) {
            Boolean loadingValue = null;
            LiveData<Boolean> loading;
            if (viewModel != null) {
                loading = viewModel.getLoading();
            } else {
                loading = null;
            }
            // Binds slot 0 to the current LiveData, dropping the observer on any previous one;
            // passing null just unregisters it.
            this.updateLiveDataRegistration(0, loading);
            if (loading != null) {
                loadingValue = loading.getValue();
            }
            // safeUnbox turns a null value into false, so the indicator hides when there is no
            // view model, no LiveData, or no value set.
            loadingVisible = ViewDataBinding.safeUnbox(loadingValue);
        }
        if ((dirtyFlags & 0x7L) != 0x0L) {
            ViewExtensionKt.setVisible(this.processingView, loadingVisible);
        }
    }
}
