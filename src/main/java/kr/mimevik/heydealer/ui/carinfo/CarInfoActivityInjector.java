package kr.mimevik.heydealer.ui.carinfo;

/**
 * Entry point that AbstractCarInfoActivity casts its component to when injecting a {@link CarInfoActivity}.
 */
public interface CarInfoActivityInjector {
  void inject(CarInfoActivity carInfoActivity);
}
