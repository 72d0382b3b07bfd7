/*
 * Abstract binding base for one option row that keeps an icon image and a title text view, and
 * holds three bound variables: the option model, its position in a list and the modify view model.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import kr.mimevik.design.component.text.HeyDealerTextView;
import kr.mimevik.heydealer.ui.carinfo.modify.CarInfoModifyViewModel;
import kr.mimevik.library.model.AdvancedOptionModel;

public abstract class CarInfoModifyBinding11 extends ViewDataBinding
{
  public final ImageView iconImage;

  protected AdvancedOptionModel option;

  /**
   * A plain int, so it reads 0 until a subclass assigns it, which is also the first row's
   * position.
   */
  protected int position;
  public final HeyDealerTextView titleText;

  protected CarInfoModifyViewModel viewModel;

  protected CarInfoModifyBinding11(Object paramObject, View paramView, int paramInt, ImageView paramImageView, HeyDealerTextView paramHeyDealerTextView)
  {
    super(paramObject, paramView, paramInt);
    this.iconImage = paramImageView;
    this.titleText = paramHeyDealerTextView;
  }
}
