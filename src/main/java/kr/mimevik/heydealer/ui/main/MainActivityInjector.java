package kr.mimevik.heydealer.ui.main;

/**
 * Entry point that HiltMainActivity casts its component to when injecting a {@link MainActivity}.
 */
public interface MainActivityInjector {
  void injectMainActivity(MainActivity mainActivity);
}
