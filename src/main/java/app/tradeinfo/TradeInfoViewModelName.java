/*
 * Supplies the qualified class name of the trade-info view model as a fixed string.
 */
package app.tradeinfo;

public final class TradeInfoViewModelName {

    public static String viewModelName() {
        return "kr.mimevik.heydealer.ui.trade.info.TradeInfoViewModel";
    }
}
