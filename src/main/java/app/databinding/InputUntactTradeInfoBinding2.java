/*
 * Binds a form of cards and text fields to an InputUntactTradeInfoViewModel. It shows the date,
 * address, bank name and policy notes, colors and enables two cards, and routes five view clicks
 * to view-model actions. Each of six LiveData sources has a local field id (0–5) and a dirty bit;
 * a change sets that bit through onFieldChange, and executeBindings later takes and clears the
 * bits and updates only the views whose masks match. Two more bits mark a new view model (0x40)
 * and a full rebind (0x80). Text typed into the account input flows back through an inverse
 * listener into the view model's getMutableMemo LiveData.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.card.MaterialCardView;

import java.util.Date;
import java.util.List;

import androidx.databinding.adapters.ViewBindingAdapter;
import app.binding.time.TextViewExtensionsKt;
import kr.mimevik.design.component.text.HeyDealerTextView;
import kr.mimevik.heydealer.R;
import kr.mimevik.heydealer.model.BankModel;
import kr.mimevik.heydealer.model.ConsignmentPolicyModel;
import kr.mimevik.heydealer.ui.trade.dialog.untact.InputUntactTradeInfoViewModel;
import kr.mimevik.library.model.AddressInfoModel;
import kr.mimevik.library.model.ReservationTimeModel;
import androidx.databinding.adapters.TextViewBindingAdapter;
import kr.mimevik.heydealer.generated.callback.ClickHandler;

/**
 * Implements ClickHandler.Listener so the five ClickHandler instances created in the constructor
 * report back into _internalCallbackOnClick with their own id.
 */
public class InputUntactTradeInfoBinding2 extends InputUntactTradeInfoBinding implements ClickHandler.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;

    /**
     * Installed on the account input as its text-change callback during the full-rebind pass,
     * making that field two-way.
     */
    private InverseBindingListener onTextChangedListener;
    private final MaterialCardView addressCard;

    private final HeyDealerTextView addressNoteText;

    private final MaterialCardView bankCard;

    private final HeyDealerTextView bankNameText;

    private final ConstraintLayout bottomLayout;

    private final HeyDealerTextView dateText;

    private final HeyDealerTextView firstOptionText;

    private final LinearLayout rootLayout;
    private final MaterialCardView reservationCard;

    private final HeyDealerTextView accountNumberNoteText;
    private final EditText accountNumberInput;
    private final View.OnClickListener bankCardClickListener;
    private final View.OnClickListener addressCardClickListener;
    private final View.OnClickListener firstOptionClickListener;
    private final View.OnClickListener bottomClickListener;
    private final View.OnClickListener reservationClickListener;
    /**
     * Pending-update bits: 0x1 date, 0x2 address, 0x4 reservation times, 0x8 memo text, 0x10
     * canComplete, 0x20 bank, 0x40 new view model, 0x80 full rebind. Setters and observers set
     * bits under the same synchronized(this) lock that executeBindings uses to take and clear
     * them.
     */
    private long dirtyFlags;

    static {
        // Both are null because this layout has no included layouts and no extra id-only views, so
        // mapBindings finds every view from its binding tag alone.
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * mapBindings walks root and fills a 12-slot array (indices 0–11) with the tagged views; the
     * private constructor then casts each slot into a field.
     */
    public InputUntactTradeInfoBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private InputUntactTradeInfoBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 tells the base class how many observable local fields (ids 0–5) to track; bindings[5]
        // is handed to the base class, which keeps it as its own field.
        super(bindingComponent, root, 6
                , (HeyDealerTextView) bindings[5]
        );
        // Writes the edited account number back into the view model
        this.onTextChangedListener = new InverseBindingListener() {
            @Override
            public void onChange() {
                // Reads the current EditText content as a String at the moment of the change.
                String accountNumberInputTextValue = TextViewBindingAdapter.getTextString(InputUntactTradeInfoBinding2.this.accountNumberInput);
                InputUntactTradeInfoViewModel viewModel = InputUntactTradeInfoBinding2.this.viewModel;
                // With no view model set, or no memo LiveData, the edit is dropped instead of
                // stored.
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // The memo LiveData is fetched again on every change, so a view model swapped
                    // in after binding still receives the edits.
                    MutableLiveData<String> viewModelAccountNumber = viewModel.getMutableMemo();

                    boolean viewModelAccountNumberJavaLangObjectNull = (viewModelAccountNumber) != (null);
                    if (viewModelAccountNumberJavaLangObjectNull) {
                        // setValue notifies observers; this binding's own observer then sets bit
                        // 0x8, and the next pass writes the same text back into the input.
                        viewModelAccountNumber.setValue(accountNumberInputTextValue);
                    }
                }
            }
        };
        // -1 sets every bit only briefly; invalidateAll at the end of the constructor replaces it
        // with 0x80 alone.
        this.dirtyFlags = -1L;
        // Clearing the tags removes the binding markers that mapBindings used to locate the views.
        this.addressText.setTag(null);
        this.addressCard = (MaterialCardView) bindings[4];
        this.addressCard.setTag(null);
        this.addressNoteText = (HeyDealerTextView) bindings[6];
        this.addressNoteText.setTag(null);
        this.bankCard = (MaterialCardView) bindings[11];
        this.bankCard.setTag(null);
        this.bankNameText = (HeyDealerTextView) bindings[8];
        this.bankNameText.setTag(null);
        this.bottomLayout = (ConstraintLayout) bindings[7];
        this.bottomLayout.setTag(null);
        this.dateText = (HeyDealerTextView) bindings[3];
        this.dateText.setTag(null);
        this.firstOptionText = (HeyDealerTextView) bindings[1];
        this.firstOptionText.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.accountNumberNoteText = (HeyDealerTextView) bindings[10];
        this.accountNumberNoteText.setTag(null);
        this.accountNumberInput = (EditText) bindings[9];
        this.accountNumberInput.setTag(null);
        this.reservationCard = (MaterialCardView) bindings[2];
        this.reservationCard.setTag(null);
        setRootTag(root);
        // The ids passed here match the cases in _internalCallbackOnClick: 5 bankCard →
        // completeReservation, 3 addressCard → requestAddressSelection, 1 firstOptionText →
        // onClose, 4 bottomLayout → confirm, 2 reservationCard → requestReservation.
        this.bankCardClickListener = new ClickHandler(this, 5);
        this.addressCardClickListener = new ClickHandler(this, 3);
        this.firstOptionClickListener = new ClickHandler(this, 1);
        this.bottomClickListener = new ClickHandler(this, 4);
        this.reservationClickListener = new ClickHandler(this, 2);
        // Schedules the first full bind; nothing reaches the views until executeBindings runs.
        invalidateAll();
    }

    /**
     * Each on...Changed handler reacts only to fieldId 0, the whole-value change a LiveData
     * reports, and marks one dirty bit; returning true makes the base class request a rebind.
     */
    private boolean onBankChanged(LiveData<BankModel> radiogroup, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // 0x20 is the bank bit, tested by mask 0xe0 to refresh bankNameText.
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onAccountNumberChanged(MutableLiveData<String> radiogroup, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // 0x8 marks the memo LiveData observed under local field 3; mask 0xc8 rewrites the
                // account input text.
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onAddressChanged(LiveData<AddressInfoModel> radiogroup, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // 0x2 is the address bit; mask 0xc2 rewrites addressText.
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onEnabledChanged(LiveData<Boolean> radiogroup, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // 0x10 is the canComplete bit; mask 0xd0 updates the bank card's enabled state and
                // background color.
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onReservationTimesChanged(LiveData<List<ReservationTimeModel>> radiogroup, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // 0x4 is the reservation-times bit; mask 0xc4 updates the reservation card's color
                // and clickability.
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onDateChanged(LiveData<Date> radiogroup, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // 0x1 is the date bit; mask 0xc1 reformats dateText.
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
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
            // Assigns instead of OR-ing: 0x80 alone satisfies every mask in executeBindings, since
            // each of them includes 0x80.
            dirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateLiveDataRegistration: 0 date, 1 address, 2
        // reservation times, 3 memo, 4 canComplete, 5 bank. Any other id returns false, so no
        // rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onDateChanged((LiveData<Date>) object, fieldId);
            case 1 :
                return onAddressChanged((LiveData<AddressInfoModel>) object, fieldId);
            case 2 :
                return onReservationTimesChanged((LiveData<List<ReservationTimeModel>>) object, fieldId);
            case 3 :
                return onAccountNumberChanged((MutableLiveData<String>) object, fieldId);
            case 4 :
                return onEnabledChanged((LiveData<Boolean>) object, fieldId);
            case 5 :
                return onBankChanged((LiveData<BankModel>) object, fieldId);
        }
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg) {
        // sourceId is the id given to the view's ClickHandler; each case reads the view model at
        // click time and does nothing if none is set.
        switch (sourceId) {
            case 1: {
                InputUntactTradeInfoViewModel viewModel = InputUntactTradeInfoBinding2.this.viewModel;
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onClose();
                }
                break;
            }
            case 2: {
                InputUntactTradeInfoViewModel viewModel = InputUntactTradeInfoBinding2.this.viewModel;
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.requestReservation();
                }
                break;
            }
            case 3: {
                InputUntactTradeInfoViewModel viewModel = InputUntactTradeInfoBinding2.this.viewModel;
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.requestAddressSelection();
                }
                break;
            }
            case 4: {
                InputUntactTradeInfoViewModel viewModel = InputUntactTradeInfoBinding2.this.viewModel;
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.confirm();
                }
                break;
            }
            case 5: {
                InputUntactTradeInfoViewModel viewModel = InputUntactTradeInfoBinding2.this.viewModel;
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.completeReservation();
                }
                break;
            }
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any other id returns false, telling the caller that this layout does not use that
        // variable.
        boolean variableSet = true;
        // 154 is the binding id of the viewModel variable
        if (154 == variableId) {
            setViewModel((InputUntactTradeInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(InputUntactTradeInfoViewModel viewModel) {
        // The field is written before the dirty bit is set, so a pass that sees the bit also reads
        // the new object.
        this.viewModel = viewModel;
        synchronized (this) {
            // 0x40 is part of every data mask (0xc0, 0xc1, 0xc2, 0xc4, 0xc8, 0xd0, 0xe0), so a new
            // view model refreshes all data views and re-registers all six sources. The click
            // listeners depend only on 0x80 and are left as they are.
            dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(154);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the bits under the lock; changes that arrive during the pass set fresh
        // bits and request another rebind instead of being lost.
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Read once after the bits are taken, so the whole pass works against one view model
        // object.
        InputUntactTradeInfoViewModel viewModel = this.viewModel;
        Date localFieldDate;
        int reservationCardAndroidColor;
        String localFieldViewModelH0AddressNote;
        String localFieldViewModelH0Name;
        String localFieldText;
        String localFieldViewModelH0AccountNumberNote;
        boolean localFieldReservationTimesJavaLangObjectNullBoolean;
        boolean localFieldEnabled;
        String localFieldAddressText;
        int bankCardAndroidColor;

        // 0xff covers all eight request bits; when none is set, every local keeps its default and
        // no view below is touched.
        if ((dirtyFlags & 0xffL) != 0) {
            // Example: a date change sets only 0x1. 0x1 & 0xc1 is nonzero, so the date is read
            // again, while 0x1 & 0xc2 is zero, so the address section is skipped.
            if ((dirtyFlags & 0xc1L) != 0) {
                LiveData<Date> viewModelDate;
                if (viewModel != null) {
                    viewModelDate = viewModel.getDate();
                } else {
                    viewModelDate = null;
                }
                // Registering under id 0 moves the observer to the current LiveData, or drops it
                // when null, so an old view model's LiveData stops marking this binding dirty.
                updateLiveDataRegistration(0, viewModelDate);
                if (viewModelDate != null) {
                    localFieldDate = viewModelDate.getValue();
                } else {
                    localFieldDate = null;
                }
            } else {
                localFieldDate = null;
            }
            if ((dirtyFlags & 0xc2L) != 0) {
                LiveData<AddressInfoModel> viewModelAddress;
                if (viewModel != null) {
                    viewModelAddress = viewModel.getAddress();
                } else {
                    viewModelAddress = null;
                }
                updateLiveDataRegistration(1, viewModelAddress);
                AddressInfoModel localFieldAddress;
                if (viewModelAddress != null) {
                    localFieldAddress = viewModelAddress.getValue();
                } else {
                    localFieldAddress = null;
                }
                // A missing LiveData or a null address value binds null text.
                if (localFieldAddress != null) {
                    localFieldAddressText = localFieldAddress.getAddress();
                } else {
                    localFieldAddressText = null;
                }
            } else {
                localFieldAddressText = null;
            }
            long reservationTimesFlags = dirtyFlags & 0xc4L;
            if (reservationTimesFlags != 0) {
                LiveData<List<ReservationTimeModel>> viewModelReservationTimes;
                if (viewModel != null) {
                    viewModelReservationTimes = viewModel.getConsignmentTimes();
                } else {
                    viewModelReservationTimes = null;
                }
                updateLiveDataRegistration(2, viewModelReservationTimes);
                List<ReservationTimeModel> localFieldReservationTimes = viewModelReservationTimes != null ? viewModelReservationTimes.getValue() : null;
                // The card is styled on whether a times list exists, not on its size: an empty but
                // non-null list still counts as present.
                localFieldReservationTimesJavaLangObjectNullBoolean = (localFieldReservationTimes) != (null);
                if (reservationTimesFlags != 0) {
                    dirtyFlags |= localFieldReservationTimesJavaLangObjectNullBoolean ? 0x200L : 0x100L;
                }
                // A present list gives a white background and a clickable card; a null list gives
                // navy_2 and a card that ignores taps at the setOnClick call below.
                reservationCardAndroidColor = getColorFromResource(reservationCard,
                        localFieldReservationTimesJavaLangObjectNullBoolean ? R.color.white : R.color.navy_2);
            } else {
                localFieldReservationTimesJavaLangObjectNullBoolean = false;
                reservationCardAndroidColor = 0;
            }
            // The consignment policy comes from a plain getter, not LiveData, so nothing is
            // registered and it refreshes only on 0x80 or 0x40.
            if ((dirtyFlags & 0xc0L) != 0) {
                ConsignmentPolicyModel viewModelH0;
                if (viewModel != null) {
                    viewModelH0 = viewModel.getConsignmentPolicy();
                } else {
                    viewModelH0 = null;
                }
                if (viewModelH0 != null) {
                    localFieldViewModelH0AccountNumberNote = viewModelH0.getAccountNumberNote();
                    localFieldViewModelH0AddressNote = viewModelH0.getAddressNote();
                } else {
                    localFieldViewModelH0AddressNote = null;
                    localFieldViewModelH0AccountNumberNote = null;
                }
            } else {
                localFieldViewModelH0AddressNote = null;
                localFieldViewModelH0AccountNumberNote = null;
            }
            if ((dirtyFlags & 0xc8L) != 0) {
                MutableLiveData<String> viewModelAccountNumber;
                if (viewModel != null) {
                    // The same LiveData the inverse listener writes to, which closes the two-way
                    // loop for the account input.
                    viewModelAccountNumber = viewModel.getMutableMemo();
                } else {
                    viewModelAccountNumber = null;
                }
                updateLiveDataRegistration(3, viewModelAccountNumber);
                if (viewModelAccountNumber != null) {
                    localFieldText = viewModelAccountNumber.getValue();
                } else {
                    localFieldText = null;
                }
            } else {
                localFieldText = null;
            }
            long enabledFlags = dirtyFlags & 0xd0L;
            if (enabledFlags != 0) {
                LiveData<Boolean> viewModelEnabled;
                if (viewModel != null) {
                    viewModelEnabled = viewModel.getCanComplete();
                } else {
                    viewModelEnabled = null;
                }
                updateLiveDataRegistration(4, viewModelEnabled);
                // safeUnbox turns a null Boolean into false, so a missing canComplete value
                // disables the bank card.
                localFieldEnabled = ViewDataBinding.safeUnbox(viewModelEnabled != null ? viewModelEnabled.getValue() : null);
                if (enabledFlags != 0) {
                    dirtyFlags |= localFieldEnabled ? 0x800L : 0x400L;
                }
                // true gives a blue background and false gives navy_4; the same flag sets the
                // card's enabled state below.
                bankCardAndroidColor = getColorFromResource(bankCard,
                        localFieldEnabled ? R.color.blue : R.color.navy_4);
            } else {
                localFieldEnabled = false;
                bankCardAndroidColor = 0;
            }
            if ((dirtyFlags & 0xe0L) != 0) {
                LiveData<BankModel> viewModelBank;
                if (viewModel != null) {
                    viewModelBank = viewModel.getBank();
                } else {
                    viewModelBank = null;
                }
                updateLiveDataRegistration(5, viewModelBank);
                BankModel localFieldBank;
                if (viewModelBank != null) {
                    localFieldBank = viewModelBank.getValue();
                } else {
                    localFieldBank = null;
                }
                if (localFieldBank != null) {
                    localFieldViewModelH0Name = localFieldBank.getName();
                } else {
                    localFieldViewModelH0Name = null;
                }
            } else {
                localFieldViewModelH0Name = null;
            }
        } else {
            // Defaults for the case where no bit is set; every write below is skipped then, since
            // each of their masks lies inside 0xff.
            localFieldViewModelH0Name = null;
            localFieldDate = null;
            localFieldEnabled = false;
            bankCardAndroidColor = 0;
            localFieldReservationTimesJavaLangObjectNullBoolean = false;
            localFieldText = null;
            localFieldAddressText = null;
            localFieldViewModelH0AccountNumberNote = null;
            reservationCardAndroidColor = 0;
            localFieldViewModelH0AddressNote = null;
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            TextViewBindingAdapter.setText(this.addressText, localFieldAddressText);
        }
        // Listeners are installed only on a full rebind (0x80) because they read the view model
        // when a click happens and need no refresh when it changes.
        if ((dirtyFlags & 0x80L) != 0) {
            this.firstOptionText.setOnClickListener(firstOptionClickListener);
            this.bankCard.setOnClickListener(bankCardClickListener);
            this.addressCard.setOnClickListener(addressCardClickListener);
            this.bottomLayout.setOnClickListener(bottomClickListener);
            // Only the inverse listener is supplied and the before, on and after callbacks are
            // null, so each text change runs onChange and copies the text into the view model.
            TextViewBindingAdapter.setTextWatcher(this.accountNumberInput, null, null, null, onTextChangedListener);
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            TextViewBindingAdapter.setText(this.accountNumberNoteText, localFieldViewModelH0AccountNumberNote);
            TextViewBindingAdapter.setText(this.addressNoteText, localFieldViewModelH0AddressNote);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            this.bankCard.setEnabled(localFieldEnabled);
            this.bankCard.setCardBackgroundColor(bankCardAndroidColor);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            this.reservationCard.setCardBackgroundColor(reservationCardAndroidColor);
            // setOnClick sets the listener and the clickable flag together, so the card keeps its
            // listener but ignores taps while the times list is null.
            ViewBindingAdapter.setOnClick(this.reservationCard, reservationClickListener, localFieldReservationTimesJavaLangObjectNullBoolean);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            // A null date is passed on as is when the view model or its LiveData is missing.
            TextViewExtensionsKt.setFormattedDate(this.dateText, localFieldDate, null);
        }
        if ((dirtyFlags & 0xe0L) != 0) {
            // Sets the text directly, so the bank name is reassigned on every pass whose bits
            // match 0xe0.
            this.bankNameText.setText(localFieldViewModelH0Name);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            // TextViewBindingAdapter.setText leaves the EditText alone when its text already
            // matches, so the echo of a user edit back from the memo LiveData does not reset the
            // cursor.
            TextViewBindingAdapter.setText(this.accountNumberInput, localFieldText);
        }
    }
}
