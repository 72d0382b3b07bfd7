package kr.mimevik.heydealer.ui.trade.dialog.retry;

/**
 * Entry point that Hilt_RetrySellingInfoDialogFragment casts its component to when injecting a {@link RetrySellingInfoDialogFragment}.
 */
public interface RetrySellingInfoDialogFragmentInjector {
  void injectRetrySellingInfoDialogFragment(RetrySellingInfoDialogFragment retrySellingInfoDialogFragment);
}
