/*
 * Abstract binding base that exposes one text view and keeps protected flag and text values;
 * subclasses implement setFlag and setText.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import kr.mimevik.design.component.text.HeyDealerTextView;

public abstract class LabelBinding extends ViewDataBinding {
  protected boolean flag;

  public final HeyDealerTextView textView;

  protected String text;

  protected LabelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HeyDealerTextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView = textView;
  }

  public abstract void setFlag(boolean Flag);

  public abstract void setText(String Text);
}
