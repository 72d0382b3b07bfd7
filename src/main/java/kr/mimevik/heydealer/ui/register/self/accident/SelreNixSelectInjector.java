package kr.mimevik.heydealer.ui.register.self.accident;

/**
 * Entry point that HiltSelreNixSelectActivity casts its component to when injecting a {@link SelreNixSelectActivity}.
 */
public interface SelreNixSelectInjector {
  void inject(SelreNixSelectActivity selreNixSelectActivity);
}
