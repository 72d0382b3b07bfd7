/*
 * Assigns the supplied CarSelreNixInfoViewModel to the view's viewModel field; a null argument is
 * stored unchanged.
 */
package kr.mimevik.heydealer.ui.carinfo.accident;

public final class CarSelreNixInfoFieldInjector {
  public static void injectDependency(CarSelreNixInfoView injectee,
      CarSelreNixInfoViewModel fieldDep0) {
    injectee.viewModel = fieldDep0;
  }
}
