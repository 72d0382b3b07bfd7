package kr.mimevik.heydealer.ui.trade.gift.detail;

/**
 * Entry point that HiltDealerGiftDetailActivity casts its component to when injecting a {@link DealerGiftDetailActivity}.
 */
public interface DealerGiftDetailActivityInjector {
  void inject(DealerGiftDetailActivity dealerGiftDetailActivity);
}
