package kr.mimevik.heydealer.ui.trade.dialog.untact;

/**
 * Entry point that Hilt_UntactTradeBidListDialogFragment casts its component to when injecting a {@link UntactTradeBidListDialogFragment}.
 */
public interface UntactTradeBidListDialogFragmentInjector {
  void inject(UntactTradeBidListDialogFragment fragment);
}
