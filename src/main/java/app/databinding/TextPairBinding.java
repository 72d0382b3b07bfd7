/*
 * Abstract data-binding base with no variables. It exposes two text views, which the constructor
 * stores in the same order as its arguments, first then second.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import kr.mimevik.design.component.text.HeyDealerTextView;

public abstract class TextPairBinding extends ViewDataBinding {
  public final HeyDealerTextView firstTextView;

  public final HeyDealerTextView secondTextView;

  protected TextPairBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HeyDealerTextView firstTextView, HeyDealerTextView secondTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstTextView = firstTextView;
    this.secondTextView = secondTextView;
  }
}
