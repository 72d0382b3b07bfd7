/*
 * Binds a SelectDealerViewModel to a dealer item. The view model's bid is shown as a price, the
 * summary carries an underlined string resource, and three views send clicks to expand, toggle or
 * select. The bid is read through a plain getter and not observed, so it refreshes when
 * setViewModel or invalidateAll mark the binding dirty. Click listeners and the summary text are
 * set on a full rebind, and each click reads the current view model.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.time.TextViewExtensionsKt;
import kr.mimevik.design.component.text.HeyDealerTextView;
import kr.mimevik.heydealer.R;
import kr.mimevik.heydealer.model.BidModel;
import kr.mimevik.heydealer.ui.dealer.select.SelectDealerViewModel;
import kr.mimevik.heydealer.generated.callback.ClickHandler;

public class SelectDealerItemBinding extends SelectDealerBinding implements ClickHandler.Listener {

  private static final ViewDataBinding.IncludedLayouts includes = null;

  /**
   * Views at indices 5 to 8 are found by id and passed to the superclass, along with the rounded
   * layout at index 1.
   */
  private static final SparseIntArray viewsWithIds;
  static {
    viewsWithIds = new SparseIntArray();
    viewsWithIds.put(R.id.view_container, 5);
    viewsWithIds.put(R.id.iv_arrow, 6);
    viewsWithIds.put(R.id.view_collapse, 7);
    viewsWithIds.put(R.id.view_expand, 8);
  }

  /**
   * Bits: 0x1 view model set, 0x2 full rebind.
   */
  private long dirtyFlags = -1;

  private final android.widget.LinearLayout rootLayout;

  private final HeyDealerTextView nameView;

  private final HeyDealerTextView summaryView;

  private final HeyDealerTextView descriptionView;

  private final android.view.View.OnClickListener clickCallbackOne;

  private final android.view.View.OnClickListener clickCallbackTwo;

  private final android.view.View.OnClickListener clickCallbackThree;

  public SelectDealerItemBinding(DataBindingComponent bindings, View root) {
    this(bindings, root, ViewDataBinding.mapBindings(bindings, root, 9, includes, viewsWithIds));

  }

  private SelectDealerItemBinding(DataBindingComponent bindings, View root, Object[] bindingComponent) {
    super(bindings, root, 0
      , (android.widget.ImageView) bindingComponent[6]
      , (android.widget.LinearLayout) bindingComponent[7]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindingComponent[5]
      , (android.widget.LinearLayout) bindingComponent[8]
      , (kr.mimevik.library.ui.widget.RoundedCornerLayout) bindingComponent[1]
      );
    this.rootLayout = (android.widget.LinearLayout) bindingComponent[0];
    this.rootLayout.setTag(null);
    this.nameView = (HeyDealerTextView) bindingComponent[2];
    this.nameView.setTag(null);
    this.summaryView = (HeyDealerTextView) bindingComponent[3];
    this.summaryView.setTag(null);
    this.descriptionView = (HeyDealerTextView) bindingComponent[4];
    this.descriptionView.setTag(null);
    this.roundedLayout.setTag(null);
    setRootTag(root);
    // listeners
    clickCallbackOne = new ClickHandler(this, 3);
    clickCallbackTwo = new ClickHandler(this, 1);
    clickCallbackThree = new ClickHandler(this, 2);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
      return false;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 passes both masks tested in executeBindings (0x3 and 0x2).
        dirtyFlags = 0x2L;
    }
    requestRebind();
  }
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The superclass was given 0 observable slots, so no field change can mark this binding dirty.
    return false;
  }

  @Override
  public final void _internalCallbackOnClick(int start, View view) {
    // Each case skips its call when no view model is set.
    switch(start) {
      case 1: {
          SelectDealerViewModel viewModel = this.viewModel;
          // viewmodel != null

          boolean viewModelJavaLangObjectNull = false;



          viewModelJavaLangObjectNull = (viewModel) != (null);
          if (viewModelJavaLangObjectNull) {
            viewModel.expand();
          }
          break;
      }
      case 2: {
          SelectDealerViewModel viewModel = this.viewModel;
          // viewmodel != null

          boolean viewModelJavaLangObjectNull = false;



          viewModelJavaLangObjectNull = (viewModel) != (null);
          if (viewModelJavaLangObjectNull) {
            viewModel.toggleExpanded();
          }
          break;
      }
      case 3: {
          SelectDealerViewModel viewModel = this.viewModel;
          // viewmodel != null

          boolean viewModelJavaLangObjectNull = false;



          viewModelJavaLangObjectNull = (viewModel) != (null);
          if (viewModelJavaLangObjectNull) {
            viewModel.checkAndSelectDealer();
          }
          break;
      }
    }
  }
  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    if (154 == variableId) {
      setViewModel((kr.mimevik.heydealer.ui.dealer.select.SelectDealerViewModel) variable);
    }
    else {
      variableSet = false;
    }
        return variableSet;
  }

  public void setViewModel(kr.mimevik.heydealer.ui.dealer.select.SelectDealerViewModel ViewModel) {
    this.viewModel = ViewModel;
    synchronized(this) {
        // 0x1 passes the 0x3 mask but not 0x2, so the bid price is the one thing rebound.
        dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(154);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    // field references
    BidModel viewModelBid = null;
    // variable references
    kr.mimevik.heydealer.ui.dealer.select.SelectDealerViewModel viewModel = this.viewModel;
    // flag evaluation
    long viewModelFlag = (dirtyFlags & 0x3L);
    // Example: setViewModel gives flags 0x1. 0x1 & 0x3 = 0x1, so the bid is read. 0x1 & 0x2 = 0,
    // so the listeners and summary are left as they are. A null view model passes a null bid to
    // setBidPrice.
    if (viewModelFlag != 0) {
        if (viewModel != null) {
            // read viewModel.getBid()
            viewModelBid = viewModel.getBid();
        }
    }
    if ((dirtyFlags & 0x2L) != 0) {
      // A root click expands, a description click checks and selects the dealer, and a rounded
      // layout click toggles.
      this.rootLayout.setOnClickListener(clickCallbackTwo);

      // The name is written in full because the imported TextViewExtensionsKt is the
      // app.binding.time one used for setBidPrice.
      app.binding.adapter.TextViewExtensionsKt.setUnderlinedText(this.summaryView, summaryView.getResources().getString(R.string.select_dealer_view_description));

      this.descriptionView.setOnClickListener(clickCallbackOne);

      this.roundedLayout.setOnClickListener(clickCallbackThree);
    }
    // batch binding
    if (viewModelFlag != 0) {
      TextViewExtensionsKt.setBidPrice(this.nameView,viewModelBid);
    }
  }
}
