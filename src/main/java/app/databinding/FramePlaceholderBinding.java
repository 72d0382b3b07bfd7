/*
 * Abstract binding with no variables that keeps a single FrameLayout, received through its
 * constructor, in the public final field frame.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FramePlaceholderBinding extends ViewDataBinding {

   @NonNull
   public final  FrameLayout frame;

  protected FramePlaceholderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frame) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frame = frame;
  }

}
