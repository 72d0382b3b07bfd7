/*
 * Binds a bar that holds two text views found by id, a cancel view and a save-and-exit view, and
 * passes both to the base class. Nothing in the layout depends on a variable. executeBindings only
 * clears the flag that invalidateAll sets.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import kr.mimevik.heydealer.R;

public class SaveAndExitBarBinding extends TwoTextViewBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // These ids map to slots 1 and 2, which the private constructor casts to TextView, and slot 0
    // is the root.
    sViewsWithIds.put(R.id.tv_cancel, 1);
    sViewsWithIds.put(R.id.tv_save_and_exit, 2);
  }

  private long mDirtyFlags = -1;

  private final FrameLayout root;

  public SaveAndExitBarBinding(final DataBindingComponent bindingComponent, final View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x1;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(final int i, final Object o, final int d) {
    return false;
  }

  @Override
  public boolean setVariable(final int i, final Object o) {
      // Reports success for every id, although no variable is stored.
      return true;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }

  private SaveAndExitBarBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
    super(bindingComponent, root, 0
        , (TextView) bindings[1]
        , (TextView) bindings[2]
    );
    this.root = (FrameLayout) bindings[0];
    this.root.setTag(null);
    setRootTag(root);

    // invalidate all
    invalidateAll();
  }
}
