/*
 * Declares one method that injects dependencies into the price car meta dialog fragment.
 */
package app.price.meta;

import kr.mimevik.heydealer.ui.price.dialog.meta.PriceCarMetaDialogFragment;

public interface PriceCarMetaDialogInjector {
  void inject(PriceCarMetaDialogFragment fragment);
}
