/*
 * Abstract data-binding base for the price-registration screen. It exposes a car-number view, an
 * image view, an included image-flag binding and a text view, and holds a RegisterPriceViewModel
 * that subclasses set through setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import kr.mimevik.design.component.text.HeyDealerTextView;
import kr.mimevik.heydealer.ui.register.price.RegisterPriceViewModel;
import kr.mimevik.heydealer.ui.register.price.view.number.CarNumberView;

public abstract class RegisterPriceBinding11 extends ViewDataBinding {
  public final CarNumberView carNumberView;

  public final ImageView imageView;

  public final ImageFlagBinding imageFlagBinding;

  public final HeyDealerTextView textView;

  protected RegisterPriceViewModel viewModel;

  /**
   * The parameter names differ from the fields: feeInputCardView is stored as imageView, include
   * as imageFlagBinding, and numberEditText as textView. The root argument is not stored.
   */
  protected RegisterPriceBinding11(Object _bindingComponent, View _root, int _localFieldCount,
      CarNumberView carNumberView, ImageView feeInputCardView, ImageFlagBinding include,
      HeyDealerTextView numberEditText, FrameLayout root) {
    super(_bindingComponent, _root, _localFieldCount);
    this.carNumberView = carNumberView;
    this.imageView = feeInputCardView;
    this.imageFlagBinding = include;
    this.textView = numberEditText;
  }

  public abstract void setViewModel(RegisterPriceViewModel viewModel);
}
