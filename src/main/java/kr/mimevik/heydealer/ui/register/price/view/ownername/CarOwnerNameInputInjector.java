package kr.mimevik.heydealer.ui.register.price.view.ownername;

/**
 * Entry point that HiltCarOwnerNameInputView casts its component to when injecting a {@link CarOwnerNameInputView}.
 */
public interface CarOwnerNameInputInjector {
  void inject(CarOwnerNameInputView carOwnerNameInputView);
}
