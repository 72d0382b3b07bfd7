/*
 * Shows the FrameLayout root only while the view model's tradeCar LiveData holds a car whose trade
 * info status is DEALER_CONFIRM. setViewModel marks bit 0x2, a change in the observed LiveData
 * marks 0x1 through onFieldChange, and invalidateAll sets 0x4. Any of the three makes
 * executeBindings re-read the chain and re-register the LiveData. A missing view model, LiveData,
 * value or status hides the container.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.binding.adapter.ViewExtensionKt;
import kr.mimevik.heydealer.model.TradeCarModel;
import kr.mimevik.heydealer.ui.trade.info.TradeInfoViewModel;

public class TradeInfoStatusBinding extends TradeInfoBinding8 {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    private final android.widget.FrameLayout statusContainer;
    private  long mDirtyFlags = -1L;

    public TradeInfoStatusBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private TradeInfoStatusBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: slot 0 is the tradeCar LiveData registered in executeBindings.
        super(bindingComponent, root, 1
        );
        this.statusContainer = (android.widget.FrameLayout) bindings[0];
        this.statusContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is inside the 0x7 mask, so the first pass computes visibility.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 154 is handled, and any other id returns false.
        if (154 == variableId) {
            setViewModel((TradeInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable TradeInfoViewModel ViewModel) {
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
                // Local field 0 is the LiveData registered under id 0 below, so its value changes
                // arrive here.
                return onTradeCarChanged((androidx.lifecycle.MutableLiveData<TradeCarModel>) object, fieldId);
        }
        return false;
    }
    private boolean onTradeCarChanged(androidx.lifecycle.MutableLiveData<TradeCarModel> TradeCar, int fieldId) {
        // Field id 0 sets 0x1, so the next pass re-reads the status from the current value.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean ViewModelTradeCarTradeInfoStatusDEALERCONFIRM = false;
        androidx.lifecycle.LiveData<TradeCarModel> ViewModelTradeCar = null;
        kr.mimevik.heydealer.enums.TradeInfoStatusModel ViewModelTradeCarTradeInfoStatus = null;
        TradeInfoViewModel ViewModel = mViewModel;
        kr.mimevik.heydealer.model.TradeCarModel ViewModelTradeCarValue = null;

        // Mask 0x7 covers a LiveData change (0x1), a new view model (0x2) and a full invalidate
        // (0x4).
        if ((dirtyFlags & 0x7L) != 0) {


            if (ViewModel != null) {
                // read ViewModel.tradeCar
                ViewModelTradeCar = ViewModel.getTradeCar();
            }
            // Registers the current LiveData in slot 0 in place of any earlier one, so later value
            // changes reach onTradeCarChanged. A null is passed through when there is none.
            updateLiveDataRegistration(0, ViewModelTradeCar);


            if (ViewModelTradeCar != null) {
                // read ViewModel.tradeCar.getValue()
                ViewModelTradeCarValue = ViewModelTradeCar.getValue();
            }


            // A null status compares unequal to DEALER_CONFIRM, so the flag stays false.
            if (ViewModelTradeCarValue != null) {
                // read ViewModel.tradeCar.getValue().getTradeInfoStatus()
                ViewModelTradeCarTradeInfoStatus = ViewModelTradeCarValue.getTradeInfoStatus();
            }


            // read ViewModel.tradeCar.getValue().getTradeInfoStatus() == TradeInfoStatusModel.DEALER_CONFIRM
            ViewModelTradeCarTradeInfoStatusDEALERCONFIRM = (ViewModelTradeCarTradeInfoStatus) == (kr.mimevik.heydealer.enums.TradeInfoStatusModel.DEALER_CONFIRM);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // The container is visible only for DEALER_CONFIRM. Any other status, or a null value,
            // hides it.
            ViewExtensionKt.setVisible(this.statusContainer, ViewModelTradeCarTradeInfoStatusDEALERCONFIRM);
        }
    }
}
