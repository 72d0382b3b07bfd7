/*
 * Abstract binding base for a price-registration screen whose only bound variable is a
 * RegisterPriceViewModel, assigned through the abstract setter.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import kr.mimevik.heydealer.ui.register.price.RegisterPriceViewModel;

public abstract class RegisterPriceBinding10 extends ViewDataBinding
{

  protected RegisterPriceViewModel viewModel;

  protected RegisterPriceBinding10(Object paramObject, View paramView, int paramInt, View paramView1, FrameLayout paramFrameLayout)
  {
    super(paramObject, paramView, paramInt);
  }

  public abstract void setViewModel(RegisterPriceViewModel paramRegisterPriceViewModel);
}
