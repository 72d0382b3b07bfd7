package kr.mimevik.heydealer.ui.register.self.truck;

/**
 * Entry point that Hilt_TruckInputActivity casts its component to when injecting a {@link TruckInputActivity}.
 */
public interface TruckInputInjector {
  void inject(TruckInputActivity truckInputActivity);
}
