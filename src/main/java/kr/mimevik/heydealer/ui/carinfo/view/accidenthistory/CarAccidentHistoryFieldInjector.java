/*
 * Writes the given CarAccidentHistoryViewModel into the view's viewModel field, null included.
 */
package kr.mimevik.heydealer.ui.carinfo.view.accidenthistory;

public final class CarAccidentHistoryFieldInjector {
  public static void injectDependency(CarAccidentHistoryView injectee,
      CarAccidentHistoryViewModel fieldDep0) {
    injectee.viewModel = fieldDep0;
  }
}
