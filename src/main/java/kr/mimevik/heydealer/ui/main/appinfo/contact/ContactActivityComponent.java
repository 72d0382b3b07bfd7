package kr.mimevik.heydealer.ui.main.appinfo.contact;

/**
 * Entry point that Hilt_ContactActivity casts its component to when injecting a {@link ContactActivity}.
 */
public interface ContactActivityComponent {
  void inject(ContactActivity contactActivity);
}
