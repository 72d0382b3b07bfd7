/*
 * Exposes the reservation time view of its layout as a final field. The field is set once in the
 * constructor, right after ViewDataBinding receives the component, root and local field count.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import kr.mimevik.library.ui.widget.reservation.ReservationTimeView;

/**
 * The reservation time dialog (dialog_reservation_time): one reservation time view, no variables.
 */
public abstract class ReservationTimeBinding3 extends ViewDataBinding {
    public final ReservationTimeView reservationTimeView;

    protected ReservationTimeBinding3(Object _bindingComponent, View _root, int _localFieldCount,
            ReservationTimeView reservationTimeView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.reservationTimeView = reservationTimeView;
    }
}
