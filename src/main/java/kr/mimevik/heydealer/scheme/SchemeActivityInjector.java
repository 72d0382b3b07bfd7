package kr.mimevik.heydealer.scheme;

/**
 * inject() casts the object from h() to this type.
 */
public interface SchemeActivityInjector {
  void inject(SchemeActivity schemeActivity);
}
