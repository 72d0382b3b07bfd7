/*
 * Binds a price search entry, a clickable FrameLayout with a name label, to an
 * InitializePriceCarInfoModel.SearchInfo. A click on the row forwards that entry to
 * PriceViewModel.applySearchInfo. The setters only mark dirty bits and request a rebind;
 * executeBindings formats the label and attaches the click listener once.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import kr.mimevik.heydealer.model.InitializePriceCarInfoModel;
import kr.mimevik.heydealer.ui.price.PriceViewModel;

import androidx.databinding.adapters.TextViewBindingAdapter;
import kr.mimevik.heydealer.generated.callback.ClickHandler;

public class PriceSearchInfoBinding extends PriceSearchBinding2 implements ClickHandler.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  @NonNull
  private final FrameLayout rootLayout;

  @Nullable
  private final View.OnClickListener clickListener;

  @NonNull
  private final TextView nameText;

  // dirty flag
  private long mDirtyFlags = -1L;

  public PriceSearchInfoBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private PriceSearchInfoBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root,
      @NonNull Object[] bindings) {
    // 0 LiveData slots: both variables are plain values.
    super(bindingComponent, root, 0
    );
    this.rootLayout = (FrameLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.nameText = (TextView) bindings[1];
    this.nameText.setTag(null);
    setRootTag(root);
    // listeners
    this.clickListener = new ClickHandler(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 4 is the full-rebind bit and is included in both masks used by executeBindings, 0x6 and
      // 0x4.
      mDirtyFlags = 4;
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
    // 154 selects the view model and 74 the search info; any other id returns false.
    if (154 == variableId) {
      setViewModel((PriceViewModel) variable);
    }
    else if (74 == variableId) {
      setSearchInfo((InitializePriceCarInfoModel.SearchInfo) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      default:
        return false;
    }
  }

  /**
   * Bit 0x2 is part of mask 0x6, so a new search info rewrites the label.
   */
  public void setSearchInfo(@Nullable InitializePriceCarInfoModel.SearchInfo SearchInfo) {
    this.searchInfo = SearchInfo;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(74);
    super.requestRebind();
  }

  /**
   * Bit 0x1 matches neither mask, so a new view model changes no view; the click handler reads the
   * current view model when it fires.
   */
  public void setViewModel(@Nullable PriceViewModel ViewModel) {
    this.viewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(154);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    InitializePriceCarInfoModel.SearchInfo searchInfo = this.searchInfo;

    java.lang.String nameTextSearchInfoName = null;
    java.lang.String nameTextSearchInfoNameCharSequence = null;

    if ((dirtyFlags & 0x6L) != 0) {
      if (searchInfo != null) {
        // read searchInfo.getName()
        nameTextSearchInfoName = searchInfo.getName();
      }
    // Java string concatenation turns a null name, or a null searchInfo, into the text "#null"; a
    // name of "SUV" becomes "#SUV".
    nameTextSearchInfoNameCharSequence = "#" + nameTextSearchInfoName;
    }
    // The row listener is set only on the full-rebind bit.
    if ((dirtyFlags & 0x4L) != 0) {

        this.rootLayout.setOnClickListener(this.clickListener);
    }
    if ((dirtyFlags & 0x6L) != 0) {

        TextViewBindingAdapter.setText(this.nameText, nameTextSearchInfoNameCharSequence);
    }
  }

  /**
   * searchInfo is read when the click fires and may be null; nothing is sent without a view model.
   */
  @Override
  public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
    // viewModel
    PriceViewModel viewModel = this.viewModel;
    // searchInfo
    InitializePriceCarInfoModel.SearchInfo searchInfo = this.searchInfo;
    // viewModel != null
    boolean viewModelJavaLangObjectNull = false;
    viewModelJavaLangObjectNull = (viewModel) != (null);
    if (viewModelJavaLangObjectNull) {



      viewModel.applySearchInfo(searchInfo);
    }
  }
}
