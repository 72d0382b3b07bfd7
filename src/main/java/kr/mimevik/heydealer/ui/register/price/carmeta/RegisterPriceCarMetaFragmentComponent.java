package kr.mimevik.heydealer.ui.register.price.carmeta;

/**
 * Entry point that Hilt_RegisterPriceCarMetaFragment casts its component to when injecting a {@link RegisterPriceCarMetaFragment}.
 */
public interface RegisterPriceCarMetaFragmentComponent {
  void inject(RegisterPriceCarMetaFragment registerPriceCarMetaFragment);
}
