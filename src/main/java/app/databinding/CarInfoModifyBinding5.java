/*
 * Abstract binding base that stores the views and included bindings of a car-info edit screen,
 * plus a protected CarInfoModifyViewModel slot for subclasses. The constructor only forwards the
 * first three arguments to ViewDataBinding and assigns fields; it holds no binding logic.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import kr.mimevik.heydealer.ui.carinfo.modify.CarInfoModifyViewModel;
import kr.mimevik.library.ui.common.widget.HeyDealerToolbar;

public abstract class CarInfoModifyBinding5 extends ViewDataBinding {
  public final CarInfoModifyBinding2 accidentLayout;

  public final CarConditionInfoBinding conditionLayout;

  public final CarInfoModifyBinding imageLayout;
  public final ToggleItemBinding locationItem;
  public final CarInfoModifyBinding9 optionLayout;

  public final LinearLayout itemContainer;

  public final NestedScrollView scrollView;

  protected CarInfoModifyViewModel mViewModel;

  public final ConstraintLayout rootLayout;

  /** The content under the toolbar; the same view as rootLayout. */
  public final ConstraintLayout contentLayout;

  public final LinearLayout saveButton;

  protected CarInfoModifyBinding5(Object _bindingComponent, View _root, int _localFieldCount,
      CarInfoModifyBinding2 headerSection, CarConditionInfoBinding detailSection, CarInfoModifyBinding optionSection,
      ToggleItemBinding priceSection, CarInfoModifyBinding9 footerSection, LinearLayout container,
      NestedScrollView scrollView, HeyDealerToolbar toolbar, ConstraintLayout rootLayout, View view,
      LinearLayout saveButton) {
    // Arguments are matched to fields by position, not by name: headerSection becomes
    // accidentLayout, detailSection conditionLayout, optionSection imageLayout, priceSection
    // locationItem and footerSection optionLayout. toolbar and view are accepted but not stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.accidentLayout = headerSection;
    this.conditionLayout = detailSection;
    this.imageLayout = optionSection;
    this.locationItem = priceSection;
    this.optionLayout = footerSection;
    this.itemContainer = container;
    this.scrollView = scrollView;
    this.rootLayout = rootLayout;
    this.contentLayout = rootLayout;
    this.saveButton = saveButton;
  }
}
