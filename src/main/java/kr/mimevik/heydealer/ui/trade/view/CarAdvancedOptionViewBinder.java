package kr.mimevik.heydealer.ui.trade.view;

public final class CarAdvancedOptionViewBinder {
  /**
   * Writes the field directly with no null check, so a null viewModel leaves the field null.
   */
  public static void setAdvancedOptionListener(final CarAdvancedOptionView carAdvancedOptionView,
      final AdvancedOptionViewModel viewModel) {
    carAdvancedOptionView.advancedOptionViewModel = viewModel;
  }
}
