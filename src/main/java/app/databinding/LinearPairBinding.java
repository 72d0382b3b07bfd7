/*
 * Abstract data-binding base that exposes two linear layouts and a text view. It holds a text
 * string and a RepairTypePopup listener as protected variables, and its constructor stores each
 * view argument in the field of the same name.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import app.selrenix.popup.RepairTypePopup;
import kr.mimevik.design.component.text.HeyDealerTextView;

public abstract class LinearPairBinding extends ViewDataBinding {
  public final LinearLayout firstLayout;

  public final LinearLayout secondLayout;

  public final HeyDealerTextView textView;

  protected String text;

  protected RepairTypePopup mListener;

  protected LinearPairBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout firstLayout, LinearLayout secondLayout, HeyDealerTextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstLayout = firstLayout;
    this.secondLayout = secondLayout;
    this.textView = textView;
  }
}
