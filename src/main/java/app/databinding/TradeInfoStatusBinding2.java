/*
 * Shows or hides the root FrameLayout depending on whether the trade car's trade-info status in
 * the TradeInfoViewModel equals TradeInfoStatusModel.EMPTY. setViewModel sets bit 0x2, a new value
 * from the trade-car LiveData sets bit 0x1 through onFieldChange, and invalidateAll sets 0x4. When
 * any of these bits is set, executeBindings reads the LiveData again, registers it again in slot 0
 * and recomputes the visibility.
 */
package app.databinding;

import app.binding.adapter.ViewExtensionKt;
import android.view.View;

public class TradeInfoStatusBinding2 extends TradeInfoBinding9 {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    // views
    private final android.widget.FrameLayout mboundView0;

    public TradeInfoStatusBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Only the root is bound, so mapBindings needs a single slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private TradeInfoStatusBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field, slot 0, is used for the trade-car LiveData.
        super(bindingComponent, root, 1
        );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit; all three bits are covered by the 0x7 mask in
                // executeBindings.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 154 is accepted; a value of another type throws ClassCastException.
        if (154 == variableId) {
            setViewModel((kr.mimevik.heydealer.ui.trade.info.TradeInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(kr.mimevik.heydealer.ui.trade.info.TradeInfoViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(154);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTradeCar((androidx.lifecycle.MutableLiveData<kr.mimevik.heydealer.model.TradeCarModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTradeCar(androidx.lifecycle.MutableLiveData<kr.mimevik.heydealer.model.TradeCarModel> ViewModelTradeCar, int fieldId) {
        // Only fieldId 0 sets the trade-car bit and returns true, so a rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                    return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot and clears it under the lock, so a change that arrives during this pass
        // sets new bits for another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel
        kr.mimevik.heydealer.ui.trade.info.TradeInfoViewModel viewModel = mViewModel;
        // viewModel.getTradeCar().getValue().getTradeInfoStatus() == TradeInfoStatusModel.EMPTY
        boolean viewModelTradeCarTradeInfoStatusEmpty = false;

        if ((dirtyFlags & 0x7L) != 0) {
            // viewModel.getTradeCar()
            androidx.lifecycle.LiveData<kr.mimevik.heydealer.model.TradeCarModel> viewModelTradeCar = null;
            // viewModel.getTradeCar().getValue()
            kr.mimevik.heydealer.model.TradeCarModel viewModelTradeCarValue = null;
            // viewModel.getTradeCar().getValue().getTradeInfoStatus()
            kr.mimevik.heydealer.enums.TradeInfoStatusModel viewModelTradeCarTradeInfoStatus = null;

            if (viewModel != null) {
                // read viewModel.getTradeCar()
                viewModelTradeCar = viewModel.getTradeCar();
            }
            // Registering null when there is no view model removes the observer on slot 0, so the
            // previous LiveData stops triggering rebinds.
            updateLiveDataRegistration(0, viewModelTradeCar);

            if (viewModelTradeCar != null) {
                // read viewModel.getTradeCar().getValue()
                viewModelTradeCarValue = viewModelTradeCar.getValue();
            }
            if (viewModelTradeCarValue != null) {
                // read viewModel.getTradeCar().getValue().getTradeInfoStatus()
                viewModelTradeCarTradeInfoStatus = viewModelTradeCarValue.getTradeInfoStatus();
            }
            // A null view model, LiveData, value or status leaves the status null, which is not
            // EMPTY, so the result is false.
            viewModelTradeCarTradeInfoStatusEmpty = (viewModelTradeCarTradeInfoStatus) == (kr.mimevik.heydealer.enums.TradeInfoStatusModel.EMPTY);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // For example, status EMPTY passes true to setVisible for the root; any other status,
            // or a missing value, passes false.
            ViewExtensionKt.setVisible(this.mboundView0, viewModelTradeCarTradeInfoStatusEmpty);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.getTradeCar()
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
