/*
 * Abstract data-binding holder that exposes a frame container, its text view and a separate badge
 * container; it declares no bound variables.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import kr.mimevik.design.component.text.HeyDealerTextView;

public abstract class FrameTextBinding extends ViewDataBinding {
  public final FrameLayout container;

  public final HeyDealerTextView text;

  /**
   * Kept apart from the text view so a badge can be added or removed without touching the text.
   */
  public final FrameLayout badgeContainer;

  protected FrameTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container, HeyDealerTextView text, FrameLayout badgeContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.text = text;
    this.badgeContainer = badgeContainer;
  }
}
