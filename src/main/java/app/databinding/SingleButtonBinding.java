/*
 * Binds a layout whose root is one button, with no bound variables or observed fields.
 * invalidateAll sets one bit, so hasPendingBindings reports true until executeBindings runs. That
 * pass only clears the flags and changes no view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import kr.mimevik.design.component.button.HeyDealerButton;

public class SingleButtonBinding extends EmptyBinding2 {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Null because the layout has no id-only views; mapBindings is asked for one view, the root
   * button.
   */
  private static final SparseIntArray sViewsWithIds = null;

  private long mDirtyFlags = -1L;

  private final HeyDealerButton mboundView0;

  public SingleButtonBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
      return false;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  // This layout has no variables, so every id is accepted.
  @Override
  public boolean setVariable(int variableId, Object variable) {
    return true;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0L;
    }
  }

  private SingleButtonBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Local field count 0 matches onFieldChange, which never reports a change.
    super(bindingComponent, root, 0);
    this.mboundView0 = (HeyDealerButton) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
