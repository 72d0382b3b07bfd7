package kr.mimevik.heydealer.ui.trade.dialog.untact;

/**
 * Entry point that Hilt_InputUntactTradeInfoDialogFragment casts its component to when injecting a {@link InputUntactTradeInfoDialogFragment}.
 */
public interface InputUntactTradeInfoDialogFragmentInjector {
  void inject(InputUntactTradeInfoDialogFragment fragment);
}
