package kr.mimevik.heydealer.ui.trade.dialog.inspect;

/**
 * Entry point that Hilt_ChangeInspectScheduleDialogFragment casts its component to when injecting a {@link ChangeInspectScheduleDialogFragment}.
 */
public interface ChangeInspectScheduleDialogFragmentInjector {
  void injectChangeInspectScheduleDialogFragment(ChangeInspectScheduleDialogFragment changeInspectScheduleDialogFragment);
}
