package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import kr.mimevik.heydealer.ui.carinfo.modify.CarInfoModifyViewModel;
import kr.mimevik.library.ui.common.widget.HeyDealerToolbar;

/**
 * Base binding for car info editing. It composes five section bindings, each with its own views
 * and variables, plus the scrolling container around them.
 */
public abstract class CarInfoModifyBinding5 extends ViewDataBinding {
  public final CarInfoModifyBinding2 headerSection;

  public final CarConditionInfoBinding detailSection;

  public final CarInfoModifyBinding optionSection;
  public final ToggleItemBinding priceSection;
  public final CarInfoModifyBinding9 footerSection;

  public final LinearLayout container;

  public final NestedScrollView scrollView;

  protected CarInfoModifyViewModel mViewModel;

  public final ConstraintLayout rootLayout;

  /**
   * Section bindings and views must be passed in this order. All stored references are final, so
   * sections are fixed for the binding's lifetime.
   */
  protected CarInfoModifyBinding5(Object _bindingComponent, View _root, int _localFieldCount,
      CarInfoModifyBinding2 headerSection, CarConditionInfoBinding detailSection, CarInfoModifyBinding optionSection,
      ToggleItemBinding priceSection, CarInfoModifyBinding9 footerSection, LinearLayout container,
      NestedScrollView scrollView, HeyDealerToolbar toolbar, ConstraintLayout rootLayout, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerSection = headerSection;
    this.detailSection = detailSection;
    this.optionSection = optionSection;
    this.priceSection = priceSection;
    this.footerSection = footerSection;
    this.container = container;
    this.scrollView = scrollView;
    this.rootLayout = rootLayout;
  }
}
