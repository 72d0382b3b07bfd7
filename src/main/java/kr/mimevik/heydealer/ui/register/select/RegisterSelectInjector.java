package kr.mimevik.heydealer.ui.register.select;

/**
 * Entry point that Hilt_RegisterSelectFragment casts its component to when injecting a {@link RegisterSelectFragment}.
 */
public interface RegisterSelectInjector {
  void inject(RegisterSelectFragment registerSelectFragment);
}
