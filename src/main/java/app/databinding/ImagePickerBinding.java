/*
 * Abstract binding with one ImageView field and a bindable BaseActivity held in imageSource.
 * Subclasses implement setImageSource, and the constructor stores the image view after running the
 * base setup.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import activity.BaseActivity;

public abstract class ImagePickerBinding extends ViewDataBinding {

   @NonNull
   public final  ImageView imageView;

  @Bindable
  protected BaseActivity imageSource;

  protected ImagePickerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
  }

  public abstract void setImageSource(@Nullable BaseActivity imageSource);
}
