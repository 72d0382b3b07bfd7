/*
 * Abstract data-binding holder with no fields and no bound variables.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TwoTextViewBinding extends ViewDataBinding {
  /**
   * Both text views are accepted but not stored, so nothing beyond the base binding can be reached
   * through this class.
   */
  protected TwoTextViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView first, TextView second) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
