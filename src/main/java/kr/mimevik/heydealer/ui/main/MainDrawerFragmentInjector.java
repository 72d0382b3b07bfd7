package kr.mimevik.heydealer.ui.main;

/**
 * Entry point that Hilt_MainDrawerFragment casts its component to when injecting a {@link MainDrawerFragment}.
 */
public interface MainDrawerFragmentInjector {
  void injectMainDrawerFragment(MainDrawerFragment mainDrawerFragment);
}
