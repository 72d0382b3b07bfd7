package kr.mimevik.heydealer.ui.trade.view;

public final class CarAdvancedOptionViewBinder {
  /**
   * Sets the view model through the view's setter, which refuses a null viewModel.
   */
  public static void setAdvancedOptionListener(final CarAdvancedOptionView carAdvancedOptionView,
      final AdvancedOptionViewModel viewModel) {
    carAdvancedOptionView.setViewModel(viewModel);
  }
}
