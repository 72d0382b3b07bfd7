package kr.mimevik.library.ui.address;

/**
 * Entry point that BaseAddressActivity casts its component to when injecting a {@link SelectAddressActivity}.
 */
public interface SelectAddressActivityInjector {
  void injectSelectAddressActivity(SelectAddressActivity selectAddressActivity);
}
