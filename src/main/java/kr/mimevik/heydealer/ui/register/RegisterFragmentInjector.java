package kr.mimevik.heydealer.ui.register;

/**
 * Entry point that Hilt_RegisterFragment casts its component to when injecting a {@link RegisterFragment}.
 */
public interface RegisterFragmentInjector {
  void injectRegisterFragment(RegisterFragment registerFragment);
}
