package kr.mimevik.heydealer.ui.register.price.dialog;

/**
 * Entry point that Hilt_CarOwnerNameInfoDialogFragment casts its component to when injecting a {@link CarOwnerNameInfoDialogFragment}.
 */
public interface CarOwnerNameInfoDialogFragmentComponent {
  void inject(CarOwnerNameInfoDialogFragment carOwnerNameInfoDialogFragment);
}
