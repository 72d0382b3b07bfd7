/*
 * Shows a dealer's reduction-review manager as a background image and a description text, both
 * taken from the view model's dealer LiveData, observed in slot 0. executeBindings walks dealer
 * value, reductionReview, manager and backgroundImageUrl, stopping at the first null and carrying
 * null onward. A missing link therefore clears both the image URL and the manager given to the
 * loaders. Tapping the container layout calls showWeb on the view model when one is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.adapter.ImageLoaderKt;
import app.binding.time.TextViewExtensionsKt;
import kr.mimevik.design.component.text.HeyDealerTextView;
import kr.mimevik.heydealer.R;
import kr.mimevik.heydealer.generated.callback.ClickHandler;

public class DealerInfoBinding extends DealerBinding6 implements ClickHandler.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // guide_start and tv_title go to slots 4 and 5 so the superclass receives them, though no
    // expression binds them.
    sViewsWithIds.put(R.id.guide_start, 4);
    sViewsWithIds.put(R.id.tv_title, 5);
  }

  private final LinearLayout rootContainer;

  private final ConstraintLayout containerLayout;

  private final ImageView backgroundImage;

  /**
   * Bits follow the flag mapping at the end; -1 keeps every bit set until the first
   * executeBindings, so hasPendingBindings starts true.
   */
  private long dirtyFlags = -1;

  private final View.OnClickListener mCallback1;

  public DealerInfoBinding(DataBindingComponent bindingComponent, View root) {
    // Six view slots: 0 root, 1 container layout, 2 text, 3 background image, 4 guideline, 5
    // title.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds
        ))
    ;
  }
  private DealerInfoBinding(DataBindingComponent bindingComponent, View root, Object[]
      bindings) {
    // One observed-field slot, used for the dealer LiveData.
    super(bindingComponent, root, 1
        , (Guideline) bindings[4]
        , (HeyDealerTextView) bindings[2]
        , (HeyDealerTextView) bindings[5]
        );
    this.rootContainer = (LinearLayout
        ) bindings[0];
    this.rootContainer.setTag(null);
    this.containerLayout = (ConstraintLayout
        ) bindings[1];
    this.containerLayout.setTag(null);
    this.backgroundImage = (ImageView
        ) bindings[3];
    this.backgroundImage.setTag(null);
    this.textView.setTag(null);
    setRootTag(root);
    // Clicks routed through mCallback1 reach _internalCallbackOnClick with id 1.
    mCallback1 = new ClickHandler(this, 1);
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
      // Bit 0x4 alone matches every mask in executeBindings, forcing a full pass that also
      // reattaches the click listener.
      dirtyFlags = 4;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int index, Object obj, int fieldId) {
    switch (index) {
      case 0: {
        return onChangeDealerData((androidx.lifecycle.LiveData<kr.mimevik.heydealer.model.DealerModel>) obj, fieldId);
      }
      default:
      return false;
    }
  }
  private boolean onChangeDealerData(androidx.lifecycle.LiveData<kr.mimevik.heydealer.model.DealerModel> DealerData, int fieldId) {
    // A value change on the dealer LiveData sets bit 0x1, which redraws the image and text but
    // leaves the click listener guarded by 0x4 untouched.
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object value) {
    boolean variableSet = true;
    // Only the viewModel variable, id 154, is accepted; other ids return false.
    if (154 == variableId) {
      setViewModel((kr.mimevik.heydealer.ui.dealer.DealerViewModel) value);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable kr.mimevik.heydealer.ui.dealer.DealerViewModel ViewModel) {
    this.viewModel = ViewModel;
    synchronized(this) {
      // Bit 0x2 falls under mask 0x7, so the dealer LiveData is re-read and re-observed for the
      // new view model.
      dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(154);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      // Flags are copied and cleared under the lock so that changes made during binding set new
      // bits and cause a later pass.
      this.dirtyFlags = 0;
    }
    kr.mimevik.heydealer.ui.dealer.DealerViewModel viewModel = this.viewModel;
    kr.mimevik.heydealer.model.DealerModel viewModelDealerDataValue = null;
    java.lang.String viewModelDealerDataValueReductionReviewManagerBackgroundImageUrl = null;
    androidx.lifecycle.LiveData<kr.mimevik.heydealer.model.DealerModel> viewModelDealerData = null;
    kr.mimevik.heydealer.model.DealerModel.ReductionReview viewModelDealerDataValueReductionReview = null;
    kr.mimevik.heydealer.model.DealerModel.ReductionReview.Manager viewModelDealerDataValueReductionReviewManager = null;

    if ((dirtyFlags & 0x7L) != 0) {
        if(viewModel != null) {
            // read viewModel.dealerData
            viewModelDealerData = viewModel.getDealer();
        }
        // Observes the current dealer LiveData in slot 0 and drops any previous one; a null view
        // model clears the slot.
        updateLiveDataRegistration(0, viewModelDealerData);


        if (viewModelDealerData != null) {
            // read viewModel.dealerData.value
            viewModelDealerDataValue = viewModelDealerData.getValue();
        }


        if (viewModelDealerDataValue != null) {
            // read viewModel.dealerData.value.reductionReview
            viewModelDealerDataValueReductionReview = viewModelDealerDataValue.getReductionReview();
        }


        if (viewModelDealerDataValueReductionReview != null) {
            // read viewModel.dealerData.value.reductionReview.manager
            viewModelDealerDataValueReductionReviewManager = viewModelDealerDataValueReductionReview.getManager();
        }


        // Example: for a dealer whose reductionReview is null, both the manager and the URL stay
        // null and are bound as null below.
        if (viewModelDealerDataValueReductionReviewManager != null) {
            // read viewModel.dealerData.value.reductionReview.manager.backgroundImageUrl
            viewModelDealerDataValueReductionReviewManagerBackgroundImageUrl = viewModelDealerDataValueReductionReviewManager.getBackgroundImageUrl();
        }
    }
    if ((dirtyFlags & 0x4L) != 0) {
        // Attached only on a full rebind, since the listener never changes.
        this.containerLayout.setOnClickListener(mCallback1);
    }
    if ((dirtyFlags & 0x7L) != 0) {
        ImageLoaderKt.loadImageUncached(this.backgroundImage, viewModelDealerDataValueReductionReviewManagerBackgroundImageUrl, null, null, null, null, false);
        // setManagerDescription receives the whole manager object, which is null whenever any link
        // of the chain was missing.
        TextViewExtensionsKt.setManagerDescription(this.textView, viewModelDealerDataValueReductionReviewManager);
    }
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
    // viewModel != null
    boolean viewModelJavaLangObjectNull = false;
    // viewModel
    kr.mimevik.heydealer.ui.dealer.DealerViewModel viewModel = this.viewModel;

    viewModelJavaLangObjectNull = (viewModel) != (null);
    if (viewModelJavaLangObjectNull) {
        // sourceId is ignored; with no view model set the tap does nothing.
        viewModel.showWeb();
    }
  }
  /* flag mapping
      flag 0 (0x1L): dealerData
      flag 1 (0x2L): viewModel
      flag 2 (0x4L): null
    flag mapping end*/
}
