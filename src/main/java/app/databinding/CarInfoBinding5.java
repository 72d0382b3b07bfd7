/*
 * Abstract data-binding base that exposes one linear layout and holds a CarInfoViewModel variable.
 * The concrete subclass implements setViewModel and does the binding work.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import kr.mimevik.heydealer.ui.carinfo.CarInfoViewModel;

public abstract class CarInfoBinding5 extends ViewDataBinding {
  public final LinearLayout layout;

  protected CarInfoViewModel viewModel;

  protected CarInfoBinding5(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layout = layout;
  }

  public abstract void setViewModel(CarInfoViewModel viewModel);
}
