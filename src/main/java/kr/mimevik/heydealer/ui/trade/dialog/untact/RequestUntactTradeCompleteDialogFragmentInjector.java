package kr.mimevik.heydealer.ui.trade.dialog.untact;

/**
 * Entry point that Hilt_RequestUntactTradeCompleteDialogFragment casts its component to when injecting a {@link RequestUntactTradeCompleteDialogFragment}.
 */
public interface RequestUntactTradeCompleteDialogFragmentInjector {
  void inject(RequestUntactTradeCompleteDialogFragment fragment);
}
