/*
 * Binds a guide layout to a view model. The description shows registration_guide_description2 as
 * underlined text, and the confirm button calls finish on the bound model. Neither view reads data
 * from the model, so a full rebind is what changes them. setViewModel stores the model and
 * requests a pass that updates no view, since the click reads the model at click time.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.adapter.TextViewExtensionsKt;
import app.mvvm.DefaultViewModel;
import kr.mimevik.design.component.button.HeyDealerButton;
import kr.mimevik.design.component.text.HeyDealerTextView;
import kr.mimevik.heydealer.R;
import kr.mimevik.library.mvvm.LibraryViewModel;
import kr.mimevik.heydealer.generated.callback.ClickHandler;

public class RegistrationGuideBinding extends ModelBinding implements ClickHandler.Listener {

  private static final ViewDataBinding.IncludedLayouts includes = null;

  private static final SparseIntArray viewsWithIds = null;

  /**
   * Bits: 0x1 view model set, 0x2 full rebind.
   */
  private long dirtyFlags = -1;

  private final LinearLayout rootLayout;

  private final HeyDealerTextView descriptionView;

  private final HeyDealerButton confirmButton;

  private final View.OnClickListener clickCallback;

  public RegistrationGuideBinding(DataBindingComponent bindings, View root) {
    // 3 slots: the root, the description and the confirm button at indices 0 to 2.
    this(bindings, root, ViewDataBinding.mapBindings(bindings, root, 3, includes, viewsWithIds));

  }

  private RegistrationGuideBinding(DataBindingComponent bindings, View root, Object[] bindingComponent) {
    super(bindings, root, 0);
    this.rootLayout = (LinearLayout) bindingComponent[0];
    this.rootLayout.setTag(null);
    this.descriptionView = (HeyDealerTextView) bindingComponent[1];
    this.descriptionView.setTag(null);
    this.confirmButton = (HeyDealerButton) bindingComponent[2];
    this.confirmButton.setTag(null);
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
        // Every branch of executeBindings tests 0x2, so this is the bit that changes views.
        dirtyFlags = 2L;
    }
    requestRebind();
  }
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void _internalCallbackOnClick(int start, View view) {
    // The model is read at click time; when none is set, the click does nothing.
    LibraryViewModel viewModel = this.model;
    if (viewModel != null) {
      viewModel.finish();
    }
  }
  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // Unknown ids return false and change nothing.
    if (154 == variableId) {
      setViewModel((DefaultViewModel) variable);
    }
    else {
      variableSet = false;
    }
        return variableSet;
  }

  public void setViewModel(DefaultViewModel ViewModel) {
    this.model = ViewModel;
    synchronized(this) {
        // 0x1 is never tested in executeBindings, so this rebind pass changes no view.
        dirtyFlags |= 1L;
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
    // batch binding
    String viewModelGetResourcesResourceStringRegistrationGuideDescription2 = null;
    // All three checks test the same 0x2 bit and so run together; the string is loaded before
    // setUnderlinedText receives it.
    if ((dirtyFlags & 0x2L) != 0) {
      viewModelGetResourcesResourceStringRegistrationGuideDescription2 = descriptionView.getResources().getString(R.string.registration_guide_description2);
    }
    // batch binding
    if ((dirtyFlags & 0x2L) != 0) {
      TextViewExtensionsKt.setUnderlinedText(this.descriptionView, viewModelGetResourcesResourceStringRegistrationGuideDescription2);
    }
    // batch binding
    if ((dirtyFlags & 0x2L) != 0) {
      this.confirmButton.setOnClickListener(clickCallback);
    }
  }
}
