/*
 * Binds one time-slot card of a reservation widget. The TimeInfo supplies the text, and its
 * availability enables the card, the container and the text. The ReservationViewModel decides
 * through isSelectedTime whether the card and the text show as selected. A tap on the card passes
 * the slot's time to selectDate when both values are set. Changing either variable recomputes the
 * selected state, but the text and the enabled state refresh only when the time info changes or on
 * full invalidation.
 */
package app.databinding;

import app.binding.adapter.ViewExtensionKt;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import kr.mimevik.heydealer.generated.callback.ClickHandler;

public class ReservationTimeBinding2 extends ReservationTimeBinding implements ClickHandler.Listener {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final android.util.SparseIntArray viewIdMap = null;
    // views
    private final com.google.android.material.card.MaterialCardView cardView;
    private final android.widget.LinearLayout timeContainer;
    private final kr.mimevik.design.component.text.HeyDealerTextView timeText;
    private final android.view.View.OnClickListener clickListener;

    public ReservationTimeBinding2(DataBindingComponent bindingComponent, View root) {
        // Three tagged views, at slots 0 to 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includes, viewIdMap));
    }
    private ReservationTimeBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.cardView = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.cardView.setTag(null);
        this.timeContainer = (android.widget.LinearLayout) bindings[1];
        this.timeContainer.setTag(null);
        this.timeText = (kr.mimevik.design.component.text.HeyDealerTextView) bindings[2];
        this.timeText.setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is inside both 0x7 and 0x6, so a full invalidation rewrites every view and
                // attaches the listener.
                mDirtyFlags = 0x4L;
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
        boolean variableSet = true;
        // Id 154 sets the widget and 74 sets the time info. Any other id returns false.
        if (154 == variableId) {
            setReservationWidget((kr.mimevik.library.ui.widget.reservation.ReservationViewModel) variable);
        }
        else if (74 == variableId) {
            setTimeInfo((kr.mimevik.library.model.ReservationTimeModel.TimeInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTimeInfo(kr.mimevik.library.model.ReservationTimeModel.TimeInfo TimeInfo) {
        this.mTimeInfo = TimeInfo;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(74);
        super.requestRebind();
    }
    public void setReservationWidget(kr.mimevik.library.ui.widget.reservation.ReservationViewModel ReservationWidget) {
        this.mReservationWidget = ReservationWidget;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(154);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        kr.mimevik.library.ui.widget.reservation.ReservationViewModel reservationWidget = mReservationWidget;
        kr.mimevik.library.model.ReservationTimeModel.TimeInfo timeInfo = mTimeInfo;
        java.lang.String timeInfoTimeText = null;
        boolean reservationWidgetIsSelectedTimeTimeInfo = false;
        boolean timeInfoIsAvailable = false;

        // 0x7 covers a widget change (0x1), a time-info change (0x2) or full invalidation (0x4).
        if ((dirtyFlags & 0x7L) != 0) {
                // When only the widget changed, the text and availability are not read; the views
                // that use them are skipped by the same 0x6 guard.
                if ((dirtyFlags & 0x6L) != 0) {

                        if (timeInfo != null) {
                            // read time.timeText
                            timeInfoTimeText = timeInfo.getTimeText();
                            // read time.isAvailable
                            timeInfoIsAvailable = timeInfo.isAvailable();
                        }
                }

                // read model != null
                boolean modelJavaLangObjectNull = (reservationWidget) != (null);
                // read model != null ? model.isSelectedTime(time) : false
                reservationWidgetIsSelectedTimeTimeInfo = (modelJavaLangObjectNull) ? (reservationWidget.isSelectedTime(timeInfo)) : (false);
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {
            // Example: a slot with isAvailable false disables the card, the container and the text
            // together. A null timeInfo does the same.
            this.cardView.setEnabled(timeInfoIsAvailable);
            this.timeContainer.setEnabled(timeInfoIsAvailable);
            this.timeText.setEnabled(timeInfoIsAvailable);
            TextViewBindingAdapter.setText(this.timeText, timeInfoTimeText);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // The listener is attached only on full invalidation, because 0x4 is set only by
            // invalidateAll.
            this.cardView.setOnClickListener(this.clickListener);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // The card and the text always share one selected state.
            ViewExtensionKt.setSelectedState(this.cardView, reservationWidgetIsSelectedTimeTimeInfo);
            ViewExtensionKt.setSelectedState(this.timeText, reservationWidgetIsSelectedTimeTimeInfo);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // model != null
        boolean reservationWidgetJavaLangObjectNull = false;
        // model != null && timeInfo != null
        boolean reservationWidgetJavaLangObjectNullTimeInfoJavaLangObjectNull = false;
        // timeInfo != null
        boolean timeInfoJavaLangObjectNull = false;
        // model
        kr.mimevik.library.ui.widget.reservation.ReservationViewModel reservationWidget = mReservationWidget;
        // timeInfo
        kr.mimevik.library.model.ReservationTimeModel.TimeInfo timeInfo = mTimeInfo;

        reservationWidgetJavaLangObjectNull = (reservationWidget) != (null);
        timeInfoJavaLangObjectNull = (timeInfo) != (null);
        // The tap needs both values. For example, a set widget with a null timeInfo ignores the
        // tap, and selectDate is not reached.
        reservationWidgetJavaLangObjectNullTimeInfoJavaLangObjectNull = (reservationWidgetJavaLangObjectNull) && (timeInfoJavaLangObjectNull);

        if (reservationWidgetJavaLangObjectNullTimeInfoJavaLangObjectNull) {
            reservationWidget.selectDate(timeInfo.getTime());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 = 0x1L flag 1 = 0x2L flag 2 = 0x4L
        flag mapping end*/
}
