package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.mimevik.heydealer.R;

/**
 * Views with ids and variables of the dialog_reservation_time layout; ReservationTimeBinding4 binds them.
 */
public abstract class ReservationTimeBinding3 extends ViewDataBinding {
    @NonNull
    public final kr.mimevik.library.ui.widget.reservation.ReservationTimeView reservationTimeView;

    protected ReservationTimeBinding3(Object bindingComponent,
            View root,
            int localFieldCount,
            kr.mimevik.library.ui.widget.reservation.ReservationTimeView reservationTimeView) {
        super(bindingComponent, root, localFieldCount);
        this.reservationTimeView = reservationTimeView;
    }

    @NonNull
    public static ReservationTimeBinding3 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.dialog_reservation_time, root, attachToRoot);
    }

    @NonNull
    public static ReservationTimeBinding3 inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.dialog_reservation_time, null, false);
    }

    public static ReservationTimeBinding3 bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }
}
