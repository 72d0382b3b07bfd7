/*
 * Abstract data-binding base for an image step of verification. It exposes one image view and
 * holds a VerifyViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import kr.mimevik.heydealer.ui.register.verify.VerifyViewModel;

public abstract class VerifyImageBinding extends ViewDataBinding {
  public final ImageView imageView;

  protected VerifyViewModel viewModel;

  /**
   * The fragmentContainer argument is accepted but not stored, so the image view is the only view
   * field.
   */
  protected VerifyImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FragmentContainerView fragmentContainer, ImageView imageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
  }
}
