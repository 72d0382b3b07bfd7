package kr.mimevik.heydealer.ui.trade.dialog.schedule;

/**
 * Entry point that Hilt_ExpectedScheduleDialogFragment casts its component to when injecting a {@link ExpectedScheduleDialogFragment}.
 */
public interface ExpectedScheduleDialogFragmentInjector {
  void injectExpectedScheduleDialogFragment(ExpectedScheduleDialogFragment expectedScheduleDialogFragment);
}
