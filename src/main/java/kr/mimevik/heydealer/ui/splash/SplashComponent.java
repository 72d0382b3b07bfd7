package kr.mimevik.heydealer.ui.splash;

/**
 * Entry point that HiltSplashActivity casts its component to when injecting a {@link SplashActivity}.
 */
public interface SplashComponent {
  void inject(SplashActivity splashActivity);
}
