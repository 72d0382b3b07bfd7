/*
 * Binds a single text view that is both the root and the only bound view. setText sets bit 0x2,
 * setFlag sets bit 0x1 and invalidateAll sets bit 0x4. executeBindings updates the text for 0x6
 * and the selected state for 0x5, so each input redraws only its own property.
 */
package app.databinding;

import app.binding.adapter.ViewExtensionKt;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import kr.mimevik.design.component.text.HeyDealerTextView;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class ToggleTextBinding extends LabelBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  private long mDirtyFlags = -1L;

  public ToggleTextBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {

      // mapBindings fills one slot, the root text view, which the parent receives as textView.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }

  private ToggleTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (HeyDealerTextView) bindings[0]
        );
    this.textView.setTag(null);
    setRootTag(root);
    // Marks a full rebind, so the first pass applies both the text and the flag.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // These ids must match notifyPropertyChanged in the setters. For id 125 the value is unboxed,
    // so a null value throws a NullPointerException. Unknown ids return false.
    if (125 == variableId) {
      setFlag((boolean) variable);
    } else if (136 == variableId) {
      setText((String) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setFlag(boolean flag) {
    this.flag = flag;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(125);
    super.requestRebind();
  }

  @Override
  public void setText(@Nullable String text) {
    this.text = text;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(136);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      default:
        return false;
    }
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Clearing the flags under the lock keeps a setter called in the middle of a pass for the
      // next pass.
      mDirtyFlags = 0;
    }
    boolean flag = this.flag;
    java.lang.String text = this.text;
    // batch finished
    if ((dirtyFlags & 0x6L) != 0) {
      TextViewBindingAdapter.setText(this.textView, text);
    }
    if ((dirtyFlags & 0x5L) != 0) {
      // Example: setFlag(true) alone sets only 0x1, so setSelectedState runs and the text is left
      // as is.
      ViewExtensionKt.setSelectedState(this.textView, flag);
    }
  }

}
