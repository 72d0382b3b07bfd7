package app.tradeinfo;

import sg.a_2;
import yd.d_2;

public final class TradeInfoViewModelProvider implements a_2 {

    /**
     * Returns d_2.d applied to the qualified name from TradeInfoViewModelName.
     */
    public static String viewModelName() {
        return d_2.d(TradeInfoViewModelName.viewModelName());
    }
}
