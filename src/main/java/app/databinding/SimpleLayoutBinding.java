/*
 * Abstract data-binding holder that only exposes a LinearLayout container, with no bound
 * variables.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class SimpleLayoutBinding extends ViewDataBinding {
  /**
   * Public so callers can add or remove child views at run time.
   */
  public final LinearLayout container;

  protected SimpleLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
  }
}
