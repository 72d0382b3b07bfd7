/*
 * Shows or hides a progress bar from the loading LiveData of the current view model. That LiveData
 * occupies observation slot 0. An emission raises dirty bit 0x1, a new view model raises 0x2, and
 * a full invalidation sets 0x4. Any of the three makes executeBindings re-read loading,
 * re-register the slot and apply the visibility.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.binding.adapter.ViewExtensionKt;
import kr.mimevik.heydealer.ui.trade.dialog.retry.RetryViewModel;
import kr.mimevik.library.mvvm.LibraryViewModel;

public class RetryDialogBinding extends RetryBinding  {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = null;
    }

    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    private final ProgressBar mboundView1;

    // 0x1: loading changed, 0x2: viewModel changed, 0x4: rebind everything
    private long mDirtyFlags = -1L;

    public RetryDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size is 2, for the root frame at index 0 and the progress bar at index 1. No
        // id table is needed because both views are bound.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, includes, viewsWithIds));
    }

    private RetryDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The single observable slot, slot 0, is for the loading LiveData.
        super(bindingComponent, root, 1);
        this.mboundView0 = ((FrameLayout) bindings[0]);
        this.mboundView0.setTag(null);
        this.mboundView1 = ((ProgressBar) bindings[1]);
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered slot, so any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeData((LiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeData(LiveData<Boolean> Data, int fieldId) {
        // Only fieldId 0 marks the loading bit. Returning true lets a rebind be scheduled.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            if (154 == variableId) {
                setViewModel((RetryViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }
    public void setViewModel(@Nullable RetryViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 lies inside the 0x7 mask, so a new view model re-reads loading and moves the
            // slot-0 registration to its LiveData.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(154);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LiveData<Boolean> dataGetLoading = null;
        boolean dataGetLoadingBoolJavaLangBooleanFalse = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxDataGetLoadingBoolean = false;
        LibraryViewModel viewModel = mViewModel;
        Boolean dataGetLoading1 = null;

        // Mask 0x7 covers all three bits, so every dirty cause leads to the same recomputation.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.loading
                    dataGetLoading = viewModel.getLoading();
                }
                // This is called even when the LiveData is null, so slot 0 stops tracking a
                // replaced view model's LiveData.
                updateLiveDataRegistration(0, dataGetLoading);


                if (dataGetLoading != null) {
                    // read viewModel.loading.getValue()
                    dataGetLoading1 = dataGetLoading.getValue();
                }

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loading.getValue())
                androidxDatabindingViewDataBindingSafeUnboxDataGetLoadingBoolean = ViewDataBinding.safeUnbox(dataGetLoading1);
            dataGetLoadingBoolJavaLangBooleanFalse = androidxDatabindingViewDataBindingSafeUnboxDataGetLoadingBoolean;
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The test repeats the 0x7 mask above, so visibility is applied only in a pass that
            // recomputed it.
            ViewExtensionKt.setVisible(this.mboundView1, dataGetLoadingBoolJavaLangBooleanFalse);
        }
    }
}
