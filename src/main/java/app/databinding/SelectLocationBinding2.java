/*
 * Abstract data-binding base for one location choice. It exposes a linear layout and holds a
 * LocationPartModel and a SelectLocationViewModel as protected variables, which the subclass's
 * expressions read.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import kr.mimevik.heydealer.model.LocationPartModel;
import kr.mimevik.heydealer.ui.register.self.selectlocation.SelectLocationViewModel;

public abstract class SelectLocationBinding2 extends ViewDataBinding {
  public final LinearLayout layout;

  protected LocationPartModel locationPart;

  protected SelectLocationViewModel viewModel;

  protected SelectLocationBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layout = layout;
  }
}
