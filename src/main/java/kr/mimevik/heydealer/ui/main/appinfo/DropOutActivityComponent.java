package kr.mimevik.heydealer.ui.main.appinfo;

/**
 * Entry point that Hilt_DropOutActivity casts its component to when injecting a {@link DropOutActivity}.
 */
public interface DropOutActivityComponent {
  void inject(DropOutActivity dropOutActivity);
}
