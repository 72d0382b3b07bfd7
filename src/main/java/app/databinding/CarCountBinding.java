/*
 * Shows a formatted car count in a single text view and passes false to setVisible when the count
 * is zero. setPosition stores the count on the parent's position field and sets bit 0x1, and
 * invalidateAll sets bit 0x2 for a full rebind. executeBindings reads and clears both bits and
 * refreshes the text and its visibility when either bit is set.
 */
package app.databinding;

import app.binding.adapter.ViewExtensionKt;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import kr.mimevik.design.component.text.HeyDealerTextView;
import kr.mimevik.heydealer.R;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class CarCountBinding extends CounterBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  @NonNull
  private final LinearLayout container;

  @NonNull
  private final HeyDealerTextView mboundView1;

  private long mDirtyFlags = -1L;

  public CarCountBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {

      // mapBindings fills two slots: slot 0 for the container and slot 1 for the count text.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private CarCountBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        );
    this.container = (LinearLayout) bindings[0];
    this.container.setTag(null);
    this.mboundView1 = (HeyDealerTextView) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    // Queues a first bind with bit 0x2, so the view is filled from whatever position the parent
    // holds.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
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
    // The id must match the one passed to notifyPropertyChanged in setPosition. The value is
    // unboxed, so a null value throws a NullPointerException. Any other id returns false.
    if (74 == variableId) {
      setPosition((int) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setPosition(int position) {
    this.position = position;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(74);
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
      // Copying and then clearing the flags under the lock keeps a setPosition call made during
      // this pass for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    int position = this.position;
    String androidStringCarCountFmtMboundView1AndroidStringCarCountFmtPosition = null;
    boolean positionNot0 = false;

    // Example: position 5 formats car_count_fmt with 5 and passes true to setVisible. Position 0
    // still formats the text but passes false. A negative count counts as nonzero.
    if ((dirtyFlags & 0x3L) != 0) {
      // read @string/car_count_fmt with position
      androidStringCarCountFmtMboundView1AndroidStringCarCountFmtPosition = mboundView1.getResources().getString(R.string.car_count_fmt, position);
      // read position != 0
      positionNot0 = ((position) != (0));
    }
    // batch finished
    if ((dirtyFlags & 0x3L) != 0) {
      TextViewBindingAdapter.setText(this.mboundView1, androidStringCarCountFmtMboundView1AndroidStringCarCountFmtPosition);
      ViewExtensionKt.setVisible(this.mboundView1, positionNot0);
    }
  }

  protected boolean onFieldChange(int localFieldId, Object object, int fieldId, boolean unused) {
    return false;
  }
}
