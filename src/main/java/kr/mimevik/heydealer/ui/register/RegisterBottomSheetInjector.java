package kr.mimevik.heydealer.ui.register;

/**
 * Entry point that Hilt_RegisterBottomSheetFragment casts its component to when injecting a {@link RegisterBottomSheetFragment}.
 */
public interface RegisterBottomSheetInjector {
  void injectRegisterBottomSheetFragment(RegisterBottomSheetFragment registerBottomSheetFragment);
}
