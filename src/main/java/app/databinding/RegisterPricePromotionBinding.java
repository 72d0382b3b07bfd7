/*
 * Abstract binding base for a price promotion dialog that keeps two image views and holds a
 * RegisterPricePromotionViewModel for subclasses.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import kr.mimevik.heydealer.ui.register.self.dialog.RegisterPricePromotionViewModel;

public abstract class RegisterPricePromotionBinding extends ViewDataBinding
{
  public final ImageView firstImage;

  protected RegisterPricePromotionViewModel registerPricePromotionViewModel;
  public final ImageView secondImage;

  /**
   * The two images are assigned in argument order, first then second.
   */
  protected RegisterPricePromotionBinding(Object paramObject, View paramView, int paramInt, ImageView paramImageView1, ImageView paramImageView2)
  {
    super(paramObject, paramView, paramInt);
    this.firstImage = paramImageView1;
    this.secondImage = paramImageView2;
  }
}
