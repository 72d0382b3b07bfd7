/*
 * Sets the fragment's haptic field directly, so that field must stay non-private.
 */
package kr.mimevik.heydealer.ui.register.price;

import kr.mimevik.library.util.Haptics;

public final class RegisterPriceNumberFragmentInjector {
  public static void injectFactory(RegisterPriceNumberFragment fragment, Haptics haptic) {
    fragment.haptic = haptic;
  }
}
