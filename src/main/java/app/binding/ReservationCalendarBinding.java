/*
 * Binds a reservation view model to a calendar screen: a clickable row with a date label and an
 * icon, a calendar that is shown or hidden by a flag, a second label with an icon, and a panel
 * with two lists of time slots. The view model exposes four StateFlows, and each one is registered
 * in its own local field slot, so any emission marks a dirty bit through onFieldChange.
 * executeBindings snapshots and clears those bits, reads only the flows whose bits are set, and
 * pushes the derived text, colors, drawables and visibility to the views.
 */
package app.binding;

import recycler.RecyclerBindingAdapter;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

import java.util.List;

import app.binding.adapter.ViewExtensionKt;
import app.BR;
import app.DrawableIds;
import app.LayoutIds;
import app.StringIds;
import app.TextColorIds;
import kotlinx.coroutines.flow.StateFlow;
import kr.mimevik.design.component.text.HeyDealerTextView;
import kr.mimevik.library.model.ReservationTimeModel;
import kr.mimevik.library.model.ReservationTimeModel.TimeInfo;
import kr.mimevik.library.ui.widget.reservation.ReservationViewModel;
import kr.mimevik.heydealer.generated.callback.ClickHandler;

/**
 * Extends CalendarBinding, which supplies calendarView, scrollView and the viewModel field used
 * here, and implements the click listener interface so that mCallback1 routes row clicks back to
 * this class.
 */
public class ReservationCalendarBinding extends CalendarBinding implements ClickHandler.Listener {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final HeyDealerTextView mboundView2;
    @NonNull
    private final ImageView mboundView3;
    @NonNull
    private final HeyDealerTextView mboundView5;
    @NonNull
    private final ImageView mboundView6;
    @NonNull
    private final LinearLayout mboundView7;
    @NonNull
    private final RecyclerView mboundView8;
    @NonNull
    private final RecyclerView mboundView9;
    /**
     * The single click callback. It is attached to the row on a full rebind, and its clicks arrive
     * in _internalCallbackOnClick.
     */
    @Nullable
    private final OnClickListener mCallback1;
    // bits 0-3: observed flows, bit 4: view model, bit 5: full rebind
    private long mDirtyFlags;

    public ReservationCalendarBinding(@Nullable DataBindingComponent component, @NonNull View root) {
        // mapBindings fills ten slots, indices 0 through 9, and the private constructor then casts
        // each slot to its view type.
        this(component, root, ViewDataBinding.mapBindings(component, root, 10, sIncludes, sViewsWithIds));
    }

    /**
     * Listener for slot 1, which executeBindings registers with the morning-times flow. An
     * emission sets bit value 2, which mask 50 picks up for the first list. Returning true tells
     * the base class to schedule a rebind; any field id other than BR._all is ignored.
     */
    private boolean onAvailableTimesChanged(StateFlow<List<TimeInfo>> esentry, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Listener for slot 0, which is tied to the afternoon-times flow. It sets bit value 1, which
     * mask 49 reads for the second list.
     */
    private boolean onTimeListChanged(StateFlow<List<TimeInfo>> esentry, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Listener for slot 2, the selected time. Bit value 4 feeds masks 52 and 60.
     */
    private boolean onSelectedTimeChanged(StateFlow<ReservationTimeModel> esentry, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Listener for slot 3, the time-missing flag. Bit value 8 feeds masks 56 and 60.
     */
    private boolean onLoadingChanged(StateFlow<Boolean> esentry, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != (long) 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 32 is part of every mask in executeBindings, so a full rebind re-reads every flow
            // and re-applies every view, including the click listener.
            this.mDirtyFlags = (long) 32;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // These slot numbers must match the indices passed to updateStateFlowRegistration in
        // executeBindings, because the casts rely on that pairing.
        switch (localFieldId) {
            case 0:
                return onTimeListChanged((StateFlow<List<TimeInfo>>) object, fieldId);
            case 1:
                return onAvailableTimesChanged((StateFlow<List<TimeInfo>>) object, fieldId);
            case 2:
                return onSelectedTimeChanged((StateFlow<ReservationTimeModel>) object, fieldId);
            case 3:
                return onLoadingChanged((StateFlow<Boolean>) object, fieldId);
            default:
                return false;
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // The view model is read at click time, so a click while no view model is set does
        // nothing.
        ReservationViewModel s1 = this.viewModel;
        boolean savedSelection = s1 != null;
        if (savedSelection) {
            s1.confirmSelection();
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((ReservationViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Bit value 16 is part of every flow mask, so a new view model, or null, makes the next rebind
     * fetch all four flows again and move each registration to the new flow.
     */
    public void setViewModel(@Nullable ReservationViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 16L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        List<TimeInfo> viewModelMorningTimesGet = null;
        int colorTextSelectedGet1 = 0;
        String timeSelectedGuarded = null;
        List<TimeInfo> viewModelAfternoonTimesGet = null;
        boolean timeMissingGet = false;
        synchronized (this) {
            // Snapshotting and clearing the flags under the lock lets an emission that arrives
            // during the rebind set fresh bits for the next pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ReservationViewModel viewModel = this.viewModel;
        ReservationTimeModel reservationTimeModel = null;
        boolean timeSelectedGuardGet = false;
        boolean timeSelectedGet = false;
        StateFlow<List<TimeInfo>> viewModelMorningTimes;
        StateFlow<List<TimeInfo>> viewModelAfternoonTimes;
        StateFlow<ReservationTimeModel> viewModelSelectedTime;
        StateFlow<Boolean> viewModelTimeMissing = null;
        Boolean timeMissingVal = null;
        Drawable time_next_iconVal = null;
        int colorTextSelectedGet = 0;
        Drawable time_prev_iconVal = null;
        boolean timeNotMissing = false;
        // 63 covers bits 0 through 5, which are all the stored bits. The higher bits are set only
        // in this local copy, to carry derived choices between the steps below; they are never
        // written back to mDirtyFlags.
        if ((dirtyFlags & 63) != (long) 0) {
            // Mask 49 fires on the afternoon flow, the view model or a full rebind. Without a view
            // model, null is registered in slot 0 and the list stays null.
            if ((dirtyFlags & 49) != (long) 0) {
                if (viewModel != null) {
                    viewModelAfternoonTimes = viewModel.getAfternoonTimesState();
                } else {
                    viewModelAfternoonTimes = null;
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelAfternoonTimes);
                if (viewModelAfternoonTimes != null) {
                    viewModelAfternoonTimesGet = viewModelAfternoonTimes.getValue();
                }
            }
            // Mask 50 fires on the morning flow, the view model or a full rebind. It feeds slot 1
            // and the first list.
            if ((dirtyFlags & 50) != (long) 0) {
                if (viewModel != null) {
                    viewModelMorningTimes = viewModel.getMorningTimesState();
                } else {
                    viewModelMorningTimes = null;
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 1, viewModelMorningTimes);
                if (viewModelMorningTimes != null) {
                    viewModelMorningTimesGet = viewModelMorningTimes.getValue();
                }
            }
            // Mask 60 also includes the time-missing bit 8. The panel visibility further down
            // needs the selection state even when only the time-missing flag changed.
            if ((dirtyFlags & 60) != (long) 0) {
                if (viewModel != null) {
                    viewModelSelectedTime = viewModel.getSelectedTimeState();
                } else {
                    viewModelSelectedTime = null;
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 2, viewModelSelectedTime);
                if (viewModelSelectedTime != null) {
                    reservationTimeModel = viewModelSelectedTime.getValue();
                }
                // When nothing is selected (a null model), the date label gets the highlight color
                // and later the not-selected string. When a time is selected, it gets the normal
                // color and its date text, passed on through local bit 65536.
                if ((dirtyFlags & 52) != (long) 0) {
                    if (reservationTimeModel == null) {
                        timeSelectedGuardGet = true;
                    }
                    if ((dirtyFlags & 52) != (long) 0) {
                        if (timeSelectedGuardGet) {
                            dirtyFlags |= 512;
                            dirtyFlags |= 131072;
                        } else {
                            dirtyFlags |= 256;
                            dirtyFlags |= 65536;
                        }
                    }
                    if (timeSelectedGuardGet) {
                        colorTextSelectedGet1 = ViewDataBinding.getColorFromResource(this.mboundView2, TextColorIds.highlight);
                    } else {
                        colorTextSelectedGet1 = ViewDataBinding.getColorFromResource(this.mboundView2, TextColorIds.normal);
                    }
                }
                // timeSelectedGet is the opposite of timeSelectedGuardGet. It drives the second
                // label's color and the next icon, and through local bit 2048 it also drives the
                // panel visibility.
                if (reservationTimeModel != null) {
                    timeSelectedGet = true;
                }
                if ((dirtyFlags & 52) != (long) 0) {
                    if (timeSelectedGet) {
                        dirtyFlags |= 128;
                        dirtyFlags |= 8192;
                    } else {
                        dirtyFlags |= 64;
                        dirtyFlags |= 4096;
                    }
                }
                if ((dirtyFlags & 60) != (long) 0) {
                    if (timeSelectedGet) {
                        dirtyFlags |= 2048;
                    } else {
                        dirtyFlags |= 1024;
                    }
                }
                if ((dirtyFlags & 52) != (long) 0) {
                    // Example: with a selected time, the second label gets the highlight color and
                    // the next icon gets the active drawable. With none, they get the normal color
                    // and the inactive drawable.
                    colorTextSelectedGet = ViewDataBinding.getColorFromResource(this.mboundView5, timeSelectedGet ? TextColorIds.highlight : TextColorIds.normal);
                    time_next_iconVal = AppCompatResources.getDrawable(this.mboundView6.getContext(), timeSelectedGet ? DrawableIds.iconActive : DrawableIds.iconInactive);
                }
            }
            // Mask 56 fires on the time-missing flow, the view model or a full rebind. safeUnbox
            // turns a null flow or a null value into false.
            if ((dirtyFlags & 56) != (long) 0) {
                if (viewModel != null) {
                    viewModelTimeMissing = viewModel.getTimeMissingState();
                } else {
                    viewModelTimeMissing = null;
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 3, viewModelTimeMissing);
                if (viewModelTimeMissing != null) {
                    timeMissingVal = viewModelTimeMissing.getValue();
                }
                timeMissingGet = ViewDataBinding.safeUnbox(timeMissingVal);
                if ((dirtyFlags & 56) != (long) 0) {
                    if (timeMissingGet) {
                        dirtyFlags |= 32768;
                    } else {
                        dirtyFlags |= 16384;
                    }
                }
                // The icon beside the date label is active exactly when the time-missing flag is
                // true, which is the same value that shows the calendar.
                if (timeMissingGet) {
                    time_prev_iconVal = AppCompatResources.getDrawable(this.mboundView3.getContext(), DrawableIds.iconActive);
                } else {
                    time_prev_iconVal = AppCompatResources.getDrawable(this.mboundView3.getContext(), DrawableIds.iconInactive);
                }
            }
        }
        // Local bit 65536 is set only when a time is selected under mask 52, so getDateText runs
        // only on a non-null model.
        if ((dirtyFlags & 65536) != (long) 0) {
            if (reservationTimeModel != null) {
                timeSelectedGuarded = reservationTimeModel.getDateText();
            }
        }
        // Local bit 2048 means a time is selected. The time-missing flag is read again here and
        // slot 3 is registered again, so the panel rule gets the real flag even when mask 56 did
        // not fire and timeMissingGet would otherwise stay false.
        if ((dirtyFlags & 2048) != (long) 0) {
            if (viewModel != null) {
                viewModelTimeMissing = viewModel.getTimeMissingState();
            }
            ViewDataBindingKtx.updateStateFlowRegistration(this, 3, viewModelTimeMissing);
            timeMissingGet = ViewDataBinding.safeUnbox(viewModelTimeMissing != null ? viewModelTimeMissing.getValue() : timeMissingVal);
            if ((dirtyFlags & 56) != (long) 0) {
                if (timeMissingGet) {
                    dirtyFlags |= 32768;
                } else {
                    dirtyFlags |= 16384;
                }
            }
            timeNotMissing = !timeMissingGet;
        }
        // Example: a selected time with the time-missing flag false gives true, which shows the
        // panel with both lists. No selection, or a time-missing flag of true, hides the panel.
        boolean timeMissingGuarded = false;
        if ((dirtyFlags & 60) != (long) 0) {
            if (timeSelectedGet) {
                timeMissingGuarded = timeNotMissing;
            }
        }
        // With nothing selected, the label shows the not-selected string from resources. With a
        // selection, it keeps the date text read above.
        if ((dirtyFlags & 52) != (long) 0) {
            if (timeSelectedGuardGet) {
                timeSelectedGuarded = this.mboundView2.getResources().getString(StringIds.dateNotSelected);
            }
        } else {
            timeSelectedGuarded = null;
        }
        // The calendar is visible when the time-missing flag is true and hidden otherwise.
        if ((dirtyFlags & 56) != (long) 0) {
            ViewExtensionKt.setVisible(this.calendarView, timeMissingGet);
            ImageViewBindingAdapter.setImageDrawable(this.mboundView3, time_prev_iconVal);
        }
        // The click listener depends on nothing observable, so it is attached only on a full
        // rebind.
        if ((dirtyFlags & 32) != (long) 0) {
            this.mboundView0.setOnClickListener(this.mCallback1);
        }
        if ((dirtyFlags & 52) != (long) 0) {
            TextViewBindingAdapter.setText(this.mboundView2, timeSelectedGuarded);
            this.mboundView2.setTextColor(colorTextSelectedGet1);
            this.mboundView5.setTextColor(colorTextSelectedGet);
            ImageViewBindingAdapter.setImageDrawable(this.mboundView6, time_next_iconVal);
        }
        if ((dirtyFlags & 60) != 0) {
            ViewExtensionKt.setVisible(this.mboundView7, timeMissingGuarded);
        }
        if ((dirtyFlags & 50) != (long) 0) {
            // The morning list goes to the first recycler and the afternoon list to the second.
            // Both use the reservation time item layout and receive the view model, and a null
            // list is passed through as it is.
            RecyclerBindingAdapter.bindItems(this.mboundView8, viewModelMorningTimesGet, LayoutIds.itemReservationTime, null, null, viewModel, null, null, null, null, null);
        }
        if ((dirtyFlags & 49) != (long) 0) {
            RecyclerBindingAdapter.bindItems(this.mboundView9, viewModelAfternoonTimesGet, LayoutIds.itemReservationTime, null, null, viewModel, null, null, null, null, null);
        }
    }

    private ReservationCalendarBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // The four local fields match the four observed flows. Slot 4 is the calendar and slot 0
        // is the scroll view handed to the parent class, while slot 1 holds the clickable row.
        super(bindingComponent, root, 4, (MaterialCalendarView) bindings[4], (NestedScrollView) bindings[0]);
        // invalidateAll below replaces this at once with the full-rebind bit and schedules the
        // first pass.
        this.mDirtyFlags = -1;
        this.calendarView.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[1];
        this.mboundView0.setTag(null);
        this.mboundView2 = (HeyDealerTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (HeyDealerTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (RecyclerView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (RecyclerView) bindings[9];
        this.mboundView9.setTag(null);
        this.scrollView.setTag(null);
        setRootTag(root);
        // Source id 1 is the only id in use; _internalCallbackOnClick does not look at the id and
        // always confirms.
        this.mCallback1 = new ClickHandler(this, 1);
        invalidateAll();
    }
}
