/*
 * Binds an InputImageViewModel to an image-input layout. The title comes from a formatted string
 * resource, the subtitle and card send clicks to the view model, and a ProcessingView follows the
 * view model's loading LiveData. That LiveData is registered as observable slot 0, so its changes
 * come back through onFieldChange and set a dirty bit, as setViewModel does. executeBindings takes
 * those bits and updates the loading view on any of them, while the title and click listeners are
 * set on a full rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.adapter.ViewExtensionKt;
import kr.mimevik.design.component.text.HeyDealerTextView;
import kr.mimevik.heydealer.R;
import kr.mimevik.heydealer.ui.trade.info.image.InputImageViewModel;
import kr.mimevik.library.ui.widget.ProcessingView;
import androidx.databinding.adapters.TextViewBindingAdapter;
import kr.mimevik.heydealer.generated.callback.ClickHandler;

public class InputImageBinding2 extends InputImageBinding implements ClickHandler.Listener {

  private static final ViewDataBinding.IncludedLayouts includes = null;

  /**
   * Maps layout ids to indices 5 to 8 of the mapped array; those views go straight to the
   * superclass.
   */
  private static final SparseIntArray viewsWithIds;
  static {
    viewsWithIds = new SparseIntArray();
    viewsWithIds.put(R.id.motion_layout, 5);
    viewsWithIds.put(R.id.view_input_image_last_background, 6);
    viewsWithIds.put(R.id.view_input_image_last_container, 7);
    viewsWithIds.put(R.id.player_view, 8);
  }

  /**
   * Bits: 0x1 loading value changed, 0x2 view model set, 0x4 full rebind.
   */
  private long dirtyFlags = -1;

  private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  private final HeyDealerTextView titleView;

  private final HeyDealerTextView subtitleView;

  private final ProcessingView processingView;

  private final android.view.View.OnClickListener clickCallbackOne;

  private final android.view.View.OnClickListener clickCallbackTwo;

  public InputImageBinding2(DataBindingComponent bindings, View root) {
    // 9 slots in all: indices 0 to 4 are the bound views, and 5 to 8 come from viewsWithIds.
    this(bindings, root, ViewDataBinding.mapBindings(bindings, root, 9, includes, viewsWithIds));

  }

  private InputImageBinding2(DataBindingComponent bindings, View root, Object[] bindingComponent) {
    // The 1 is the number of observable slots, matching the single loading registration.
    super(bindings, root, 1
      , (androidx.constraintlayout.motion.widget.MotionLayout) bindingComponent[5]
      , (com.google.android.exoplayer2.ui.PlayerView) bindingComponent[8]
      , (android.view.View) bindingComponent[6]
      , (android.widget.FrameLayout) bindingComponent[7]
      , (com.google.android.material.card.MaterialCardView) bindingComponent[1]
      );
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindingComponent[0];
    this.rootLayout.setTag(null);
    this.titleView = (HeyDealerTextView) bindingComponent[2];
    this.titleView.setTag(null);
    this.subtitleView = (HeyDealerTextView) bindingComponent[3];
    this.subtitleView.setTag(null);
    this.processingView = (ProcessingView) bindingComponent[4];
    this.processingView.setTag(null);
    // cardView is the superclass field built from index 1.
    this.cardView.setTag(null);
    setRootTag(root);
    // listeners
    clickCallbackOne = new ClickHandler(this, 2);
    clickCallbackTwo = new ClickHandler(this, 1);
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
        // 0x4 passes both masks tested in executeBindings (0x7 and 0x4), so it stands for every
        // change.
        dirtyFlags = 4L;
    }
    requestRebind();
  }
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot 0 is the loading LiveData registered in executeBindings; any other slot returns false.
    switch (localFieldId) {
        case 0 :
            return onChangeImageLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeImageLoading(androidx.lifecycle.LiveData<java.lang.Boolean> ImageLoading, int fieldId) {
    // On fieldId 0, bit 0x1 is set, and returning true asks for a rebind.
    if (fieldId == 0) {
        synchronized(this) {
                dirtyFlags |= 1L;
            }
        return true;
    }
    return false;
  }

  @Override
  public final void _internalCallbackOnClick(int start, View view) {
    // start is the id given to each ClickHandler; each branch skips its call when no view model is
    // set.
    switch(start) {
      case 1: {
          InputImageViewModel viewModel = this.viewModel;
          // viewmodel != null

          boolean viewModelJavaLangObjectNull = false;



          viewModelJavaLangObjectNull = (viewModel) != (null);
          if (viewModelJavaLangObjectNull) {
            viewModel.refresh();
          }
          break;
      }
      case 2: {
          InputImageViewModel viewModel = this.viewModel;
          // viewmodel != null

          boolean viewModelJavaLangObjectNull = false;



          viewModelJavaLangObjectNull = (viewModel) != (null);
          if (viewModelJavaLangObjectNull) {
            viewModel.showCarInfoModify();
          }
          break;
      }
    }
  }
  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // 154 is also the id that setViewModel sends to notifyPropertyChanged.
    if (154 == variableId) {
      setViewModel((kr.mimevik.heydealer.ui.trade.info.image.InputImageViewModel) variable);
    }
    else {
      variableSet = false;
    }
        return variableSet;
  }

  public void setViewModel(kr.mimevik.heydealer.ui.trade.info.image.InputImageViewModel ViewModel) {
    this.viewModel = ViewModel;
    synchronized(this) {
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
      this.dirtyFlags = 0;
    }
    // field references
    java.lang.Boolean ImageLoadingBoolean = null;
    // variable references
    kr.mimevik.heydealer.ui.trade.info.image.InputImageViewModel viewModel = this.viewModel;
    boolean ImageLoadingViewDataBindingZ = false;
    android.content.res.Resources viewModelGetResourcesJavaLangObjectNull = null;
    java.lang.String viewModelGetResourcesResourceStringTradeMinPictureFmtJavaLangStringInt51Java7 = null;
    // flag evaluation
    long viewModelFlag = (dirtyFlags & 0x7L);
    // observer references
    androidx.lifecycle.LiveData<java.lang.Boolean> ImageLoading = null;
    if (viewModelFlag != 0) {
        if (viewModel != null) {
            // read viewModel.getLoading()
            ImageLoading = viewModel.getLoading();
        }
        // This runs even when the LiveData is null, so the slot 0 observer leaves an old view
        // model's LiveData or is dropped.
        updateLiveDataRegistration(0, ImageLoading);
        // With no LiveData or a null value the Boolean stays null, and safeUnbox turns it into
        // false for setVisible.
        if(ImageLoading != null) {
            // read viewModel.getLoading().getValue()
            ImageLoadingBoolean = ImageLoading.getValue();
        }
        // read ViewDataBinding.safeUnbox(viewModel.getLoading().getValue())
        ImageLoadingViewDataBindingZ = ViewDataBinding.safeUnbox(ImageLoadingBoolean);
    }
    // batch binding
    if ((dirtyFlags & 0x4L) != 0) {
      // The title does not depend on the view model, so it is built on a full rebind alone.
      viewModelGetResourcesJavaLangObjectNull = titleView.getResources();

      // 5 is the format argument given to trade_min_picture_fmt.
      viewModelGetResourcesResourceStringTradeMinPictureFmtJavaLangStringInt51Java7 = viewModelGetResourcesJavaLangObjectNull.getString(R.string.trade_min_picture_fmt, 5);
      TextViewBindingAdapter.setText(this.titleView, viewModelGetResourcesResourceStringTradeMinPictureFmtJavaLangStringInt51Java7);
      this.subtitleView.setOnClickListener(clickCallbackOne);
      this.cardView.setOnClickListener(clickCallbackTwo);
    }
    // visibility binding
    if (viewModelFlag != 0) {
        // Example: the loading LiveData changes, and onChangeImageLoading sets 0x1. 0x1 & 0x7 is
        // nonzero, so the value is reread and passed here. The title branch is skipped because 0x1
        // & 0x4 = 0.
        ViewExtensionKt.setVisible(this.processingView, ImageLoadingViewDataBindingZ);
    }
  }
}
