/*
 * Binds an option card in which a text view's enabled state follows a selected flag. setSelected
 * stores the value, marks bit 0x1 and schedules a rebind, and executeBindings applies it, as it
 * also does for the initial-bind bit 0x2. The card button, empty-option text and option container
 * are mapped by id and handed to the superclass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import kr.mimevik.design.component.text.HeyDealerTextView;
import kr.mimevik.heydealer.R;

public class OptionCardBinding extends ScratchCardBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.view_option_container, 2);
    sViewsWithIds.put(R.id.tv_none_option, 3);
    sViewsWithIds.put(R.id.mcv_btn, 4);
  }

  /**
   * Starts with all bits set; the constructor's invalidateAll then replaces this with 0x2.
   */
  private long mDirtyFlags = -1L;

  private final LinearLayout mboundView0;

  private final HeyDealerTextView mboundView1;

  public OptionCardBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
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
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // 42 is the only accepted id; any other id returns false and changes nothing.
    if (42 == variableId) {
      setSelected((Boolean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setSelected(boolean selected) {
    this.mSelected = selected;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(42);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    boolean selected = mSelected;
    // 0x3 means selected or initial bind. For example, setSelected(true) marks 0x1, the next pass
    // enables mboundView1, and setSelected(false) disables it again.
    if ((dirtyFlags & 0x3L) != 0) {
          this.mboundView1.setEnabled(selected);
    }
  }

  private OptionCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The id-only views at indexes 4, 3 and 2 go to the superclass. Local field count 0 means
    // onFieldChange never has a slot to handle.
    super(bindingComponent, root, 0, (MaterialCardView) bindings[4], (HeyDealerTextView) bindings[3], (LinearLayout) bindings[2]);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (HeyDealerTextView) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
