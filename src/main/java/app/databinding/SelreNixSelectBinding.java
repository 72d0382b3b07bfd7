/*
 * Abstract data-binding holder for a selection screen. It binds two ViewResourceParam items, a
 * SelreNixPart status and a SelreNixSelectViewModel, and exposes no view references.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.selrenix.popup.SelreNixPart;
import app.selrenix.popup.ViewResourceParam;
import kr.mimevik.heydealer.ui.register.self.accident.SelreNixSelectViewModel;
import kr.mimevik.library.ui.common.widget.HeyDealerToolbar;

public abstract class SelreNixSelectBinding extends ViewDataBinding {
  /**
   * Both items stay null until the matching setter stores them.
   */
  protected ViewResourceParam firstItem;

  protected ViewResourceParam secondItem;

  protected SelreNixPart status;

  /**
   * No setter is declared here, so this is null unless a subclass assigns it.
   */
  protected SelreNixSelectViewModel viewModel;

  /**
   * Takes a HeyDealerToolbar but does not store it.
   */
  protected SelreNixSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HeyDealerToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The setters are abstract and have no matching getters here.
   */
  public abstract void setFirstItem(ViewResourceParam firstItem);

  public abstract void setSecondItem(ViewResourceParam secondItem);

  public abstract void setStatus(SelreNixPart status);
}
