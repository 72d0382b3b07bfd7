/*
 * Abstract data-binding base that exposes two text views and holds two strings, which subclasses
 * set through the two abstract setters. setDateText is a convenience method that routes to the
 * first text.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import kr.mimevik.design.component.text.HeyDealerTextView;

public abstract class TwoStringBinding2 extends ViewDataBinding {
  public final HeyDealerTextView firstTextView;

  public final HeyDealerTextView secondTextView;

  protected String firstText;

  protected String secondText;

  protected TwoStringBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      HeyDealerTextView firstTextView, HeyDealerTextView secondTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstTextView = firstTextView;
    this.secondTextView = secondTextView;
  }

  public abstract void setFirstText(String firstText);

  public abstract void setSecondText(String secondText);

  /**
   * The schedule choice item's date; the item's label is its second text.
   */
  public void setDateText(String dateText) {
    // Only the first text changes here. The second text keeps whatever value it already had.
    setFirstText(dateText);
  }
}
