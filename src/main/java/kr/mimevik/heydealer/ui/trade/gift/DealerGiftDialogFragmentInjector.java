package kr.mimevik.heydealer.ui.trade.gift;

/**
 * Entry point that Hilt_DealerGiftDialogFragment casts its component to when injecting a {@link DealerGiftDialogFragment}.
 */
public interface DealerGiftDialogFragmentInjector {
  void inject(DealerGiftDialogFragment dealerGiftDialogFragment);
}
