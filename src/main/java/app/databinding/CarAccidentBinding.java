/*
 * Abstract data-binding holder with no view fields of its own. It only keeps an accident-info view
 * model in a protected field for a subclass to bind against.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import kr.mimevik.heydealer.ui.carinfo.accident.CarSelreNixInfoViewModel;

public abstract class CarAccidentBinding
  extends ViewDataBinding
{
  protected CarSelreNixInfoViewModel accidentViewModel;
  
  protected CarAccidentBinding(Object bindingComponent, View root, int localFieldCount)
  {
    super(bindingComponent, root, localFieldCount);
  }
}
