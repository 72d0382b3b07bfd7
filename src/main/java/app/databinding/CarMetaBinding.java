/*
 * Abstract data-binding holder for a layout that shows a car brand; it exposes the logo ImageView
 * and holds a price view model, a brand and a count.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import kr.mimevik.heydealer.model.CarMetaModel;
import kr.mimevik.heydealer.ui.price.dialog.meta.PriceCarMetaViewModel;

public abstract class CarMetaBinding extends ViewDataBinding {
  /**
   * Kept as a public field so callers can load the brand image into it directly.
   */
  public final ImageView logo;

  protected PriceCarMetaViewModel mViewModel;

  protected CarMetaModel.Brand mBrand;

  /**
   * A primitive int, so it is 0 until a subclass assigns it.
   */
  protected int mCount;

  protected CarMetaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView logo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.logo = logo;
  }
}
