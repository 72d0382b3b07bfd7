package kr.mimevik.heydealer.ui.trade.info.image;

/**
 * Entry point that Hilt_InputImageFragment casts its component to when injecting a {@link InputImageFragment}.
 */
public interface InputImageFragmentInjector {
  void injectInputImageFragment(InputImageFragment inputImageFragment);
}
