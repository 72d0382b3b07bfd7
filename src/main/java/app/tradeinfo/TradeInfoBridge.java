/*
 * Declares the single method through which the trade-info fragment receives its dependencies.
 */
package app.tradeinfo;

import kr.mimevik.heydealer.ui.trade.info.TradeInfoFragment;

public interface TradeInfoBridge {
    void inject(TradeInfoFragment fragment);
}
