/*
 * Keeps a question's views in step with its description and sends user edits back to the view
 * model. The setters store the description (bit 0x1) or the view model (bit 0x2) and request a
 * rebind. executeBindings refreshes the title, hint, text and checkbox on description changes, and
 * attaches the listeners only on a full rebind (bit 0x4). Both callbacks read the current fields
 * when they fire, so a new view model takes effect without any view being redrawn.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.hanks.lineheightedittext.LineHeightEditText;

import callback.TextCallback;
import kr.mimevik.design.component.text.HeyDealerTextView;
import kr.mimevik.heydealer.model.InspectionQuestionCategoryModel;
import kr.mimevik.heydealer.ui.trade.question.InspectionQuestionViewModel;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import kr.mimevik.heydealer.generated.callback.ClickHandler;

/**
 * Binds one inspection question item: a title, a free-text field and an all-except checkbox held
 * in checkBox. Variables arrive through setVariable with ids 74 and 154, which must match the ids
 * passed to notifyPropertyChanged.
 */
public class InspectionQuestionItemBinding2 extends InspectionQuestionBinding2 implements ClickHandler.Listener, TextCallback.TextListener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  @NonNull
  private final LinearLayout container;

  @NonNull
  private final HeyDealerTextView mboundView1;

  @NonNull
  private final LineHeightEditText mboundView2;

  /**
   * Built in the constructor with source id 2 and attached to the checkbox on a full rebind.
   */
  @Nullable
  private final View.OnClickListener mCallback2;

  /**
   * Built with source id 1 and attached to the edit text as its on-change watcher on a full
   * rebind.
   */
  @Nullable
  private final androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged mCallback3;

  private long mDirtyFlags = -1L;

  public InspectionQuestionItemBinding2(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {

    // mapBindings fills four slots, and slot 3 is the checkbox handed to the parent.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private InspectionQuestionItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (CheckBox) bindings[3]
        );
    this.checkBox.setTag(null);
    this.container = (LinearLayout) bindings[0];
    this.container.setTag(null);
    this.mboundView1 = (HeyDealerTextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (LineHeightEditText) bindings[2];
    this.mboundView2.setTag(null);
    setRootTag(root);
    // listeners
    this.mCallback2 = new ClickHandler(this, 2);
    this.mCallback3 = new TextCallback(this, 1);
    // Marks everything dirty, so the first pass fills the views and attaches both listeners.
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
    // These ids must match the ones given to notifyPropertyChanged, and unknown ids return false.
    if (74 == variableId) {
      setDescription((InspectionQuestionCategoryModel.Description) variable);
    } else if (154 == variableId) {
      setViewModel((InspectionQuestionViewModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setDescription(@Nullable InspectionQuestionCategoryModel.Description description) {
    this.description = description;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(74);
    super.requestRebind();
  }

  public void setViewModel(@Nullable InspectionQuestionViewModel viewModel) {
    this.viewModel = viewModel;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(154);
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
      // Taking and clearing the flags under the lock means setter calls made during this pass are
      // kept for the next one.
      mDirtyFlags = 0;
    }
    boolean isAllExcept1 = false;
    InspectionQuestionCategoryModel.Description description = this.description;
    String stringValueDescriptionHint = null;
    String stringValueDescriptionText = null;
    String descriptionText = null;
    String stringValueDescriptionAllExceptText = null;
    String stringValueDescriptionTitle = null;

    // Bit 0x5 covers a description change or a full rebind. With a null description the all-except
    // flag stays false and every string stays null.
    if ((dirtyFlags & 0x5L) != 0) {

        if (description != null) {
          // read description.allExceptText
          stringValueDescriptionAllExceptText = description.getAllExceptText();
          // read description.isAllExcept()
          isAllExcept1 = description.isAllExcept();
          // read description.hint
          stringValueDescriptionHint = description.getHint();
          // read description.title
          stringValueDescriptionTitle = description.getTitle();
        }
        if ((dirtyFlags & 0x5L) != 0) {
          // Bits 0x8 and 0x10 live only in the local copy, and 0x8 marks the not-all-except case,
          // the only case that reads description.getText(). Example: if isAllExcept() is true,
          // 0x10 is set, the text is never read and the field gets empty text. If it is false, 0x8
          // is set and the stored text is shown.
          if(isAllExcept1) {
              dirtyFlags |= 0x10L;
          }
          else {
              dirtyFlags |= 0x8L;
          }
        }
    }

        // read description.text when not all-except
        descriptionText = ((dirtyFlags & 0x8L) != 0) ? ((description != null) ? description.getText() : null) : null;
        // read isAllExcept() ? "" : description.text
        stringValueDescriptionText = ((dirtyFlags & 0x5L) != 0) ? ((isAllExcept1) ? "" : descriptionText) : null;
    // batch finished
    if ((dirtyFlags & 0x5L) != 0) {
      // The checkbox's checked state and its label both come from the description, so each
      // description bind resets the checked state from isAllExcept().
      CompoundButtonBindingAdapter.setChecked(this.checkBox, isAllExcept1);
      TextViewBindingAdapter.setText(this.checkBox, stringValueDescriptionAllExceptText);
      TextViewBindingAdapter.setText(this.mboundView1, stringValueDescriptionTitle);
      this.mboundView2.setHint(stringValueDescriptionHint);
      TextViewBindingAdapter.setText(this.mboundView2, stringValueDescriptionText);
    }
    if ((dirtyFlags & 0x4L) != 0) {
      this.checkBox.setOnClickListener(mCallback2);
      // The watcher is attached only on a full rebind. In the first pass the text is set above
      // before the watcher is attached, so that initial text is not reported to onTextChanged.
      TextViewBindingAdapter.setTextWatcher(this.mboundView2, null, mCallback3, null, null);
    }
  }
  // Listener Stub Implementations
  @Override
  public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
    // localize variables for thread safety
    // description
    InspectionQuestionCategoryModel.Description description = this.description;
    // viewModel
    InspectionQuestionViewModel viewModel = this.viewModel;
    // viewModel != null
    boolean viewModelJavaLangObjectNull = false;
    // description != null
    boolean descriptionJavaLangObjectNull = false;

    descriptionJavaLangObjectNull = (description) != (null);
    viewModelJavaLangObjectNull = (viewModel) != (null);
    if ((viewModelJavaLangObjectNull) && (descriptionJavaLangObjectNull)) {

      // Both fields must be non-null. The view model receives the opposite of the description's
      // current flag, not the checkbox's own checked state. The source id is not consulted.
      viewModel.onAllExceptChecked(description, !description.isAllExcept());
    }
  }
  @Override
  public final void onTextChanged(int sourceId, java.lang.CharSequence callbackArg_0, int callbackArg_1, int callbackArg_2, int callbackArg_3) {
    // localize variables for thread safety
    // description
    InspectionQuestionCategoryModel.Description description = this.description;
    // viewModel != null
    boolean viewModelJavaLangObjectNull = false;
    // viewModel
    InspectionQuestionViewModel viewModel = this.viewModel;

    viewModelJavaLangObjectNull = (viewModel) != (null);
    if (viewModelJavaLangObjectNull) {

      // Only the view model is checked, so a null description is passed through as is.
      // callbackArg_0 is the edit text's new content.
      viewModel.onDescriptionChanged(description, callbackArg_0);
    }
  }

}
