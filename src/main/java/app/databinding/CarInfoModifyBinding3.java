/*
 * Binds a car-info modify layout to a CarInfoModifyViewModel. setViewModel marks the binding
 * dirty, and executeBindings reads the view model's trade-car LiveData and car hash id, then
 * pushes the car detail into the repair-info view and sets a title string chosen by the detail's
 * isCategorizedAccidentEnabled. The LiveData is watched as observable slot 0, so each new value
 * re-marks the binding through onTradeCarChanged. A tap on the included title layout calls
 * emitCarHashId, and a throttled tap on the modify container calls requestAccidentUpdate. The
 * included binding is invalidated, given the lifecycle owner and executed together with this one.
 */
package app.databinding;

import app.binding.adapter.ViewExtensionKt;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import androidx.databinding.adapters.TextViewBindingAdapter;
import kr.mimevik.heydealer.generated.callback.ClickHandler;

public class CarInfoModifyBinding3 extends CarInfoModifyBinding2 implements ClickHandler.Listener {

    private static final ViewDataBinding.IncludedLayouts includes;
    private static final android.util.SparseIntArray viewIdMap = null;
    static {
        includes = new ViewDataBinding.IncludedLayouts(5);
        // Under root index 0, the include layout_car_accident_repair_info_title fills bindings
        // slot 4, which later becomes repairInfoTitleInclude.
        includes.setIncludes(0, new String[] {"layout_car_accident_repair_info_title"}, new int[] {4}, new int[] {kr.mimevik.heydealer.R.layout.layout_car_accident_repair_info_title});
    }
    // views
    private final ClickableTextBinding repairInfoTitleInclude;
    private final android.widget.LinearLayout root;
    private final kr.mimevik.heydealer.ui.carinfo.accident.CarSelreNixInfoView repairInfoView;
    private final android.widget.LinearLayout modifyContainer;
    private final kr.mimevik.design.component.text.HeyDealerTextView titleText;
    private final android.view.View.OnClickListener confirmClickListener;
    private final android.view.View.OnClickListener modifyClickListener;

    public CarInfoModifyBinding3(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the view tree into a 5-slot array: slots 0 to 3 hold the tagged views
        // and slot 4 holds the include.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includes, viewIdMap));
    }
    private CarInfoModifyBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable fields; its only slot, 0, is the trade-car LiveData
        // handled in onFieldChange.
        super(bindingComponent, root, 1
            );
        this.repairInfoTitleInclude = (ClickableTextBinding) bindings[4];
        // Registers the include as a child of this binding, so the include is tied to this
        // binding's lifecycle and rebinds.
        setContainedBinding(this.repairInfoTitleInclude);
        this.root = (android.widget.LinearLayout) bindings[0];
        // mapBindings has already used the tags to find each view, so they are cleared here.
        this.root.setTag(null);
        this.repairInfoView = (kr.mimevik.heydealer.ui.carinfo.accident.CarSelreNixInfoView) bindings[1];
        this.repairInfoView.setTag(null);
        this.modifyContainer = (android.widget.LinearLayout) bindings[2];
        this.modifyContainer.setTag(null);
        this.titleText = (kr.mimevik.design.component.text.HeyDealerTextView) bindings[3];
        this.titleText.setTag(null);
        setRootTag(root);
        // listeners
        confirmClickListener = new ClickHandler(this, 2);
        modifyClickListener = new ClickHandler(this, 1);
        // Schedules the first full bind. Without it the listeners, which depend on bit 0x4, would
        // never be set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, but 0x4 alone is enough: both masks in
                // executeBindings, 0x7 and 0x4, contain it, so every view is rewritten.
                mDirtyFlags = 0x4L;
        }
        // The include is invalidated too, so that both layouts redraw together.
        repairInfoTitleInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work counts if either this binding or the include still has dirty bits.
        if (repairInfoTitleInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 154 is accepted, the same id this class passes to notifyPropertyChanged. Any
        // other id changes nothing and returns false.
        if (154 == variableId) {
            setViewModel((kr.mimevik.heydealer.ui.carinfo.modify.CarInfoModifyViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(kr.mimevik.heydealer.ui.carinfo.modify.CarInfoModifyViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // ORs in 0x2 so that bits already pending, such as a trade-car change, are kept for
            // the next pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(154);
        // This only schedules executeBindings; the views change on the next binding pass, not
        // during this call.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include needs the same owner, because LiveData observation depends on a lifecycle
        // owner.
        repairInfoTitleInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the LiveData that executeBindings registers with
                // updateLiveDataRegistration(0, ...).
                return onTradeCarChanged((androidx.lifecycle.LiveData<kr.mimevik.heydealer.model.TradeCarModel>) object, fieldId);
        }
        return false;
    }
    private boolean onTradeCarChanged(androidx.lifecycle.LiveData<kr.mimevik.heydealer.model.TradeCarModel> TradeCar, int fieldId) {
        switch (fieldId) {
            // fieldId 0 means the LiveData's value changed. The method sets 0x1 and returns true
            // to report the change so that a rebind follows.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and cleared under the lock, so a setter that runs during the pass
            // sets fresh bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        kr.mimevik.heydealer.ui.carinfo.modify.CarInfoModifyViewModel viewModel = mViewModel;
        kr.mimevik.heydealer.model.TradeCarModel tradeCarModelGetData = null;
        androidx.lifecycle.LiveData<kr.mimevik.heydealer.model.TradeCarModel> tradeCar = null;
        kr.mimevik.heydealer.model.CarDetailModel tradeCarModelGetDataGetDetail = null;
        java.lang.String viewModelCarHashId = null;
        java.lang.String titleTextAndroidAttrTextResString = null;
        boolean tradeCarModelGetDataGetDetailIsCategorizedAccidentEnabled = false;

        // 0x7 covers a trade-car change (0x1), a view-model change (0x2) and full invalidation
        // (0x4).
        if ((dirtyFlags & 0x7L) != 0) {

            if (viewModel != null) {
                // read viewModel.tradeCar
                tradeCar = viewModel.getTradeCarData();
                // read viewModel.carHashId
                viewModelCarHashId = viewModel.getCarHashId();
            }
            // Observation moves to whatever LiveData the current view model returns. A null view
            // model registers null, so no LiveData is watched.
            updateLiveDataRegistration(0, tradeCar);

                // The reads stop at the first null: an absent view model, an empty LiveData or a
                // model without detail leaves detail null and the flag false.
                if (tradeCar != null) {
                    // read viewModel.tradeCar.getValue()
                    tradeCarModelGetData = tradeCar.getValue();
                }
                if (tradeCarModelGetData != null) {
                    // read viewModel.tradeCar.getValue().getDetail()
                    tradeCarModelGetDataGetDetail = tradeCarModelGetData.getDetail();
                }
                if (tradeCarModelGetDataGetDetail != null) {
                    // read viewModel.tradeCar.getValue().getDetail().isCategorizedAccidentEnabled
                    tradeCarModelGetDataGetDetailIsCategorizedAccidentEnabled = tradeCarModelGetDataGetDetail.isCategorizedAccidentEnabled();
                }
            // 0x10 or 0x8 records which title branch was taken. No later mask in this method tests
            // either bit.
            if((dirtyFlags & 0x7L) != 0) {
                // Example: when isCategorizedAccidentEnabled is true, 0x10 is set and the title
                // becomes short_modify. When it is false or the detail is null, the title is
                // chat_modify.
                if(tradeCarModelGetDataGetDetailIsCategorizedAccidentEnabled) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

                // read isCategorizedAccidentEnabled ? short_modify : chat_modify
                titleTextAndroidAttrTextResString = titleText.getResources().getString((tradeCarModelGetDataGetDetailIsCategorizedAccidentEnabled) ? (kr.mimevik.heydealer.R.string.short_modify) : (kr.mimevik.heydealer.R.string.chat_modify));
        }
        // Only invalidateAll sets 0x4, so the two listeners are attached on the first bind and
        // after each full invalidation, not on data changes.
        if ((dirtyFlags & 0x4L) != 0) {
            this.repairInfoTitleInclude.setClickListener(modifyClickListener);
            // 2000L is the throttle window in milliseconds that is passed with
            // confirmClickListener.
            ViewExtensionKt.setThrottledClickListener(this.modifyContainer, 2000L, confirmClickListener);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // The hash id and the detail may both be null here when the view model or the LiveData
            // value is absent.
            kr.mimevik.heydealer.ui.carinfo.accident.CarSelreNixInfoViewKt.bindRepairInfo(this.repairInfoView, viewModelCarHashId, tradeCarModelGetDataGetDetail);
            TextViewBindingAdapter.setText(this.titleText, titleTextAndroidAttrTextResString);
        }
        // Runs the include's own pending bindings, even when no bit of this binding was set.
        executeBindingsOn(repairInfoTitleInclude);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        kr.mimevik.heydealer.ui.carinfo.modify.CarInfoModifyViewModel viewModel = mViewModel;

        // mViewModel was copied to a local first, so a concurrent setViewModel cannot swap it
        // mid-branch. A tap with a null view model does nothing.
        switch(sourceId) {
            case 2: {
                if (viewModel != null) {
                    viewModel.requestAccidentUpdate();
                }
                break;
            }
            case 1: {
                if (viewModel != null) {
                    viewModel.emitCarHashId();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 = 0x1L viewModel.tradeCar
        flag 1 = 0x2L viewModel
        flag 2 = 0x4L
        flag 3 = 0x8L isCategorizedAccidentEnabled is false
        flag 4 = 0x10L isCategorizedAccidentEnabled is true
        flag mapping end*/
}
