package kr.mimevik.heydealer.ui.carinfo.modify;

/**
 * Entry point that AbstractCarInfoModifyActivity casts its component to when injecting a {@link CarInfoModifyActivity}.
 */
public interface CarInfoModifyActivityInjector {
  void inject(CarInfoModifyActivity carInfoModifyActivity);
}
