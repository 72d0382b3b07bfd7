package kr.mimevik.heydealer.ui.register.price.mileage;

/**
 * Entry point that Hilt_RegisterPriceMileageDialogFragment casts its component to when injecting a {@link RegisterPriceMileageDialogFragment}.
 */
public interface RegisterPriceMileageDialogFragmentComponent {
  void inject(RegisterPriceMileageDialogFragment registerPriceMileageDialogFragment);
}
