package kr.mimevik.heydealer.ui.trade;


import dagger.internal.Preconditions;

public final class TradeViewModelKeyProvider {
    public static String getViewModelKey() {
        // The key is derived by checking the trade view model's name is not null.
        return Preconditions.checkNotNullFromProvides(TradeViewModelName.getViewModelName());
    }
}
