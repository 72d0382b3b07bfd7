/*
 * Shows one nullable string, the value variable, in a text view inside a linear layout. No
 * LiveData or observable is watched, so the text changes only when setValue or invalidateAll
 * schedules a pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import kr.mimevik.design.component.text.HeyDealerTextView;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class SingleTextBinding2 extends SingleTextBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  private final LinearLayout rootContainer;

  private final HeyDealerTextView textView;

  /**
   * Bit 0x1 is value and 0x2 a full rebind; -1 marks everything pending until the first pass.
   */
  private long dirtyFlags = -1;

  public SingleTextBinding2(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds
        ))
    ;
  }
  private SingleTextBinding2(DataBindingComponent bindingComponent, View root, Object[]
      bindings) {
    // Zero observed-field slots, which is why onFieldChange never reports a change.
    super(bindingComponent, root, 0
        );
    this.rootContainer = (LinearLayout
        ) bindings[0];
    this.rootContainer.setTag(null);
    this.textView = (HeyDealerTextView
        ) bindings[1];
    this.textView.setTag(null);
    setRootTag(root);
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
      dirtyFlags = 2;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int index, Object obj, int fieldId) {
    switch (index) {
      default:
      return false;
    }
  }

  @Override
  public boolean setVariable(int variableId, Object value) {
    boolean variableSet = true;
    // 36 is the variable id of value; any other id is rejected with false.
    if (36 == variableId) {
      setValue((java.lang.String) value);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setValue(@Nullable java.lang.String Value) {
    this.value = Value;
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(36);
    // The text is not written here; the scheduled pass applies it, so repeated calls before that
    // pass end with the last value shown.
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    java.lang.String value = this.value;

    // Mask 0x3 rebinds the text on either a new value or a full rebind; a null value is passed
    // straight to setText.
    if ((dirtyFlags & 0x3L) != 0) {
      TextViewBindingAdapter.setText(this.textView, value);
    }
  }
  /* flag mapping
      flag 0 (0x1L): value
      flag 1 (0x2L): null
    flag mapping end*/
}
