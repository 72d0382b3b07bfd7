/*
 * Abstract data-binding base for a layout bound to a CarInfoViewModel, which a subclass keeps in
 * the protected field and assigns through the abstract setter.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import kr.mimevik.heydealer.ui.carinfo.CarInfoViewModel;

public abstract class CarInfoBinding4 extends ViewDataBinding
{

  protected CarInfoViewModel carInfoViewModel;

  protected CarInfoBinding4(Object paramObject, View paramView, int paramInt)
  {
    super(paramObject, paramView, paramInt);
  }

  public abstract void setCarInfoViewModel(CarInfoViewModel paramCarInfoViewModel);
}
