package kr.mimevik.heydealer.ui.register.zero.schedule;

/**
 * Entry point that Hilt_RegisterZeroScheduleActivity casts its component to when injecting a {@link RegisterZeroScheduleActivity}.
 */
public interface RegisterZeroScheduleActivityInjector {
  void inject(RegisterZeroScheduleActivity registerZeroScheduleActivity);
}
