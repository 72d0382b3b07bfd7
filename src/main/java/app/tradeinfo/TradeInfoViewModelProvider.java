package app.tradeinfo;

import dagger.internal.Preconditions;

public final class TradeInfoViewModelProvider {

    /**
     * Returns, checked not null, the qualified name from TradeInfoViewModelName.
     */
    public static String viewModelName() {
        return Preconditions.checkNotNullFromProvides(TradeInfoViewModelName.viewModelName());
    }
}
