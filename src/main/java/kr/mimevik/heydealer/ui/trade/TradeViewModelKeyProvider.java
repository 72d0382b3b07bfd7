package kr.mimevik.heydealer.ui.trade;

import keyed.ViewModelKeyed;

import mapping.Mapper;

public final class TradeViewModelKeyProvider implements ViewModelKeyed {
    public static String getViewModelKey() {
        // The key is derived by passing the trade view model's name through Mapper.
        return Mapper.map(TradeViewModelName.getViewModelName());
    }
}
