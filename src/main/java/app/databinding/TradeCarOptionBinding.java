/*
 * Shows a trade car's options from the car variable. There is a basic option view and an advanced
 * option view, only one of them visible, plus an optional description block. Nothing is observed,
 * so every view refreshes together whenever setCar or invalidateAll marks a pass. Each pass reads
 * car.detail once and fans its fields out to all the views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.adapter.ViewExtensionKt;
import kr.mimevik.design.component.text.HeyDealerTextView;
import kr.mimevik.heydealer.ui.trade.view.CarAdvancedOptionView;
import kr.mimevik.heydealer.ui.trade.view.CarOptionView;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class TradeCarOptionBinding extends TradeCarBinding2 {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  private final LinearLayout optionContainer;

  private final CarOptionView optionView;

  private final CarAdvancedOptionView advancedOptionView;

  private final LinearLayout descriptionContainer;

  private final HeyDealerTextView descriptionView;

  /**
   * Bit 0x1 is car and 0x2 a full rebind; -1 keeps everything pending until the first pass.
   */
  private long dirtyFlags = -1;

  public TradeCarOptionBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds
        ))
    ;
  }
  private TradeCarOptionBinding(DataBindingComponent bindingComponent, View root, Object[]
      bindings) {
    // No observed-field slots, so onFieldChange always returns false.
    super(bindingComponent, root, 0
        );
    this.optionContainer = (LinearLayout
        ) bindings[0];
    this.optionContainer.setTag(null);
    this.optionView = (CarOptionView
        ) bindings[1];
    this.optionView.setTag(null);
    this.advancedOptionView = (CarAdvancedOptionView
        ) bindings[2];
    this.advancedOptionView.setTag(null);
    this.descriptionContainer = (LinearLayout
        ) bindings[3];
    this.descriptionContainer.setTag(null);
    this.descriptionView = (HeyDealerTextView
        ) bindings[4];
    this.descriptionView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return dirtyFlags != 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 2;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int index, Object obj, int fieldId) {
    switch (index) {
      default:
      return false;
    }
  }

  @Override
  public boolean setVariable(int variableId, Object value) {
    boolean variableSet = true;
    // 142 is the variable id of car, the only variable accepted here.
    if (142 == variableId) {
      setCar((kr.mimevik.heydealer.model.TradeCarModel) value);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setCar(@Nullable kr.mimevik.heydealer.model.TradeCarModel Car) {
    this.car = Car;
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(142);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    kr.mimevik.heydealer.model.TradeCarModel car = this.car;
    kr.mimevik.heydealer.model.CarDetailModel carCarDetail = null;
    boolean carCarDetailIsAdvancedOptions = false;
    boolean carCarDetailIsAdvancedOptionsNot = false;
    java.lang.String carCarDetailOptionDescription = null;
    boolean carCarDetailOptionDescriptionNotNull = false;
    java.util.List<kr.mimevik.library.model.AdvancedOptionModel> carCarDetailAdvancedOptions = null;

    // The single mask 0x3 covers both a new car and a full rebind, so reads and view updates
    // always run together.
    if ((dirtyFlags & 0x3L) != 0) {

      // With a null car or null detail, isAdvancedOptions reads false and the option list and
      // description stay null.
      if (car != null) {
        // read car.detail
        carCarDetail = car.getDetail();
      }

      if (carCarDetail != null) {
        // read car.detail.advancedOptions
        carCarDetailAdvancedOptions = carCarDetail.getAdvancedOptions();
        // read car.detail.optionDescription
        carCarDetailOptionDescription = carCarDetail.getOptionDescription();
        // read car.detail.isAdvancedOptions
        carCarDetailIsAdvancedOptions = carCarDetail.isAdvancedOptions();
      }

      // read !car.detail.isAdvancedOptions
      carCarDetailIsAdvancedOptionsNot = !carCarDetailIsAdvancedOptions;
      // read car.detail.optionDescription != null
      carCarDetailOptionDescriptionNotNull = carCarDetailOptionDescription != null;
    }
    if ((dirtyFlags & 0x3L) != 0) {
      // Both option views receive the same list; isAdvancedOptions only picks which one is
      // visible, so a null car shows the basic view with a null list.
      ViewExtensionKt.setVisible(this.optionView, carCarDetailIsAdvancedOptionsNot);
      this.optionView.setOptionList(carCarDetailAdvancedOptions);
      ViewExtensionKt.setVisible(this.advancedOptionView, carCarDetailIsAdvancedOptions);
      this.advancedOptionView.setOptionList(carCarDetailAdvancedOptions);
      // Only a null description hides the block; an empty string keeps it visible with no text.
      ViewExtensionKt.setVisible(this.descriptionContainer, carCarDetailOptionDescriptionNotNull);
      TextViewBindingAdapter.setText(this.descriptionView, carCarDetailOptionDescription);
    }
  }
  /* flag mapping
      flag 0 (0x1L): car
      flag 1 (0x2L): null
    flag mapping end*/
}
