/*
 * Component contract that AbstractCarSelreNixInfoView.inject() casts to and calls.
 */
package kr.mimevik.heydealer.ui.carinfo.accident;

public interface CarSelreNixInfoInjector {
  void inject(CarSelreNixInfoView carSelreNixInfoView);
}
