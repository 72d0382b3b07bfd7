/*
 * Binds a dialog layout that includes the same schedule-choice layout twice, held by the
 * superclass as firstItemView (bindings[2]) and secondItemView (bindings[3]). The only binding
 * work of its own is setting each child's second text from a string resource on the first pass.
 * Pending state, invalidation, lifecycle owner and execution are all forwarded to both child
 * bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import kr.mimevik.design.component.text.HeyDealerTextView;
import kr.mimevik.heydealer.R;

public class ScheduleChoiceDialogBinding extends DualItemBinding {

  /**
   * included layouts
   */
  private static final IncludedLayouts sIncludes;
  /**
   * views and IDs
   */
  private static final SparseIntArray sViewsWithIds;

  static {
    // The table has 5 slots for the 5 bound views. Both includes sit inside the view at index 1
    // and take indices 2 and 3.
    sIncludes = new IncludedLayouts(5);
    sIncludes.setIncludes(1,
        new String[]{"layout_schedule_choice", "layout_schedule_choice"},
        new int[]{2, 3},
        new int[]{R.layout.layout_schedule_choice, R.layout.layout_schedule_choice});
    sViewsWithIds = new SparseIntArray();
    // The id entry places the text view at bindings[4], which the constructor hands to the
    // superclass.
    sViewsWithIds.put(R.id.later_than_10_days, 4);
  }

  // views
  private final FrameLayout backgroundFrame;
  private final LinearLayout choiceContainer;
  private long mDirtyFlags = -1L;

  public ScheduleChoiceDialogBinding(DataBindingComponent bindingComponent, View root) {
    this(
        bindingComponent, root,
        mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private ScheduleChoiceDialogBinding(
      DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 2 is the number of local fields, one per included binding (ids 0 and 1 in onFieldChange).
    super(bindingComponent, root, 2, (HeyDealerTextView) bindings[4],
        (TwoStringBinding2) bindings[3],
        (TwoStringBinding2) bindings[2]);

    this.backgroundFrame = (FrameLayout) bindings[0];
    this.backgroundFrame.setTag(null);

    this.choiceContainer = (LinearLayout) bindings[1];
    this.choiceContainer.setTag(null);

    // Registers each included binding as contained by this one, so their rebind requests are
    // routed through this binding.
    setContainedBinding(this.firstItemView);
    setContainedBinding(this.secondItemView);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // A child with pending work makes the whole dialog pending, even when this binding's own flags
    // are clear.
    if (secondItemView.hasPendingBindings()) {
      return true;
    }
    if (firstItemView.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Bit 4 is the only bit executeBindings tests for its own views. The children are
      // invalidated too, so they rebind fully in the same pass.
      mDirtyFlags = 4L;
    }
    secondItemView.invalidateAll();
    firstItemView.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0:
        return onChangeChoiceOneViewModel((TwoStringBinding2) object, fieldId);
      case 1:
        return onChangeChoiceTwoViewModel((TwoStringBinding2) object, fieldId);
    }
    return false;
  }

  private boolean onChangeChoiceOneViewModel(
      TwoStringBinding2 choiceOneViewModel, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 1L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeChoiceTwoViewModel(
      TwoStringBinding2 choiceTwoViewModel, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 2L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    // Forwarding the owner lets LiveData used inside the included layouts be observed with the
    // same lifecycle as this binding.
    super.setLifecycleOwner(lifecycleOwner);
    secondItemView.setLifecycleOwner(lifecycleOwner);
    firstItemView.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Bit 4 is set only by invalidateAll, so the two texts are loaded from the root view's
    // resources after construction or an explicit invalidation, never on child changes.
    if ((dirtyFlags & 4) != 0) {
      this.firstItemView.setSecondText(getRoot().getResources().getString(R.string.schedule_choice_dialog_with_in_10_days));
      this.secondItemView.setSecondText(getRoot().getResources().getString(R.string.schedule_choice_dialog_with_in_2_days));
    }
    // executeBindingsOn runs each child's pending bindings within this pass, so the second texts
    // set above are applied at once.
    executeBindingsOn(this.secondItemView);
    executeBindingsOn(this.firstItemView);
  }
}
