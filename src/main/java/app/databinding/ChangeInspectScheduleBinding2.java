/*
 * Binds a schedule-change dialog to ChangeInspectScheduleViewModel. Three observed LiveData values
 * (date, selected address, reservation times) and one unobserved pre-inspection model feed text
 * views, a visibility toggle, and the time card's color and clickability. LiveData callbacks and
 * setViewModel only set bits in mDirtyFlags and call requestRebind. executeBindings later takes
 * and clears those bits, and refreshes only the views whose masks they match. Four ClickHandler
 * listeners report taps to _internalCallbackOnClick, which forwards each one to the view model
 * held at tap time.
 */
package app.databinding;

import app.binding.adapter.TextViewExtensionsKt;
import androidx.databinding.adapters.ViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.binding.adapter.ViewExtensionKt;
import com.google.android.material.card.MaterialCardView;

import java.util.Date;
import java.util.List;

import kr.mimevik.design.component.text.HeyDealerTextView;
import kr.mimevik.heydealer.model.PreInspectionModel;
import kr.mimevik.heydealer.ui.trade.dialog.inspect.ChangeInspectScheduleViewModel;
import kr.mimevik.library.model.AddressInfoModel;
import kr.mimevik.library.model.ReservationTimeModel;
import androidx.databinding.adapters.TextViewBindingAdapter;
import kr.mimevik.heydealer.generated.callback.ClickHandler;

public class ChangeInspectScheduleBinding2 extends ChangeInspectScheduleBinding implements ClickHandler.Listener {

    /**
     * No included layouts, so mapBindings is given null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no binding expressions are listed here, so mapBindings places
        // them at slots 9 and 10 of the bindings array. The constructor then passes those two
        // slots to the superclass.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(kr.mimevik.heydealer.R.id.tv_title_prefix, 9);
        sViewsWithIds.put(kr.mimevik.heydealer.R.id.tv_read_all, 10);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final HeyDealerTextView noteText;
    @NonNull
    private final ConstraintLayout scheduleLayout;
    @NonNull
    private final MaterialCardView dateCard;
    @NonNull
    private final MaterialCardView timeCard;
    @NonNull
    private final HeyDealerTextView dateText;
    @NonNull
    private final MaterialCardView addressCard;
    // listeners
    @NonNull
    private final View.OnClickListener dateCardListener;
    @NonNull
    private final View.OnClickListener addressCardListener;
    @NonNull
    private final View.OnClickListener timeCardListener;
    @NonNull
    private final View.OnClickListener scheduleLayoutListener;
    // dirty flag
    private  long mDirtyFlags = -1;
    public ChangeInspectScheduleBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once into an array of 11 slots, indexes 0 to 10, which
        // the private constructor unpacks by index.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ChangeInspectScheduleBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observed local fields, matching localFieldIds 0 to 2 in
        // onFieldChange. The text views at slots 5, 3, 10 and 9 go to fields declared in the
        // superclass.
        super(bindingComponent, root, 3
            , (HeyDealerTextView) bindings[5]
            , (HeyDealerTextView) bindings[3]
            , (HeyDealerTextView) bindings[10]
            , (HeyDealerTextView) bindings[9]
            );
        // Clearing each view's tag after mapping drops the marker mapBindings used to find that
        // view.
        this.startTextView.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.noteText = (HeyDealerTextView) bindings[1];
        this.noteText.setTag(null);
        this.scheduleLayout = (ConstraintLayout) bindings[2];
        this.scheduleLayout.setTag(null);
        this.dateCard = (MaterialCardView) bindings[4];
        this.dateCard.setTag(null);
        this.timeCard = (MaterialCardView) bindings[6];
        this.timeCard.setTag(null);
        this.dateText = (HeyDealerTextView) bindings[7];
        this.dateText.setTag(null);
        this.addressCard = (MaterialCardView) bindings[8];
        this.addressCard.setTag(null);
        this.endTextView.setTag(null);
        setRootTag(root);
        // listeners
        this.dateCardListener = new ClickHandler(this, 2);
        this.addressCardListener = new ClickHandler(this, 4);
        this.timeCardListener = new ClickHandler(this, 3);
        this.scheduleLayoutListener = new ClickHandler(this, 1);
        // Runs last, so every view field is assigned before the first binding pass is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x10 is inside every mask tested in executeBindings, so
                // dropping other pending bits loses nothing. It also replaces the -1 the field
                // starts with.
                mDirtyFlags = 0x10L;
        }
        // requestRebind schedules executeBindings instead of binding here, so several
        // invalidations before the next frame are handled in one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still owed; this layout has no nested bindings to ask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration in executeBindings: 0 date,
        // 1 address, 2 reservation times. Any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeDate((LiveData<Date>) object, fieldId);
            case 1 :
                return onChangeAddress((LiveData<AddressInfoModel>) object, fieldId);
            case 2 :
                return onChangeTimes((LiveData<List<ReservationTimeModel>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDate(LiveData<Date> ViewModelDate, int fieldId) {
        // fieldId 0 means the whole LiveData value changed: it sets bit 0x1 and returns true so a
        // rebind is requested. Any other field id returns false and marks nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAddress(LiveData<AddressInfoModel> ViewModelAddressInfo, int fieldId) {
        // Same pattern as onChangeDate, with bit 0x2 for the address.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTimes(LiveData<List<ReservationTimeModel>> ViewModelReservationTimes, int fieldId) {
        // Same pattern, with bit 0x4 for the reservation times.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    // dirty bits: 0x1-0x4 observed live data, 0x8 view model, 0x10 full rebind
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the flags under the lock. A change arriving while this pass runs
            // then sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelPreInspectionScheduleChangeNote = null;
        boolean viewModelPreInspectionScheduleChangeAddressNoteNotEmpty = false;
        Date viewModelDateValue = null;
        LiveData<Date> viewModelDate = null;
        String viewModelAddressInfoAddress = null;
        LiveData<AddressInfoModel> viewModelAddressInfo = null;
        boolean viewModelReservationTimesJavaLangObjectNull = false;
        PreInspectionModel viewModelPreInspection = null;
        ChangeInspectScheduleViewModel viewModel = mViewModel;
        AddressInfoModel viewModelAddressInfoValue = null;
        String viewModelPreInspectionScheduleChangeAddressNote = null;
        int viewModelReservationTimesColorInt = 0;
        LiveData<List<ReservationTimeModel>> viewModelReservationTimes = null;

        // 0x1f covers every bit the callbacks, setViewModel and invalidateAll can set; with none
        // set, no value is read.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is the date bit 0x1 plus view model 0x8 and full rebind 0x10. Example: when
            // only the date LiveData emits, dirtyFlags is 0x1, so 0x1 & 0x19 is nonzero and the
            // date is re-read. Meanwhile 0x1 & 0x1a and 0x1 & 0x1c are zero, so the address and
            // times views are left untouched.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.date
                        viewModelDate = viewModel.getScheduleDate();
                    }
                // Runs even with a null view model. Registering null drops the observer on
                // whatever LiveData held slot 0 before, and a new LiveData is observed in its
                // place.
                updateLiveDataRegistration(0, viewModelDate);


                if (viewModelDate != null) {
                    // read ViewModel.date.getValue()
                    viewModelDateValue = viewModelDate.getValue();
                }
            }
            // 0x1a pairs the address bit 0x2 with 0x8 and 0x10. A null view model, LiveData or
            // value leaves the address null, which clears the start text view.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.addressInfo
                        viewModelAddressInfo = viewModel.getSelectedAddress();
                    }
                updateLiveDataRegistration(1, viewModelAddressInfo);


                if (viewModelAddressInfo != null) {
                    // read ViewModel.addressInfo.getValue()
                    viewModelAddressInfoValue = viewModelAddressInfo.getValue();
                }


                if (viewModelAddressInfoValue != null) {
                    // read ViewModel.addressInfo.getValue().address
                    viewModelAddressInfoAddress = viewModelAddressInfoValue.getAddress();
                }
            }
            // 0x1c pairs the times bit 0x4 with 0x8 and 0x10. Only whether the list value is null
            // matters here, not its contents, so an empty list counts as present.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.reservationTimes
                        viewModelReservationTimes = viewModel.getReservationTimes();
                    }
                updateLiveDataRegistration(2, viewModelReservationTimes);


                // read ViewModel.reservationTimes.getValue() != null
                viewModelReservationTimesJavaLangObjectNull = (viewModelReservationTimes != null ? viewModelReservationTimes.getValue() : null) != (null);
            if((dirtyFlags & 0x1cL) != 0) {
                if(viewModelReservationTimesJavaLangObjectNull) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }

                // Example: a non-null list, even an empty one, gives white; a null list or no view
                // model gives navy_2.
                viewModelReservationTimesColorInt = getColorFromResource(timeCard,
                        (viewModelReservationTimesJavaLangObjectNull) ? (kr.mimevik.heydealer.R.color.white) : (kr.mimevik.heydealer.R.color.navy_2));
            }
            // 0x18 has no observed-value bit because the pre-inspection model is not observed. Its
            // notes refresh only when a view model is set or everything is invalidated.
            if ((dirtyFlags & 0x18L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.preInspection
                        viewModelPreInspection = viewModel.getPreInspectionModel();
                    }


                    // A null pre-inspection leaves both notes null. A null or empty address note
                    // then yields false for the schedule layout's setVisible call.
                    if (viewModelPreInspection != null) {
                        // read ViewModel.preInspection.scheduleChangeAddressNote
                        viewModelPreInspectionScheduleChangeAddressNote = viewModelPreInspection.getScheduleChangeAddressNote();
                        // read ViewModel.preInspection.scheduleChangeNote
                        viewModelPreInspectionScheduleChangeNote = viewModelPreInspection.getScheduleChangeNote();
                    }


                // read ViewModel.preInspection.scheduleChangeAddressNote.length() != 0
                viewModelPreInspectionScheduleChangeAddressNoteNotEmpty = (viewModelPreInspectionScheduleChangeAddressNote != null ? viewModelPreInspectionScheduleChangeAddressNote.length() : 0) != (0);
            }
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            TextViewBindingAdapter.setText(this.startTextView, viewModelAddressInfoAddress);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            TextViewExtensionsKt.setHtmlText(this.noteText, viewModelPreInspectionScheduleChangeNote, false);
            // Visibility follows the address note being non-empty, not the change note. An empty
            // address note gives false here even when the change note has text.
            ViewExtensionKt.setVisible(this.scheduleLayout, viewModelPreInspectionScheduleChangeAddressNoteNotEmpty);
            TextViewBindingAdapter.setText(this.endTextView, viewModelPreInspectionScheduleChangeAddressNote);
        }
        // Listeners for the schedule layout, date card and address card are set only on a full
        // rebind. Each handler reads mViewModel when tapped, so a view model change needs no
        // re-attach.
        if ((dirtyFlags & 0x10L) != 0) {

            this.scheduleLayout.setOnClickListener(scheduleLayoutListener);
            this.dateCard.setOnClickListener(dateCardListener);
            this.addressCard.setOnClickListener(addressCardListener);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // Color and clickability come from the same null check, so a white card is clickable
            // and a navy_2 card is not.
            this.timeCard.setCardBackgroundColor(viewModelReservationTimesColorInt);
            // setOnClick attaches the listener and then applies the clickable flag. With a null
            // list the listener stays attached but the card is made not clickable.
            ViewBindingAdapter.setOnClick(this.timeCard, timeCardListener, viewModelReservationTimesJavaLangObjectNull);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // A null date (no view model or no value) is handed to setFormattedDate as is.
            app.binding.time.TextViewExtensionsKt.setFormattedDate(this.dateText, viewModelDateValue, null);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // sourceId is the id each ClickHandler was built with: 1 to 4 map to showAddressNote,
        // changeSchedule, checkTime and selectAddress.
        switch(sourceId) {
            // The view model is copied to a local before the null check, so a setViewModel on
            // another thread cannot swap it between the check and the call. With no view model the
            // tap does nothing.
            case 1: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                ChangeInspectScheduleViewModel viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.showAddressNote();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                ChangeInspectScheduleViewModel viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.changeSchedule();
                }
                break;
            }
            // A user tap reaches this case only while the time card is clickable, which
            // executeBindings allows only for a non-null reservation-times value.
            case 3: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                ChangeInspectScheduleViewModel viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.checkTime();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                ChangeInspectScheduleViewModel viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.selectAddress();
                }
                break;
            }
        }
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // 154 is the same id setViewModel passes to notifyPropertyChanged. Any other id
            // returns false so the caller knows this binding has no such variable.
            if (154 == variableId) {
                setViewModel((ChangeInspectScheduleViewModel) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    public void setViewModel(@Nullable ChangeInspectScheduleViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is in every read mask, so a new view model re-reads all values and
            // re-registers all three observers.
            mDirtyFlags |= 0x8L;
        }
        // Lets observers of this binding learn the viewModel variable changed; requestRebind then
        // schedules the pass.
        notifyPropertyChanged(154);
        super.requestRebind();
    }
}
