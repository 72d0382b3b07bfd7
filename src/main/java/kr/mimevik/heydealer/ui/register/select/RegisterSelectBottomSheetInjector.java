package kr.mimevik.heydealer.ui.register.select;

/**
 * Entry point that Hilt_RegisterSelectBottomSheetFragment casts its component to when injecting a {@link RegisterSelectBottomSheetFragment}.
 */
public interface RegisterSelectBottomSheetInjector {
  void inject(RegisterSelectBottomSheetFragment registerSelectBottomSheetFragment);
}
