package kr.mimevik.heydealer.ui.register.zero;

/**
 * Entry point that Hilt_RegisterZeroFragment casts its component to when injecting a {@link RegisterZeroFragment}.
 */
public interface RegisterZeroFragmentInjector {
  void inject(RegisterZeroFragment registerZeroFragment);
}
