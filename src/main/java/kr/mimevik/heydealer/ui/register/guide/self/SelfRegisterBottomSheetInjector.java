package kr.mimevik.heydealer.ui.register.guide.self;

/**
 * Entry point that Hilt_SelfRegisterBottomSheetFragment casts its component to when injecting a {@link SelfRegisterBottomSheetFragment}.
 */
public interface SelfRegisterBottomSheetInjector {
  void injectSelfRegisterBottomSheetFragment(SelfRegisterBottomSheetFragment selfRegisterBottomSheetFragment);
}
