/*
 * Abstract data-binding holder for an image layout that binds a Drawable icon and a label string
 * and exposes one ImageView.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class ImageDrawableBinding extends ViewDataBinding {
  public final ImageView image;

  protected Drawable icon;

  protected String label;

  /**
   * Takes a placeholder ImageView but stores only image, so the placeholder cannot be reached
   * through this class.
   */
  protected ImageDrawableBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView placeholder, ImageView image) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
  }
}
