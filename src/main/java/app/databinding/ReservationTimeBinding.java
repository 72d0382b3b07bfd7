/*
 * Abstract data-binding base that carries two bindable values, a ReservationTimeModel.TimeInfo and
 * a ReservationViewModel. It declares no views and no setters in this class.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import kr.mimevik.library.model.ReservationTimeModel;
import kr.mimevik.library.ui.widget.reservation.ReservationViewModel;

public abstract class ReservationTimeBinding extends ViewDataBinding {

    @Bindable
    protected ReservationTimeModel.TimeInfo mTimeInfo;

    @Bindable
    protected ReservationViewModel mReservationWidget;

    protected ReservationTimeBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
