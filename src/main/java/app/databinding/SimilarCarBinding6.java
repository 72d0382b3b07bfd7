/*
 * Abstract binding for a similar-car entry with a circular image view field and three bindable
 * inputs: a SimilarCarModel, an int position and a boolean selected. Each input has an abstract
 * setter, so subclasses decide how a change is stored and reflected in the views.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import kr.mimevik.heydealer.model.SimilarCarModel;
import kr.mimevik.library.ui.common.BaseCircleImageView;

public abstract class SimilarCarBinding6 extends ViewDataBinding {

   @NonNull
   public final  BaseCircleImageView circleImage;

  @Bindable
  protected SimilarCarModel similarCar;

  @Bindable
  protected int position;

  @Bindable
  protected boolean selected;

  protected SimilarCarBinding6(Object _bindingComponent, View _root, int _localFieldCount,
      BaseCircleImageView circleImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.circleImage = circleImage;
  }

  public abstract void setSimilarCar(@Nullable SimilarCarModel similarCar);

  public abstract void setPosition(int position);

  public abstract void setSelected(boolean selected);
}
