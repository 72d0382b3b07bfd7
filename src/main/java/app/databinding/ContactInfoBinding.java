/*
 * Binds a contact form to a ContactViewModel in both directions: name and phone fields, an
 * agreement checkbox, terms text, a send action and a loading overlay. Setters and LiveData
 * callbacks only OR bits into mDirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits and updates only the views whose mask matches. The two text watchers push
 * edited text back into the view model's LiveData. The three ClickHandler instances route clicks
 * by source id into _internalCallbackOnClick, and every read or click there does nothing until a
 * view model is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.hanks.lineheightedittext.LineHeightEditText;

import kr.mimevik.design.component.text.HeyDealerTextView;
import kr.mimevik.heydealer.R;
import kr.mimevik.heydealer.ui.main.appinfo.contact.ContactViewModel;
import kr.mimevik.library.ui.common.widget.HeyDealerToolbar;
import kr.mimevik.library.ui.widget.ProcessingView;

import app.binding.adapter.TextViewExtensionsKt;
import app.binding.adapter.ViewExtensionKt;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.appcompat.content.res.AppCompatResources;
import kr.mimevik.heydealer.generated.callback.ClickHandler;

public class ContactInfoBinding extends ContactBinding implements ClickHandler.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // The toolbar has no binding expression, so it is found by id; 7 is the slot in the bindings
    // array that mapBindings fills and the constructor reads as bindings[7].
    sViewsWithIds.put(R.id.toolbar, 7);
  }

  @NonNull
  private final FrameLayout rootLayout;

  @Nullable
  private final View.OnClickListener clearClickListener;

  @Nullable
  private final View.OnClickListener termsClickListener;

  @Nullable
  private final View.OnClickListener checkClickListener;

  @NonNull
  private final EditText nameEdit;
  @NonNull
  private final LineHeightEditText phoneEdit;
  @NonNull
  private final ImageView clearButton;
  @NonNull
  private final HeyDealerTextView agreeDescriptionText;
  @NonNull
  private final HeyDealerTextView agreeClickableText;
  @NonNull
  private final ProcessingView processingView;

  // dirty flag
  private long mDirtyFlags = -1L;

  public ContactInfoBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // 8 is the size of the bindings array: slots 0 to 6 are the tagged views and slot 7 is the
    // toolbar.
    this(bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private ContactInfoBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root,
      @NonNull Object[] bindings) {
    // The 4 is the number of LiveData slots this binding observes, matching the registrations 0 to
    // 3 made in executeBindings.
    super(bindingComponent, root, 4
        , (HeyDealerToolbar) bindings[7]);
    this.rootLayout = (FrameLayout) bindings[0];
    // Each view's binding tag, which mapBindings uses to find it, is cleared once the view has
    // been captured.
    this.rootLayout.setTag(null);
    this.nameEdit = (EditText) bindings[1];
    this.nameEdit.setTag(null);
    this.phoneEdit = (LineHeightEditText) bindings[2];
    this.phoneEdit.setTag(null);
    this.clearButton = (ImageView) bindings[3];
    this.clearButton.setTag(null);
    this.agreeDescriptionText = (HeyDealerTextView) bindings[4];
    this.agreeDescriptionText.setTag(null);
    this.agreeClickableText = (HeyDealerTextView) bindings[5];
    this.agreeClickableText.setTag(null);
    this.processingView = (ProcessingView) bindings[6];
    this.processingView.setTag(null);
    setRootView(root);
    // listeners
    this.checkClickListener = new ClickHandler(this, 3);
    // Source ids choose the branch in _internalCallbackOnClick: 1 toggles the expanded state, 2
    // shows the service terms and 3 sends the inquiry.
    this.clearClickListener = new ClickHandler(this, 1);
    this.termsClickListener = new ClickHandler(this, 2);
    // Sets the full-rebind bit so the first executeBindings pass attaches listeners and reads
    // every value.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Only bit 0x20 is set, yet every group in executeBindings is refreshed, because each of its
      // masks (0x31, 0x32, 0x34, 0x38) includes 0x20; for example 0x20 & 0x31 is 0x20, which is
      // non-zero.
      mDirtyFlags = 32;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any bit still set means a rebind is queued but not yet run; the initial -1 makes this true
      // even before invalidateAll has run.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 154 is the id of the viewModel variable; any other id returns false so the caller knows this
    // layout has no such variable.
    if (154 == variableId) {
      setViewModel((ContactViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot given to updateLiveDataRegistration in executeBindings: 0 is
    // inquiryContent, 1 the expanded state, 2 inquiryTitle and 3 loading; each handler marks its
    // own dirty bit.
    switch (localFieldId) {
      case 0 :
        return onChangeNameText((MutableLiveData<java.lang.String>) object, fieldId);
      case 1 :
        return onChangeAgreeChecked((LiveData<java.lang.Boolean>) object, fieldId);
      case 2 :
        return onChangePhoneText((MutableLiveData<java.lang.String>) object, fieldId);
      case 3 :
        return onChangeLoading((LiveData<java.lang.Boolean>) object, fieldId);
    }
    return false;
  }
  /**
   * Called for slot 0, which executeBindings registers with getInquiryContent(); bit 0x1 belongs
   * to mask 0x31, which sets the text of phoneEdit. Only fieldId 0, a change of the whole value,
   * marks it dirty.
   */
  private boolean onChangeNameText(MutableLiveData<java.lang.String> ViewModelInquiryTitle, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  /**
   * Slot 1 holds the LiveData from getExpandedState(); bit 0x2 refreshes the checkbox drawable on
   * clearButton and whether agreeClickableText is enabled.
   */
  private boolean onChangeAgreeChecked(LiveData<java.lang.Boolean> ViewModelExpanded, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  /**
   * Slot 2 holds the LiveData from getInquiryTitle(); bit 0x4 refreshes the text of nameEdit.
   */
  private boolean onChangePhoneText(MutableLiveData<java.lang.String> ViewModelInquiryContent, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  /**
   * Slot 3 holds the loading LiveData; bit 0x8 refreshes the visibility of processingView.
   */
  private boolean onChangeLoading(LiveData<java.lang.Boolean> ViewModelLoading, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  /**
   * Bit 0x10 belongs to every LiveData mask, so a new view model makes each slot re-read and
   * re-register against its own LiveData, replacing those observed before.
   */
  public void setViewModel(@Nullable ContactViewModel ViewModel) {
    this.viewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(154);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Flags are copied and cleared under the lock, so a change that arrives while views are being
    // updated sets fresh bits and schedules another pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    ContactViewModel viewModel = this.viewModel;
    java.lang.String nameTextInquiryTitle = null;
    java.lang.String phoneTextInquiryContent = null;
    androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelInquiryTitle = null;
    boolean agreeCheckedBoxed = false;
    androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelExpanded = null;
    boolean loadingBoxed = false;
    java.lang.Boolean agreeCheckedViewModelExpanded = null;
    androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelInquiryContent = null;
    androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelLoading = null;
    android.graphics.drawable.Drawable clearButtonAndroidDrawableClearButtonInXmlAndroidDrawableIcCheckboxDefaultAndroidDrawableIcCheckboxChecked = null;

    // 0x3f covers bits 0x1 through 0x20; the view model's LiveData are read only when one of them
    // is set.
    if ((dirtyFlags & 0x3fL) != 0) {


      if ((dirtyFlags & 0x31L) != 0) {
        // read ViewModel.inquiryContent
        ViewModelInquiryContent = null;
        if (viewModel != null) {
          // read ViewModel.inquiryContent
          ViewModelInquiryContent = viewModel.getInquiryContent();
        }
        // Registering even a null LiveData keeps slot 0 in step with the current view model, so a
        // previous view model's LiveData no longer reaches onFieldChange.
        updateLiveDataRegistration(0, ViewModelInquiryContent);



        if (ViewModelInquiryContent != null) {
          // read ViewModel.inquiryContent.getValue()
          phoneTextInquiryContent = ViewModelInquiryContent.getValue();
        }
      }
      if ((dirtyFlags & 0x32L) != 0) {
        // read ViewModel.expanded
        ViewModelExpanded = null;
        if (viewModel != null) {
          // read ViewModel.expanded
          ViewModelExpanded = viewModel.getExpandedState();
        }
        updateLiveDataRegistration(1, ViewModelExpanded);


        // read ViewModel.expanded.getValue()
        agreeCheckedViewModelExpanded = null;
        // A missing view model or a null value leaves agreeCheckedBoxed false after safeUnbox, so
        // the unchecked drawable is shown and agreeClickableText is disabled.
        if (ViewModelExpanded != null) {
          // read ViewModel.expanded.getValue()
          agreeCheckedViewModelExpanded = ViewModelExpanded.getValue();
        }
        // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.expanded.getValue())
        agreeCheckedBoxed = ViewDataBinding.safeUnbox(agreeCheckedViewModelExpanded);
        if((dirtyFlags & 0x32L) != 0) {
          if(agreeCheckedBoxed) {
                dirtyFlags |= 0x80L;
          }
          else {
                dirtyFlags |= 0x40L;
          }
        }


        // The drawable on clearButton follows the expanded state: ic_checkbox_checked when it is
        // true, ic_checkbox_default otherwise.
        clearButtonAndroidDrawableClearButtonInXmlAndroidDrawableIcCheckboxDefaultAndroidDrawableIcCheckboxChecked = AppCompatResources.getDrawable(clearButton.getContext(), agreeCheckedBoxed ? R.drawable.ic_checkbox_checked : R.drawable.ic_checkbox_default);
      }
      if ((dirtyFlags & 0x34L) != 0) {
        // read ViewModel.inquiryTitle
        ViewModelInquiryTitle = null;
        if (viewModel != null) {
          // read ViewModel.inquiryTitle
          ViewModelInquiryTitle = viewModel.getInquiryTitle();
        }
        updateLiveDataRegistration(2, ViewModelInquiryTitle);



        if (ViewModelInquiryTitle != null) {
          // read ViewModel.inquiryTitle.getValue()
          nameTextInquiryTitle = ViewModelInquiryTitle.getValue();
        }
      }
      if ((dirtyFlags & 0x38L) != 0) {
        // read ViewModel.loading
        ViewModelLoading = null;
        if (viewModel != null) {
          // read ViewModel.loading
          ViewModelLoading = viewModel.getLoading();
        }
        // A null LiveData or a null value unboxes to false, which hides processingView.
        updateLiveDataRegistration(3, ViewModelLoading);


        // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.loading.getValue())
        loadingBoxed = ViewDataBinding.safeUnbox(ViewModelLoading != null ? ViewModelLoading.getValue() : null);
      }
    }
    // nameEdit shows inquiryTitle; TextViewBindingAdapter.setText returns early when the text is
    // unchanged, so echoing back what the user just typed does not reset the field.
    if ((dirtyFlags & 0x34L) != 0) {
      TextViewBindingAdapter.setText(this.nameEdit, nameTextInquiryTitle);
    }
    // Watchers and click listeners are attached only on the full-rebind bit, because they look up
    // the view model when an event fires and need no refresh when it changes.
    if ((dirtyFlags & 0x20L) != 0) {
      TextViewBindingAdapter.setTextWatcher(this.nameEdit, null, null, null, contactNameWatcher);
      TextViewBindingAdapter.setTextWatcher(this.phoneEdit, null, null, null, contactPhoneWatcher);
      this.clearButton.setOnClickListener(this.clearClickListener);
      // Passes the full description string, the part of it to make clickable and the terms
      // listener, whose source id 2 leads to showServiceTerms.
      TextViewExtensionsKt.setClickableText(this.agreeDescriptionText, this.agreeDescriptionText.getResources().getString(R.string.inquiry_agree_description), this.agreeDescriptionText.getResources().getString(R.string.inquiry_agree_clickable_text), termsClickListener);
      // A click here sends the inquiry through source id 3; the view is enabled only while the
      // expanded state is true, as set further down.
      this.agreeClickableText.setOnClickListener(this.checkClickListener);
    }
    if ((dirtyFlags & 0x31L) != 0) {
      TextViewBindingAdapter.setText(this.phoneEdit, phoneTextInquiryContent);
    }
    if ((dirtyFlags & 0x32L) != 0) {
      ImageViewBindingAdapter.setImageDrawable(this.clearButton, clearButtonAndroidDrawableClearButtonInXmlAndroidDrawableIcCheckboxDefaultAndroidDrawableIcCheckboxChecked);
      this.agreeClickableText.setEnabled(agreeCheckedBoxed);
    }
    if ((dirtyFlags & 0x38L) != 0) {
      ViewExtensionKt.setVisible(this.processingView, loadingBoxed);
    }
  }

  /**
   * Receives clicks from all three ClickHandler instances; sourceId picks the action, and each
   * branch does nothing while no view model is set.
   */
  @Override
  public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
    // viewModel != null
    boolean viewModelJavaLangObjectNull = false;
    // viewModel
    ContactViewModel viewModel = this.viewModel;



    switch(sourceId) {
      case 1: {
        // viewModel != null
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



          viewModel.toggleExpanded();
        }
        break;
      }
      case 3: {
        // viewModel != null
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



          viewModel.sendInquiry();
        }
        break;
      }
      case 2: {
        // viewModel != null
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



          viewModel.showServiceTerms();
        }
        break;
      }
    }
  }

  /**
   * Reverse binding for nameEdit: after each text change it writes the current text into the view
   * model's inquiryTitle LiveData, and does nothing when the view model or that LiveData is null.
   * The resulting LiveData change sets bit 0x4 and runs setText again, which returns early because
   * the text is equal.
   */
  private InverseBindingListener contactNameWatcher = new InverseBindingListener() {
    @Override
    public void onChange() {

      // Inverse of viewModel.inquiryTitle.getValue()
      java.lang.String InquiryTitleJavaLangObjectNull = TextViewBindingAdapter.getTextString(nameEdit);
      // viewModel.inquiryTitle != null
      boolean ViewModelInquiryTitleJavaLangObjectNull = false;
      androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelInquiryTitle = null;
      // viewModel
      ContactViewModel viewModel = ContactInfoBinding.this.viewModel;
      // viewModel != null
      boolean viewModelJavaLangObjectNull = false;



      viewModelJavaLangObjectNull = (viewModel) != (null);
      if (viewModelJavaLangObjectNull) {
        // viewModel.inquiryTitle
        ViewModelInquiryTitle = viewModel.getInquiryTitle();

        ViewModelInquiryTitleJavaLangObjectNull = (ViewModelInquiryTitle) != (null);
        if (ViewModelInquiryTitleJavaLangObjectNull) {
          ViewModelInquiryTitle.setValue(InquiryTitleJavaLangObjectNull);
        }
      }
    }
  };
  /**
   * Works like contactNameWatcher but for phoneEdit, writing into inquiryContent; that change
   * comes back through slot 0 and bit 0x1.
   */
  private InverseBindingListener contactPhoneWatcher = new InverseBindingListener() {
    @Override
    public void onChange() {

      // Inverse of viewModel.inquiryContent.getValue()
      java.lang.String InquiryContentJavaLangObjectNull = TextViewBindingAdapter.getTextString(phoneEdit);
      // viewModel.inquiryContent != null
      boolean ViewModelInquiryContentJavaLangObjectNull = false;
      androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelInquiryContent = null;
      // viewModel
      ContactViewModel viewModel = ContactInfoBinding.this.viewModel;
      // viewModel != null
      boolean viewModelJavaLangObjectNull = false;



      viewModelJavaLangObjectNull = (viewModel) != (null);
      if (viewModelJavaLangObjectNull) {
        // viewModel.inquiryContent
        ViewModelInquiryContent = viewModel.getInquiryContent();

        ViewModelInquiryContentJavaLangObjectNull = (ViewModelInquiryContent) != (null);
        if (ViewModelInquiryContentJavaLangObjectNull) {
          ViewModelInquiryContent.setValue(InquiryContentJavaLangObjectNull);
        }
      }
    }
  };
}
