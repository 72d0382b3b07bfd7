/*
 * Abstract binding with no variables that exposes one FrameLayout, named frame, which the
 * constructor stores as it is passed.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FrameOverlayBinding extends ViewDataBinding {

   @NonNull
   public final  FrameLayout frame;

  protected FrameOverlayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frame) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frame = frame;
  }

}
