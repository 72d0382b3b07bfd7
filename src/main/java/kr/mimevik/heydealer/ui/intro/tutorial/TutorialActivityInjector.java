package kr.mimevik.heydealer.ui.intro.tutorial;

/**
 * Entry point that HiltTutorialActivity casts its component to when injecting a {@link TutorialActivity}.
 */
public interface TutorialActivityInjector {
  void injectTutorialActivity(TutorialActivity tutorialActivity);
}
