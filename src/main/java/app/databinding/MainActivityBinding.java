/*
 * Binds a layout whose only mapped view is a DrawerLayout, which is passed up as the drawerLayout
 * field. No view depends on any variable, because setViewModel ignores its argument. As a result,
 * executeBindings only clears the flags, and after construction bit 0x2 from invalidateAll is the
 * only flag ever set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import kr.mimevik.heydealer.ui.main.MainViewModel;

public class MainActivityBinding extends DrawerBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = null;

  private long mDirtyFlags = -1;

  public MainActivityBinding(final DataBindingComponent bindingComponent, final View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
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
      mDirtyFlags = 0x2;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(final int i, final Object o, final int d) {
    return false;
  }

  @Override
  public boolean setVariable(final int i, final Object o) {
    // Id 154 is accepted and cast, so a value of the wrong type throws, but setViewModel then
    // discards it.
    if (154 == i) {
      setViewModel((MainViewModel) o);
    } else {
      return false;
    }
    return true;
  }

  public void setViewModel(final MainViewModel viewModel) {
  }

  @Override
  protected void executeBindings() {
    // Clearing the flags is all a rebind does here, after which hasPendingBindings returns false.
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }

  private MainActivityBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
    super(bindingComponent, root, 0
        , (DrawerLayout) bindings[0]
    );
    this.drawerLayout.setTag(null);
    setRootTag(root);
    // invalidate all
    invalidateAll();
  }
}
