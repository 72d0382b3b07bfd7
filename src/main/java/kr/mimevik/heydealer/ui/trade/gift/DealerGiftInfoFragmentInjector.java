package kr.mimevik.heydealer.ui.trade.gift;

/**
 * Entry point that Hilt_DealerGiftInfoFragment casts its component to when injecting a {@link DealerGiftInfoFragment}.
 */
public interface DealerGiftInfoFragmentInjector {
  void inject(DealerGiftInfoFragment dealerGiftInfoFragment);
}
