/*
 * Shows or hides one progress bar from a view model's loading LiveData. setViewModel stores the
 * model and sets a dirty bit. onFieldChange marks another bit when the observed loading value
 * changes, and invalidateAll marks a full-refresh bit; each of these paths asks for a rebind.
 * executeBindings copies and clears the bits under the object's lock, re-reads the LiveData,
 * re-registers it as local field 0, and pushes the unboxed value to the progress bar.
 */
package app.databinding;

import app.binding.adapter.ViewExtensionKt;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

public class ExpectedScheduleBinding2 extends ExpectedScheduleBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    private final ProgressBar progressBar;
    private final FrameLayout rootLayout;
    /**
     * Bits: 0x1 means the loading value changed, 0x2 the view model was replaced, 0x4 a full
     * refresh. Starting at -1 keeps hasPendingBindings true until the constructor's invalidateAll
     * narrows the flags to 0x4.
     */
    private long mDirtyFlags = -1L;

    public ExpectedScheduleBinding2(
            androidx.databinding.DataBindingComponent bindingComponent, View root
    ) {
        // Two slots are mapped, with no id table and no includes: slot 0 is the root frame and
        // slot 1 the progress bar.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ExpectedScheduleBinding2(
            androidx.databinding.DataBindingComponent bindingComponent,
            View root,
            Object[] bindings
    ) {
        // The 1 is the number of observed local fields, which is only the loading LiveData.
        super(bindingComponent, root, 1);
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.progressBar = (android.widget.ProgressBar) bindings[1];
        this.progressBar.setTag(null);
        setRootView(root);
        invalidateAll();
    }

    private boolean onLoadingChanged(LiveData<java.lang.Boolean> loading, int fieldId) {
        // Only field id 0 marks the loading bit. Any other id returns false and leaves the flags
        // untouched.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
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
        switch (localFieldId) {
            case 0:
                return onLoadingChanged((LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only the id 154 is accepted. Any other id returns false, so the caller knows the
        // variable was not taken.
        if (154 == variableId) {
            setViewModel((kr.mimevik.heydealer.ui.trade.dialog.schedule.ExpectedScheduleViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(kr.mimevik.heydealer.ui.trade.dialog.schedule.ExpectedScheduleViewModel viewModel) {
        this.scheduleViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(154);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        java.lang.Boolean dataGetValue = null;
        boolean dataJavaLangBooleanGetBoolean = false;
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        kr.mimevik.heydealer.ui.trade.dialog.schedule.ExpectedScheduleViewModel viewModel = scheduleViewModel;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelLoading = null;
        // 0x7 covers every bit, so any change re-fetches the LiveData from the current view model,
        // even a change to the loading value alone.
        if ((dirtyFlags & 0x7L) != 0) {

            if (viewModel != null) {
                viewModelLoading = viewModel.getLoading();
            }
            // The LiveData is registered even when it is null. That drops the observer on a
            // previous model's LiveData, so its changes stop reaching onFieldChange.
            updateLiveDataRegistration(0, viewModelLoading);


            if (viewModelLoading != null) {
                dataGetValue = viewModelLoading.getValue();
            }
            // A null view model, a null LiveData or a null value each unbox to false, and false is
            // what setVisible receives.
            dataJavaLangBooleanGetBoolean = ViewDataBinding.safeUnbox(dataGetValue);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            ViewExtensionKt.setVisible(this.progressBar, dataJavaLangBooleanGetBoolean);
        }
    }
}
