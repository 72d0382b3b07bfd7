/*
 * Abstract binding base for a car-meta row that holds a CarMetaModel.Model entry and a
 * RegisterPriceCarMetaViewModel in protected fields.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import kr.mimevik.heydealer.model.CarMetaModel;
import kr.mimevik.heydealer.ui.register.price.carmeta.RegisterPriceCarMetaViewModel;

public abstract class RegisterPriceCarMetaBinding5 extends ViewDataBinding
{

  protected CarMetaModel.Model carMeta;

  protected RegisterPriceCarMetaViewModel viewModel;

  protected RegisterPriceCarMetaBinding5(Object paramObject, View paramView, int paramInt)
  {
    super(paramObject, paramView, paramInt);
  }
}
