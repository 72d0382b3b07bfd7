package kr.mimevik.heydealer.ui.register.price;

import keys.ViewModelKeyed;

import mapping.Mapper;

public final class RegisterPriceNumberViewModelKey implements ViewModelKeyed {
  public static String getKey() {
    // The key is the view model's class name passed through Mapper.map.
    return Mapper.map(RegisterPriceNumberViewModelClass.getName());
  }
}
