package kr.mimevik.heydealer.ui.trade.gift;

/**
 * Entry point that Hilt_DealerGiftAnimationFragment casts its component to when injecting a {@link DealerGiftAnimationFragment}.
 */
public interface DealerGiftAnimationFragmentInjector {
  void inject(DealerGiftAnimationFragment dealerGiftAnimationFragment);
}
