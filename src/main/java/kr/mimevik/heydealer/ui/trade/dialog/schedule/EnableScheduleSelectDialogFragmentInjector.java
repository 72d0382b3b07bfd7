package kr.mimevik.heydealer.ui.trade.dialog.schedule;

/**
 * Entry point that Hilt_EnableScheduleSelectDialogFragment casts its component to when injecting a {@link EnableScheduleSelectDialogFragment}.
 */
public interface EnableScheduleSelectDialogFragmentInjector {
  void injectEnableScheduleSelectDialogFragment(EnableScheduleSelectDialogFragment enableScheduleSelectDialogFragment);
}
