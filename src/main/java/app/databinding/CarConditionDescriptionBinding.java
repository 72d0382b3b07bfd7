/*
 * Binds one description input for the car-condition "pros" item to RegisterCarConditionViewModel
 * in both directions. The view model's pros LiveData is observed in slot 0, and executeBindings
 * pushes its value into the input. Edits come back through the inverse listener, which writes them
 * to pros with setValue. A click on the input calls finishDescriptionInput with EditableItem.PROS.
 * The container is shown only when the view model's editableItems list contains PROS, and each of
 * these paths does nothing when viewModel is null.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.adapter.ViewExtensionKt;
import app.register.condition.ScratchBindingAdapter;
import kr.mimevik.design.component.text.HeyDealerTextView;
import kr.mimevik.heydealer.R;
import kr.mimevik.heydealer.ui.register.self.category.RegisterCarConditionDescriptionInputView;
import kr.mimevik.heydealer.generated.callback.ClickHandler;

public class CarConditionDescriptionBinding extends RegisterCarConditionBinding11 implements ClickHandler.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Maps tv_title to slot 2 of the array built by mapBindings, which is how the title view
    // reaches the superclass constructor without any binding expression on it.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_title, 2);
  }

  private final LinearLayout container;

  /**
   * Bit set of pending changes, laid out as in the flag mapping at the end; starting at -1 sets
   * every bit, so hasPendingBindings is true and the first executeBindings runs every block.
   */
  private long dirtyFlags = -1;

  private final View.OnClickListener mCallback1;

  /**
   * Writes the input's text back into the view model, the reverse of the pros-to-text binding in
   * executeBindings; it is attached to the input only on a full rebind.
   */
  private androidx.databinding.InverseBindingListener descriptionInputandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
    @Override
    public void onChange() {
      // Inverse of viewModel.pros
      //         is viewModel.pros.setValue((java.lang.String) callbackArg_0)
      java.lang.String callbackArg_0 = ScratchBindingAdapter.getInputText(descriptionInput);
      // viewModel
      kr.mimevik.heydealer.ui.register.self.category.RegisterCarConditionViewModel viewModel = CarConditionDescriptionBinding.this.viewModel;
      // viewModel != null
      boolean viewModelJavaLangObjectNull = false;
      // viewModel.pros
      androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPros = null;
      // viewModel.pros != null
      boolean viewModelProsJavaLangObjectNull = false;

      viewModelJavaLangObjectNull = (viewModel) != (null);
      // If the view model or its pros LiveData is null, the edited text is dropped and nothing is
      // stored.
      if (viewModelJavaLangObjectNull) {

        viewModelPros = viewModel.getPros();

        viewModelProsJavaLangObjectNull = (viewModelPros) != (null);
        if (viewModelProsJavaLangObjectNull) {

          viewModelPros.setValue(((java.lang.String) (callbackArg_0)));
        }
      }
    }
  };
  public CarConditionDescriptionBinding(DataBindingComponent bindingComponent, View root) {
    // The 3 is the size of the view array: slot 0 is the root container, 1 the description input,
    // 2 the title.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds
        ))
    ;
  }
  private CarConditionDescriptionBinding(DataBindingComponent bindingComponent, View root, Object[]
      bindings) {
    // The 1 reserves one observed-field slot, which executeBindings fills with the pros LiveData.
    super(bindingComponent, root, 1
        , (RegisterCarConditionDescriptionInputView) bindings[1]
        , (HeyDealerTextView) bindings[2]
        );
    this.container = (LinearLayout
        ) bindings[0];
    this.container.setTag(null);
    this.descriptionInput.setTag(null);
    setRootTag(root);
    // Clicks through mCallback1 reach _internalCallbackOnClick with sourceId 1.
    mCallback1 = new ClickHandler(this, 1);
    // Marks a full rebind so the first pass also attaches the listeners guarded by bit 0x4.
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
      // Assigning instead of OR-ing is enough, because bit 0x4 alone matches every mask used in
      // executeBindings (0x7, 0x6 and 0x4).
      dirtyFlags = 4;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int index, Object obj, int fieldId) {
    // Index 0 is the slot bound to pros by updateLiveDataRegistration(0, ...); any other index is
    // not observed here and reports no change.
    switch (index) {
      case 0: {
        return onChangeCondition((androidx.lifecycle.MutableLiveData<java.lang.String>) obj, fieldId);
      }
      default:
      return false;
    }
  }
  private boolean onChangeCondition(androidx.lifecycle.MutableLiveData<java.lang.String> Condition, int fieldId) {
    // fieldId 0 means the LiveData's value changed; only bit 0x1 is set, so the next pass
    // refreshes the text but skips visibility and listeners, since 0x1 & 0x6 is 0.
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object value) {
    boolean variableSet = true;
    // 154 is the variable id of viewModel, the only variable this binding accepts; any other id
    // returns false so the caller can tell it was ignored.
    if (154 == variableId) {
      setViewModel((kr.mimevik.heydealer.ui.register.self.category.RegisterCarConditionViewModel) value);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable kr.mimevik.heydealer.ui.register.self.category.RegisterCarConditionViewModel ViewModel) {
    this.viewModel = ViewModel;
    synchronized(this) {
      // Bit 0x2 falls under masks 0x7 and 0x6, so the next pass re-reads both pros and
      // editableItems from the new view model.
      dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(154);
    // requestRebind schedules the pass instead of running it, so several setter calls before it
    // collapse into one executeBindings.
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Taking and clearing the flags under the lock means a change that arrives while binding
      // sets fresh bits and causes another pass instead of being lost.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    kr.mimevik.heydealer.ui.register.self.category.RegisterCarConditionViewModel viewModel = this.viewModel;
    java.util.List<kr.mimevik.heydealer.model.CarConditionModel.EditableItem> viewModelEditableItems = null;
    boolean viewModelEditableItemsContainsPros = false;
    androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPros = null;
    java.lang.String viewModelProsValue = null;

    if ((dirtyFlags & 0x7L) != 0) {
        if(viewModel != null) {
            // read viewModel.pros
            viewModelPros = viewModel.getPros();
        }
        // Moves the observer in slot 0 to the current pros LiveData, or clears it when that is
        // null, so later value changes arrive through onFieldChange.
        updateLiveDataRegistration(0, viewModelPros);


        if (viewModelPros != null) {
            // read viewModel.pros.value
            viewModelProsValue = viewModelPros.getValue();
        }
    }
    // editableItems is read plainly and not observed, so the container's visibility changes only
    // after setViewModel or invalidateAll.
    if ((dirtyFlags & 0x6L) != 0) {


        if (viewModel != null) {
            // read viewModel.editableItems
            viewModelEditableItems = viewModel.getEditableItems();
        }


        if (viewModelEditableItems != null) {
            // read viewModel.editableItems.contains(EditableItem.PROS)
            viewModelEditableItemsContainsPros = viewModelEditableItems.contains(kr.mimevik.heydealer.model.CarConditionModel.EditableItem.PROS);
        }
    }
    if ((dirtyFlags & 0x6L) != 0) {
        // With a null view model or a null list the flag stays false and the container is hidden.
        ViewExtensionKt.setVisible(this.container, viewModelEditableItemsContainsPros);
    }
    if ((dirtyFlags & 0x4L) != 0) {
        ScratchBindingAdapter.setClickListener(this.descriptionInput, mCallback1);
        ScratchBindingAdapter.setInverseListener(this.descriptionInput, (descriptionInputandroidTextAttrChanged));
        // The input is made non-editable; text changes still flow back through the inverse
        // listener registered just above.
        ScratchBindingAdapter.setEditable(this.descriptionInput, false);
    }
    if ((dirtyFlags & 0x7L) != 0) {
        // A null view model or null pros passes null text to the input.
        ScratchBindingAdapter.setInputText(this.descriptionInput, viewModelProsValue);
    }
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
    // viewModel
    kr.mimevik.heydealer.ui.register.self.category.RegisterCarConditionViewModel viewModel = this.viewModel;
    // viewModel != null
    boolean viewModelJavaLangObjectNull = false;

    viewModelJavaLangObjectNull = (viewModel) != (null);
    if (viewModelJavaLangObjectNull) {
        // sourceId is not checked because this is the only callback; with no view model the click
        // is ignored.
        viewModel.finishDescriptionInput(kr.mimevik.heydealer.model.CarConditionModel.EditableItem.PROS);
    }
  }
  /* flag mapping
      flag 0 (0x1L): pros
      flag 1 (0x2L): viewModel
      flag 2 (0x4L): null
    flag mapping end*/
}
