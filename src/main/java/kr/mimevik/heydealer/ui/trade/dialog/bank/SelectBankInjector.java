package kr.mimevik.heydealer.ui.trade.dialog.bank;

/**
 * Entry point that Hilt_SelectBankDialogFragment casts its component to when injecting a {@link SelectBankDialogFragment}.
 */
public interface SelectBankInjector {
  void inject(SelectBankDialogFragment selectBankDialogFragment);
}
