/*
 * Component contract that AbstractCarAccidentHistoryView.inject() casts to and calls.
 */
package kr.mimevik.heydealer.ui.carinfo.view.accidenthistory;

public interface CarAccidentHistoryInjector {
  void inject(CarAccidentHistoryView carAccidentHistoryView);
}
