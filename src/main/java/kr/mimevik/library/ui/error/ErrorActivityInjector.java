package kr.mimevik.library.ui.error;

/**
 * Entry point that BaseErrorActivity casts its component to when injecting a {@link ErrorActivity}.
 */
public interface ErrorActivityInjector {
  void injectErrorActivity(ErrorActivity errorActivity);
}
