package kr.mimevik.heydealer.ui.trade.dialog.untact;

/**
 * Entry point that Hilt_RequestUntactTradeDialogFragment casts its component to when injecting a {@link RequestUntactTradeDialogFragment}.
 */
public interface RequestUntactTradeDialogFragmentInjector {
  void inject(RequestUntactTradeDialogFragment fragment);
}
