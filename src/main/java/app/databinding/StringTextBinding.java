/*
 * Abstract data-binding base that exposes one text view and holds a string.
 * RegisterQuestionBinding's included option view has this type and receives the question text
 * through setText.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import kr.mimevik.design.component.text.HeyDealerTextView;

public abstract class StringTextBinding extends ViewDataBinding {
  public final HeyDealerTextView textView;

  protected String text;

  protected StringTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HeyDealerTextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView = textView;
  }

  public abstract void setText(String text);
}
