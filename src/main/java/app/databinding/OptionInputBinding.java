/*
 * Abstract binding base exposing a ViewPager2, its indicator and a divider, with a protected
 * OptionInputViewModel slot. The constructor takes these as indicator, divider, pager and assigns
 * each to the field of the same name.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.zhpan.indicator.IndicatorView;

import kr.mimevik.heydealer.ui.register.self.options.input.OptionInputViewModel;

public abstract class OptionInputBinding extends ViewDataBinding {
  public final IndicatorView indicator;

  public final ViewPager2 pager;

  protected OptionInputViewModel mViewModel;

  public final View divider;

  protected OptionInputBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IndicatorView indicator, View divider, ViewPager2 pager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.indicator = indicator;
    this.divider = divider;
    this.pager = pager;
  }
}
