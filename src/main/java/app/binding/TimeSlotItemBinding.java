/*
 * Binds one reservation time slot to a card that holds a row and a time label. The slot's
 * availability enables or disables all three views and its text fills the label, while the view
 * model decides whether the card and the label show as selected. Both values are plain variables
 * with no observed fields, so the selected state is recomputed only when a variable is set or the
 * binding is fully invalidated. Tapping the card asks the view model to select the slot's time.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.card.MaterialCardView;

import app.binding.adapter.ViewExtensionKt;
import app.BR;
import kr.mimevik.design.component.text.HeyDealerTextView;
import kr.mimevik.library.model.ReservationTimeModel.TimeInfo;
import kr.mimevik.library.ui.widget.reservation.ReservationViewModel;
import kr.mimevik.heydealer.generated.callback.ClickHandler;

public class TimeSlotItemBinding extends TimeSlotBinding implements ClickHandler.Listener {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final MaterialCardView cardView;
    @NonNull
    private final LinearLayout mboundView1;
    @NonNull
    private final HeyDealerTextView mboundView2;
    @Nullable
    private final OnClickListener mCallback1;
    private long mDirtyFlags;

    public TimeSlotItemBinding(@Nullable DataBindingComponent component, @NonNull View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 3, sIncludes, sViewsWithIds));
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
            // Bit value 4 is in every mask, so a full rebind applies the enabled state, the text,
            // the listener and the selected state.
            this.mDirtyFlags = (long) 4;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // The view model and the time info are both read at tap time. If either is null, the tap
        // does nothing.
        boolean timeInfoGuarded = false;
        ReservationViewModel s1 = this.viewModel;
        TimeInfo s2 = this.timeInfo;
        boolean timeInfoGet = s2 == null ? false : true;
        if (s1 != null) {
            timeInfoGuarded = true;
        }
        if (timeInfoGuarded && timeInfoGet) {
            s1.selectDate(s2.getTime());
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((ReservationViewModel) variable);
        } else if (BR.timeInfo == variableId) {
            setTimeInfo((TimeInfo) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Bit value 2 is in masks 6 and 7, so a new slot refreshes its text, its enabled state and its
     * selected state.
     */
    public void setTimeInfo(@Nullable TimeInfo TimeInfo) {
        this.timeInfo = TimeInfo;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(BR.timeInfo);
        super.requestRebind();
    }

    /**
     * Bit value 1 is only in mask 7, so a new view model updates only the selected state.
     */
    public void setViewModel(@Nullable ReservationViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        boolean simpleClassTypeGuardGet = false;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ReservationViewModel viewModel = this.viewModel;
        TimeInfo simpleClassType = this.timeInfo;
        boolean simpleClassTypeGet = false;
        String timeText = null;
        if ((dirtyFlags & 7) != 0) {
            // With a null time info, the text stays null and the availability stays false, so the
            // label is cleared and all three views are disabled.
            if ((dirtyFlags & 6) != 0) {
                if (simpleClassType != null) {
                    timeText = simpleClassType.getTimeText();
                    simpleClassTypeGet = simpleClassType.isAvailable();
                }
            }
            // isSelectedTime is called even when the time info is null. A null view model leaves
            // the selected state false.
            if (viewModel != null) {
                simpleClassTypeGuardGet = viewModel.isSelectedTime(simpleClassType);
            }
        }
        // Example: after only setViewModel the flags are 1. 1 & 6 is zero, so the enabled state
        // and the text are left alone, while 1 & 7 is nonzero, so the selected state is
        // recomputed.
        if ((dirtyFlags & 6) != 0) {
            this.cardView.setEnabled(simpleClassTypeGet);
            this.mboundView1.setEnabled(simpleClassTypeGet);
            this.mboundView2.setEnabled(simpleClassTypeGet);
            TextViewBindingAdapter.setText(this.mboundView2, timeText);
        }
        if ((dirtyFlags & 4) != 0) {
            // The listener depends on no variable, so it is attached only on a full rebind.
            this.cardView.setOnClickListener(this.mCallback1);
        }
        if ((dirtyFlags & 7) != 0) {
            ViewExtensionKt.setSelectedState(this.cardView, simpleClassTypeGuardGet);
            ViewExtensionKt.setSelectedState(this.mboundView2, simpleClassTypeGuardGet);
        }
    }

    private TimeSlotItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        super(bindingComponent, root, 0);
        // invalidateAll below replaces this with 4 and schedules the first rebind.
        this.mDirtyFlags = -1;
        this.cardView = (MaterialCardView) bindings[0];
        this.cardView.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (HeyDealerTextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        this.mCallback1 = new ClickHandler(this, 1);
        invalidateAll();
    }
}
