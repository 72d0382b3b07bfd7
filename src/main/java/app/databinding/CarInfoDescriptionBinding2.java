/*
 * Shows the description text of the trade car held by a car info view model, and refreshes it when
 * the view model is replaced or its trade car LiveData emits. setCarInfoViewModel and the LiveData
 * observer only set bits in dirtyFlags and request a rebind. executeBindings later consumes those
 * bits and writes the text. Every read and write of the flag word happens under the instance lock,
 * so setters and the binding pass can run from different callers.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import kr.mimevik.design.component.text.HeyDealerTextView;
import kr.mimevik.heydealer.model.TradeCarModel;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class CarInfoDescriptionBinding2 extends CarInfoBinding4  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final HeyDealerTextView descriptionText;

    public CarInfoDescriptionBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns two views for the private constructor to cast: slot 0 is the root
        // layout and slot 1 is the description text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private CarInfoDescriptionBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed fields; the trade car LiveData uses local field id 0.
        super(bindingComponent, root, 1
            );

        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.descriptionText = (HeyDealerTextView) bindings[1];
        this.descriptionText.setTag(null);

        setRootTag(root);
        // This leaves only the full rebind bit set, so the first pass reads the whole chain even
        // before any view model is set.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    private boolean onTradeCarChanged(LiveData<TradeCarModel> TradeCar, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    // Only field id 0 marks the trade car dirty, and returning true asks the base
                    // class for a rebind; other ids return false.
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onTradeCarChanged((LiveData<TradeCarModel>) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 154 is the only id accepted. Any other id returns false so the caller knows nothing was
        // bound, and a value of another type fails the cast.
        if (154 == variableId) {
            setCarInfoViewModel((kr.mimevik.heydealer.ui.carinfo.CarInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCarInfoViewModel(@Nullable kr.mimevik.heydealer.ui.carinfo.CarInfoViewModel carInfoViewModel) {
        this.carInfoViewModel = carInfoViewModel;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(154);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags in one locked step means a change that arrives
            // mid-pass sets fresh bits and gets its own later pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        kr.mimevik.heydealer.ui.carinfo.CarInfoViewModel carInfoViewModel = this.carInfoViewModel;
        kr.mimevik.heydealer.model.CarDetailModel tradeCarModelDetail = null;
        androidx.lifecycle.LiveData<kr.mimevik.heydealer.model.TradeCarModel> carInfoViewModelTradeCar = null;
        kr.mimevik.heydealer.model.TradeCarModel tradeCarModel = null;
        java.lang.String tradeCarModelDetailDescription = null;

        if ((dirtyFlags & 0x7L) != 0) {


            if (carInfoViewModel != null) {
                // read carInfoViewModel.tradeCar
                carInfoViewModelTradeCar = carInfoViewModel.getTradeCar();
            }
            // Re-pointing observer slot 0 at the current view model's LiveData keeps change events
            // coming from the model in use after a swap.
            updateLiveDataRegistration(0, carInfoViewModelTradeCar);


            if (carInfoViewModelTradeCar != null) {
                // read carInfoViewModel.tradeCar.getValue()
                tradeCarModel = carInfoViewModelTradeCar.getValue();
            }


            // Every link is null-checked, so a missing view model, LiveData value or detail leaves
            // the description null and the text is cleared rather than throwing.
            if (tradeCarModel != null) {
                // read carInfoViewModel.tradeCar.getValue().detail
                tradeCarModelDetail = tradeCarModel.getDetail();
            }


            if (tradeCarModelDetail != null) {
                // read carInfoViewModel.tradeCar.getValue().detail.description
                tradeCarModelDetailDescription = tradeCarModelDetail.getDescription();
            }
        }
        // The 0x7 mask covers all three bits, so any change rewrites the text.
        if ((dirtyFlags & 0x7L) != 0) {
            TextViewBindingAdapter.setText(this.descriptionText, tradeCarModelDetailDescription);
        }
    }
    // dirty flag bits: 0x1 carInfoViewModel.tradeCar, 0x2 carInfoViewModel, 0x4 full rebind
    private  long dirtyFlags = 0xffffffffffffffffL;
}
