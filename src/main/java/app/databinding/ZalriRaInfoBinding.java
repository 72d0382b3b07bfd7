/*
 * Abstract data-binding holder for a row that binds one RequiredDocument.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import kr.mimevik.heydealer.ui.trade.dialog.zalrira.RequiredDocument;

public abstract class ZalriRaInfoBinding extends ViewDataBinding {
  protected RequiredDocument item;

  protected ZalriRaInfoBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Abstract; the field stays null until a concrete binding stores the item.
   */
  public abstract void setItem(RequiredDocument item);
}
