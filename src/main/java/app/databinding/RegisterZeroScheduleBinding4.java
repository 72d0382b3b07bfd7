/*
 * Binds a scheduling screen to a RegisterZeroScheduleViewModel. The selected reservation drives a
 * calendar's date and a date text view, and the view model's time table fills two RecyclerViews.
 * Both inputs are StateFlows watched in observation slots 0 and 1. A flow emission reaches
 * onFieldChange, which sets that flow's dirty bit, and setViewModel sets the view-model bit.
 * executeBindings snapshots and clears the bits and redoes only the work whose mask matches. The
 * setup bit set by invalidateAll installs list spacing and the header click listener, which calls
 * clearSelectedDate on the current view model.
 */
package app.databinding;

import recycler.RecyclerBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.time.MaterialCalendarViewKt;

import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

import java.util.Date;
import java.util.List;

import kotlinx.coroutines.flow.StateFlow;
import kr.mimevik.design.component.text.HeyDealerTextView;
import kr.mimevik.heydealer.R;
import kr.mimevik.heydealer.ui.register.zero.schedule.RegisterZeroScheduleViewModel;
import kr.mimevik.library.model.ReservationTimeModel;
import kr.mimevik.library.ui.common.widget.HeyDealerToolbar;
import models.timetable.TimeSlot;
import models.timetable.TimeTable;
import androidx.databinding.adapters.TextViewBindingAdapter;
import kr.mimevik.heydealer.generated.callback.ClickHandler;

public class RegisterZeroScheduleBinding4 extends RegisterZeroScheduleBinding3 implements ClickHandler.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Views with these ids fill slots 6 to 12 of the 13-entry mapBindings array, and slots 0
        // to 5 hold the root and the other views read in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 6);
        sViewsWithIds.put(R.id.tv_register_zero_schedule_title, 7);
        sViewsWithIds.put(R.id.tv_register_zero_schedule_visit_date, 8);
        sViewsWithIds.put(R.id.motion_layout, 9);
        sViewsWithIds.put(R.id.register_zero_schedule_time_container, 10);
        sViewsWithIds.put(R.id.fl_register_zero_schedule_visit_time, 11);
        sViewsWithIds.put(R.id.register_zero_schedule_click_blocker, 12);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final HeyDealerTextView dateText;
    @NonNull
    private final RecyclerView morningTimeList;
    @NonNull
    private final RecyclerView afternoonTimeList;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback8;

    public RegisterZeroScheduleBinding4(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private RegisterZeroScheduleBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 2, one for each StateFlow observation slot registered in
        // executeBindings.
        super(bindingComponent, root, 2
            , (MaterialCalendarView) bindings[5]
            , (FrameLayout) bindings[11]
            , (MotionLayout) bindings[9]
            , (View) bindings[12]
            , (ConstraintLayout) bindings[10]
            , (HeyDealerToolbar) bindings[6]
            , (HeyDealerTextView) bindings[7]
            , (HeyDealerTextView) bindings[2]
            , (HeyDealerTextView) bindings[8]
            );
        this.calendarView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.dateText = (HeyDealerTextView) bindings[1];
        this.dateText.setTag(null);
        this.morningTimeList = (RecyclerView) bindings[3];
        this.morningTimeList.setTag(null);
        this.afternoonTimeList = (RecyclerView) bindings[4];
        this.afternoonTimeList.setTag(null);
        this.headerText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback8 = new ClickHandler(this, 1);
        // Replaces the all-ones initial flags with the setup bit 0x8 and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies inside both the 0xd and 0xe masks, so a full invalidation also rereads
                // both flows and rebinds every view, not only the setup steps.
                mDirtyFlags = 0x8L;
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
        // Only id 154, the same id that setViewModel passes to notifyPropertyChanged, is accepted.
        // Any other id returns false to signal that the variable is not held here.
        if (154 == variableId) {
            setViewModel((RegisterZeroScheduleViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable RegisterZeroScheduleViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Setting bit 0x4 makes the next pass match both the 0xd and 0xe masks. That pass
            // re-registers both flows against the new view model, or releases them when it is
            // null.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(154);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateStateFlowRegistration: 0 for the selected
        // reservation flow and 1 for the time table flow.
        switch (localFieldId) {
            case 0 :
                return onSelectedReservationChange((StateFlow<ReservationTimeModel>) object, fieldId);
            case 1 :
                return onTimeTableChange((StateFlow<TimeTable>) object, fieldId);
        }
        return false;
    }
    private boolean onSelectedReservationChange(StateFlow<ReservationTimeModel> selectedReservation, int fieldId) {
        // Only fieldId 0 sets the reservation bit 0x1. Returning false for any other id tells the
        // base class that no rebind is needed; the time table handler below follows the same rule
        // with bit 0x2.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onTimeTableChange(StateFlow<TimeTable> timeTable, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed under the lock, so a change arriving during binding sets
        // fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The view model is read once into a local so every step of this pass uses the same
        // instance.
        RegisterZeroScheduleViewModel viewModel = this.viewModel;
        StateFlow<ReservationTimeModel> viewModelSelectedReservation = null;
        ReservationTimeModel selectedReservation = null;
        StateFlow<TimeTable> viewModelTimeTable = null;
        TimeTable timeTable = null;
        List<TimeSlot> timeSlots = null;
        List<TimeSlot> viewModelSelectedTimes = null;
        Date selectedReservationDate = null;
        String selectedReservationDateText = null;

        // 0xf covers all four bits. 0xd is reservation, view model and setup, and 0xe is time
        // table, view model and setup. For example, a time table emission sets 0x2, and 0x2 & 0xd
        // is 0, so only the list work runs.
        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.selectedReservation
                        viewModelSelectedReservation = viewModel.getSelectedReservation();
                    }
                // This runs even when the flow is null, which releases slot 0 so that a previous
                // view model's flow stops marking this binding dirty.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelSelectedReservation);


                    if (viewModelSelectedReservation != null) {
                        // read viewModel.selectedReservation.value
                        selectedReservation = viewModelSelectedReservation.getValue();
                    }
                    // When the view model, flow or value is missing, the date and date text stay
                    // null and are still pushed to the views below, which clears them.
                    if (selectedReservation != null) {
                        // read viewModel.selectedReservation.value.date
                        selectedReservationDate = selectedReservation.getDate();
                        // read viewModel.selectedReservation.value.dateText
                        selectedReservationDateText = selectedReservation.getDateText();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.timeTable
                        viewModelTimeTable = viewModel.getTimeTable();
                    }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 1, viewModelTimeTable);


                    if (viewModelTimeTable != null) {
                        // read viewModel.timeTable.value
                        timeTable = viewModelTimeTable.getValue();
                    }
                    // availableTimes later feeds morningTimeList and selectedTimes feeds
                    // afternoonTimeList, and both stay null when there is no table.
                    if (timeTable != null) {
                        // read viewModel.timeTable.value.availableTimes
                        timeSlots = timeTable.getAvailableTimes();
                        // read viewModel.timeTable.value.selectedTimes
                        viewModelSelectedTimes = timeTable.getSelectedTimes();
                    }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            MaterialCalendarViewKt.setDate(this.calendarView, selectedReservationDate);
            TextViewBindingAdapter.setText(this.dateText, selectedReservationDateText);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            RecyclerBindingAdapter.setItems(this.morningTimeList, timeSlots, R.layout.item_register_zero_schedule_time, null, null,
                    viewModel, null, null, null, null, null);
            RecyclerBindingAdapter.setItems(this.afternoonTimeList, viewModelSelectedTimes, R.layout.item_register_zero_schedule_time, null, null,
                    viewModel, null, null, null, null, null);
        }
        // Only invalidateAll sets bit 0x8, so the spacing and the header listener are applied once
        // per full invalidation and not on flow or view-model changes.
        if ((dirtyFlags & 0x8L) != 0) {
            RecyclerBindingAdapter.setSpacing(this.morningTimeList, "8dp", false);
            RecyclerBindingAdapter.setSpacing(this.afternoonTimeList, "8dp", false);
            this.headerText.setOnClickListener(mCallback8);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // localize variables for thread safety
        RegisterZeroScheduleViewModel viewModel = this.viewModel;
        // The view model is copied to a local and null-checked, so a click while no view model is
        // set does nothing. sourceId is not consulted.
        boolean viewModelNotNull = false;



        viewModelNotNull = (viewModel) != (null);
        if (viewModelNotNull) {




            viewModel.clearSelectedDate();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): selectedReservation
        flag 1 (0x2L): timeTable
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
