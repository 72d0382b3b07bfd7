package kr.mimevik.heydealer.ui.main.appinfo;

/**
 * Entry point that Hilt_AppInfoActivity casts its component to when injecting a {@link AppInfoActivity}.
 */
public interface AppInfoActivityComponent {
  void inject(AppInfoActivity appInfoActivity);
}
