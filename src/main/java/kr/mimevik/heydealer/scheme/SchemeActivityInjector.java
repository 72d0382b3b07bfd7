package kr.mimevik.heydealer.scheme;

/**
 * inject() casts the object from generatedComponent() to this type.
 */
public interface SchemeActivityInjector {
  void inject(SchemeActivity schemeActivity);
}
