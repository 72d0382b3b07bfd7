package kr.mimevik.heydealer.ui.trade.dialog.retry;

/**
 * Entry point that Hilt_RetryDialogFragment casts its component to when injecting a {@link RetryDialogFragment}.
 */
public interface RetryDialogFragmentInjector {
  void injectRetryDialogFragment(RetryDialogFragment retryDialogFragment);
}
