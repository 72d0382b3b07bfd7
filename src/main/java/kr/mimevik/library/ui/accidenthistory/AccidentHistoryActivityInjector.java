package kr.mimevik.library.ui.accidenthistory;

/**
 * Entry point that BaseAccidentHistoryActivity casts its component to when injecting a {@link AccidentHistoryActivity}.
 */
public interface AccidentHistoryActivityInjector {
  void injectAccidentHistoryActivity(AccidentHistoryActivity accidentHistoryActivity);
}
