package kr.mimevik.heydealer.ui.dealer;

/**
 * Entry point that HiltDealerActivity casts its component to when injecting a {@link DealerActivity}.
 */
public interface DealerActivityInjector {
  void injectDealerActivity(DealerActivity dealerActivity);
}
