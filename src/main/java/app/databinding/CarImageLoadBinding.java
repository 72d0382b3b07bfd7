/*
 * Abstract data-binding base for a layout that shows an image and a progress bar inside a frame,
 * with the views kept as public fields. Subclasses implement the setters for the loaded flag and
 * the load type.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

import kr.mimevik.heydealer.enums.CarImageLoadType;

public abstract class CarImageLoadBinding extends ViewDataBinding {
  public final FrameLayout frameLayout;

  public final ImageView imageView;

  public final ProgressBar progressBar;

  protected boolean loaded;

  protected CarImageLoadType loadType;

  /**
   * The root parameter is stored as frameLayout. The image and progress views are kept as given.
   */
  protected CarImageLoadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, ProgressBar progressBar, FrameLayout root) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.progressBar = progressBar;
    this.frameLayout = root;
  }

  public abstract void setLoaded(boolean loaded);

  public abstract void setLoadType(CarImageLoadType loadType);
}
