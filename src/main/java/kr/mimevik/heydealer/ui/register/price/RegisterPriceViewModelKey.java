package kr.mimevik.heydealer.ui.register.price;


import dagger.internal.Preconditions;

public final class RegisterPriceViewModelKey {
  public static String getKey() {
    // The key is the view model's class name checked not null.
    return Preconditions.checkNotNullFromProvides(RegisterPriceViewModelClass.getName());
  }
}
