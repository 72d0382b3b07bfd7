package kr.mimevik.heydealer.ui.register.guide.zero;

/**
 * Entry point that Hilt_ZeroRegisterBottomSheetFragment casts its component to when injecting a {@link ZeroRegisterBottomSheetFragment}.
 */
public interface ZeroRegisterBottomSheetInjector {
  void injectZeroRegisterBottomSheetFragment(ZeroRegisterBottomSheetFragment zeroRegisterBottomSheetFragment);
}
