/*
 * Declares the inject method that BaseReservationTimeView expects its generated component to
 * implement.
 */
package kr.mimevik.library.ui.widget.reservation;

public interface ReservationTimeViewInjector {
  void inject(ReservationTimeView reservationTimeView);
}
