/*
 * Binds a rounded form card to a RegisterZeroViewModel: an address form, a reservation form, a
 * date text, a title and a submit card. executeBindings reads three observable sources from the
 * view model: the selected date and the selected address as LiveData, and the reservation times as
 * a StateFlow. It registers each source in a fixed slot so later values come back through
 * onFieldChange, then derives the title, the date text, the reservation form's enabled state and
 * the submit state from their current values. The submit card is enabled only when both a date and
 * an address are present. Three ClickHandler listeners send clicks on the two forms and the submit
 * card to view model actions.
 */
package app.databinding;

import app.binding.time.TextViewExtensionsKt;
import android.view.View;
import androidx.databinding.adapters.TextViewBindingAdapter;
import kr.mimevik.heydealer.generated.callback.ClickHandler;

public class RegisterZeroBinding3 extends RegisterZeroTitleBinding implements ClickHandler.Listener {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    // views
    private final kr.mimevik.library.ui.widget.RoundedCornerLayout rootLayout;
    private final kr.mimevik.design.component.form.HeyDealerForm addressForm;
    private final kr.mimevik.design.component.form.HeyDealerForm reservationForm;
    private final kr.mimevik.design.component.text.HeyDealerTextView dateText;
    private final com.google.android.material.card.MaterialCardView submitCard;
    // listeners
    private final android.view.View.OnClickListener openAddressClickListener;
    private final android.view.View.OnClickListener completeClickListener;
    private final android.view.View.OnClickListener submitClickListener;

    public RegisterZeroBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Six slots: 0 root, 1 address form, 2 title text (held by the superclass), 3 reservation
        // form, 4 date text and 5 submit card. No views are looked up by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private RegisterZeroBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 matches the observed slots 0 (date), 1 (address) and 2 (reservation times) used by
        // onFieldChange and by the registration calls.
        super(bindingComponent, root, 3
            , (kr.mimevik.design.component.text.HeyDealerTextView) bindings[2]
            );
        this.rootLayout = (kr.mimevik.library.ui.widget.RoundedCornerLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.addressForm = (kr.mimevik.design.component.form.HeyDealerForm) bindings[1];
        this.addressForm.setTag(null);
        this.reservationForm = (kr.mimevik.design.component.form.HeyDealerForm) bindings[3];
        this.reservationForm.setTag(null);
        this.dateText = (kr.mimevik.design.component.text.HeyDealerTextView) bindings[4];
        this.dateText.setTag(null);
        this.submitCard = (com.google.android.material.card.MaterialCardView) bindings[5];
        this.submitCard.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // listeners
        openAddressClickListener = new ClickHandler(this, 1);
        completeClickListener = new ClickHandler(this, 2);
        submitClickListener = new ClickHandler(this, 3);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the full-refresh bit, and every mask in executeBindings includes it.
                mDirtyFlags = 0x20L;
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
        // Ids other than 154 and 151 return false; a value of the wrong type throws
        // ClassCastException.
        boolean variableSet = true;
        if (154 == variableId) {
            setViewModel((kr.mimevik.heydealer.ui.register.zero.RegisterZeroViewModel) variable);
        }
        else if (151 == variableId) {
            setFragment((kr.mimevik.heydealer.ui.register.guide.zero.ZeroRegisterBottomSheetFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(kr.mimevik.heydealer.ui.register.zero.RegisterZeroViewModel ViewModel) {
        this.registerZeroViewModel = ViewModel;
        synchronized(this) {
            // 0x8 is part of every mask in executeBindings, so a new view model causes all three
            // sources to be read and registered again.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(154);
        super.requestRebind();
    }
    public void setFragment(kr.mimevik.heydealer.ui.register.guide.zero.ZeroRegisterBottomSheetFragment Fragment) {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot numbers match the registration calls in executeBindings. The casts are
        // unchecked, so the slot number alone decides the type.
        switch (localFieldId) {
            case 0 :
                return onChangeDate((androidx.lifecycle.LiveData<java.util.Date>) object, fieldId);
            case 1 :
                return onChangeAddress((androidx.lifecycle.LiveData<kr.mimevik.library.model.AddressInfoModel>) object, fieldId);
            case 2 :
                return onChangeReservationTimes((kotlinx.coroutines.flow.StateFlow<java.util.List<kr.mimevik.library.model.ReservationTimeModel>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDate(androidx.lifecycle.LiveData<java.util.Date> ViewModelSelectedDateLive, int fieldId) {
        // Only fieldId 0 sets the date bit and returns true, so a rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                    return true;
            }
        }
        return false;
    }
    private boolean onChangeAddress(androidx.lifecycle.LiveData<kr.mimevik.library.model.AddressInfoModel> ViewModelSelectedAddress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
                    return true;
            }
        }
        return false;
    }
    private boolean onChangeReservationTimes(kotlinx.coroutines.flow.StateFlow<java.util.List<kr.mimevik.library.model.ReservationTimeModel>> ViewModelReservationTimesFlow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
                    return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot and clears it under the lock; setters or change events that arrive
        // during this pass set new bits for another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel
        kr.mimevik.heydealer.ui.register.zero.RegisterZeroViewModel viewModel = registerZeroViewModel;
        // viewModel.getSelectedDate().getValue()
        java.util.Date viewModelSelectedDateLiveGetValue = null;
        // viewModel.getSelectedDate().getValue() != null
        boolean viewModelSelectedDateLiveJavaLangObjectNull = false;
        // viewModel.getSelectedAddress()
        androidx.lifecycle.LiveData<kr.mimevik.library.model.AddressInfoModel> viewModelSelectedAddress = null;
        // viewModel.getSelectedAddress().getValue()
        kr.mimevik.library.model.AddressInfoModel viewModelSelectedAddressValue = null;
        // viewModel.getSelectedAddress().getValue() != null
        boolean viewModelSelectedAddressJavaLangObjectNull = false;
        // viewModel.getSelectedAddress().getValue().getAddress()
        java.lang.String viewModelSelectedAddressValueAddress = null;
        // !(viewModel.getReservationTimesFlow().getValue().isEmpty())
        boolean viewModelReservationTimesFlowValueIsEmptyJa = false;
        // both a date and an address are selected
        boolean isItemSelected = false;

        // 0x2f is the union of every input bit: date 0x1, address 0x2, flow 0x4, view model 0x8
        // and full refresh 0x20.
        if ((dirtyFlags & 0x2fL) != 0) {
            // The date is read on 0x2b, which includes the address bit, because the submit state
            // needs both values whenever either one changes.
            if ((dirtyFlags & 0x2bL) != 0) {
                // viewModel.getSelectedDate()
                androidx.lifecycle.LiveData<java.util.Date> viewModelSelectedDateLive = null;
                if (viewModel != null) {
                    // read viewModel.getSelectedDate()
                    viewModelSelectedDateLive = viewModel.getSelectedDate();
                }
                // Passing null when there is no view model drops any earlier observer on slot 0,
                // so an old view model's LiveData stops triggering rebinds.
                updateLiveDataRegistration(0, viewModelSelectedDateLive);

                if (viewModelSelectedDateLive != null) {
                    // read viewModel.getSelectedDate().getValue()
                    viewModelSelectedDateLiveGetValue = viewModelSelectedDateLive.getValue();
                }
                viewModelSelectedDateLiveJavaLangObjectNull = (viewModelSelectedDateLiveGetValue) != (null);
                // Records in the local copy whether the date is present (0x80) or absent (0x40);
                // 0x80 decides whether the address check below runs.
                if((dirtyFlags & 0x2bL) != 0) {
                    if(viewModelSelectedDateLiveJavaLangObjectNull) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
            }
            // Reads the address for the title on 0x2a. If the view model, the LiveData or its
            // value is null, the title string stays null.
            if ((dirtyFlags & 0x2aL) != 0) {
                if (viewModel != null) {
                    // read viewModel.getSelectedAddress()
                    viewModelSelectedAddress = viewModel.getSelectedAddress();
                }
                updateLiveDataRegistration(1, viewModelSelectedAddress);

                if (viewModelSelectedAddress != null) {
                    // read viewModel.getSelectedAddress().getValue()
                    viewModelSelectedAddressValue = viewModelSelectedAddress.getValue();
                }
                if (viewModelSelectedAddressValue != null) {
                    // read viewModel.getSelectedAddress().getValue().getAddress()
                    viewModelSelectedAddressValueAddress = viewModelSelectedAddressValue.getAddress();
                }
            }
            // Reads the reservation times on 0x2c and registers the StateFlow in slot 2, so new
            // lists come back through onChangeReservationTimes.
            if ((dirtyFlags & 0x2cL) != 0) {
                // viewModel.getReservationTimesFlow()
                kotlinx.coroutines.flow.StateFlow<java.util.List<kr.mimevik.library.model.ReservationTimeModel>> viewModelReservationTimesFlow = null;
                // viewModel.getReservationTimesFlow().getValue()
                java.util.List<kr.mimevik.library.model.ReservationTimeModel> viewModelReservationTimesFlowGetValue = null;
                // viewModel.getReservationTimesFlow().getValue().isEmpty()
                boolean viewModelReservationTimesFlowValueIsEmpty = false;

                if (viewModel != null) {
                    // read viewModel.getReservationTimesFlow()
                    viewModelReservationTimesFlow = viewModel.getReservationTimesFlow();
                }
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 2, viewModelReservationTimesFlow);

                if (viewModelReservationTimesFlow != null) {
                    // read viewModel.getReservationTimesFlow().getValue()
                    viewModelReservationTimesFlowGetValue = viewModelReservationTimesFlow.getValue();
                }
                // If the flow or its value is null, isEmpty stays false and the form ends up
                // enabled; only a non-null empty list disables it.
                if (viewModelReservationTimesFlowGetValue != null) {
                    // read viewModel.getReservationTimesFlow().getValue().isEmpty()
                    viewModelReservationTimesFlowValueIsEmpty = viewModelReservationTimesFlowGetValue.isEmpty();
                }
                // read !(viewModelReservationTimesFlowValueIsEmpty)
                viewModelReservationTimesFlowValueIsEmptyJa = !(viewModelReservationTimesFlowValueIsEmpty);
            }
        }
        // Runs only when a date is present. The address is read again here because this path is
        // also reached when only the date changed (bit 0x1), in which case the 0x2a block above is
        // skipped.
        if ((dirtyFlags & 0x80L) != 0) {
            if (viewModel != null) {
                // read viewModel.getSelectedAddress()
                viewModelSelectedAddress = viewModel.getSelectedAddress();
            }
            updateLiveDataRegistration(1, viewModelSelectedAddress);

            if (viewModelSelectedAddress != null) {
                // read viewModel.getSelectedAddress().getValue()
                viewModelSelectedAddressValue = viewModelSelectedAddress.getValue();
            }
            viewModelSelectedAddressJavaLangObjectNull = (viewModelSelectedAddressValue) != (null);
        }
        // Examples: a date with a null address sets 0x80, finds the address null and gives false.
        // A null date sets 0x40, never checks the address and gives false. Only a date and an
        // address together give true.
        if ((dirtyFlags & 0x2bL) != 0) {
            isItemSelected = viewModelSelectedDateLiveJavaLangObjectNull ? viewModelSelectedAddressJavaLangObjectNull : false;
        }
        // The listeners are attached only on a full refresh. Each one reads registerZeroViewModel when
        // clicked, so replacing the view model needs no re-attach.
        if ((dirtyFlags & 0x20L) != 0) {
            this.addressForm.setOnClickListener(this.openAddressClickListener);
            this.reservationForm.setOnClickListener(this.completeClickListener);
            this.submitCard.setOnClickListener(this.submitClickListener);
        }
        // The reservation form is enabled when the list has at least one entry.
        if ((dirtyFlags & 0x2cL) != 0) {
            this.reservationForm.setEnabled(viewModelReservationTimesFlowValueIsEmptyJa);
        }
        // Runs on 0x29, so the date text updates when the date changes, the view model changes or
        // on a full refresh, but not when only the address changes. A missing date is passed as
        // null.
        if ((dirtyFlags & 0x29L) != 0) {
            TextViewExtensionsKt.setFormattedDate(this.dateText, viewModelSelectedDateLiveGetValue, null);
        }
        if ((dirtyFlags & 0x2bL) != 0) {
            this.submitCard.setEnabled(isItemSelected);
        }
        // Shows the address string of the selected address as the title, or null when no address
        // is available.
        if ((dirtyFlags & 0x2aL) != 0) {
            TextViewBindingAdapter.setText(this.titleText, viewModelSelectedAddressValueAddress);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // Each case reads registerZeroViewModel when the click happens and does nothing when it is
        // null.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                kr.mimevik.heydealer.ui.register.zero.RegisterZeroViewModel viewModel = registerZeroViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.openAddressSearch();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                kr.mimevik.heydealer.ui.register.zero.RegisterZeroViewModel viewModel = registerZeroViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.completeReservation();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel
                kr.mimevik.heydealer.ui.register.zero.RegisterZeroViewModel viewModel = registerZeroViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.submitPreInspection();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.getSelectedDate()
        flag 1 (0x2L): viewModel.getSelectedAddress()
        flag 2 (0x4L): viewModel.getReservationTimesFlow()
        flag 3 (0x8L): viewModel
        flag 5 (0x20L): null
        flag 6 (0x40L): viewModel.getSelectedDate().getValue() == null
        flag 7 (0x80L): viewModel.getSelectedDate().getValue() != null
    flag mapping end*/
}
