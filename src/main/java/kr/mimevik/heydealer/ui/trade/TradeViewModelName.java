/*
 * Fixed TradeViewModel class name; TradeViewModelKeyProvider passes it through as a key.
 */
package kr.mimevik.heydealer.ui.trade;

public final class TradeViewModelName {
    public static String getViewModelName() {
        return "kr.mimevik.heydealer.ui.trade.TradeViewModel";
    }
}
