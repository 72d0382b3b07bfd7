package kr.mimevik.heydealer.ui.register.self.partsInfo;

/**
 * Entry point that Hilt_PartsInfoDialogActivity casts its component to when injecting a {@link PartsInfoDialogActivity}.
 */
public interface PartsInfoInjector {
  void inject(PartsInfoDialogActivity partsInfoDialogActivity);
}
