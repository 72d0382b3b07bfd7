/*
 * Binds a RegisterZeroViewModel to a screen made of a rounded root layout, several cards and
 * texts, and two included child bindings, processDescription and optionView. setViewModel and the
 * observer callbacks for the selected date, selected address, reservation times and loading state
 * each set a bit in dirtyFlags. executeBindings takes and clears those bits under the lock,
 * re-reads only the expressions whose masks match, moves the observers to the current sources, and
 * then runs the pending bindings of both children. The date and address together decide whether
 * the first card or the fee container is shown. Five views forward taps through ClickHandler ids 1
 * to 5 to view-model actions.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.google.android.material.card.MaterialCardView;

import java.util.Date;
import java.util.List;

import kotlinx.coroutines.flow.StateFlow;
import kr.mimevik.design.component.text.HeyDealerTextView;
import kr.mimevik.heydealer.R;
import kr.mimevik.heydealer.ui.base.view.VideoImageView;
import kr.mimevik.heydealer.ui.register.zero.RegisterZeroViewModel;
import kr.mimevik.library.model.AddressInfoModel;
import kr.mimevik.library.model.ReservationTimeModel;
import kr.mimevik.library.ui.widget.ProcessingView;
import kr.mimevik.library.ui.widget.RoundedCornerLayout;

import app.binding.adapter.ViewExtensionKt;
import androidx.databinding.adapters.ViewBindingAdapter;
import app.binding.time.TextViewExtensionsKt;
import androidx.databinding.adapters.TextViewBindingAdapter;
import kr.mimevik.heydealer.generated.callback.ClickHandler;

/**
 * Fills the view-model field and the views declared by RegisterZeroBinding, and keeps the
 * remaining mapped views, the included processDescription binding and the listeners itself.
 */
public class RegisterZeroBinding2 extends RegisterZeroBinding implements ClickHandler.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that carry an id but get no binding expression are mapped to slots 14 to 19, and the
     * constructor hands all of those slots to the base class.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Holds 20 slots, the same count passed to mapBindings. The include in slot 1
        // (containerLayout) fills slot 12, and the include in slot 3 (contentLayout) fills slot 13.
        sIncludes = new ViewDataBinding.IncludedLayouts(20);
        sIncludes.setIncludes(1, 
            new String[] {"layout_pre_inspection_process_description"},
            new int[] {12},
            new int[] {R.layout.layout_pre_inspection_process_description});
        sIncludes.setIncludes(3, 
            new String[] {"layout_pre_inspection_fee"},
            new int[] {13},
            new int[] {R.layout.layout_pre_inspection_fee});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_back, 14);
        sViewsWithIds.put(R.id.iv_close, 15);
        sViewsWithIds.put(R.id.nsv_detail, 16);
        sViewsWithIds.put(R.id.viv_register_select_zero_video, 17);
        sViewsWithIds.put(R.id.iv_register_select_zero_thumbnail, 18);
        sViewsWithIds.put(R.id.tv_reservation_title, 19);
    }
    // views
    @NonNull
    private final LinearLayout containerLayout;
    /**
     * Slot 8; shows the selected date through setFormattedDate.
     */
    @NonNull
    private final HeyDealerTextView dateText;
    /**
     * Slot 10; visible only when both a date and an address are selected, and a tap on it calls
     * submitPreInspection.
     */
    @NonNull
    private final MaterialCardView firstCard;
    /**
     * Slot 2; a tap on it calls showWeb.
     */
    @NonNull
    private final FrameLayout frameLayout;
    /**
     * Included child binding from slot 12; it is invalidated, rebound and given the lifecycle
     * owner together with this binding.
     */
    @NonNull
    private final GridBinding processDescription;
    /**
     * Slot 11; visible while viewModel.loading holds true.
     */
    @NonNull
    private final ProcessingView processingView;
    /**
     * Root view in slot 0.
     */
    @NonNull
    private final RoundedCornerLayout roundedLayout;
    /**
     * Slot 4; its visibility follows whether zeroPolicyNoteHtml is non-empty, and a tap on it
     * calls showPolicy.
     */
    @NonNull
    private final HeyDealerTextView addressText;
    /**
     * Slot 9; visible when no date is selected, or when a date is selected but no address is.
     */
    @NonNull

    private final LinearLayout feeContainer;
    /**
     * Slot 7; its background color and clickability follow whether the reservation time list is
     * empty.
     */
    private final MaterialCardView reservationCard;
    /**
     * Slot 5; a tap on it calls openAddressSearch.
     */
    private final MaterialCardView secondCard;
    // dirty flags
    private long dirtyFlags = -1L;
    // click handlers
    private final View.OnClickListener cardClickListener;
    /**
     * Each listener carries the source id the constructor gives it, and _internalCallbackOnClick
     * switches on that id.
     */
    private final View.OnClickListener firstCardClickListener;
    private final View.OnClickListener frameClickListener;
    private final View.OnClickListener textClickListener;
    private final View.OnClickListener reservationClickListener;

    public RegisterZeroBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps 20 slots using the include table and the id table built above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private RegisterZeroBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 reserves observer slots 0 to 4, the localFieldId values that onFieldChange
        // switches on.
        super(bindingComponent, root, 5
            , (HeyDealerTextView) bindings[6]
            , (ImageView) bindings[14]
            , (ImageView) bindings[15]
            , (ImageView) bindings[18]
            , (ImagePickerBinding) bindings[13]
            , (LinearLayout) bindings[3]
            , (NestedScrollView) bindings[16]
            , (HeyDealerTextView) bindings[19]
            , (VideoImageView) bindings[17]
            );
        this.titleText.setTag(null);
        // optionView is the included binding from slot 13, held by the base class;
        // setContainedBinding marks it as contained in this binding, as is done for
        // processDescription below.
        setContainedBinding(this.optionView);
        this.contentLayout.setTag(null);
        this.roundedLayout = (RoundedCornerLayout) bindings[0];
        this.roundedLayout.setTag(null);
        this.containerLayout = (LinearLayout) bindings[1];
        this.containerLayout.setTag(null);
        this.firstCard = (MaterialCardView) bindings[10];
        this.firstCard.setTag(null);
        this.processDescription = (GridBinding) bindings[12];
        setContainedBinding(this.processDescription);
        this.processingView = (ProcessingView) bindings[11];
        this.processingView.setTag(null);
        this.frameLayout = (FrameLayout) bindings[2];
        this.frameLayout.setTag(null);
        this.addressText = (HeyDealerTextView) bindings[4];
        this.addressText.setTag(null);
        this.secondCard = (MaterialCardView) bindings[5];
        this.secondCard.setTag(null);
        this.reservationCard = (MaterialCardView) bindings[7];
        this.reservationCard.setTag(null);
        this.dateText = (HeyDealerTextView) bindings[8];
        this.dateText.setTag(null);
        this.feeContainer = (LinearLayout) bindings[9];
        this.feeContainer.setTag(null);
        setRootTag(root);
        // listeners
        this.cardClickListener = new ClickHandler(this, 3);
        this.firstCardClickListener = new ClickHandler(this, 5);
        this.frameClickListener = new ClickHandler(this, 1);
        this.textClickListener = new ClickHandler(this, 2);
        this.reservationClickListener = new ClickHandler(this, 4);
        // The first pass runs with 0x40, so executeBindings evaluates every expression and
        // attaches the four fixed listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORs; 0x40 is in every mask, so no pending update is lost.
                dirtyFlags = 0x40L;
        }
        // The children are invalidated too, so the executeBindingsOn calls rebind them fully.
        processDescription.invalidateAll();
        optionView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either child also counts, because executeBindings rebinds both children.
        if (processDescription.hasPendingBindings()) {
            return true;
        }
        if (optionView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 154 is accepted; a value of the wrong type throws ClassCastException, and any
        // other id returns false.
        if (154 == variableId) {
            setViewModel((RegisterZeroViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable RegisterZeroViewModel ViewModel) {
        this.registerZeroViewModel = ViewModel;
        synchronized(this) {
            // 0x20 is in every mask, so a new view model re-reads every expression and moves the
            // observers to its sources. It does not set 0x40, so the listeners are not
            // re-attached; they read this.registerZeroViewModel at click time.
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(154);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Both children get the same lifecycle owner as this binding.
        processDescription.setLifecycleOwner(lifecycleOwner);
        optionView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot ids match the registration calls in executeBindings: 0 for the date, 1 for the
        // address, 3 for the reservation times and 4 for loading.
        switch (localFieldId) {
            case 0 :
                return onChangeDate((LiveData<Date>) object, fieldId);
            case 1 :
                return onChangeAddress((LiveData<AddressInfoModel>) object, fieldId);
            case 2 :
                return onChangeFeeModel((OptionBinding) object, fieldId);
            case 3 :
                return onChangeReservationTimes((StateFlow<List<ReservationTimeModel>>) object, fieldId);
            case 4 :
                return onChangeLoading((LiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDate(LiveData<Date> LDate, int fieldId) {
        // Only fieldId 0 counts as a change. Returning true lets the base class request a rebind;
        // any other id returns false and nothing is redrawn.
        if (fieldId == 0) {
            synchronized(this) {
                // 0x1 falls in masks 0x63 and 0x61, so the date text and the card visibilities are
                // refreshed.
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAddress(LiveData<AddressInfoModel> LAddress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                // 0x2 falls in masks 0x63 and 0x62, so the title text and the date-dependent
                // visibilities are re-read.
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFeeModel(OptionBinding FeeModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeReservationTimes(StateFlow<List<ReservationTimeModel>> LReservationTimes, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                // 0x8 falls in mask 0x68, which drives the reservation card's color and click
                // state.
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoading(LiveData<Boolean> LLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                // 0x10 falls in mask 0x70, which drives only processingView.
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the bits in one locked step, so a change arriving during the
            // rebind sets fresh bits for another pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        RegisterZeroViewModel viewModel = this.registerZeroViewModel;
        // Starts as true because the date-missing path below never assigns it, which leaves the
        // fee container visible when no date is selected.
        boolean feeContainerVisible = true;
        Date valueDate;
        boolean dateSelected;
        boolean dateMissing;
        LiveData<AddressInfoModel> LAddress;
        AddressInfoModel valueAddress;
        boolean reservationClickable;
        int reservationCardColor;
        boolean loading;
        String valueAddressToAddress;
        boolean policyNoteVisible;

        // 0x7b covers every input bit except 0x4.
        if ((dirtyFlags & 0x7bL) != 0) {
            // 0x63 includes the address bit because the card visibilities computed from the date
            // also depend on the address.
            long dateDirty = dirtyFlags & 0x63L;
            if (dateDirty != 0) {
                // read viewModel.selectedDate
                LiveData<Date> LDate = (viewModel != null) ? viewModel.getSelectedDate() : null;
                // Moves observer slot 0 to the current view model's LiveData; with no view model,
                // null is passed and slot 0 is left without a source.
                updateLiveDataRegistration(0, LDate);
                // read viewModel.selectedDate.value
                valueDate = (LDate != null) ? LDate.getValue() : null;
                // Both flags are kept because each sets its own bit below; a non-null date sets
                // 0x1000 and 0x80, and those two bits trigger the address re-read further down.
                dateSelected = valueDate != null;
                dateMissing = valueDate == null;
                if (dateDirty != 0) {
                    if (dateSelected) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                if ((dirtyFlags & 0x63L) != 0) {
                    if (dateMissing) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
            } else {
                dateSelected = false;
                dateMissing = false;
                valueDate = null;
            }

            if ((dirtyFlags & 0x62L) != 0) {
                    // read viewModel.selectedAddress
                    LAddress = (viewModel != null) ? viewModel.getSelectedAddress() : null;
                    updateLiveDataRegistration(1, LAddress);
                    // read viewModel.selectedAddress.value
                    valueAddress = ((LAddress != null) ? LAddress.getValue() : null);
                    // read viewModel.selectedAddress.value.address
                    valueAddressToAddress = (valueAddress != null) ? valueAddress.getAddress() : null;
            } else {
                LAddress = null;
                valueAddress = null;
                valueAddressToAddress = null;
            }
            if ((dirtyFlags & 0x60L) != 0) {
                    // read viewModel.zeroPolicyNoteHtml
                    String valueLZeroPolicyNoteHtml = (viewModel != null) ? viewModel.getZeroPolicyNoteHtml() : null;
                    // read viewModel.zeroPolicyNoteHtml.length() > 0
                    policyNoteVisible = (valueLZeroPolicyNoteHtml != null ? valueLZeroPolicyNoteHtml.length() : 0) > 0;
            } else {
                policyNoteVisible = false;
            }
            long reservationDirty = dirtyFlags & 0x68L;
            if (reservationDirty != 0) {
                    // read viewModel.reservationTimes
                    StateFlow<List<ReservationTimeModel>> LReservationTimes = (viewModel != null) ? viewModel.getReservationTimesFlow() : null;
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 3, LReservationTimes);
                    // read viewModel.reservationTimes.value
                    List<ReservationTimeModel> valueReservationTimes = ((LReservationTimes != null) ? LReservationTimes.getValue() : null);
                    // A null list counts as not empty, so the card stays white and clickable; only
                    // an empty list turns it navy_2 and makes it unclickable.
                    boolean reservationTimesEmpty = valueReservationTimes != null ? valueReservationTimes.isEmpty() : false;
                if (reservationDirty != 0) {
                    dirtyFlags |= reservationTimesEmpty ? 0x400L : 0x200L;
                }
                reservationClickable = !reservationTimesEmpty;
                reservationCardColor = getColorFromResource(reservationCard, reservationTimesEmpty ? R.color.navy_2 : R.color.white);
            } else {
                reservationCardColor = 0;
                reservationClickable = false;
            }
            if ((dirtyFlags & 0x70L) != 0) {
                    // read viewModel.loading
                    LiveData<Boolean> LLoading = (viewModel != null) ? viewModel.getLoading() : null;
                    updateLiveDataRegistration(4, LLoading);
                    // read viewModel.loading.value
                    loading = safeUnbox(LLoading != null ? LLoading.getValue() : null);
            } else {
                loading = false;
            }
        } else {
            LAddress = null;
            reservationCardColor = 0;
            loading = false;
            valueAddressToAddress = null;
            valueDate = null;
            dateSelected = false;
            reservationClickable = false;
            dateMissing = false;
            valueAddress = null;
            policyNoteVisible = false;
        }

        boolean addressMissing;
        boolean addressSelected;
        // 0x1080 can only be set inside the date block, and only for a non-null date, so the
        // address is fetched again here even when its own bit 0x2 was not set.
        if ((dirtyFlags & 0x1080L) != 0) {
            // the selected address is only needed for the date-dependent visibilities
            if (viewModel != null) {
                LAddress = viewModel.getSelectedAddress();
            }
            // Without a view model LAddress is still null from the blocks above, so this call
            // clears slot 1.
            updateLiveDataRegistration(1, LAddress);
            if (LAddress != null) {
                valueAddress = LAddress.getValue();
            }
            addressMissing = (dirtyFlags & 0x80L) != 0 && valueAddress == null;
            addressSelected = (dirtyFlags & 0x1000L) != 0 && valueAddress != null;
        } else {
            addressMissing = false;
            addressSelected = false;
        }

        long dateBindingDirty = dirtyFlags & 0x63L;
        boolean firstCardVisible;
        // Example: a date with a null address sets 0x80 and 0x1000 and gives addressMissing true
        // and addressSelected false, so the fee container shows and the first card hides. Both set
        // flips the two. No date shows the fee container and hides the first card.
        if (dateBindingDirty != 0) {
            if (!dateMissing) {
                feeContainerVisible = addressMissing;
            }
            firstCardVisible = dateSelected ? addressSelected : false;
        } else {
            firstCardVisible = false;
            feeContainerVisible = false;
        }

        if ((dirtyFlags & 0x62L) != 0) {
            // titleText shows the selected address string, or null when no address is selected.
            TextViewBindingAdapter.setText(this.titleText, valueAddressToAddress);
        }
        // Attached only on a full invalidate; the reservation card's listener is set separately,
        // together with its clickable state.
        if ((dirtyFlags & 0x40L) != 0) {
            this.firstCard.setOnClickListener(firstCardClickListener);
            this.frameLayout.setOnClickListener(frameClickListener);
            this.addressText.setOnClickListener(textClickListener);
            this.secondCard.setOnClickListener(cardClickListener);
        }
        if (dateBindingDirty != 0) {
            ViewExtensionKt.setVisible(this.firstCard, firstCardVisible);
            ViewExtensionKt.setVisible(this.feeContainer, feeContainerVisible);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            ViewExtensionKt.setVisible(this.processingView, loading);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            ViewExtensionKt.setVisible(this.addressText, policyNoteVisible);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            this.reservationCard.setCardBackgroundColor(reservationCardColor);
            // ViewBindingAdapter.setOnClick sets the listener and makes the card clickable only
            // when the list is not empty.
            ViewBindingAdapter.setOnClick(this.reservationCard, reservationClickListener, reservationClickable);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            // Re-run when the date bit, a new view model or a full invalidate is set; the second
            // argument is always null here.
            TextViewExtensionsKt.setFormattedDate(this.dateText, valueDate, (String) null);
        }
        // Runs each child's pending bindings after this binding's own views are set.
        executeBindingsOn(processDescription);
        executeBindingsOn(optionView);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        RegisterZeroViewModel viewModel = this.registerZeroViewModel;

        switch(sourceId) {
            case 1: {
                if (viewModel != null) {
                    viewModel.showWeb();
                }
                break;
            }
            case 2: {
                if (viewModel != null) {
                    viewModel.showPolicy();
                }
                break;
            }
            case 3: {
                if (viewModel != null) {
                    viewModel.openAddressSearch();
                }
                break;
            }
            case 4: {
                if (viewModel != null) {
                    viewModel.completeReservation();
                }
                break;
            }
            case 5: {
                if (viewModel != null) {
                    viewModel.submitPreInspection();
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): selectedDate
        flag 1 (0x2L): selectedAddress
        flag 2 (0x4L): fee binding
        flag 3 (0x8L): reservationTimes
        flag 4 (0x10L): loading
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): invalidateAll
        flag 7 (0x80L): selectedDate == null is false
        flag 8 (0x100L): selectedDate == null is true
        flag 9 (0x200L): reservationTimes.value is not empty
        flag 10 (0x400L): reservationTimes.value is empty
        flag 11 (0x800L): selectedDate != null is false
        flag 12 (0x1000L): selectedDate != null is true
    flag mapping end*/
}
