/*
 * Binds a car-detail edit screen to its view model. The view model's trade-car LiveData fills a
 * card, a car number, a column of toggle items and several included layouts, and its loading
 * LiveData shows or hides a processing overlay. Each change arrives through onFieldChange or
 * setViewModel, which sets one bit in mDirtyFlags. A later executeBindings pass takes and clears
 * those bits under the object lock and rewrites only the view groups whose mask matches. Clicks
 * pass through ClickHandler instances whose numeric ids select one view-model call each, and
 * invalidation, pending checks, the lifecycle owner and the final binding pass are all forwarded
 * to the fourteen included child bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.google.android.material.card.MaterialCardView;

import app.binding.adapter.ViewExtensionKt;
import app.carnumber.CarNumberViewKt;
import app.util2.PriceFormatter;
import kr.mimevik.design.component.text.HeyDealerTextView;
import kr.mimevik.heydealer.R;
import kr.mimevik.heydealer.enums.PaymentTypeModel;
import kr.mimevik.heydealer.model.CarConditionInfoModel;
import kr.mimevik.heydealer.model.CarConditionModel;
import kr.mimevik.heydealer.model.CarDetailModel;
import kr.mimevik.heydealer.model.CarHistorySummaryModel;
import kr.mimevik.heydealer.model.CarUserModel;
import kr.mimevik.heydealer.model.TradeCarModel;
import kr.mimevik.heydealer.ui.carinfo.modify.CarInfoModifyViewModel;
import kr.mimevik.heydealer.ui.carinfo.view.accidenthistory.CarAccidentHistoryView;
import kr.mimevik.heydealer.ui.carinfo.view.accidenthistory.CarAccidentHistoryViewKt;
import kr.mimevik.heydealer.ui.register.price.view.number.CarNumberView;
import kr.mimevik.library.ui.common.widget.HeyDealerToolbar;
import kr.mimevik.library.ui.widget.ProcessingView;
import kr.mimevik.heydealer.generated.callback.ClickHandler;

public class CarInfoModifyBindingImpl extends CarInfoModifyBinding5 implements ClickHandler.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are 26 binding slots in total. Fourteen layouts are included under slot 6 (the
        // item container) at slots 9 to 22, and slot 16 is the location item.
        sIncludes = new ViewDataBinding.IncludedLayouts(26);
        // The three arrays pair up by index, so the n-th name, slot and layout id describe one
        // include. The first nine entries use the basic layout for slots 9 to 17, then slot 18
        // takes the option layout, 19 the accident layout, 20 the condition layout, 21 the
        // no-condition description and 22 the image layout. Any edit must keep all three arrays
        // aligned and of equal length, or a slot gets the wrong layout.
        sIncludes.setIncludes(6, new String[] {"layout_car_info_modify_basic", "layout_car_info_modify_basic", "layout_car_info_modify_basic", "layout_car_info_modify_basic", "layout_car_info_modify_basic", "layout_car_info_modify_basic", "layout_car_info_modify_basic", "layout_car_info_modify_basic", "layout_car_info_modify_basic", "layout_car_info_modify_option", "layout_car_info_modify_accident", "layout_car_info_modify_condition", "layout_car_info_modify_no_condition_description", "layout_car_info_image_modify"},
                new int[] {9, 10, 11, 12, 13, 14, 15, 16, 17, 18, 19, 20, 21, 22},
                new int[] {R.layout.layout_car_info_modify_basic, R.layout.layout_car_info_modify_basic, R.layout.layout_car_info_modify_basic, R.layout.layout_car_info_modify_basic, R.layout.layout_car_info_modify_basic, R.layout.layout_car_info_modify_basic, R.layout.layout_car_info_modify_basic, R.layout.layout_car_info_modify_basic, R.layout.layout_car_info_modify_basic, R.layout.layout_car_info_modify_option, R.layout.layout_car_info_modify_accident, R.layout.layout_car_info_modify_condition, R.layout.layout_car_info_modify_no_condition_description, R.layout.layout_car_info_image_modify});
        // The focus view, the toolbar and the save button have ids only, with no binding
        // expressions, and they take slots 23 to 25.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_focus, 23);
        sViewsWithIds.put(R.id.toolbar, 24);
        // Every slot number here and in sIncludes must stay below 26, the size passed to
        // IncludedLayouts and to mapBindings for the bindings array.
        sViewsWithIds.put(R.id.save_button, 25);
    }
    // views
    private final ConstraintLayout rootLayout;
    /**
     * These view fields, together with rootLayout, come from slots 0, 2, 3, 5, 7 and 8 and are
     * held only by this class. The other mapped slots reach the superclass constructor and are
     * used through its fields.
     */
    private final HeyDealerTextView ownerTextView;
    private final MaterialCardView cardView;
    private final CarNumberView carNumberView;
    /**
     * The eight toggle-item fields come from slots 9 to 15 and 17. Slot 16 is the ninth toggle
     * item, and it is handed to the superclass and used here as locationItem.
     */
    private final ToggleItemBinding nameItem;
    private final ToggleItemBinding mileageItem;
    private final ToggleItemBinding registrationDateItem;
    private final ToggleItemBinding yearItem;
    private final ToggleItemBinding transmissionItem;
    private final ToggleItemBinding colorItem;
    private final ToggleItemBinding fuelItem;
    private final ToggleItemBinding paymentItem;
    /**
     * noConditionItem is shown exactly when conditionLayout is hidden, and the reverse, according
     * to whether the car detail carries a condition.
     */
    private final CarInfoModifyBinding7 noConditionItem;
    private final CarAccidentHistoryView accidentHistoryView;
    private final ProcessingView processingView;
    // listeners
    private final View.OnClickListener mCallback9;
    private final View.OnClickListener mCallback6;
    private final View.OnClickListener mCallback12;
    private final View.OnClickListener mCallback10;
    private final View.OnClickListener mCallback7;
    private final View.OnClickListener mCallback14;
    private final View.OnClickListener mCallback8;
    private final View.OnClickListener mCallback11;
    private final View.OnClickListener mCallback13;
    private final View.OnClickListener mCallback15;

    /**
     * mapBindings walks the inflated root once and fills a 26-slot array from sIncludes and
     * sViewsWithIds, and the private constructor then casts each slot to its view or binding type.
     */
    public CarInfoModifyBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private CarInfoModifyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 is the count of observable local field ids, which matches cases 0 to 6 in
        // onFieldChange. The cast slots give the superclass the five included layouts, the
        // location item, the slot 6 item container, the scroll view, the toolbar, the slot 1
        // layout, the focus view and the save-button container.
        super(bindingComponent, root, 7
            , (CarInfoModifyBinding2) bindings[19]
            , (CarConditionInfoBinding) bindings[20]
            , (CarInfoModifyBinding) bindings[22]
            , (ToggleItemBinding) bindings[16]
            , (CarInfoModifyBinding9) bindings[18]
            , (LinearLayout) bindings[6]
            , (NestedScrollView) bindings[4]
            , (kr.mimevik.library.ui.common.widget.HeyDealerToolbar) bindings[24]
            , (ConstraintLayout) bindings[1]
            , (View) bindings[23]
            , (LinearLayout) bindings[25]
            );
        // setContainedBinding links each included binding to this one, so a rebind that the child
        // requests is forwarded here and run within this binding's pass.
        setContainedBinding(this.accidentLayout);
        setContainedBinding(this.conditionLayout);
        setContainedBinding(this.imageLayout);
        setContainedBinding(this.locationItem);
        setContainedBinding(this.optionLayout);
        // The tag only served mapBindings to find the view, so each mapped view gets its tag
        // cleared once it has been stored.
        this.itemContainer.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.ownerTextView = (kr.mimevik.design.component.text.HeyDealerTextView) bindings[2];
        this.ownerTextView.setTag(null);
        this.cardView = (com.google.android.material.card.MaterialCardView) bindings[3];
        this.cardView.setTag(null);
        this.carNumberView = (kr.mimevik.heydealer.ui.register.price.view.number.CarNumberView) bindings[5];
        this.carNumberView.setTag(null);
        this.nameItem = (ToggleItemBinding) bindings[9];
        setContainedBinding(this.nameItem);
        this.mileageItem = (ToggleItemBinding) bindings[10];
        setContainedBinding(this.mileageItem);
        this.registrationDateItem = (ToggleItemBinding) bindings[11];
        setContainedBinding(this.registrationDateItem);
        this.yearItem = (ToggleItemBinding) bindings[12];
        setContainedBinding(this.yearItem);
        this.transmissionItem = (ToggleItemBinding) bindings[13];
        setContainedBinding(this.transmissionItem);
        this.colorItem = (ToggleItemBinding) bindings[14];
        setContainedBinding(this.colorItem);
        this.fuelItem = (ToggleItemBinding) bindings[15];
        setContainedBinding(this.fuelItem);
        this.paymentItem = (ToggleItemBinding) bindings[17];
        setContainedBinding(this.paymentItem);
        this.noConditionItem = (CarInfoModifyBinding7) bindings[21];
        setContainedBinding(this.noConditionItem);
        this.accidentHistoryView = (kr.mimevik.heydealer.ui.carinfo.view.accidenthistory.CarAccidentHistoryView) bindings[7];
        this.accidentHistoryView.setTag(null);
        this.processingView = (kr.mimevik.library.ui.widget.ProcessingView) bindings[8];
        this.processingView.setTag(null);
        this.scrollView.setTag(null);
        this.contentLayout.setTag(null);
        // setRootTag stores this binding on the root view, so the binding can later be looked up
        // from that view.
        setRootTag(root);
        // listeners
        mCallback9 = new ClickHandler(this, 5);
        // The callbacks must exist before invalidateAll runs, because the first pass installs them
        // under the full-rebind bit 0x100.
        mCallback6 = new ClickHandler(this, 1);
        mCallback12 = new ClickHandler(this, 9);
        mCallback10 = new ClickHandler(this, 6);
        mCallback7 = new ClickHandler(this, 2);
        mCallback14 = new ClickHandler(this, 10);
        mCallback8 = new ClickHandler(this, 3);
        mCallback11 = new ClickHandler(this, 7);
        mCallback13 = new ClickHandler(this, 4);
        mCallback15 = new ClickHandler(this, 8);
        // Starts with a full pass, so titles and click listeners are set even before any view
        // model is attached.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigning instead of OR-ing is enough because each of the masks 0x180, 0x1a0, 0x1c0
            // and 0x1e0 contains 0x100, so this one bit forces every branch. Bit map: 0x1
            // condition, 0x2 option, 0x4 accident, 0x8 location, 0x10 image, 0x20 trade car, 0x40
            // loading, 0x80 view model and 0x100 full rebind. Bits 0x200 to 0x4000 are only set on
            // the local copy inside executeBindings.
            mDirtyFlags = 0x100L;
        }
        // Each included binding keeps its own dirty bits, so each one is invalidated as well.
        // requestRebind then schedules a single pass, which reaches the children through
        // executeBindingsOn.
        nameItem.invalidateAll();
        mileageItem.invalidateAll();
        registrationDateItem.invalidateAll();
        yearItem.invalidateAll();
        transmissionItem.invalidateAll();
        colorItem.invalidateAll();
        fuelItem.invalidateAll();
        locationItem.invalidateAll();
        paymentItem.invalidateAll();
        optionLayout.invalidateAll();
        accidentLayout.invalidateAll();
        conditionLayout.invalidateAll();
        noConditionItem.invalidateAll();
        imageLayout.invalidateAll();
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The own-flag check is made under the lock and returns before any child is asked. The
            // children are then polled in the same order executeBindingsOn uses, and polling stops
            // at the first child with work pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (nameItem.hasPendingBindings()) {
            return true;
        }
        if (mileageItem.hasPendingBindings()) {
            return true;
        }
        if (registrationDateItem.hasPendingBindings()) {
            return true;
        }
        if (yearItem.hasPendingBindings()) {
            return true;
        }
        if (transmissionItem.hasPendingBindings()) {
            return true;
        }
        if (colorItem.hasPendingBindings()) {
            return true;
        }
        if (fuelItem.hasPendingBindings()) {
            return true;
        }
        if (locationItem.hasPendingBindings()) {
            return true;
        }
        if (paymentItem.hasPendingBindings()) {
            return true;
        }
        if (optionLayout.hasPendingBindings()) {
            return true;
        }
        if (accidentLayout.hasPendingBindings()) {
            return true;
        }
        if (conditionLayout.hasPendingBindings()) {
            return true;
        }
        if (noConditionItem.hasPendingBindings()) {
            return true;
        }
        if (imageLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeConditionLayout((CarConditionInfoBinding) object, fieldId);
            case 1 :
                return onChangeOptionLayout((CarInfoModifyBinding9) object, fieldId);
            case 2 :
                return onChangeAccidentLayout((CarInfoModifyBinding2) object, fieldId);
            case 3 :
                return onChangeLocationItem((ToggleItemBinding) object, fieldId);
            case 4 :
                return onChangeImageLayout((CarInfoModifyBinding) object, fieldId);
            case 5 :
                return onChangeViewModelTradeCar((androidx.lifecycle.LiveData<kr.mimevik.heydealer.model.TradeCarModel>) object, fieldId);
            case 6 :
                return onChangeViewModelLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Each of these handlers reacts only to fieldId 0, the id data binding uses for a change of
     * the whole object. It ORs a single bit: 0x1 here, then 0x2 for option, 0x4 for accident, 0x8
     * for location and 0x10 for image. Any other fieldId returns false.
     */
    private boolean onChangeConditionLayout(CarConditionInfoBinding conditionLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOptionLayout(CarInfoModifyBinding9 optionLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAccidentLayout(CarInfoModifyBinding2 accidentLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLocationItem(ToggleItemBinding locationItem, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeImageLayout(CarInfoModifyBinding imageLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 lies inside mask 0x1a0 but not inside 0x1c0 or 0x180. A new trade-car value
     * therefore recomputes every car text, enablement and visibility, but leaves the loading
     * overlay and the children's view models alone.
     */
    private boolean onChangeViewModelTradeCar(LiveData<TradeCarModel> ViewModelTradeCar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 lies only in masks 0x1c0 and 0x1e0, so a loading change touches just the processing
     * view and skips every car-detail read.
     */
    private boolean onChangeViewModelLoading(LiveData<Boolean> ViewModelLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        nameItem.setLifecycleOwner(lifecycleOwner);
        mileageItem.setLifecycleOwner(lifecycleOwner);
        registrationDateItem.setLifecycleOwner(lifecycleOwner);
        yearItem.setLifecycleOwner(lifecycleOwner);
        transmissionItem.setLifecycleOwner(lifecycleOwner);
        colorItem.setLifecycleOwner(lifecycleOwner);
        fuelItem.setLifecycleOwner(lifecycleOwner);
        locationItem.setLifecycleOwner(lifecycleOwner);
        paymentItem.setLifecycleOwner(lifecycleOwner);
        optionLayout.setLifecycleOwner(lifecycleOwner);
        accidentLayout.setLifecycleOwner(lifecycleOwner);
        conditionLayout.setLifecycleOwner(lifecycleOwner);
        noConditionItem.setLifecycleOwner(lifecycleOwner);
        imageLayout.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (154 == variableId) {
            setViewModel((kr.mimevik.heydealer.ui.carinfo.modify.CarInfoModifyViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x80 lies in all four masks 0x180, 0x1a0, 0x1c0 and 0x1e0. Swapping the view model
     * therefore resets the children's view models, recomputes car data and loading, and
     * re-registers both LiveData observers on the new model's objects.
     */
    public void setViewModel(kr.mimevik.heydealer.ui.carinfo.modify.CarInfoModifyViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(154);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed in one locked step. A change that arrives during the
        // pass then sets a fresh bit and leads to another pass instead of being lost.
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mViewModel is read once into a local, so every read in this pass sees the same instance
        // even if setViewModel runs meanwhile.
        kr.mimevik.heydealer.ui.carinfo.modify.CarInfoModifyViewModel ViewModel = mViewModel;
        boolean tradeCarValueNotNull = false;
        java.lang.String viewModelTradeCarValueUserHashId = null;
        java.lang.String carDetailModelYear = null;
        java.lang.String carDetailModelCarNumber = null;
        boolean carDetailModelPaymentPaymentTypeModelRENT = false;
        boolean carDetailModelIsNotTruck = false;
        boolean carDetailModelYearNotNull = false;
        kr.mimevik.heydealer.model.CarConditionInfoModel carDetailModelConditionInfo = null;
        int conditionVisibility = 0;
        java.lang.String viewModelHashId = null;
        boolean carDetailModelNotNull = false;
        java.lang.String carDetailModelMileageText = null;
        java.lang.String carDetailModelTransmissionDisplay = null;
        java.lang.String carDetailModelFuelDisplay = null;
        java.lang.String carDetailModelPaymentDisplay = null;
        java.lang.String carDetailModelInitialRegistrationDateDisplay = null;
        java.lang.String carDetailModelDisplayColor = null;
        java.lang.String carDetailModelDisplayName = null;
        java.lang.String carDetailModelConditionConditionsDesc = null;
        java.lang.String carDetailModelShortLocation = null;
        kr.mimevik.heydealer.model.CarHistorySummaryModel carDetailModelCarhistorySummary = null;
        int noConditionVisibility = 0;
        boolean viewModelLoadingValue = false;

        // Mask 0x1e0 is the union of 0x20, 0x40, 0x80 and 0x100. A pass caused only by child bits
        // 0x1 to 0x10 skips every view-model read.
        if ((dirtyFlags & 0x1e0L) != 0) {
            // For example, a loading-only change gives 0x40 & 0x1a0 = 0, so the trade car is
            // neither re-read nor re-registered.
            if ((dirtyFlags & 0x1a0L) != 0) {
                LiveData<TradeCarModel> viewModelTradeCar = null;
                TradeCarModel viewModelTradeCarGetValue = null;
                CarUserModel viewModelTradeCarValueUser = null;
                CarDetailModel viewModelTradeCarValueDetail = null;
                int carDetailModelMileage = 0;
                boolean carDetailModelIsTruck = false;
                CarConditionModel carDetailModelCondition = null;
                PaymentTypeModel carDetailModelPayment = null;

                if (ViewModel != null) {
                    // read ViewModel.tradeCar
                    viewModelTradeCar = ViewModel.getTradeCarData();
                    viewModelHashId = ViewModel.getCarHashId();
                }
                // Registers this binding under local id 5 as the observer of the current trade-car
                // LiveData, replacing an earlier registration. Later emissions come back as
                // onFieldChange case 5.
                updateLiveDataRegistration(5, viewModelTradeCar);

                if (viewModelTradeCar != null) {
                    // read ViewModel.tradeCar.value
                    viewModelTradeCarGetValue = viewModelTradeCar.getValue();
                }

                // A null value leaves the user and the detail null, and every text derived from
                // them below then stays null.
                if (viewModelTradeCarGetValue != null) {
                    // read ViewModel.tradeCar.value.user
                    viewModelTradeCarValueUser = viewModelTradeCarGetValue.getUser();
                    // read ViewModel.tradeCar.value.detail
                    viewModelTradeCarValueDetail = viewModelTradeCarGetValue.getDetail();
                }

                // read ViewModel.tradeCar.value != null
                tradeCarValueNotNull = (viewModelTradeCarGetValue) != (null);
                if (viewModelTradeCarValueUser != null) {
                    // read ViewModel.tradeCar.value.user.hashId
                    viewModelTradeCarValueUserHashId = viewModelTradeCarValueUser.getHashId();
                }

                // With a null detail these locals keep their defaults: strings are null, mileage
                // is 0 and isTruck is false. The texts clear, while nameItem's click area stays
                // enabled.
                if (viewModelTradeCarValueDetail != null) {
                    carDetailModelMileage = viewModelTradeCarValueDetail.getMileage();
                    carDetailModelTransmissionDisplay = viewModelTradeCarValueDetail.getTransmissionDisplay();
                    carDetailModelFuelDisplay = viewModelTradeCarValueDetail.getFuelDisplay();
                    carDetailModelPaymentDisplay = viewModelTradeCarValueDetail.getPaymentDisplay();
                    carDetailModelInitialRegistrationDateDisplay = viewModelTradeCarValueDetail.getInitialRegistrationDateDisplay();
                    carDetailModelPayment = viewModelTradeCarValueDetail.getPayment();
                    carDetailModelCarNumber = viewModelTradeCarValueDetail.getCarNumber();
                    carDetailModelDisplayColor = viewModelTradeCarValueDetail.getDisplayColor();
                    carDetailModelDisplayName = viewModelTradeCarValueDetail.getDisplayName();
                    carDetailModelIsTruck = viewModelTradeCarValueDetail.isTruck();
                    carDetailModelCondition = viewModelTradeCarValueDetail.getCondition();
                    carDetailModelShortLocation = viewModelTradeCarValueDetail.getShortLocation();
                    carDetailModelCarhistorySummary = viewModelTradeCarValueDetail.getCarhistorySummary();
                    carDetailModelYear = viewModelTradeCarValueDetail.getYear();
                }

                // read ViewModel.tradeCar.value.detail != null
                carDetailModelNotNull = (viewModelTradeCarValueDetail) != (null);
                // formatKm runs even when the detail is null, so the mileage subtitle then shows
                // whatever formatKm returns for 0 rather than nothing.
                carDetailModelMileageText = PriceFormatter.formatKm(carDetailModelMileage);
                // read ViewModel.tradeCar.value.detail.payment == PaymentTypeModel.RENT
                carDetailModelPaymentPaymentTypeModelRENT = (carDetailModelPayment) == (PaymentTypeModel.RENT);
                // read !ViewModel.tradeCar.value.detail.truck
                carDetailModelIsNotTruck = !carDetailModelIsTruck;
                // Both booleans come from the same null test and drive the two opposite
                // visibilities below.
                boolean conditionNotNull = (carDetailModelCondition) != (null);
                boolean conditionIsNull = (carDetailModelCondition) == (null);
                carDetailModelYearNotNull = (carDetailModelYear) != (null);
                // These ORs change only the local copy, never mDirtyFlags, so they cannot cause or
                // skip a later pass.
                if ((dirtyFlags & 0x1a0L) != 0) {
                    dirtyFlags |= conditionNotNull ? 0x1000L : 0x800L;
                }
                if ((dirtyFlags & 0x1a0L) != 0) {
                    dirtyFlags |= conditionIsNull ? 0x4000L : 0x2000L;
                }
                if ((dirtyFlags & 0x1a0L) != 0) {
                    // marks that the year text has to be formatted
                    dirtyFlags |= carDetailModelYearNotNull ? 0x400L : 0x200L;
                }
                // With a null condition, the title and info given to conditionLayout stay null,
                // and that layout is hidden anyway.
                if (carDetailModelCondition != null) {
                    // read ViewModel.tradeCar.value.detail.condition.info
                    carDetailModelConditionInfo = carDetailModelCondition.getInfo();
                    // read ViewModel.tradeCar.value.detail.condition.conditionsDesc
                    carDetailModelConditionConditionsDesc = carDetailModelCondition.getConditionsDesc();
                }
                // 0 and 8 are View.VISIBLE and View.GONE. A non-null condition shows
                // conditionLayout and hides noConditionItem, a null one does the reverse, so
                // exactly one of the two is shown.
                conditionVisibility = (conditionNotNull) ? 0 : 8;
                noConditionVisibility = (conditionIsNull) ? 0 : 8;
            }
            // Loading is re-read when bit 0x40, 0x80 or 0x100 is set. The registration under local
            // id 6 then follows whichever LiveData the current view model returns.
            if ((dirtyFlags & 0x1c0L) != 0) {
                LiveData<Boolean> viewModelLoading = null;
                if (ViewModel != null) {
                    // read ViewModel.loading
                    viewModelLoading = ViewModel.getLoading();
                }
                updateLiveDataRegistration(6, viewModelLoading);
                // safeUnbox turns a null LiveData or a null value into false, so the overlay stays
                // hidden until loading is true.
                viewModelLoadingValue = ViewDataBinding.safeUnbox(viewModelLoading != null ? viewModelLoading.getValue() : null);
            }
        }
        java.lang.String carDetailModelYearText = null;
        // The string is formatted only when bit 0x400 is set. For example, a detail with a year
        // sets 0x400 and fills the car_year_model_fmt resource with that year, while a null year
        // sets 0x200 instead and the text stays null.
        if ((dirtyFlags & 0x400L) != 0) {
            carDetailModelYearText = getRoot().getResources().getString(R.string.car_year_model_fmt, carDetailModelYear);
        }
        // This second guard clears the year text when the car-data branch did not run in this
        // pass, or when the year is null. yearItem then gets null instead of a formatted string.
        if ((dirtyFlags & 0x1a0L) == 0 || !carDetailModelYearNotNull) {
            carDetailModelYearText = null;
        }
        // With bit 0x80 or 0x100 set, the accident, image, option and no-condition children get
        // the view model itself. The condition layout and the toggle items only receive values
        // computed here.
        if ((dirtyFlags & 0x180L) != 0) {
            this.accidentLayout.setViewModel(ViewModel);
            this.imageLayout.setViewModel(ViewModel);
            this.optionLayout.setViewModel(ViewModel);
            this.noConditionItem.setViewModel(ViewModel);
        }
        // All car-derived views are written together. Null values clear subtitles, a missing
        // detail disables the card, and a null trade-car value hides the scroll view and the slot
        // 4 content.
        if ((dirtyFlags & 0x1a0L) != 0) {
            this.conditionLayout.getRoot().setVisibility(conditionVisibility);
            this.conditionLayout.setTitle(carDetailModelConditionConditionsDesc);
            this.conditionLayout.setInfo(carDetailModelConditionInfo);
            this.locationItem.setSubtitle(carDetailModelShortLocation);
            // The card accepts clicks only while a detail is present. Its listener, id 2, calls
            // emitCarHashId.
            this.cardView.setEnabled(carDetailModelNotNull);
            CarNumberViewKt.setCarNumber(this.carNumberView, carDetailModelCarNumber, null);
            // A truck gets the name item's click area disabled, even though its positive listener,
            // id 3, is still installed.
            this.nameItem.clickContainer.setEnabled(carDetailModelIsNotTruck);
            this.nameItem.setSubtitle(carDetailModelDisplayName);
            this.mileageItem.setSubtitle(carDetailModelMileageText);
            this.registrationDateItem.setSubtitle(carDetailModelInitialRegistrationDateDisplay);
            this.yearItem.setSubtitle(carDetailModelYearText);
            this.transmissionItem.setSubtitle(carDetailModelTransmissionDisplay);
            this.colorItem.setSubtitle(carDetailModelDisplayColor);
            this.fuelItem.setSubtitle(carDetailModelFuelDisplay);
            this.paymentItem.clickContainer.setEnabled(carDetailModelPaymentPaymentTypeModelRENT);
            this.paymentItem.setSubtitle(carDetailModelPaymentDisplay);
            this.noConditionItem.getRoot().setVisibility(noConditionVisibility);
            // The history view receives the summary, the view model's car hash id and the owner's
            // hash id from the trade car, and any of the three may be null.
            CarAccidentHistoryViewKt.updateAccidentHistory(this.accidentHistoryView, carDetailModelCarhistorySummary, viewModelHashId, viewModelTradeCarValueUserHashId);
            // Both the scroll view and the slot 1 layout stay hidden until the trade-car LiveData
            // holds a value.
            ViewExtensionKt.setVisible(this.scrollView, tradeCarValueNotNull);
            ViewExtensionKt.setVisible(this.contentLayout, tradeCarValueNotNull);
        }
        // Titles, listeners and the fixed dismissible and checked states depend on no data, so
        // only the full-rebind bit 0x100 redoes them. A view-model or data change leaves them as
        // they are.
        if ((dirtyFlags & 0x100L) != 0) {
            this.conditionLayout.setClickListener(mCallback14);
            this.locationItem.setTitle(getRoot().getResources().getString(R.string.car_location));
            this.locationItem.setNegativeClickListener(mCallback11);
            this.locationItem.setPositiveClickListener(mCallback15);
            // The location item is the only one given a negative listener (id 7) as well as a
            // positive one (id 8).
            this.locationItem.setDismissible(true);
            this.ownerTextView.setOnClickListener(mCallback6);
            this.cardView.setOnClickListener(mCallback7);
            this.nameItem.setTitle(getRoot().getResources().getString(R.string.car_input_name));
            this.nameItem.setPositiveClickListener(mCallback8);
            this.mileageItem.setTitle(getRoot().getResources().getString(R.string.car_mileage));
            this.mileageItem.setPositiveClickListener(mCallback13);
            this.registrationDateItem.setTitle(getRoot().getResources().getString(R.string.car_initial_registration_date_display));
            this.yearItem.setTitle(getRoot().getResources().getString(R.string.car_year));
            this.transmissionItem.setTitle(getRoot().getResources().getString(R.string.car_transmission_display));
            this.transmissionItem.setPositiveClickListener(mCallback9);
            // The transmission item is always checked. The registration-date, year and fuel items
            // get titles but no positive listener, so their click areas trigger no view-model call
            // from this class.
            this.transmissionItem.setChecked(true);
            this.colorItem.setTitle(getRoot().getResources().getString(R.string.car_color));
            this.colorItem.setPositiveClickListener(mCallback10);
            this.fuelItem.setTitle(getRoot().getResources().getString(R.string.car_fuel_display));
            this.paymentItem.setTitle(getRoot().getResources().getString(R.string.car_payment));
            this.paymentItem.setPositiveClickListener(mCallback12);
        }
        // The overlay is redrawn whenever loading could have changed: after a loading emission, a
        // new view model or a full rebind.
        if ((dirtyFlags & 0x1c0L) != 0) {
            ViewExtensionKt.setVisible(this.processingView, viewModelLoadingValue);
        }
        // The children run last, so the subtitles, titles and view models set above are applied
        // within this same pass. The order matches hasPendingBindings.
        executeBindingsOn(nameItem);
        executeBindingsOn(mileageItem);
        executeBindingsOn(registrationDateItem);
        executeBindingsOn(yearItem);
        executeBindingsOn(transmissionItem);
        executeBindingsOn(colorItem);
        executeBindingsOn(fuelItem);
        executeBindingsOn(locationItem);
        executeBindingsOn(paymentItem);
        executeBindingsOn(optionLayout);
        executeBindingsOn(accidentLayout);
        executeBindingsOn(conditionLayout);
        executeBindingsOn(noConditionItem);
        executeBindingsOn(imageLayout);
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // ViewModel
        kr.mimevik.heydealer.ui.carinfo.modify.CarInfoModifyViewModel ViewModel = mViewModel;
        // ViewModel != null
        boolean ViewModelJavaLangObjectNull = false;



        // Each case reads the view-model snapshot taken above. If it is null, the click is dropped
        // without effect.
        switch(sourceId) {
            // Id 1 comes from the owner text view.
            case 1: {
                // ViewModel != null
                ViewModelJavaLangObjectNull = (ViewModel) != (null);
                if (ViewModelJavaLangObjectNull) {


                    ViewModel.triggerNavigateBack();
                }
                break;
            }
            // Id 2 comes from the card, which is only enabled while a car detail exists.
            case 2: {
                // ViewModel != null
                ViewModelJavaLangObjectNull = (ViewModel) != (null);
                if (ViewModelJavaLangObjectNull) {


                    ViewModel.emitCarHashId();
                }
                break;
            }
            // Id 3 comes from the name item's positive action.
            case 3: {
                // ViewModel != null
                ViewModelJavaLangObjectNull = (ViewModel) != (null);
                if (ViewModelJavaLangObjectNull) {


                    ViewModel.requestUpdateCarName();
                }
                break;
            }
            // Id 4 comes from the mileage item's positive action.
            case 4: {
                // ViewModel != null
                ViewModelJavaLangObjectNull = (ViewModel) != (null);
                if (ViewModelJavaLangObjectNull) {


                    ViewModel.emitMileageFromCar();
                }
                break;
            }
            // Id 5 comes from the transmission item's positive action.
            case 5: {
                // ViewModel != null
                ViewModelJavaLangObjectNull = (ViewModel) != (null);
                if (ViewModelJavaLangObjectNull) {


                    ViewModel.emitTransmissionFromCar();
                }
                break;
            }
            // Id 6 comes from the color item's positive action.
            case 6: {
                // ViewModel != null
                ViewModelJavaLangObjectNull = (ViewModel) != (null);
                if (ViewModelJavaLangObjectNull) {


                    ViewModel.emitColorFromCar();
                }
                break;
            }
            // Id 7 comes from the location item's negative action, which calls emitSaveSuccess.
            case 7: {
                // ViewModel != null
                ViewModelJavaLangObjectNull = (ViewModel) != (null);
                if (ViewModelJavaLangObjectNull) {


                    ViewModel.emitSaveSuccess();
                }
                break;
            }
            // Id 8 comes from the location item's positive action.
            case 8: {
                // ViewModel != null
                ViewModelJavaLangObjectNull = (ViewModel) != (null);
                if (ViewModelJavaLangObjectNull) {


                    ViewModel.requestLocationUpdate();
                }
                break;
            }
            // Id 9 comes from the payment item, which is only clickable for a RENT payment.
            case 9: {
                // ViewModel != null
                ViewModelJavaLangObjectNull = (ViewModel) != (null);
                if (ViewModelJavaLangObjectNull) {


                    ViewModel.emitPaymentFromCar();
                }
                break;
            }
            // Id 10 comes from the condition layout's click listener.
            case 10: {
                // ViewModel != null
                ViewModelJavaLangObjectNull = (ViewModel) != (null);
                if (ViewModelJavaLangObjectNull) {


                    ViewModel.emitConditionFromCar();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
