package kr.mimevik.library.ui.inspection;

/**
 * Entry point that BaseServerInspectionActivity casts its component to when injecting a {@link ServerInspectionActivity}.
 */
public interface ServerInspectionActivityInjector {
  void injectServerInspectionActivity(ServerInspectionActivity serverInspectionActivity);
}
