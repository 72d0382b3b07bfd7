/*
 * Injection entry point; Hilt_TradeFragment.inject() casts its component to this type.
 */
package kr.mimevik.heydealer.ui.trade;

public interface TradeFragmentInjector {
   void inject(TradeFragment fragment);
}
