package kr.mimevik.heydealer.ui.dealer.select;

/**
 * Entry point that Hilt_SelectDealerFragment casts its component to when injecting a {@link SelectDealerFragment}.
 */
public interface SelectDealerFragmentInjector {
  void injectSelectDealerFragment(SelectDealerFragment selectDealerFragment);
}
