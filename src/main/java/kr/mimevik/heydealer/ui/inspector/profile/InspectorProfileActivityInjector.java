package kr.mimevik.heydealer.ui.inspector.profile;

/**
 * Entry point that HiltInspectorProfileActivity casts its component to when injecting a {@link InspectorProfileActivity}.
 */
public interface InspectorProfileActivityInjector {
  void injectInspectorProfileActivity(InspectorProfileActivity inspectorProfileActivity);
}
