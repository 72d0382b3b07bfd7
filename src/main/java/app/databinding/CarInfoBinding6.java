/*
 * Abstract binding that holds one bindable CarInfoViewModel named carInfo. Subclasses implement
 * setCarInfo to store it, and the class declares no views.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import kr.mimevik.heydealer.ui.carinfo.CarInfoViewModel;

public abstract class CarInfoBinding6 extends ViewDataBinding {

  @Bindable
  protected CarInfoViewModel carInfo;

  protected CarInfoBinding6(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setCarInfo(@Nullable CarInfoViewModel carInfo);
}
