/*
 * Binds a VerifyViewModel to a verification screen. An image shows the icon of the current
 * VerifyStep, a ProcessingView follows the loading LiveData, and clicking the image calls
 * handleBack. Two observers are kept: slot 0 on the step StateFlow and slot 1 on the loading
 * LiveData. Each change comes back through onFieldChange and sets its own bit. executeBindings
 * uses combined masks, so a step change redraws the icon alone and a loading change the progress
 * view alone; a new view model or a full rebind redraws both.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;

import kr.mimevik.heydealer.R;
import kr.mimevik.heydealer.ui.register.verify.VerifyStep;
import kr.mimevik.heydealer.ui.register.verify.VerifyViewModel;
import kr.mimevik.library.ui.widget.ProcessingView;
import app.binding.adapter.ImageLoaderKt;
import app.binding.adapter.ViewExtensionKt;
import kr.mimevik.heydealer.generated.callback.ClickHandler;

public class VerifyBinding6 extends VerifyImageBinding implements ClickHandler.Listener {

  private static final ViewDataBinding.IncludedLayouts includes = null;

  private static final SparseIntArray viewsWithIds;
  static {
    viewsWithIds = new SparseIntArray();
    viewsWithIds.put(R.id.fragment_container, 3);
  }

  /**
   * Bits: 0x1 step value changed, 0x2 loading value changed, 0x4 view model set, 0x8 full rebind.
   */
  private long dirtyFlags = -1;

  private final FrameLayout fragmentContainer;

  private final ProcessingView processingView;

  private final View.OnClickListener clickCallback;

  public VerifyBinding6(DataBindingComponent bindings, View root) {
    // 4 slots: the root at 0, the image at 1, the progress view at 2, and the container found by
    // id at 3.
    this(bindings, root, ViewDataBinding.mapBindings(bindings, root, 4, includes, viewsWithIds));

  }

  private VerifyBinding6(DataBindingComponent bindings, View root, Object[] bindingComponent) {
    // 2 is the count of observable slots: one for the step flow and one for loading.
    super(bindings, root, 2
      , (androidx.fragment.app.FragmentContainerView) bindingComponent[3]
      , (android.widget.ImageView) bindingComponent[1]
      );
    // imageView is the superclass field built from index 1.
    this.imageView.setTag(null);
    this.fragmentContainer = (FrameLayout) bindingComponent[0];
    this.fragmentContainer.setTag(null);
    this.processingView = (ProcessingView) bindingComponent[2];
    this.processingView.setTag(null);
    setRootTag(root);
    // listeners
    clickCallback = new ClickHandler(this, 1);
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
        // 0x8 is part of every mask tested in executeBindings (0xf, 0xd, 0xe and 0x8).
        dirtyFlags = 0x8L;
    }
    requestRebind();
  }
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The slot numbers match the registrations in executeBindings: 0 for the step flow and 1 for
    // loading.
    switch (localFieldId) {
        case 0 :
            return onChangeVerifyState((kotlinx.coroutines.flow.StateFlow<VerifyStep>) object, fieldId);
        case 1 :
            return onChangeLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeVerifyState(kotlinx.coroutines.flow.StateFlow<VerifyStep> VerifyState, int fieldId) {
    if (fieldId == 0) {
        synchronized(this) {
                dirtyFlags |= 0x1L;
            }
        return true;
    }
    return false;
  }
  private boolean onChangeLoading(androidx.lifecycle.LiveData<java.lang.Boolean> Loading, int fieldId) {
    // A fieldId of 0 is the one that marks the binding dirty.
    if (fieldId == 0) {
        synchronized(this) {
                dirtyFlags |= 0x2L;
            }
        return true;
    }
    return false;
  }

  @Override
  public final void _internalCallbackOnClick(int start, View view) {
    // The view model is read at click time; when none is set, the click does nothing.
    VerifyViewModel viewModel = this.viewModel;
    // viewmodel != null

    boolean viewModelJavaLangObjectNull = false;



    viewModelJavaLangObjectNull = (viewModel) != (null);
    if (viewModelJavaLangObjectNull) {
      viewModel.handleBack();
    }
  }
  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    if (154 == variableId) {
      setViewModel((kr.mimevik.heydealer.ui.register.verify.VerifyViewModel) variable);
    }
    else {
      variableSet = false;
    }
        return variableSet;
  }

  public void setViewModel(kr.mimevik.heydealer.ui.register.verify.VerifyViewModel ViewModel) {
    this.viewModel = ViewModel;
    synchronized(this) {
        // 0x4 is in both 0xd and 0xe, so both the step flow and the loading LiveData are reread
        // and re-registered for the new view model.
        dirtyFlags |= 0x4L;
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
    VerifyStep viewModelVerifyStateGetValue = null;
    androidx.lifecycle.LiveData<java.lang.Boolean> viewModelLoading = null;
    java.lang.Boolean viewModelLoadingBoolean = null;
    // This stays 0 when there is no view model, flow or step, and then 0 reaches
    // showImageResource.
    int verifyStateGetValueIconResId = 0;
    kotlinx.coroutines.flow.StateFlow<VerifyStep> viewModelVerifyState = null;
    // variable references
    kr.mimevik.heydealer.ui.register.verify.VerifyViewModel viewModel = this.viewModel;
    boolean loadingViewDataBindingZ = false;
    // flag evaluation
    long viewModelJavaLangObjectNullDirtyFlags = (dirtyFlags & 0xfL);
    if (viewModelJavaLangObjectNullDirtyFlags != 0) {
        // 0xd means a step change, a view model or a full rebind. Example: loading changes alone
        // and flags are 0x2. 0x2 & 0xd = 0, so this block and the icon update are skipped, while
        // 0x2 & 0xe = 0x2 runs the loading block.
        if ((dirtyFlags & 0xdL) != 0) {
            if (viewModel != null) {
                // read viewModel.getVerifyState()
                viewModelVerifyState = viewModel.getStep();
            }
            // This runs even with a null flow, so slot 0 stops observing the old view model's
            // flow.
            ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelVerifyState);
            if(viewModelVerifyState != null) {
                // read viewModel.getVerifyState().getValue()
                viewModelVerifyStateGetValue = viewModelVerifyState.getValue();
            }
            if(viewModelVerifyStateGetValue != null) {
                // read viewModel.getVerifyState().getValue().getIconResId()
                verifyStateGetValueIconResId = viewModelVerifyStateGetValue.getIconResId();
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {
            if (viewModel != null) {
                // read viewModel.getLoading()
                viewModelLoading = viewModel.getLoading();
            }
            // This runs even with a null LiveData, so slot 1 stops observing the old one.
            updateLiveDataRegistration(1, viewModelLoading);
            // With no LiveData or a null value the Boolean stays null, and safeUnbox turns it into
            // false for setVisible.
            if(viewModelLoading != null) {
                // read viewModel.getLoading().getValue()
                viewModelLoadingBoolean = viewModelLoading.getValue();
            }
            // read ViewDataBinding.safeUnbox(viewModel.getLoading().getValue())
            loadingViewDataBindingZ = ViewDataBinding.safeUnbox(viewModelLoadingBoolean);
        }
    }
    if ((dirtyFlags & 0x8L) != 0) {
      // The listener is set on a full rebind alone, because it reads the view model at click time.
      this.imageView.setOnClickListener(clickCallback);
    }
    if ((dirtyFlags & 0xdL) != 0) {
        ImageLoaderKt.showImageResource(this.imageView, verifyStateGetValueIconResId);
    }
    if ((dirtyFlags & 0xeL) != 0) {
        ViewExtensionKt.setVisible(this.processingView, loadingViewDataBindingZ);
    }
  }
}
