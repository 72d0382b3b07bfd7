package kr.mimevik.heydealer.ui.register.price.carmeta;

/**
 * Entry point that Hilt_RegisterPriceCarMetaDialogFragment casts its component to when injecting a {@link RegisterPriceCarMetaDialogFragment}.
 */
public interface RegisterPriceCarMetaDialogFragmentComponent {
  void inject(RegisterPriceCarMetaDialogFragment registerPriceCarMetaDialogFragment);
}
