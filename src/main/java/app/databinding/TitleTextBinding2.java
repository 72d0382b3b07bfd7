/*
 * Puts two nullable strings into two text views under a constraint layout, with no observed data.
 * Each setter stores its string in the field with the other name, and executeBindings crosses them
 * back. The net effect is that text passed to setFirstText lands in firstTextView and text passed
 * to setSecondText lands in secondTextView.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import kr.mimevik.design.component.text.HeyDealerTextView;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class TitleTextBinding2 extends TwoStringBinding2 {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  private final ConstraintLayout rootLayout;

  /**
   * Bit 0x1 is set by setSecondText, 0x2 by setFirstText, and 0x4 marks a full rebind; -1 keeps
   * all pending until the first pass.
   */
  private long dirtyFlags = -1;

  public TitleTextBinding2(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds
        ))
    ;
  }
  private TitleTextBinding2(DataBindingComponent bindingComponent, View root, Object[]
      bindings) {
    super(bindingComponent, root, 0
        , (HeyDealerTextView) bindings[2]
        , (HeyDealerTextView) bindings[1]
        );
    this.rootLayout = (ConstraintLayout
        ) bindings[0];
    this.rootLayout.setTag(null);
    this.firstTextView.setTag(null);
    this.secondTextView.setTag(null);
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
      dirtyFlags = 4;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int index, Object obj, int fieldId) {
    // No observed-field slots exist, so no index reports a change.
    switch (index) {
      default:
      return false;
    }
  }

  @Override
  public boolean setVariable(int variableId, Object value) {
    boolean variableSet = true;
    // 139 selects setSecondText and 133 selects setFirstText; any other id returns false.
    if (139 == variableId) {
      setSecondText((java.lang.String) value);
    }
    else if (133 == variableId) {
      setFirstText((java.lang.String) value);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setFirstText(@Nullable java.lang.String FirstText) {
    // Stored in the field named secondText, which executeBindings writes to firstTextView under
    // mask 0x6.
    this.secondText = FirstText;
    synchronized(this) {
      dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(133);
    super.requestRebind();
  }
  @Override
  public void setSecondText(@Nullable java.lang.String SecondText) {
    // Stored in the field named firstText, which executeBindings writes to secondTextView under
    // mask 0x5.
    this.firstText = SecondText;
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(139);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    java.lang.String firstText = this.firstText;
    java.lang.String secondText = this.secondText;

    // Example: setFirstText("A") sets 0x2; 0x2 & 0x6 is nonzero, so firstTextView shows "A", while
    // 0x2 & 0x5 is 0 and secondTextView keeps its text.
    if ((dirtyFlags & 0x6L) != 0) {
      TextViewBindingAdapter.setText(this.firstTextView, secondText);
    }
    if ((dirtyFlags & 0x5L) != 0) {
      TextViewBindingAdapter.setText(this.secondTextView, firstText);
    }
  }
  /* flag mapping
      flag 0 (0x1L): firstText
      flag 1 (0x2L): secondText
      flag 2 (0x4L): null
    flag mapping end*/
}
