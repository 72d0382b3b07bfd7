/*
 * Base binding for one time slot item. It holds the reservation view model and the slot's time
 * info, which a subclass's setters fill and its rebind reads.
 */
package app.binding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import kr.mimevik.library.model.ReservationTimeModel.TimeInfo;
import kr.mimevik.library.ui.widget.reservation.ReservationViewModel;

public abstract class TimeSlotBinding extends ViewDataBinding {

    @Nullable
    protected ReservationViewModel viewModel;

    @Nullable
    protected TimeInfo timeInfo;

    protected TimeSlotBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
