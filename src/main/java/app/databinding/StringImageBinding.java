/*
 * Abstract binding base that keeps an icon image and holds one string set through the abstract
 * setText.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class StringImageBinding extends ViewDataBinding
{
  public final ImageView iconImage;

  protected String text;

  protected StringImageBinding(Object paramObject, View paramView, int paramInt, ImageView paramImageView)
  {
    super(paramObject, paramView, paramInt);
    this.iconImage = paramImageView;
  }

  public abstract void setText(String paramString);

  /**
   * Returns the stored text, which is null until setText stores a value.
   */
  public String getText() {
    return text;
  }
}
