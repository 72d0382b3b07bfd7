/*
 * Abstract data-binding holder for a share-guide layout; it exposes a LinearLayout container and
 * holds a ZalriRaInfoGuideShareViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import kr.mimevik.heydealer.ui.trade.dialog.zalrira.ZalriRaInfoGuideShareViewModel;

public abstract class ZalriRaInfoGuideShareBinding extends ViewDataBinding {
  /**
   * Public so callers can fill the container with child views.
   */
  public final LinearLayout container;

  /**
   * No setter is declared here, so this stays null unless a subclass assigns it.
   */
  protected ZalriRaInfoGuideShareViewModel viewModel;

  protected ZalriRaInfoGuideShareBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
  }
}
