/*
 * Abstract binding base for a skip dialog. It exposes the confirm button and keeps a protected
 * reference to the hosting ZalriRaInfoSkipDialogFragment for subclasses.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import kr.mimevik.design.component.button.HeyDealerButton;
import kr.mimevik.heydealer.ui.trade.dialog.zalrira.ZalriRaInfoSkipDialogFragment;

public abstract class ZalriRaSkipDialogBinding extends ViewDataBinding {
  public final HeyDealerButton confirmButton;

  protected ZalriRaInfoSkipDialogFragment fragment;

  protected ZalriRaSkipDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HeyDealerButton confirmButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmButton = confirmButton;
  }
}
