/*
 * Lets a component inject a CarAdvancedOptionView; BaseCarAdvancedOptionView casts its generated
 * component to this type.
 */
package kr.mimevik.heydealer.ui.trade.view;

public interface CarAdvancedOptionViewInjector {
  void injectCarAdvancedOptionView(CarAdvancedOptionView carAdvancedOptionView);
}
