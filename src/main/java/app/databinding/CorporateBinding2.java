/*
 * Binds a CorporateModel to a root LinearLayout and two text views, and sends clicks on the root
 * to the CorporatePopupWindow handler. Setters record what changed as bits in dirtyFlags and
 * request a rebind. executeBindings then takes and clears those bits and updates just the views
 * that depend on them. The model feeds the name and address text. The handler is read at click
 * time, so replacing it needs no view update.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import kr.mimevik.design.component.text.HeyDealerTextView;
import kr.mimevik.heydealer.model.CorporateModel;
import app.ui.corporate.CorporatePopupWindow;
import androidx.databinding.adapters.TextViewBindingAdapter;
import kr.mimevik.heydealer.generated.callback.ClickHandler;

public class CorporateBinding2 extends CorporateBinding implements ClickHandler.Listener {

  private static final ViewDataBinding.IncludedLayouts includes = null;

  private static final SparseIntArray viewsWithIds = null;

  /**
   * Bits: 0x1 model set, 0x2 handler set, 0x4 full rebind. It starts with every bit set, and the
   * constructor replaces that with 0x4. Every read and write happens under the lock on this.
   */
  private long dirtyFlags = -1;

  private final LinearLayout rootLayout;

  private final HeyDealerTextView nameView;

  private final HeyDealerTextView addressView;

  private final View.OnClickListener clickCallback;

  public CorporateBinding2(DataBindingComponent bindings, View root) {
    // The 3 is the number of views to collect: indices 0 to 2 of the array are the root, name and
    // address views.
    this(bindings, root, ViewDataBinding.mapBindings(bindings, root, 3, includes, viewsWithIds));

  }

  private CorporateBinding2(DataBindingComponent bindings, View root, Object[] bindingComponent) {
    super(bindings, root, 0);
    this.rootLayout = (LinearLayout) bindingComponent[0];
    this.rootLayout.setTag(null);
    this.nameView = (HeyDealerTextView) bindingComponent[1];
    this.nameView.setTag(null);
    this.addressView = (HeyDealerTextView) bindingComponent[2];
    this.addressView.setTag(null);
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
        // This assigns rather than ORs, because 0x4 alone passes every mask tested in
        // executeBindings (0x5 and 0x4).
        dirtyFlags = 4L;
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
    CorporateModel corporate = this.corporate;
    CorporatePopupWindow viewModel = this.viewModel;
    // viewmodel != null

    boolean viewModelJavaLangObjectNull = false;



    // The handler is read at click time, so a click before setHandler, or after it is set to null,
    // does nothing; a null model is passed on as is.
    viewModelJavaLangObjectNull = (viewModel) != (null);
    if (viewModelJavaLangObjectNull) {
      viewModel.selectCorporate(corporate);
    }
  }
  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // These are the same ids that the setters send to notifyPropertyChanged; an unknown id changes
    // nothing and returns false.
    if (74 == variableId) {
      setModel((kr.mimevik.heydealer.model.CorporateModel) variable);
    }
    else if (43 == variableId) {
      setHandler((app.ui.corporate.CorporatePopupWindow) variable);
    }
    else {
      variableSet = false;
    }
        return variableSet;
  }

  public void setHandler(app.ui.corporate.CorporatePopupWindow Handler) {
    this.viewModel = Handler;
    synchronized(this) {
        // 0x2 is in no mask tested in executeBindings, so a new handler triggers a rebind pass
        // that updates no view.
        dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(43);
    super.requestRebind();
  }

  public void setModel(kr.mimevik.heydealer.model.CorporateModel Model) {
    this.corporate = Model;
    synchronized(this) {
        dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(74);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Taking and clearing the bits under the lock means a setter that runs during this pass
      // leaves its bit for the next pass instead of losing it.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    // field references
    java.lang.String CorporateGetAddress = null;
    java.lang.String CorporateGetName = null;
    // variable references
    kr.mimevik.heydealer.model.CorporateModel CorporateModel = corporate;
    // flag evaluation
    long viewModelJavaLangObjectNullDirtyFlags = (dirtyFlags & 0x5L);
    // 0x5 catches a model change or a full rebind. Example: setModel gives flags 0x1, and 0x1 &
    // 0x5 = 0x1, so both texts are reread. setHandler gives 0x2, and 0x2 & 0x5 = 0, so the texts
    // are left alone.
    if (viewModelJavaLangObjectNullDirtyFlags != 0) {
        // With a null model both strings stay null and are still written to the views below.
        if (CorporateModel != null) {
            // read CorporateModel.getAddress()
            CorporateGetAddress = CorporateModel.getAddress();
        }
        if (CorporateModel != null) {
            // read CorporateModel.getName()
            CorporateGetName = CorporateModel.getName();
        }
    }
    if ((dirtyFlags & 0x4L) != 0) {
      // The listener is attached on a full rebind alone, since it reads the handler at click time.
      this.rootLayout.setOnClickListener(clickCallback);
    }
    // batch binding
    if (viewModelJavaLangObjectNullDirtyFlags != 0) {
      TextViewBindingAdapter.setText(this.nameView, CorporateGetName);
      TextViewBindingAdapter.setText(this.addressView, CorporateGetAddress);
    }
  }
}
