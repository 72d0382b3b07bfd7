package kr.mimevik.library.ui.widget.reservation;

// Field setter for the injected members of ReservationTimeView.
public final class ReservationTimeViewSetter {
    /**
     * Writes viewModel directly, so that field must stay visible to this package.
     */
    public static void setListener(ReservationTimeView instance, ReservationViewModel listener_) {
        instance.viewModel = listener_;
    }
}
